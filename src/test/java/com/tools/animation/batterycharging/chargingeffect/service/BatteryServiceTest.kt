/*
 * Tests BatteryService and BatteryChargingActivity through power broadcasts under Robolectric.
 * applyVideo() writes a video file and stores its path, colour and resize mode in the app
 * preferences, the state the service and charging screen read. On connect the service is expected
 * to rebroadcast ACTION_CONNECTED_CHARGING and, when a video is applied, start the charging
 * screen, which shows the battery level and plays that video; a disconnect or a tap closes it.
 */
package com.tools.animation.batterycharging.chargingeffect.service

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.tools.animation.batterycharging.chargingeffect.ui.component.charging.BatteryChargingActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.getPrefs

@RunWith(RobolectricTestRunner::class)
class BatteryServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun applyVideo(): String {
        val video = File(app.filesDir, "anim.mp4").apply { writeBytes(ByteArray(64)) }
        // commit() writes synchronously, so the values can be read as soon as it returns; the
        // colour is hex without '#'.
        getPrefs(app).edit().putString("KEY_PATH_VIDEO", video.path)
            .putString("KEY_COLOR", "FF0000").putString("KEY_RESIZE", "FIT").commit()
        return video.path
    }

    private fun power(action: String) {
        // Sent through the application context and then idled so registered receivers handle it
        // before the caller asserts.
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun plugShowsAppliedVideoInColourAndUnplugClosesIt() {
        val path = applyVideo()
        // The capacity 57 is what the screen must show as "57%".
        shadowOf(app.getSystemService(BatteryManager::class.java))
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57)
        // Only create() is run, so whatever answers the power broadcasts must already be in place
        // after it.
        Robolectric.buildService(BatteryService::class.java).create()
        power(Intent.ACTION_POWER_CONNECTED)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "ACTION_CONNECTED_CHARGING" })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BatteryChargingActivity::class.java.name, started.component?.className)

        val screen = Robolectric.buildActivity(BatteryChargingActivity::class.java, started).setup().get()
        // The stored FF0000 becomes Color.RED on both the time and percent labels.
        assertEquals(Color.RED, screen.mBinding.timeView.currentTextColor)
        assertEquals(Color.RED, screen.mBinding.percentView.currentTextColor)
        assertEquals("57%", screen.mBinding.percentView.text.toString())
        // The player's current item points at the stored path, and FIT maps to RESIZE_MODE_FIT.
        assertEquals(Uri.parse(path), screen.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, screen.mBinding.playerView.resizeMode)

        power(Intent.ACTION_POWER_DISCONNECTED)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "ACTION_DISCONNECTED_CHARGING" })
        // The disconnect reaches the screen that is already open and finishes it.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tapClosesTheChargingScreen() {
        applyVideo()
        // Built without an intent, so the screen relies on the stored preferences.
        val screen = Robolectric.buildActivity(BatteryChargingActivity::class.java).setup().get()
        screen.mBinding.root.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun noAppliedVideoMeansNoChargingScreen() {
        Robolectric.buildService(BatteryService::class.java).create()
        power(Intent.ACTION_POWER_CONNECTED)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "ACTION_CONNECTED_CHARGING" })
        // With no video stored the connect broadcast still goes out, but no screen is started.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

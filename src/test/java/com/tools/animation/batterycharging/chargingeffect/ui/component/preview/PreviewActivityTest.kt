/*
 * Checks that PreviewActivity reads the video path, text colour and resize mode from default
 * shared preferences and applies them. The time, date and percent labels take the colour, and the
 * PlayerView uses the resize mode and plays the saved file. The home icon then opens MainActivity
 * and finishes the preview.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.preview

import android.graphics.Color
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PreviewActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun previewPlaysSavedVideoInSavedColourAndSize() {
        // Any bytes will do, since only the media item's URI is checked, not playback.
        val video = File(app.filesDir, "fire.mp4").apply { writeBytes(ByteArray(8)) }
        // The colour is stored as hex without a leading #, and the assertion expects it parsed as
        // #0056FC; FIT is expected to map to RESIZE_MODE_FIT; commit() writes synchronously,
        // before the activity reads.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("KEY_PATH_VIDEO", video.path)
            .putString("KEY_COLOR", "0056FC").putString("KEY_RESIZE", "FIT").commit()

        val screen = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        // Advancing 1100 ms of main looper time lets delayed UI updates run before the labels are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

        for (id in intArrayOf(R.id.tv_time, R.id.tv_date, R.id.tv_percent)) {
            assertEquals(Color.parseColor("#0056FC"), screen.findViewById<TextView>(id).currentTextColor)
        }
        // The time must look like two digits, a colon and two digits, e.g. 09:05.
        assertTrue(screen.findViewById<TextView>(R.id.tv_time).text.matches(Regex("\\d\\d:\\d\\d")))
        assertTrue(screen.findViewById<TextView>(R.id.tv_percent).text.endsWith("%"))
        val player = screen.findViewById<PlayerView>(R.id.player_view)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, player.resizeMode)
        assertEquals(video.path, player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        screen.findViewById<View>(R.id.iv_home).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}

/*
 * Follows the overlay permission flow from both sides. PermissionActivity starts PermissionService
 * and sends the user to the system overlay settings. The service checks every CHECK_INTERVAL_MS
 * and starts MainActivity once the permission appears. The result callback from the settings
 * screen also leads to MainActivity and finishes the activity.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.permision

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResult
import app.listeners.MultiCallback
import com.tools.animation.batterycharging.chargingeffect.service.PermissionService
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Test
    fun grantingTheOverlayPermissionLeadsToTheMainScreen() {
        ShadowSettings.setCanDrawOverlays(false)
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Opening the screen starts the service at once, before the user taps anything.
        assertEquals(PermissionService::class.java.name, shadowOf(screen).nextStartedService.component!!.className)
        screen.mBinding.trCheck.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).nextStartedActivity.action)

        // While the user is in the settings, the service notices the grant and brings the app on.
        val service = Robolectric.buildService(PermissionService::class.java).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        // A first idle while the permission is still denied shows that the service starts nothing
        // early.
        assertEquals(null, shadowOf(service.application).nextStartedActivity)
        ShadowSettings.setCanDrawOverlays(true)
        // Advancing exactly one interval is enough for the next check to see the grant.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(PermissionService.CHECK_INTERVAL_MS))
        val main = shadowOf(service.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The service starts an Activity from a non-Activity context, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // Back from the settings screen with the permission granted: on to the main screen.
        MultiCallback(screen, 23).onActivityResult(ActivityResult(Activity.RESULT_OK, null))
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}

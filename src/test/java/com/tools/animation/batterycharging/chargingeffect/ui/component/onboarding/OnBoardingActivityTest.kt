/*
 * Tests the onboarding pager: titleView advances through the three pages and, on the last one,
 * leaves the screen. Where it goes depends on the overlay permission set through ShadowSettings
 * before the activity is built.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.onboarding

import android.os.Looper
import android.view.View
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.permision.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    private fun open(): OnBoardingActivity {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return activity
    }

    @Test
    fun threePagesThenTheLastOpensThePermissionScreen() {
        // With the overlay permission denied, finishing onboarding must route through
        // PermissionActivity.
        ShadowSettings.setCanDrawOverlays(false)
        val onBoarding = open()
        val b = onBoarding.mBinding
        assertEquals(3, b.pager.adapter!!.itemCount)
        // titleView serves as the next button; one click from page 0 moves to page 1 and switches
        // secondIconView to ic_view_select.
        b.titleView.performClick()
        assertEquals(1, b.pager.currentItem)
        assertEquals(R.drawable.ic_view_select, shadowOf(b.secondIconView.drawable).createdFromResId)
        b.titleView.performClick()
        // On the third page the button reads get_started and Skip is hidden, so this button is the
        // only way on.
        assertEquals(onBoarding.getString(R.string.get_started), b.titleView.text.toString())
        assertEquals(View.GONE, b.tvSkip.visibility)
        b.titleView.performClick()
        assertEquals(PermissionActivity::class.java.name, shadowOf(onBoarding).nextStartedActivity.component!!.className)
        assertTrue(onBoarding.isFinishing)
    }

    @Test
    fun skipGoesToMainWhenTheOverlayPermissionIsGranted() {
        // A granted overlay permission lets Skip go straight to MainActivity, bypassing the
        // permission screen.
        ShadowSettings.setCanDrawOverlays(true)
        val onBoarding = open()
        onBoarding.mBinding.tvSkip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(onBoarding).nextStartedActivity.component!!.className)
    }
}

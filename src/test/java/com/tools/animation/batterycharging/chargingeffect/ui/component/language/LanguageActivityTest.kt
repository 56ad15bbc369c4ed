/*
 * Checks the language picker end to end. The choice made in one LanguageActivity is written to
 * preferences and changes the default Locale, and it shows as checked in the next instance. The
 * key_tracking_screen_from extra with the value SplashActivity decides where Done leads: on to
 * OnBoardingActivity on the first run, or simply finishing otherwise. Picking a language changes
 * the JVM-wide default Locale, so the After method restores English to keep later tests
 * unaffected.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.language

import android.content.Intent
import android.os.Looper
import com.tools.animation.batterycharging.chargingeffect.ui.component.onboarding.OnBoardingActivity
import org.junit.After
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
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    @After
    fun english() = Locale.setDefault(Locale.ENGLISH)

    private fun open(fromSplash: Boolean): LanguageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LanguageActivity::class.java)
        if (fromSplash) intent.putExtra("key_tracking_screen_from", "SplashActivity")
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        // Idling the main looper for 100 ms lets the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition can return them.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return activity
    }

    @Test
    fun choiceIsSavedAppliedAndKeptForTheNextStart() {
        val first = open(fromSplash = true)
        val list = first.mBinding.recyclerView
        assertEquals(LanguageActivity.LANGUAGES.size, list.adapter!!.itemCount)
        // Position 1 is the entry whose code is expected to be es; the assertions below depend on
        // that order in LANGUAGES.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // imageView acts as the Done button.
        first.mBinding.imageView.performClick()

        val prefs = getPrefs(first)
        assertTrue(prefs.getBoolean("KEY_SELECT_LANGUAGE", false))
        assertEquals("es", prefs.getString(LanguageActivity.KEY_LANGUAGE_CODE, null))
        assertEquals("es", Locale.getDefault().language)
        // First run: on to onboarding.
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // Next start: the saved language is the one checked; from elsewhere Done goes back.
        val again = open(fromSplash = false)
        // The second instance reads the saved code back, so the row at position 1 starts checked
        // without any click.
        val row = again.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(row.findViewById<android.widget.CheckBox>(com.tools.animation.batterycharging.chargingeffect.R.id.checkbox_language).isChecked)
        again.mBinding.imageView.performClick()
        assertNull(shadowOf(again).nextStartedActivity)
        assertTrue(again.isFinishing)
    }
}

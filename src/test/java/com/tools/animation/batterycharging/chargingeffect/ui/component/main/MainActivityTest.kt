/*
 * Builds MainActivity and walks the bottom bar through its three tabs. It then checks that each
 * tab fragment is attached with a view and observes the ViewModel meant for it.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.main

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.battery.BatteryFragment
import app.downloaded.DownloadedFragment
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded.MyDownloadViewModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home.HomeViewModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.see_more.SeeMoreViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import setting.SettingFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun opensWithThreeTabsEachAttachedWithItsViewModel() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the pager create its first page before it is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.mBinding.viewPager
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        // Each bottom bar row maps to one pager index: lnHome 0, lnDownloaded 1, lnSetting 2.
        main.mBinding.bottomBar.lnDownloaded.performClick()
        assertEquals(1, pager.currentItem)
        main.mBinding.bottomBar.lnSetting.performClick()
        assertEquals(2, pager.currentItem)
        main.mBinding.bottomBar.lnHome.performClick()
        assertEquals(0, pager.currentItem)
        // Visiting every tab makes the pager create all three fragments, which the single()
        // lookups below require; idling flushes the pending fragment transactions.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = main.supportFragmentManager.fragments
        val home = tabs.filterIsInstance<BatteryFragment>().single()
        val downloaded = tabs.filterIsInstance<DownloadedFragment>().single()
        val setting = tabs.filterIsInstance<SettingFragment>().single()
        listOf(home, downloaded, setting).forEach { assertTrue(it.isAdded && it.view != null) }

        // The tabs observe the view models the app's factory built for them.
        assertTrue(ViewModelProvider(main)[HomeViewModel::class.java].categories.hasObservers())
        assertTrue(ViewModelProvider(downloaded)[MyDownloadViewModel::class.java].loadState.hasObservers())
        // Resolving SeeMoreViewModel with no assertion checks only that the factory can create it
        // without throwing.
        ViewModelProvider(main)[SeeMoreViewModel::class.java]
    }
}

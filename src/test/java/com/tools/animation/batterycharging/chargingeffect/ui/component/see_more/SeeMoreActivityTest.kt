/*
 * Opens SeeMoreActivity for category 1 against the local server from StandInServer and waits for
 * the grid to load both pages. It taps one item to open DownloadActivity with that PhotoModel.
 * Finally it refreshes the list through the PhotoAdapter and waits for the spinner to clear.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.see_more

import android.content.Intent
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.waitFor

@RunWith(RobolectricTestRunner::class)
class SeeMoreActivityTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun gridPagesThroughTheCategoryAndTapOpensDownload() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SeeMoreActivity::class.java)
            .putExtra("KEY_INTENT_CATEGORY", CategoryModel(id = 1, name = "Neon Pulse"))
        val activity = Robolectric.buildActivity(SeeMoreActivity::class.java, intent).setup().get()
        val grid = activity.mBinding.rvImages
        assertEquals("Neon Pulse", activity.mBinding.tvTitle.text.toString())

        // 14 wallpapers on the server's pages 1 (10) and 2 (4).
        waitFor("both pages") { grid.adapter!!.itemCount == 14 }

        // Position 12 is the 13th item and lies on the second page, so its view holder exists only
        // after scrolling.
        grid.scrollToPosition(12)
        waitFor("row of item 13") { grid.findViewHolderForAdapterPosition(12) != null }
        grid.findViewHolderForAdapterPosition(12)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DownloadActivity::class.java.name, next.component!!.className)
        // Here the id is the position plus one in the server's order, so position 12 gives id 13.
        assertEquals(13, (next.getSerializableExtra("KEY_INTENT_PHOTO_MODEL") as PhotoModel).id)

        // Setting isRefreshing by hand gives the wait below meaning: it passes only once the
        // activity clears the spinner and the refresh has loaded at least the first 10 items.
        activity.mBinding.srl.isRefreshing = true
        (grid.adapter as app.photo.PhotoAdapter).refresh()
        waitFor("refresh done") { !activity.mBinding.srl.isRefreshing && grid.adapter!!.itemCount >= 10 }
    }
}

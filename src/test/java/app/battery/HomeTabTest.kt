/*
 * Drives the home tab inside MainActivity against the server rule. It checks category rows and
 * thumbnails, the intents their clicks start, refresh, the battery percent and low-level warning,
 * and the no-network dialog. It also checks how ConnectivityLiveData settles after a network comes
 * and goes. Asynchronous loads are awaited with waitFor, and main-looper posts run when the looper
 * is idled.
 */
package app.battery

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.CategoryListBinding
import app.databinding.PhotoItemBinding
import app.feature.ConnectivityCallback
import app.feature.ConnectivityLiveData
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.see_more.SeeMoreActivity
import dialog.NoNetworkDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer
import server.WallpaperServer
import server.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val server = StandInServer()

    private fun openHome(): Pair<MainActivity, BatteryFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the queued fragment transactions, so the BatteryFragment exists before it is
        // looked up. single() fails if there is none or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<BatteryFragment>().single()
    }

    @Test
    fun homeListsCategoriesWithThumbnailsAndOpensSeeMoreAndDownload() {
        val (main, home) = openHome()
        val list = home.mBinding.recyclerView
        // Rows arrive from the server asynchronously, so the test polls until all three categories
        // are laid out.
        waitFor("3 category rows") { list.childCount == 3 }
        val row = DataBindingUtil.getBinding<CategoryListBinding>(list.getChildAt(0))!!
        assertEquals("Neon Pulse", row.titleView.text.toString())
        val thumbs = row.recyclerView
        // Waiting for a drawable, not just a child view, makes sure a thumbnail image has actually
        // loaded.
        waitFor("thumbnails") { thumbs.childCount > 0 && DataBindingUtil.getBinding<PhotoItemBinding>(thumbs.getChildAt(0))!!.thumbnailView.drawable != null }
        assertEquals(WallpaperServer.PER_PAGE, thumbs.adapter!!.itemCount)

        row.seeMoreView.performClick()
        val seeMore = shadowOf(main).nextStartedActivity
        assertEquals(SeeMoreActivity::class.java.name, seeMore.component!!.className)
        assertEquals(1, (seeMore.getSerializableExtra("KEY_INTENT_CATEGORY") as CategoryModel).id)

        thumbs.getChildAt(1).performClick()
        // nextStartedActivity returns null once the queue is empty, which ends the sequence.
        // last() skips anything started before the download screen.
        val download = generateSequence { shadowOf(main).nextStartedActivity }.last()
        assertEquals(DownloadActivity::class.java.name, download.component!!.className)
        assertEquals(2, (download.getSerializableExtra("KEY_INTENT_PHOTO_MODEL") as PhotoModel).id)

        // Refreshing must bring back the same three rows and clear the refresh spinner.
        home.getViewModel().refresh()
        waitFor("refreshed rows") { list.childCount == 3 && !home.mBinding.refreshLayout.isRefreshing }
    }

    @Test
    fun batteryPercentLowWarningAndChargingBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(BatteryManager::class.java))
            .setLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 12)
        val (main, home) = openHome()
        // Idling past one second lets the repeating percent update run at least once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("12%", home.mBinding.subtitleView.text.toString())
        assertEquals(View.VISIBLE, home.mBinding.tvWarning.visibility)

        // Power plugged in: the sticky battery state says AC, then the service's broadcast.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))
        main.sendBroadcast(Intent("ACTION_CONNECTED_CHARGING"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(View.GONE, home.mBinding.tvWarning.visibility)
    }

    @Test
    fun offlineShowsNoNetworkDialog() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the home tab must show NoNetworkDialog as soon as it opens.
        shadowOf(cm).setActiveNetworkInfo(null)
        openHome()
        assertTrue(ShadowDialog.getLatestDialog() is NoNetworkDialog)
    }

    @Test
    fun aNetworkLostWhileItIsCheckedIsNotConnected() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetwork!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        val live = ConnectivityLiveData(app)
        // A network that becomes available and is then lost, in that order, must leave the value
        // false once all work the callbacks started has finished.
        ConnectivityCallback(live).apply { onAvailable(network); onLost(network) }
        // Clearing the capabilities makes any later check of this network see it without internet.
        shadowOf(cm).setNetworkCapabilities(network, null)
        // Waits until the available callback's check has logged, then idles the looper so any
        // posted value lands before the final read.
        waitFor("the server check") { ShadowLog.getLogs().any { it.msg.startsWith("onAvailable: adding") } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, live.value)
    }
}

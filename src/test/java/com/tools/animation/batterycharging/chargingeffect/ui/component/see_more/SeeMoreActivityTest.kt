package com.tools.animation.batterycharging.chargingeffect.ui.component.see_more

import android.content.Intent
import android.os.Looper
import app.data.repository.AppGraph
import com.sun.net.httpserver.HttpServer
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.WallpaperServer
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SeeMoreActivityTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = WallpaperServer.start(0, Paths.get("stubs/server-data"))
        AppGraph.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() = server.stop(0)

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun gridPagesThroughTheCategoryAndTapOpensDownload() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SeeMoreActivity::class.java)
            .putExtra("KEY_INTENT_CATEGORY", CategoryModel(id = 1, name = "Neon Pulse"))
        val activity = Robolectric.buildActivity(SeeMoreActivity::class.java, intent).setup().get()
        val grid = activity.mBinding.rvImages
        assertEquals("Neon Pulse", activity.mBinding.tvTitle.text.toString())

        // 14 wallpapers on the server's pages 1 (10) and 2 (4).
        waitFor("both pages") { grid.adapter!!.itemCount == 14 }

        grid.scrollToPosition(12)
        waitFor("row of item 13") { grid.findViewHolderForAdapterPosition(12) != null }
        grid.findViewHolderForAdapterPosition(12)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DownloadActivity::class.java.name, next.component!!.className)
        assertEquals(13, (next.getSerializableExtra("KEY_INTENT_PHOTO_MODEL") as PhotoModel).id)

        activity.mBinding.srl.isRefreshing = true
        (grid.adapter as app.photo.PhotoAdapter).refresh()
        waitFor("refresh done") { !activity.mBinding.srl.isRefreshing && grid.adapter!!.itemCount >= 10 }
    }
}

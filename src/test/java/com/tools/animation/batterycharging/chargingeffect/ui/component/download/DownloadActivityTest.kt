/*
 * Drives DownloadActivity under Robolectric against the local HTTP server that the StandInServer
 * rule starts for each test. The PhotoModel extra comes from the first line of
 * stubs/server-data/wallpapers.jsonl, with its path and type replaced. Each test clicks the
 * ln_download view and then checks where the file lands, which Activity starts next, the toast and
 * whether the loading dialog is dismissed. The start method gives the active network internet
 * before every test. The offline test then marks the default network inactive to take the
 * no-network branch instead.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.download

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.feature.MediaFileUtils
import com.squareup.moshi.Moshi
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import dialog.NoNetworkDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadActivityTest {
    @get:Rule
    val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()
    private val cm = app.getSystemService(ConnectivityManager::class.java)

    @Before
    fun start() {
        // Registers capabilities with INTERNET for the current active network before each test;
        // offlineShowsTheNoNetworkDialog overrides this afterwards by making the default network
        // inactive.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun open(path: String, type: String = "mp4"): DownloadActivity {
        // Only the first JSON line is read; copy keeps its other fields and replaces path and
        // type, so open("videos/c1_03.mp4", "gif") gives a gif model that points at that mp4 file.
        val line = File("stubs/server-data/wallpapers.jsonl").readLines().first()
        val model = Moshi.Builder().build().adapter(PhotoModel::class.java).fromJson(line)!!.copy(path = path, type = type)
        val intent = Intent(app, DownloadActivity::class.java).putExtra("KEY_INTENT_PHOTO_MODEL", model)
        // setup() runs create, start and resume, so the ln_download view is laid out and clickable
        // when this returns.
        return Robolectric.buildActivity(DownloadActivity::class.java, intent).setup().get()
    }

    private fun DownloadActivity.download() = findViewById<View>(R.id.ln_download).performClick()

    @Test
    fun downloadLandsInTheVideoDirAndOpensApply() {
        val screen = open("videos/c1_01.mp4")
        val saved = File(MediaFileUtils.getVideoDownloadDir(app), "c1_01.mp4")
        assertFalse(saved.exists())

        screen.download()
        // The download completes later, so the main looper is pumped until the Apply screen is
        // queued; peek leaves the intent in place for the next line to take.
        waitFor("the apply screen") { shadowOf(screen).peekNextStartedActivity() != null }

        val apply = shadowOf(screen).nextStartedActivity
        assertEquals(ApplyBatteryActivity::class.java.name, apply.component!!.className)
        // Wrapping the extra in File normalises it the same way as saved.path, so only the
        // location is compared.
        assertEquals(saved.path, File(apply.getStringExtra("KEY_PATH_VIDEO_DOWNLOAD")!!).path)
        // Equal lengths show that the whole server file was written to the video directory.
        assertEquals(File("stubs/server-data/videos/c1_01.mp4").length(), saved.length())
        assertFalse(screen.dialogLoading.isShowing)

        // Already downloaded: Apply opens at once, without a second download.
        screen.download()
        // No waitFor here: the second click must start Apply straight away, which is how the test
        // shows that the download was not repeated.
        assertEquals(saved.path, File(shadowOf(screen).nextStartedActivity.getStringExtra("KEY_PATH_VIDEO_DOWNLOAD")!!).path)
    }

    @Test
    fun otherTypesAreFoundWhereTheyAreSaved() {
        // The saved location for a gif is read from the Apply intent rather than assumed to be the
        // video directory; a second click must then hand over the same path.
        val screen = open("videos/c1_03.mp4", "gif")
        screen.download()
        waitFor("the apply screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val path = shadowOf(screen).nextStartedActivity.getStringExtra("KEY_PATH_VIDEO_DOWNLOAD")!!
        assertTrue(File(path).exists())

        screen.download()
        assertEquals(path, shadowOf(screen).nextStartedActivity.getStringExtra("KEY_PATH_VIDEO_DOWNLOAD"))
    }

    @Test
    fun failedDownloadTellsTheUserAndStays() {
        // Points at a file the server does not have, so the download fails.
        val screen = open("videos/missing.mp4")
        screen.download()
        waitFor("the failure toast") { ShadowToast.getLatestToast() != null }

        assertEquals(app.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
        // The failure leaves no file behind in the video directory.
        assertFalse(File(MediaFileUtils.getVideoDownloadDir(app), "missing.mp4").exists())
        assertFalse(screen.dialogLoading.isShowing)
    }

    @Test
    fun offlineShowsTheNoNetworkDialog() {
        val screen = open("videos/c1_02.mp4")
        // With the default network inactive, the click shows NoNetworkDialog synchronously, so no
        // waitFor is needed and no Activity is started.
        shadowOf(cm).setDefaultNetworkActive(false)
        screen.download()

        assertTrue(ShadowDialog.getShownDialogs().any { it is NoNetworkDialog && it.isShowing })
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}

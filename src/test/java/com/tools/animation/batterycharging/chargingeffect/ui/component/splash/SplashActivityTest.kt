/*
 * Exercises SplashActivity with RemoteFlags reset before each test. Remote config must become
 * ready after fetch and activate. Ads that never fill must still let the splash open
 * LanguageActivity exactly once. With internet, the first unit of each ad kind must be requested,
 * as seen in the log. RemoteFlags holds static state shared across tests, which is why notReady
 * clears both the ready flag and the listener.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.splash

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.ads.RemoteFlags
import com.tools.animation.batterycharging.chargingeffect.ui.component.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.waitFor

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun notReady() {
        // Without this reset, state left by an earlier test could make the flags read true before
        // the splash runs.
        RemoteFlags.remoteConfigReady = false
        RemoteFlags.listener = null
    }

    @Test
    fun remoteFlagsAreReadyOnceFetchAndActivateCompletes() {
        // Before remote config is ready, the flag reads false even though its default is true.
        assertFalse(RemoteFlags.isNativeOnboardingEnabled())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // One idle is enough here for fetch and activate to complete.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RemoteFlags.remoteConfigReady)
        assertTrue(splash.splashAdClosed)
        // Every ad flag defaults to true.
        assertTrue(RemoteFlags.isNativeOnboardingEnabled() && RemoteFlags.isNativeDownloadEnabled())
        // Reading the raw key shows that the true default comes from remote config itself, not
        // only from the RemoteFlags helpers.
        assertTrue(RemoteFlags.remoteConfig.getBoolean("inter_splash_image_2"))
    }

    @Test
    fun adsNeverFillSoTheSplashGoesOnToTheLanguageScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val shadow = shadowOf(splash)
        var next = shadow.nextStartedActivity
        // Polls for up to 8 s in 50 ms steps; the real sleeps let work off the main thread
        // progress between idles.
        var waited = 0
        while (next == null && waited < 8000) {
            Thread.sleep(50)
            waited += 50
            shadowOf(Looper.getMainLooper()).idle()
            next = shadow.nextStartedActivity
        }
        assertEquals(LanguageActivity::class.java.name, next!!.component!!.className)
        assertEquals("SplashActivity", next.getStringExtra("key_tracking_screen_from"))
        assertTrue(splash.isFinishing)
        // Only one language screen is opened.
        shadowOf(Looper.getMainLooper()).idle()
        // A further idle must start nothing more, so no second callback opens a duplicate language
        // screen.
        assertEquals(null, shadow.nextStartedActivity)
    }

    @Test
    fun onlineTheFirstUnitOfEachAdIsAskedFor() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The same internet setup as DownloadActivityTest, so that ad loading is attempted.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the language screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val logged = ShadowLog.getLogs().map { it.msg }
        // Each ad loader logs a unit index; 1 means the first unit of each list was tried.
        assertTrue(logged.containsAll(listOf("loadNativeLanguage: 1", "loadNativeOnBoarding: 1", "inter_splash_image: 1")))
    }
}

package utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(ConnectivityManager::class.java)

    @Test
    fun onlineOnlyWhenTheActiveNetworkHasInternet() {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        assertTrue(NetworkUtils.isNetworkAvailable(app))

        shadowOf(caps).removeCapability(NET_CAPABILITY_INTERNET)
        assertFalse(NetworkUtils.isNetworkAvailable(app))

        shadowOf(caps).addCapability(NET_CAPABILITY_INTERNET)
        shadowOf(manager).setActiveNetworkInfo(null)
        assertFalse(NetworkUtils.isNetworkAvailable(app))
    }

    @Test
    fun prefsHelpersWriteTheDefaultPreferencesScreensRead() {
        saveString("KEY_COLOR", "FF9900", getPrefs(app))
        putBoolean("PERMISSION_XIAOMI", true, getPrefs(app))
        val read = android.preference.PreferenceManager.getDefaultSharedPreferences(app)
        assertTrue(read.getString("KEY_COLOR", null) == "FF9900")
        assertTrue(read.getBoolean("PERMISSION_XIAOMI", false))
    }
}

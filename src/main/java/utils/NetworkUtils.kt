package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/** Network state and device facts the screens ask for. */
object NetworkUtils {

    /** True when the active network is connected and offers internet access. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Major Android version of the device, e.g. 13 for "13" or 8 for "8.1.0". */
    @JvmStatic
    val androidVersion: Int
        get() = Build.VERSION.RELEASE.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
}

package utils

import android.content.Context

/** When the app may ask for ads at all. */
object AdsUtils {
    /** Ads can load only while a network is up. */
    @JvmStatic
    fun canLoadAds(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)
}

/*
 * Publishes whether the device has a usable internet connection: while observed, it registers a
 * callback for networks with the internet capability, which updates availableNetworks and reports
 * through setConnected, and it unregisters that callback once unobserved.
 */
package app.feature

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import java.util.HashSet

class ConnectivityLiveData(context: Context) : LiveData<Boolean>() {


    private lateinit var networkCallback: ConnectivityCallback
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Changed by the callback on the main thread only; the value posted is whether it is
     * non-empty.
     */
    val availableNetworks = HashSet<Network>()

    override fun onActive() {
        // A new callback on each activation, which onInactive then unregisters.
        networkCallback = ConnectivityCallback(this)
        val networkRequestBuilder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(networkRequestBuilder, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    // Exposes the protected postValue to the network callback, which may run off the main thread.
    fun setConnected(connected: Boolean) {
        postValue(connected)
    }

}

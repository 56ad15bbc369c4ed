package app.feature

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.data.repository.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.AnalyticsLogger
import java.io.IOException
import java.net.InetSocketAddress

class ConnectivityCallback : ConnectivityManager.NetworkCallback {

    val liveData: ConnectivityLiveData

    constructor(liveData: ConnectivityLiveData) : super() {
        this.liveData = liveData
    }

    override fun onAvailable(network: Network) {
        AnalyticsLogger.log("onAvailable: $network")
        val networkCapabilities = liveData.connectivityManager.getNetworkCapabilities(network)
        val hasInternetCapability =
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        AnalyticsLogger.log("onAvailable: $network, $hasInternetCapability")
        // Null capabilities count as no internet, not as an error.
        if (hasInternetCapability == true) {
            // Check that the app's server (AppGraph.baseUrl) is reachable.
            CoroutineScope(Dispatchers.IO).launch {
                val hasInternet = try {
                    AnalyticsLogger.log("PINGING server.")
                    // A socket from this network's factory is bound to it, so the check is not
                    // routed through another network.
                    val socket = network.socketFactory.createSocket() ?: throw IOException("Socket is null.")
                    // A TCP connect to the server's port within 1500 ms counts as internet; no data is
                    // exchanged.
                    try { socket.connect(AppGraph.probeAddress(), 1500) } finally { socket.close() }
                    AnalyticsLogger.log("PING success.")
                    true
                } catch (e: IOException) {
                    AnalyticsLogger.log("No internet connection. $e")
                    false
                }
                if (hasInternet) {
                    // A network that fails the check, or that was lost while it ran (the manager no
                    // longer knows it), is never added and never counts as connected.
                    withContext(Dispatchers.Main) {
                        AnalyticsLogger.log("onAvailable: adding network. $network")
                        if (liveData.connectivityManager.getNetworkCapabilities(network) != null) liveData.availableNetworks.add(network)
                        liveData.setConnected(liveData.availableNetworks.size > 0)
                    }
                }
            }
        }
    }


    override fun onLost(network: Network) {
        AnalyticsLogger.log("onLost: $network")
        // Removing a network that was never added leaves the set and the result unchanged. The set
        // is changed on the main thread only, as onAvailable adds to it there.
        CoroutineScope(Dispatchers.Main).launch {
            liveData.availableNetworks.remove(network)
            liveData.setConnected(liveData.availableNetworks.size > 0)
        }
    }
}

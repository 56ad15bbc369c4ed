package app.data.repository

import api.WallpaperApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.Moshi
import java.net.InetSocketAddress
import java.net.URI

/**
 * The app's one hosts setting and the objects built from it. [baseUrl] is the wallpaper server;
 * media paths (thumbnails, videos) are served from it too, and the connectivity probe connects
 * to its host and port. It ships pointing at the stand-in server on this machine (the system
 * property "app.base_url" or a test may point it elsewhere).
 */
object AppGraph {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:18080/"

    @JvmStatic
    var baseUrl: String = System.getProperty("app.base_url") ?: DEFAULT_BASE_URL

    private var builtFor: String? = null
    private var api: WallpaperApi? = null

    /** Built with Retrofit and Moshi for the current [baseUrl]; rebuilt when it changes. */
    val wallpaperApi: WallpaperApi
        @Synchronized get() {
            if (api == null || builtFor != baseUrl) {
                api = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                    .build()
                    .create(WallpaperApi::class.java)
                builtFor = baseUrl
            }
            return api!!
        }

    val mainRepository: MainRepository
        get() = MainRepository(wallpaperApi)

    /** Full URL of a media path such as "thumbnails/1.png". */
    @JvmStatic
    fun mediaUrl(path: String): String = baseUrl + path

    /** Where the connectivity check connects: the server's host and port. */
    @JvmStatic
    fun probeAddress(): InetSocketAddress {
        val uri = URI(baseUrl)
        val port = if (uri.port != -1) uri.port else if (uri.scheme == "https") 443 else 80
        return InetSocketAddress(uri.host, port)
    }
}

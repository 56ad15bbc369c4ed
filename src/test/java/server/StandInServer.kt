package server

import android.os.Looper
import app.data.repository.AppGraph
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/** Starts the stand-in wallpaper server on a free port for each test and points the app's hosts setting at it. */
class StandInServer : ExternalResource() {
    private lateinit var server: HttpServer

    override fun before() {
        server = WallpaperServer.start(0, Paths.get("stubs/server-data"))
        AppGraph.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    override fun after() = server.stop(0)
}

/** Runs the main looper in small steps until [condition] holds; fails after 15 s. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

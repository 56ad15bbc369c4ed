/*
 * Runs the app's launch path against a local wallpaper server bound to a free port, pointing
 * AppGraph.baseUrl at it before any activity exists. The splash activity is built, then time is
 * let pass in 50 ms steps with the main looper idled each time, for at most ten seconds, until the
 * splash starts another activity, which is then built from that intent. show() idles pending work,
 * lays the window out at 480x854, gathers texts from shown views and draws the layout into a
 * bitmap.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.repository.AppGraph
import com.tools.animation.batterycharging.chargingeffect.ui.component.splash.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.WallpaperServer
import java.io.File
import java.nio.file.Paths

/**
 * The app's start command (README): starts the stand-in server, launches the launcher activity
 * under Robolectric, follows it to the next screen, and for each screen prints the activity and
 * its visible texts and saves a PNG picture of it under target/start/.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Port 0 lets the server take a free port; the data folder is resolved against the working
        // directory.
        val server = WallpaperServer.start(0, Paths.get("stubs/server-data"))
        // Set before the splash is built so requests made at startup use this server.
        AppGraph.baseUrl = "http://127.0.0.1:${server.address.port}/"
        println("stand-in server: ${AppGraph.baseUrl}")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show(splash, "1-splash")
            var next: Intent? = null
            var waited = 0
            // Sleeping gives work on other threads time to finish and idling then runs what it
            // posted to the main looper; 200 rounds of 50 ms make the ten-second cap.
            while (next == null && waited < 10000) {
                Thread.sleep(50)
                waited += 50
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(splash).nextStartedActivity
            }
            assertNotNull("the splash opened no screen", next)
            // asSubclass fails at once if the started component is not an Activity.
            val cls = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
            show(Robolectric.buildActivity(cls, next).setup().get(), "2-next")
        } finally {
            // Stopped in finally so a failed launch does not leave the port bound.
            server.stop(0)
        }
    }

    private fun show(activity: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // A fixed size keeps the pictures comparable from run to run.
        val w = 480
        val h = 854
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val texts = ArrayList<String>()
        collect(root, texts)
        println("screen: ${activity.javaClass.name}")
        println("texts: $texts")
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/start/$name.png")
        // Creates target/start on the first run.
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${out.absolutePath}")
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        // Blank texts are left out of the list.
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}

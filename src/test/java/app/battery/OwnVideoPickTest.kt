/*
 * Follows the add-own-video path on the home tab. The click asks for the video media permission,
 * and the granted result opens a system chooser for a result. The picked file's path is then
 * passed on to the download screen.
 */
package app.battery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OwnVideoPickTest {
    @Test
    fun addAsksPermissionThenPickedVideoOpensDownloadScreen() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<BatteryFragment>().single()

        home.mBinding.linearLayout.performClick()
        // Robolectric records the permission request instead of showing a dialog. The test
        // therefore grants the permission and calls onRequestPermissionsResult itself.
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(Manifest.permission.READ_MEDIA_VIDEO in asked.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))

        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        // Any small file gives the picked URI a real path on disk.
        val video = File(app.filesDir, "own.mp4").apply { writeBytes(ByteArray(8)) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))

        // The chooser intent names no component, so the first intent that names one is the screen
        // started after the pick.
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component != null }
        assertEquals(DownloadActivity::class.java.name, next.component!!.className)
        assertEquals(video.path, next.getStringExtra("KEY_PATH_VIDEO_LOCAL"))
    }
}

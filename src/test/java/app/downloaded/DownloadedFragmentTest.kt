/*
 * Drives the downloaded-videos tab of MainActivity end to end under Robolectric. Files written
 * into the app's video download directory become grid tiles; the tests select and delete them,
 * cancel a selection, open a tile in DownloadActivity and go on to ApplyBatteryActivity, and check
 * the empty view. Helpers write files before the activity starts, lay out the off-screen grid so
 * tiles get bound, and run the delete flow including the media permission request that follows
 * confirmation. Steps that post work are followed by idling the main looper so their effects are
 * visible before asserting.
 */
package app.downloaded

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import app.feature.MediaFileUtils
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import dialog.DeleteDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DownloadedFragmentTest {
    /**
     * The tests count files here to see what a delete really removed from disk.
     */
    private val dir = File(MediaFileUtils.getVideoDownloadDir(RuntimeEnvironment.getApplication()))

    private fun openTab(files: Int): DownloadedFragment {
        // Written before the activity is built so the tab's first listing already includes them.
        repeat(files) { File(dir, "video$it.mp4").writeBytes(ByteArray(8)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the work posted during setup so the adapter holds the files before the
        // fragment is returned.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the tab is missing or present more than once.
        return main.supportFragmentManager.fragments.filterIsInstance<DownloadedFragment>().single()
    }

    // Lays the grid out (its tab is off screen) and returns the i-th tile.
    private fun DownloadedFragment.row(i: Int) = mBinding.recyclerView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        // The !! fails the test if position i was not bound by this layout.
        findViewHolderForAdapterPosition(i)!!.itemView
    }

    // Deletes the selection, confirms, answers the permission request that follows and returns the dialog.
    private fun DownloadedFragment.deleteAnswering(grant: Boolean): DeleteDialog {
        mBinding.imvDelete.performClick()
        val confirm = ShadowDialog.getLatestDialog() as DeleteDialog
        confirm.binding.subtitleView.performClick()
        // The last requested permissions are read back both to check that only READ_MEDIA_IMAGES
        // is asked for and to echo the same array in the result.
        val asked = shadowOf(requireActivity()).lastRequestedPermission.requestedPermissions
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.toList())
        // Granting before the result is delivered means any later check of the permission also
        // sees it as granted.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked)
        // Answered as the system answers, which also ends the pending request.
        shadowOf(requireActivity()).receiveResult(shadowOf(requireActivity()).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                    intArrayOf(if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED)))
        // Lets the work triggered by the permission result, such as deleting and refreshing the
        // list, finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return confirm
    }

    @Test
    fun deletingTwoOfThreeDownloadsAsksPermissionThenLeavesOne() {
        val tab = openTab(3)
        val adapter = tab.mBinding.recyclerView.adapter as VideoListAdapter
        assertEquals(3, adapter.itemCount)
        // Items are file paths, so the third path is the one expected to survive, as compared with
        // the directory listing later.
        val kept = adapter.items[2]

        // Selection mode makes a tile tap toggle its selection rather than open the download
        // screen.
        tab.mBinding.tvSelect.performClick()
        tab.row(0).performClick()
        tab.row(1).performClick()
        tab.deleteAnswering(grant = false)
        // With the permission denied, all three files remain.
        assertEquals(3, dir.listFiles()!!.size)

        // Selection mode is entered again without tapping any tile, yet two files are then
        // deleted, so the selection of rows 0 and 1 outlives the denied attempt.
        tab.mBinding.tvSelect.performClick()
        val confirm = tab.deleteAnswering(grant = true)
        assertEquals(listOf(kept), dir.listFiles()!!.map { it.path })
        assertEquals(1, adapter.itemCount)
        assertEquals(0, adapter.selectedItems.size)
        // The confirmation dialog is dismissed after the granted delete, and the selection is
        // emptied.
        assertFalse(confirm.isShowing)
    }

    @Test
    fun cancelKeepsFilesAndTapOpensDownloadScreen() {
        val tab = openTab(2)
        tab.mBinding.tvSelect.performClick()
        tab.row(0).performClick()
        // Cancel leaves selection mode without deleting: both files remain and the select button
        // is shown again.
        tab.mBinding.imvCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, dir.listFiles()!!.size)
        assertEquals(View.VISIBLE, tab.mBinding.tvSelect.visibility)

        // Outside selection mode a tap starts DownloadActivity with a PhotoModel whose path is
        // that tile's file.
        tab.row(1).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DownloadActivity::class.java.name, started.component?.className)
        val model = started.getSerializableExtra("KEY_INTENT_PHOTO_MODEL") as PhotoModel
        assertEquals((tab.mBinding.recyclerView.adapter as VideoListAdapter).items[1], model.path)
    }

    @Test
    fun downloadedVideoGoesFromItsTileThroughDownloadToApply() {
        val tab = openTab(1)
        tab.row(0).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The started intent is replayed into a real DownloadActivity so its extras drive that
        // screen.
        val screen = Robolectric.buildActivity(DownloadActivity::class.java, started).setup().get()
        // For a video already on disk, the download button is expected to go straight to
        // ApplyBatteryActivity with the file's path.
        screen.findViewById<View>(R.id.ln_download).performClick()

        val apply = shadowOf(screen).nextStartedActivity
        assertEquals(ApplyBatteryActivity::class.java.name, apply?.component?.className)
        assertEquals(File(dir, "video0.mp4").path, apply.getStringExtra("KEY_PATH_VIDEO_DOWNLOAD"))
    }

    @Test
    fun emptyFolderShowsEmptyView() {
        val tab = openTab(0)
        // With no files written, the empty view is shown.
        assertEquals(View.VISIBLE, tab.mBinding.viewEmpty.visibility)
    }
}

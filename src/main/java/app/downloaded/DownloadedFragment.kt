/*
 * Lists downloaded media files in a three-column grid and lets the user select some and delete
 * them after confirming. initContent builds the delete dialog, the adapter and the grid, then
 * starts loading; observeData switches between the loading animation, the empty view and the grid,
 * and refills the adapter from the view model's downloadedPaths. The select, delete and cancel
 * buttons move the adapter in and out of selection mode. The adapter's selectedItems is filled
 * while selecting and read and cleared by the dialog's delete callback, which
 * onRequestPermissionsResult runs again once permission is granted. The dialog and adapter are
 * lateinit fields set in initContent, so every observer and listener that uses them depends on it
 * having run first.
 */
package app.downloaded

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.downloaded.BaseHiltFragment
import app.databinding.EmptyBaseBinding
import app.feature.GridSpacingDecoration
import app.feature.MediaFileUtils
import app.logging.AnalyticsLogger
import app.utils.LoadResult
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded.MyDownloadViewModel
import dialog.DeleteDialog
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class DownloadedFragment : BaseHiltFragment<EmptyBaseBinding>() {
    companion object {
        /**
         * Fills the integer fields of the fallback PhotoModel built when a tapped path has no
         * match in viewModel.photos.
         */
        const val INITIAL_VALUE = 0
    }

    /** Path formatter the adapter keeps; it does nothing. */
    object NoOpPathCallback : (String) -> Unit {
        override fun invoke(path: String) {}
    }
    private val viewModel: MyDownloadViewModel by viewModels()
    /**
     * Holds the shown paths in items and the paths picked for deletion in selectedItems;
     * showSelected and selectionEnabled switch its selection mode.
     */
    private lateinit var myDownloadAdapter: VideoListAdapter
    private lateinit var dialogDeleteFile: DeleteDialog

    override fun getLayoutResId(): Int {
        return R.layout.fragment_downloaded
    }

    override fun initContent() {
        // The callback runs when deletion is confirmed and is also reachable as onDelete. It uses
        // myDownloadAdapter, which is only assigned below, which is fine because it cannot run
        // before initContent returns.
        dialogDeleteFile = DeleteDialog(requireContext()) {
            // Below API 33 the write-storage permission gates deletion; from API 33 the
            // media-images permission does. Without it nothing is deleted yet: it is asked for, and the
            // dialog is still dismissed.
            val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            } else {
                Manifest.permission.READ_MEDIA_IMAGES
            }
            val havePermission = ContextCompat.checkSelfPermission(
                requireContext(), permission
            ) == PackageManager.PERMISSION_GRANTED

            if (havePermission) {
                // Deletes the paths currently in selectedItems. The set is then cleared so a later
                // confirm does not delete the same paths again, and the list is reloaded so
                // removed files disappear.
                MediaFileUtils.deleteMediaFiles(
                    requireActivity(), myDownloadAdapter.selectedItems
                )
                myDownloadAdapter.selectedItems.clear()
                viewModel.loadDownloadedWallpapers(requireContext())
            } else {
                // The permission just checked is asked for; onRequestPermissionsResult deletes once granted.
                requestPermissions(arrayOf(permission), 112)
            }
            // Runs on both branches. When reached again from onRequestPermissionsResult, the
            // dialog is already closed.
            dialogDeleteFile.dismiss()
        }

        myDownloadAdapter = VideoListAdapter(requireActivity()) { path ->
            startActivity(Intent(requireActivity(), DownloadActivity::class.java).putExtra(
                "KEY_INTENT_PHOTO_MODEL", viewModel.photos.firstOrNull {
                    it.path == path
                } ?: PhotoModel(
                    -1,
                    "",
                    "",
                    path,
                    File(path).length().toInt(),
                    -1,
                    path,
                    INITIAL_VALUE,
                    "",
                    "",
                    INITIAL_VALUE,
                    "Download",
                    "",
                    "",
                    INITIAL_VALUE,
                    "",
                    "",
                    INITIAL_VALUE
                )
            ))
        }

        mBinding.recyclerView.apply {
            setHasFixedSize(true)
            // Three columns: twelve paths fill four rows.
            layoutManager = GridLayoutManager(requireContext(), 3)
            // 8dp spacing between grid items
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, requireContext().resources.displayMetrics
            ).roundToInt()
            addItemDecoration(GridSpacingDecoration(margin))
            adapter = myDownloadAdapter
        }

        viewModel.loadDownloadedWallpapers(requireContext())
        // The view model and context are captured before launching, because calling requireContext
        // inside the coroutine would throw if the fragment were detached by then.
        val model = viewModel
        val context = requireContext()
        model.coroutineScope.launch {
            model.load(context)
        }
    }

    override fun observeData() {
        // Any other status leaves both views as they are.
        viewModel.loadState.observe(this) { state ->
            when (state) {
                LoadResult.LoadStatus.LOADING -> {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.lotteViewLoading.visibility = View.VISIBLE
                }

                LoadResult.LoadStatus.SUCCESS -> {
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.lotteViewLoading.visibility = View.GONE
                }

                else -> {}
            }
        }

        // An empty list shows the empty view. Otherwise the paths are logged joined by commas, for
        // example "listPath: a.mp4, b.mp4".
        viewModel.downloadedPaths.observe(this) { items ->
            if (items.isEmpty()) {
                mBinding.viewEmpty.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            } else {
                mBinding.viewEmpty.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                AnalyticsLogger.log("listPath: ${items.joinToString(", ")}")
            }
            // The adapter's list is replaced in place, and then every row is rebound.
            myDownloadAdapter.items.apply {
                clear()
                addAll(items)
            }
            myDownloadAdapter.notifyDataSetChanged()
        }
    }

    override fun setupClickListeners() {
        mBinding.apply {
            // Each button flips the two flags rather than setting them, so they stay right only
            // while select alternates with delete or cancel. Select turns selection mode on, and
            // the other two turn it off.
            tvSelect.setOnClickListener {
                myDownloadAdapter.showSelected = !myDownloadAdapter.showSelected
                myDownloadAdapter.selectionEnabled = !myDownloadAdapter.selectionEnabled
                myDownloadAdapter.notifyDataSetChanged()
                tvSelect.visibility = View.GONE
                imvDelete.visibility = View.VISIBLE
                imvCancel.visibility = View.VISIBLE
            }

            // Leaves selection mode but keeps selectedItems, so the dialog's callback still has
            // the paths to delete.
            imvDelete.setOnClickListener {
                myDownloadAdapter.showSelected = !myDownloadAdapter.showSelected
                myDownloadAdapter.selectionEnabled = !myDownloadAdapter.selectionEnabled
                myDownloadAdapter.notifyDataSetChanged()
                tvSelect.visibility = View.VISIBLE
                imvDelete.visibility = View.GONE
                imvCancel.visibility = View.GONE
                dialogDeleteFile.show()
            }

            // Unlike delete, cancel discards the selection and reloads.
            imvCancel.setOnClickListener {
                myDownloadAdapter.apply {
                    showSelected = !myDownloadAdapter.showSelected
                    selectionEnabled = !myDownloadAdapter.selectionEnabled
                    notifyDataSetChanged()
                    mBinding.tvSelect.visibility = View.VISIBLE
                    mBinding.imvDelete.visibility = View.GONE
                    mBinding.imvCancel.visibility = View.GONE
                    selectedItems.clear()
                    notifyDataSetChanged()

                    // reload list
                    viewModel.loadDownloadedWallpapers(requireContext())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the fragment comes back, so files changed elsewhere show up.
        viewModel.loadDownloadedWallpapers(requireContext())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted: the confirmed delete runs again and now takes the granted path. Refused: nothing.
        if (requestCode == 112 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            dialogDeleteFile.onDelete.invoke()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 111 resets selection mode and reloads, the same way cancel does.
        if (requestCode == 111) {
            myDownloadAdapter.apply {
                showSelected = !myDownloadAdapter.showSelected
                selectionEnabled = !myDownloadAdapter.selectionEnabled
                notifyDataSetChanged()
                mBinding.tvSelect.visibility = View.VISIBLE
                mBinding.imvDelete.visibility = View.GONE
                mBinding.imvCancel.visibility = View.GONE
                selectedItems.clear()
                notifyDataSetChanged()

                // reload list
                viewModel.loadDownloadedWallpapers(requireContext())
            }
        }
    }
}

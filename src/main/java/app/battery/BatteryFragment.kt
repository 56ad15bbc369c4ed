/*
 * Shows a charging animation, a two-colour title, live battery level and a list of categories
 * loaded through the activity-scoped HomeViewModel, and lets the user pick a video once media
 * permission is granted. initContent registers the charging receiver, posts the battery updater on
 * the main-thread handler and builds the adapter and both dialogs. observeData then starts
 * loading, so it must run after initContent because the connectivity observer uses the lateinit
 * dialogNoNetwork. A tap on linearLayout requests permission, the result under request code 1010
 * opens the picker, and the picker result goes to MultiCallback with code 22. onDestroy stops the
 * updater and unregisters the receiver.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdsHelper
import app.ads.AdManager
import app.utils.LoadResult
import app.category.CategoryItem
import app.databinding.RefreshBaseBinding
import app.feature.ConnectivityLiveData
import app.listeners.MultiCallback
import utils.NetworkUtils
import extensions.ViewUtils
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home.HomeViewModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home.applyCategories
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home.loadHomeData
import dialog.NoNetworkDialog
import dialog.PermissionMediaDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BatteryFragment : HiltBindingFragment<RefreshBaseBinding>() {

    /**
     * Kept so onDestroy can remove this exact Runnable from handler.
     */
    private var batteryUpdater: BatteryLevelUpdater? = null
    /**
     * activityViewModels gives the host activity's instance, so the fragment shares it with the
     * activity and does not get its own.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private var adapter: CategoryAdapter? = null
    private lateinit var dialogPerMedia: PermissionMediaDialog
    private lateinit var dialogNoNetwork: NoNetworkDialog
    /**
     * initContent replaces this Handler, and onDestroy removes callbacks from that replacement,
     * which is the one the updater was posted to.
     */
    @JvmField var handler = Handler(Looper.getMainLooper())
    /**
     * Set back to true each time a recognized charging broadcast arrives; other actions leave it
     * untouched.
     */
    @JvmField var needsRefresh = true
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Results go to MultiCallback with this fragment and 22.
     */
    private val pickVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 22))

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    override fun initContent() {
        // These are custom action names, so the receiver reacts only to broadcasts sent with
        // exactly these strings, not to the system power actions.
        val intentFilter = IntentFilter().apply {
            addAction("ACTION_CONNECTED_CHARGING")
            addAction("ACTION_DISCONNECTED_CHARGING")
        }
        // Registered on the activity, so onDestroy must unregister it from the activity as well.
        requireActivity().registerReceiver(chargingReceiver, intentFilter)
        // The starting animation is set only when isCharging is true; otherwise lottieView keeps
        // whatever the layout gives it until a broadcast arrives.
        if (isCharging()) {
            mBinding.lottieView.setAnimation(R.raw.animation_battery_remaining)
            mBinding.lottieView.playAnimation()
        }
        // The spans use fixed offsets, 0–16 and 17–26, so app_name must be at least 26 characters
        // or setSpan throws. Character 16 falls between the spans and keeps the default colour.
        val spannableString = SpannableString(getString(R.string.app_name))

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_5BE1FF
                )
            ), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_DC6CD1
                )
            ), 17, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.titleView.text = spannableString
        val batteryManager =
            requireActivity().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        handler = Handler(Looper.getMainLooper())
        batteryUpdater = BatteryLevelUpdater(batteryManager, this)
        // Posted once here; any repeating belongs to BatteryLevelUpdater.
        handler.post(batteryUpdater!!)
        adapter = CategoryAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        // Its callback opens this app's system settings page, where a permission that was refused
        // can be granted by hand.
        dialogPerMedia = PermissionMediaDialog(
            requireContext()
        ) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }
            startActivity(intent)
        }
        dialogNoNetwork = NoNetworkDialog(requireContext()) {

        }
        // Covers the state at start-up; the ConnectivityLiveData observer hides or shows the
        // dialog on later changes.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            dialogNoNetwork.show()
        }
    }

    override fun observeData() {
        // Runs on the view model's ioScope rather than a fragment scope, and it starts again every
        // time observeData is called.
        viewModel.ioScope.launch {
            loadHomeData(
                viewModel
            )
        }
        context?.let {
            ConnectivityLiveData(it).observe(this) {
                if (it) {
                    dialogNoNetwork.dismiss()
                } else {
                    dialogNoNetwork.show()
                }
            }
        }
        // LOADING and EMPTY leave the refresh spinner as it is; SUCCESS and any other status stop
        // it.
        viewModel.categories.observe(this) {
            when (it.status) {
                LoadResult.LoadStatus.LOADING -> {}
                LoadResult.LoadStatus.SUCCESS -> {
                    it.data?.let {

                        // runBlocking makes the main thread wait until applyCategories returns, so
                        // the spinner stops only after the categories are applied.
                        runBlocking { applyCategories(viewModel, it) }
                    }
                    mBinding.refreshLayout.isRefreshing = false
                }
                LoadResult.LoadStatus.EMPTY -> {}
                else -> mBinding.refreshLayout.isRefreshing = false
            }
        }
        // On SUCCESS the adapter's list is replaced with viewModel.items. Each nested itemAdapter
        // is notified before the outer adapter.
        viewModel.state.observe(this) { state ->
            when (state) {
                LoadResult.LoadStatus.SUCCESS -> {
                    adapter?.let { categoryAdapter ->
                        val newData = viewModel.items
                        categoryAdapter.items.clear()
                        categoryAdapter.items.addAll(newData)
                        // Every entry is cast to CategoryItem, so any other type in items throws
                        // ClassCastException.
                        for (item in categoryAdapter.items) {
                            (item as CategoryItem).itemAdapter.notifyDataSetChanged()
                        }
                        categoryAdapter.notifyDataSetChanged()
                    }
                    if (viewModel.items.isNotEmpty()) {
                        viewModel.items.forEach {
                            // Each category's inner adapter gets a new PhotoDownloadHandler bound
                            // to this fragment every time state reports SUCCESS.
                            it.itemAdapter.onItemClick = PhotoDownloadHandler(this)
                        }
                    }
                    mBinding.progressBar.visibility = View.GONE
                }

                LoadResult.LoadStatus.LOADING -> mBinding.progressBar.visibility = View.VISIBLE
                else -> mBinding.progressBar.visibility = View.GONE
            }
        }
        // Only starts the refresh; the categories observer turns the spinner off when a result
        // arrives.
        mBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    override fun setupClickListeners() {
        // adapter is created in initContent, so this assignment takes effect only if initContent
        // ran first. A click shows the interstitial and passes the clicked value to SeeMoreAction.
        adapter?.onItemClick = {
            AdsHelper.getInstance().showInterstitial(
                requireActivity(),
                AdManager.primaryInterstitial, SeeMoreAction(this, it), false
            )
        }
        mBinding.linearLayout.setOnClickListener { requestMediaPermission() }
    }

    internal fun getViewModel(): HomeViewModel {
        return viewModel
    }

    /**
     * Passing a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
     * registering anything. Only USB and AC count as charging, so wireless charging, a missing
     * extra (-1) or a null context all give false.
     */
    fun isCharging(): Boolean {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus = context?.registerReceiver(null, intentFilter)

        val chargePlug = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

        val usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB
        val acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC

        return usbCharge || acCharge
    }

    /** ln_add: asks for the media permission first; onRequestPermissionsResult(1010) opens the picker. */
    private fun requestMediaPermission() {
        // Android 13 and later use READ_MEDIA_VIDEO; older versions need both storage permissions.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(android.Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        requestPermissions(permissions, 1010)
    }

    fun openVideoPicker() {
        val intent = Intent()
        intent.setType("video/*")
        intent.setAction(Intent.ACTION_GET_CONTENT)
        pickVideoLauncher.launch(Intent.createChooser(intent, "Select Video"))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1010) {
            // Permission is re-checked with checkSelfPermission instead of reading grantResults.
            // On older versions read granted but write denied still counts as refused and shows
            // dialogPerMedia.
            val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.READ_MEDIA_VIDEO
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            }
            if (isGranted) {
                openVideoPicker()
            } else {
                dialogPerMedia.show()
            }
        }
    }

    override fun onDestroy() {
        // requireActivity throws when detached, and unregisterReceiver throws if the receiver was
        // never registered. The try lets super.onDestroy run in either case.
        try {
            batteryUpdater?.let { handler.removeCallbacks(it) }
            requireActivity().unregisterReceiver(chargingReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * A connect broadcast plays the remaining animation and hides the warning. A disconnect
     * broadcast picks an animation from the current capacity percentage. Any other action returns
     * before needsRefresh is set.
     */
    private val chargingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "ACTION_CONNECTED_CHARGING") {
                mBinding.lottieView.setAnimation(R.raw.animation_battery_remaining)
                mBinding.lottieView.playAnimation()
                ViewUtils.hide(mBinding.tvWarning)
            } else if (intent?.action == "ACTION_DISCONNECTED_CHARGING") {
                val batteryManager =
                    requireActivity().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val batteryLevel =
                    batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                // The threshold is inclusive: 15 shows the low animation and the warning, while 16
                // shows the charging animation.
                if (batteryLevel.toInt() <= 15) {
                    mBinding.lottieView.setAnimation(R.raw.animation_battery_low)
                    ViewUtils.show(mBinding.tvWarning)
                } else {
                    mBinding.lottieView.setAnimation(R.raw.animation_battery_charging)
                    ViewUtils.hide(mBinding.tvWarning)
                }
                mBinding.lottieView.playAnimation()
            } else {
                return
            }
            needsRefresh = true
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

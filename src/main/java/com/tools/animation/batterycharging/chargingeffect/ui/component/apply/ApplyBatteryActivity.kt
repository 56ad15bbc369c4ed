/*
 * Previews a charging-animation video and lets the user apply it along with a text color and a
 * resize mode. initContent reads a downloaded or local video path from the launching intent, loops
 * it in an ExoPlayer, starts a once-a-second clock, posts a battery task and fills the native ad
 * slot. The Apply button first makes sure the draw-over-other-apps permission is granted, going
 * through the overlay settings screen and its result launcher if needed. saveAndPreview then
 * writes color, resize and path to preferences before an interstitial leads on to PreviewActivity.
 * The resize and color controls change fields that saveAndPreview later persists, and onDestroy
 * stops the clock and releases the player.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.apply

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import app.ads.AdManager
import app.ads.RemoteFlags
import ads.AdCallback
import ads.AdsHelper
import ads.NativeAdHolder
import app.ui.base.BaseActivity
import tasks.BatteryStatusTask
import app.color.ColorBottomSheet
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.preview.PreviewActivity
import app.databinding.PreviewLayoutBinding
import dialog.LoadingDialog
import dialog.NoNetworkDialog
import extensions.gone
import extensions.setOnClick
import extensions.show
import model.ResizeUtils
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import utils.getPrefs
import utils.saveString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ApplyBatteryActivity : BaseActivity<PreviewLayoutBinding>() {
    /**
     * Set by playVideo and bound to playerView; paused, stopped and released in onDestroy.
     */
    var exoPlayer: ExoPlayer? = null
    /**
     * Kept so onDestroy can remove the self-reposting clock task from clockHandler.
     */
    var clockRunnable: Runnable? = null
    /**
     * Path from the KEY_PATH_VIDEO_DOWNLOAD extra; null when the activity is opened without it.
     */
    var videoPath: String? = null
    /**
     * Path from the KEY_PATH_VIDEO_LOCAL extra; handled like videoPath in initContent and
     * saveAndPreview.
     */
    var localVideoPath: String? = null
    var batteryHandler = Handler(Looper.getMainLooper())
    val clockHandler = Handler(Looper.getMainLooper())
    /**
     * True means the next resize tap switches to fit mode; it flips after every tap.
     */
    var resizeFit = true
    /**
     * Tracks whether the overlay controls are shown; each tap on the root view toggles it.
     */
    var controlsVisible = true
    /**
     * Saved under KEY_COLOR by saveAndPreview; it starts at DEFAULT_COLOR.
     */
    var selectedColor = DEFAULT_COLOR
    /**
     * Saved under KEY_RESIZE through ResizeUtils.toKey; it starts at VALUE_FILL.
     */
    var resizeSize = DEFAULT_SIZE
    lateinit var dialogLoading: LoadingDialog
    lateinit var dialogNetwork: NoNetworkDialog

    override fun initContent() {
        // Preloads the interstitial that saveAndPreview later shows through
        // AdManager.applyInterstitial.
        AdManager.preloadApplyInterstitial(this)
        dialogLoading = LoadingDialog(this)
        // The dialog's action dismisses it and closes this screen; the lambda refers to
        // dialogNetwork itself, which is assigned by the time the lambda can run.
        dialogNetwork = NoNetworkDialog(
            this,
            {
                dialogNetwork.dismiss()
                finish()
            }
        )

        dialogLoading.setCancelable(true)
        // On API 33 and up the typed getSerializableExtra overload is used; older versions use the
        // untyped one with a safe cast, so an extra that is not a String gives null.
        videoPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_VIDEO_PATH_DOWNLOAD, String::class.java)
        } else {
            intent.getSerializableExtra(KEY_VIDEO_PATH_DOWNLOAD) as? String
        }

        // When the path equals the one stored by the last apply, the button reads "applied"
        // instead of its default text; the video plays either way.
        videoPath?.let {
            if (it == getCurrentVideo()) {
                mBinding.tvApply.text = getString(R.string.applied)
            }
            playVideo(it)
        }

        localVideoPath = intent.getStringExtra(KEY_VIDEO_PATH_LOCAL)
        // Same check and playback for a path passed as the local extra.
        localVideoPath?.let {
            if (it == getCurrentVideo()) {
                mBinding.tvApply.text = getString(R.string.applied)
            }
            playVideo(it)
        }

        // Formats the current time as 24-hour HH:mm, for example 14:05, and the long English date,
        // then posts itself again one second later, so the texts refresh about once per second
        // until onDestroy removes it.
        val runnable = object : Runnable {
            override fun run() {
                val time = Date(System.currentTimeMillis())
                val formatTime = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                val strTime = formatTime.format(time)
                mBinding.tvTime.text = strTime

                val currentDate = Date(System.currentTimeMillis())
                // For example "Thursday, 03 December 2026".
                val formatDate = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.ENGLISH)
                val strDate = formatDate.format(currentDate)
                mBinding.tvDate.text = strDate

                clockHandler.postDelayed(this, 1000)
            }
        }
        clockRunnable = runnable
        // The first run is also delayed by 1000 ms, so both text views keep their layout text for
        // the first second.
        clockHandler.postDelayed(runnable, 1000)

        val bm = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // A fresh main-looper handler replaces the one created with the field; the
        // BatteryStatusTask is given the BatteryManager and this activity.
        batteryHandler = Handler(Looper.getMainLooper())
        batteryHandler.post(BatteryStatusTask(bm, this))

        // With the remote flag on, a native ad cached in AdManager.languageAd is shown directly;
        // otherwise one is loaded into frAds with the large shimmer as placeholder. With the flag
        // off the container is emptied.
        if (RemoteFlags.isNativeWallpaperEnabled()) {
            if (AdManager.languageAd == null) {
                AdsHelper.getInstance().loadNativeAd(
                    this,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    mBinding.frAds,
                    mBinding.includedControls.shimmerNativeLarge,
                    object : AdCallback() {
                        // A failed load or show clears frAds so no shimmer or partial view is left
                        // behind.
                        override fun onAdFailedToLoad() {
                            mBinding.frAds.removeAllViews()
                        }

                        override fun onAdFailedToShow() {
                            mBinding.frAds.removeAllViews()
                        }

                        override fun onNativeAdLoaded(ad: NativeAdHolder) {
                            // Cached so that the next time this branch runs, the showNativeAd path
                            // is taken instead of a new load.
                            AdManager.languageAd = ad
                        }
                    })
            } else {
                AdsHelper.getInstance().showNativeAd(
                    this,
                    AdManager.languageAd,
                    mBinding.frAds,
                    mBinding.includedControls.shimmerNativeLarge
                )
            }
        } else {
            mBinding.frAds.removeAllViews()
        }
    }

    /**
     * Does nothing when neither path is set. For each non-null path it writes color, resize key
     * and path to preferences first, so the stored values are in place before PreviewActivity is
     * opened from the callback's onNextAction after the apply interstitial is requested.
     */
    fun saveAndPreview() {
        videoPath?.let {
            saveString(KEY_COLOR, selectedColor, getPrefs(this))
            // For example, after one resize tap resizeSize is VALUE_FIT (2), and that value,
            // converted by ResizeUtils.toKey, is what gets stored.
            saveString(KEY_RESIZE, ResizeUtils.toKey(resizeSize), getPrefs(this))
            saveString(KEY_VIDEO_PATH, it, getPrefs(this))
            AdsHelper.getInstance().showInterstitial(this@ApplyBatteryActivity,
                AdManager.applyInterstitial,
                object : AdCallback() {
                    override fun onNextAction() {
                        openActivity(PreviewActivity::class.java, null)
                    }
                },
                true
            )
        }
        // Same save and interstitial sequence for the local path.
        localVideoPath?.let {
            saveString(KEY_COLOR, selectedColor, getPrefs(this))
            saveString(KEY_RESIZE, ResizeUtils.toKey(resizeSize), getPrefs(this))
            saveString(KEY_VIDEO_PATH, it, getPrefs(this))
            AdsHelper.getInstance().showInterstitial(this@ApplyBatteryActivity,
                AdManager.applyInterstitial,
                object : AdCallback() {
                    override fun onNextAction() {
                        openActivity(PreviewActivity::class.java, null)
                    }
                },
                true
            )
        }
    }

    /** The video saved by the last apply (KEY_PATH_VIDEO), or null. */
    fun getCurrentVideo(): String? = getPrefs(this).getString(KEY_VIDEO_PATH, null)

    fun playVideo(path: String) {
        // Decoder fallback lets playback try another decoder when the first one fails to
        // initialise.
        val renderersFactory = DefaultRenderersFactory(this).apply {
            setEnableDecoderFallback(true)
        }

        // A new player is built on every call and assigned to exoPlayer.
        exoPlayer = ExoPlayer.Builder(this)
            .setRenderersFactory(renderersFactory)
            .build()
            .also { player ->
            mBinding.playerView.player = player

            val mediaItem = MediaItem.fromUri(path.toUri())
            player.setMediaItem(mediaItem)
            player.prepare()
            player.play()
            // REPEAT_MODE_ONE restarts the single item whenever it ends, so the animation loops.
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.playWhenReady = true

            // The loading dialog stays up until the player reports STATE_READY or an error; the
            // other states are only logged.
            dialogLoading.show()
            player.addListener(object : Player.Listener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                    when (state)  {
                        Player.STATE_IDLE      -> Log.d("ApplyBatteryActivity", "onPlayerStateChanged: STATE_IDLE")
                        Player.STATE_BUFFERING -> Log.d("ApplyBatteryActivity", "onPlayerStateChanged: STATE_BUFFERING")
                        Player.STATE_READY     -> {
                            Log.d("ApplyBatteryActivity", "onPlayerStateChanged: STATE_READY")
                            dialogLoading.dismiss()
                        }
                        Player.STATE_ENDED     -> Log.d("ApplyBatteryActivity", "onPlayerStateChanged: STATE_ENDED")
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    dialogLoading.dismiss()
                }
            })
            player.playWhenReady = true
        }
    }

    override fun getLayoutResId() = R.layout.activity_apply_battery

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * activity starts, as the Activity Result API requires. On return it checks the permission
     * again and continues only when it is granted or the device is below API 23.
     */
    val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
                saveAndPreview()
            }
        }

    /**
     * Continues to saveAndPreview whatever result the launched screen returns.
     */
    val autoStartLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            saveAndPreview()
        }

    override fun setupClickListeners() {
        mBinding.ivClose.setOnClick {
            goBack()
        }

        // Starting from the defaults, resizeFit is true, so the first tap picks fit mode and
        // VALUE_FIT and sets resizeFit to false; the second tap picks zoom and VALUE_FILL and sets
        // it back to true.
        mBinding.ivResize.setOnClick {
            if (resizeFit) {
                mBinding.playerView.resizeMode = RESIZE_MODE_FIT
                resizeSize = VALUE_FIT
            } else {
                mBinding.playerView.resizeMode = RESIZE_MODE_ZOOM
                resizeSize = VALUE_FILL
            }

            resizeFit = !resizeFit
        }

        mBinding.ivColor.setOnClick {
            // INVISIBLE keeps the button's space in the layout while the color sheet is open; both
            // action objects passed to the sheet receive this activity.
            mBinding.tvApply.visibility = View.INVISIBLE
            ColorBottomSheet(this, ColorSelectedAction(this), ColorCancelAction(this)).show()
        }

        // Tapping the screen hides the controls and shows only the percent, or brings everything back
        mBinding.root.setOnClick {
            // tvPercent is shown in both branches, so it stays visible in either state of the
            // toggle.
            if (controlsVisible) {
                mBinding.ivClose.gone()
                mBinding.ivResize.gone()
                mBinding.ivColor.gone()
                mBinding.ivPreview.gone()
                mBinding.tvApply.gone()
                mBinding.tvPercent.show()
                mBinding.frAds.gone()
            } else {
                mBinding.ivClose.show()
                mBinding.ivResize.show()
                mBinding.ivColor.show()
                mBinding.ivPreview.show()
                mBinding.tvApply.show()
                mBinding.tvPercent.show()
                mBinding.frAds.show()
            }
            controlsVisible = !controlsVisible
        }

        mBinding.tvApply.setOnClick {
            // Below API 23 the check is skipped and the apply goes straight to saveAndPreview.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                // Without the draw-over permission, open the settings screen to grant it
                try {
                    val intent: Intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    overlayPermissionLauncher.launch(intent)
                } catch (ex : Exception) {
                    // If launching the settings intent throws, the exception is only logged and
                    // nothing is saved.
                    ex.printStackTrace()
                    Log.d("ApplyBatteryActivity", "onClickViews: error")
                }
            } else {
                saveAndPreview()
            }
        }
    }

    /**
     * Returns the first entry of a fixed list of vendor autostart or battery screens that resolves
     * on this device, or null when none does; earlier entries win, so the order of the array
     * decides which screen is chosen.
     */
    fun getAutoStartIntent(): Intent? {
        // Autostart settings screens of popular vendors
        val allIntents = arrayOf(
            Intent().setComponent(
                ComponentName(
                    "com.miui.securitycenter", // XIAOMI
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.letv.android.letvsafe", // LETV
                    "com.letv.android.letvsafe.AutobootManageActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.huawei.systemmanager", // HUAWEI
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.huawei.systemmanager", // HUAWEI_ANOTHER
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.huawei.systemmanager", // HUAWEI_ANOTHER
                    "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
                )
            ),

            Intent().setComponent(
                ComponentName(
                    "com.coloros.safecenter", // OPPO
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.coloros.safecenter", // OPPO
                    "com.coloros.safecenter.startupapp.StartupAppListActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.oppo.safe", // OPPO
                    "com.oppo.safe.permission.startup.StartupAppListActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.iqoo.secure", // IQOO
                    "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.iqoo.secure", // IQOO 2
                    "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.vivo.permissionmanager", // VIVO
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                )
            ),

            Intent().setComponent(
                ComponentName(
                    "com.samsung.android.lool", // SAMSUNG
                    "com.samsung.android.sm.battery.ui.BatteryActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.samsung.android.lool", // SAMSUNG 2
                    "com.samsung.android.sm.ui.battery.BatteryActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.htc.pitroad", // HTC
                    "com.htc.pitroad.landingpage.activity.LandingPageActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.asus.mobilemanager", // ASUS
                    "com.asus.mobilemanager.MainActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.transsion.phonemanager", // TRANSSION
                    "com.itel.autobootmanager.activity.AutoBootMgrActivity"
                )
            ),
        )

        allIntents.forEach {
            // resolveActivity returns null when no matching activity is installed, so each
            // candidate is probed without being launched.
            val resolveInfoList = packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY)
            if (resolveInfoList != null) return it
        }
        return null
    }

    override fun onBackPressed() {
        // Back goes through goBack() like the close button does.
        goBack()
    }

    override fun onDestroy() {
        try {
            // Removing the clock callback stops the runnable from reposting and touching views
            // after destroy; any exception from the player calls is printed so super.onDestroy
            // still runs.
            clockRunnable?.let { clockHandler.removeCallbacks(it) }
            exoPlayer?.pause()
            exoPlayer?.stop()
            exoPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Keys of the two intent extras that carry the video path into this screen.
         */
        private const val KEY_VIDEO_PATH_DOWNLOAD = "KEY_PATH_VIDEO_DOWNLOAD"
        private const val KEY_VIDEO_PATH_LOCAL = "KEY_PATH_VIDEO_LOCAL"
        /**
         * Preference keys written by saveAndPreview; KEY_VIDEO_PATH is also read by
         * getCurrentVideo.
         */
        private const val KEY_VIDEO_PATH = "KEY_PATH_VIDEO"
        private const val KEY_COLOR = "KEY_COLOR"
        private const val KEY_RESIZE = "KEY_RESIZE"

        private const val DEFAULT_COLOR = "FFFFFF"

        // Size values stored under KEY_RESIZE
        private const val VALUE_FILL = 1
        private const val VALUE_FIT = 2
        private const val DEFAULT_SIZE = VALUE_FILL

        // Resize modes of the player view
        private const val RESIZE_MODE_FIT = 0
        private const val RESIZE_MODE_ZOOM = 4
    }
}

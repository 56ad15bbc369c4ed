/*
 * Previews a charging-animation video on a looping ExoPlayer and lets the user either apply it or
 * download it first. initContent reads a PhotoModel or a local path from the intent and plays a
 * local copy when one exists, otherwise the remote URL. It also starts a clock that ticks every
 * second, posts a battery status task and loads or shows a native ad. The download button opens
 * ApplyBatteryActivity for a file that is already saved, shows the no-network dialog when offline,
 * or queues a Fetch download whose outcome goes to CompletedFlow or FailedFlow. dialogLoading is
 * shared: playback and the download path show it, and player readiness or a player error dismisses
 * it.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.download

import android.content.Context
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.AdManager
import app.ads.RemoteFlags
import utils.NetworkUtils
import androidx.core.os.bundleOf
import app.ui.base.BaseActivity
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import app.databinding.PlayerScreenBinding
import dialog.LoadingDialog
import dialog.NoNetworkDialog
import extensions.ViewUtils
import app.feature.DownloadListener
import app.feature.MediaFileUtils
import app.data.repository.AppGraph
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.video.VideoSize
import ads.AdsHelper
import ads.AdCallback
import ads.NativeAdHolder
import tasks.BatteryStatusTask
import tasks.CompletedFlow
import tasks.FailedFlow
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Full-screen preview screen bound to PlayerScreenBinding; the layout id comes from
 * getLayoutResId.
 */
class DownloadActivity : BaseActivity<PlayerScreenBinding>() {
    /**
     * Null until playVideo builds a player; onDestroy stops and releases whatever instance it
     * holds at that point.
     */
    private var player: ExoPlayer? = null
    /**
     * Both dialogs are created in initContent; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogNetwork: NoNetworkDialog
    lateinit var dialogLoading: LoadingDialog
    /**
     * Replaced by a fresh main-looper Handler in initContent before the battery task is posted to
     * it.
     */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun getLayoutResId(): Int {
        return R.layout.activity_download_battery
    }

    /**
     * Self-rescheduling clock tick, kept in a field so onDestroy can remove it from clockHandler.
     */
    private var clockRunnable: Runnable? = null
    private val clockHandler = Handler(Looper.getMainLooper())
    /**
     * Set only from the KEY_PATH_VIDEO_LOCAL extra; when non-null, the download button forwards it
     * to the apply screen.
     */
    private var localVideoPath: String? = null
    private var photoModel: PhotoModel? = null


    override fun setupClickListeners() {
        ViewUtils.setClickListener(mBinding.ivClose) {
            goBack()
        }

        ViewUtils.setClickListener(mBinding.lnDownload) {
            // The saved name is everything from the last "/" of model.path, slash included, so
            // "anim/fire.mp4" gives download dir + "/fire.mp4". model.path must contain "/",
            // because lastIndexOf returns -1 otherwise and substring(-1) throws. The folder is the
            // one downloadVideo saves this type to; a model without a type comes from the
            // Downloaded tab, whose files are in the video download dir.
            photoModel?.let { model ->
                val downloadPath =
                    (if (model.type == "mp4" || model.type.isEmpty()) MediaFileUtils.getVideoDownloadDir(this)
                    else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/battery_charging") +
                            model.path.substring(model.path.lastIndexOf("/"))
                if (File(downloadPath).exists()) { // Video already downloaded

                    // The existing file goes to the apply screen under KEY_PATH_VIDEO_DOWNLOAD, so
                    // nothing is fetched again.
                    openActivity(
                        ApplyBatteryActivity::class.java,
                        bundleOf(Pair("KEY_PATH_VIDEO_DOWNLOAD", downloadPath))
                    )

                } else {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        dialogNetwork.show()
                    } else {
                        // The name passed to downloadVideo keeps its leading slash, e.g.
                        // "/fire.mp4"; java.io.File(parent, child) resolves that under the parent
                        // directory, not at the filesystem root.
                        dialogLoading.show()
                        downloadVideo(
                            this, AppGraph.mediaUrl(model.path),
                            downloadPath,
                            model.path.substring(model.path.lastIndexOf("/")),
                            model.type
                        )
                    }
                }
            }

            // Runs separately from the photoModel branch above, so a local path from the intent
            // opens the apply screen under KEY_PATH_VIDEO_LOCAL whether or not a model was passed.
            localVideoPath?.let { path ->
                openActivity(
                    ApplyBatteryActivity::class.java,
                    bundleOf(Pair("KEY_PATH_VIDEO_LOCAL", path))
                )
            }

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back press takes the same goBack route as the close button.
        goBack()
    }


    override fun initContent() {
        dialogLoading = LoadingDialog(this)
        // The network dialog's callback dismisses the dialog and finishes the activity, so the
        // user leaves this screen.
        dialogNetwork = NoNetworkDialog(this) {
            dialogNetwork.dismiss()
            finish()
        }
        // Cancelable, so back can dismiss the loading dialog before playback is ready or the
        // download ends.
        dialogLoading.setCancelable(true)
        // On API 33+ the typed getSerializableExtra overload is used; older versions cast with
        // as?, so a missing or wrong-typed extra leaves photoModel null and nothing plays.
        photoModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(
                    "KEY_INTENT_PHOTO_MODEL",
                    PhotoModel::class.java
                )
            else
                intent.getSerializableExtra("KEY_INTENT_PHOTO_MODEL") as? PhotoModel

        // Only the video download dir is checked, whatever model.type is. For example,
        // "anim/fire.mp4" checks dir + "/fire.mp4"; if that file is absent, the URL from
        // AppGraph.mediaUrl("anim/fire.mp4") is played instead.
        photoModel?.let { model ->
            val finalUrl = if (File(
                    MediaFileUtils.getVideoDownloadDir(this) + model.path.substring(
                        model.path.lastIndexOf("/")
                    )
                ).exists()
            ) {
                // File already exists, use local file
                MediaFileUtils.getVideoDownloadDir(this) + model.path.substring(model.path.lastIndexOf("/"))
            } else {
                // File doesn't exist, use remote URL
                AppGraph.mediaUrl(model.path)
            }
            playVideo(finalUrl)
        }
        // A local path extra also calls playVideo, so when both extras are present playVideo runs
        // twice and player ends up holding the second instance.
        intent.getStringExtra("KEY_PATH_VIDEO_LOCAL")?.let {
            localVideoPath = it
            playVideo(it)
        }

        // Each tick writes a 24-hour "HH:mm" time to actionView and a long English date to
        // titleView. It then re-posts itself 1000 ms later until onDestroy removes it.
        clockRunnable = object : Runnable {
            override fun run() {
                val currentTimeMillis = System.currentTimeMillis()
                // The formatters are created anew on every tick; this runs on the main looper
                // only.
                val dateTimeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                val dateTimeString = dateTimeFormat.format(Date(currentTimeMillis))
                mBinding.actionView.text = dateTimeString
                // Additional Date Part
                val dateFormat = SimpleDateFormat(
                    "EEEE, dd MMMM yyyy",
                    Locale.ENGLISH
                )
                val dateString = dateFormat.format(Date(currentTimeMillis))
                mBinding.titleView.text = dateString
                clockHandler.postDelayed(this, 1000)
            }
        }
        // The first tick comes one second after initContent, so until then both views show
        // whatever the layout set.
        clockHandler.postDelayed(clockRunnable!!, 1000)

        val batteryManager =
            getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        mainHandler = Handler(Looper.getMainLooper())
        // Posted once on the main thread with the battery manager and this activity.
        mainHandler.post(BatteryStatusTask(batteryManager, this))

        // With the remote flag off, the ad container is cleared. With it on, an ad cached in
        // AdManager is shown directly; otherwise one is loaded and cached for later use.
        if (RemoteFlags.isNativeDownloadEnabled()) {
            if (AdManager.getSplashAd() == null) {
                AdsHelper.getInstance().loadNativeAd(
                    this,
                    "ca-app-pub-0000000000000000/0000000000",
                    mBinding.frameLayout,
                    mBinding.includedBar.shimmerNativeLarge,
                    object : AdCallback() {
                        // Either failure clears frameLayout, so no empty ad container stays on
                        // screen.
                        override fun onAdFailedToLoad() {
                            mBinding.frameLayout.removeAllViews()
                        }

                        override fun onAdFailedToShow() {
                            mBinding.frameLayout.removeAllViews()
                        }

                        override fun onNativeAdLoaded(ad: NativeAdHolder?) {
                            // Storing the loaded ad makes the next visit take the showNativeAd
                            // branch instead of loading again.
                            AdManager.setSplashAd(ad)
                        }
                    })
            } else {
                AdsHelper.getInstance().showNativeAd(
                    this,
                    AdManager.getSplashAd(), mBinding.frameLayout,
                    mBinding.includedBar.shimmerNativeLarge
                )
            }
        } else {
            mBinding.frameLayout.removeAllViews()
        }

    }

    /**
     * Builds a new player on every call and binds it to playerView. Decoder fallback lets
     * ExoPlayer try another decoder when the preferred one fails to initialise. The same code path
     * handles both remote URLs and local file paths, through Uri.parse.
     */
    private fun playVideo(finalUrl: String) {

        val playerBuilder = ExoPlayer.Builder(this)
        val renderersFactory = DefaultRenderersFactory(this)
        renderersFactory.setEnableDecoderFallback(true)
        playerBuilder.setRenderersFactory(renderersFactory)
        player = playerBuilder.build()

        mBinding.playerView.player = player
        val uri = Uri.parse(finalUrl)
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(uri)
        val mediaItem = mediaItemBuilder.build()
        player?.setMediaItems(listOf(mediaItem))
        player?.prepare()
        player?.play()
        // REPEAT_MODE_ONE loops the single item endlessly, which makes the preview act as a
        // continuous animation.
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.playWhenReady = true
        // The loading dialog stays up until the listener sees STATE_READY or the error callback
        // onPlayerError runs. Both paths dismiss it.
        dialogLoading.show()
        player?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Every state is logged. Only STATE_READY changes the UI.
                when (playbackState) {
                    Player.STATE_IDLE -> Log.d("DownloadActivity", "onPlayerStateChanged: STATE_IDLE")
                    Player.STATE_BUFFERING -> Log.d(
                        "DownloadActivity",
                        "onPlayerStateChanged: STATE_BUFFERING"
                    )

                    Player.STATE_READY -> {
                        Log.d(
                            "DownloadActivity",
                            "onPlayerStateChanged: STATE_READY"
                        )
                        dialogLoading.dismiss()
                    }

                    Player.STATE_ENDED -> Log.d("DownloadActivity", "onPlayerStateChanged: STATE_ENDED")
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                dialogLoading.dismiss()
            }


            // This and the remaining overrides are empty and leave the player's default behaviour
            // unchanged.
            override fun onEvents(player: Player, events: Player.Events) {

            }


            override fun onSurfaceSizeChanged(width: Int, height: Int) {
            }

            override fun onAvailableCommandsChanged(commands: Player.Commands) {
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            }

            override fun onSkipSilenceEnabledChanged(enabled: Boolean) {

            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            }

            override fun onVolumeChanged(volume: Float) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            }

            override fun onRenderedFirstFrame() {

            }

            override fun onPlaybackSuppressionReasonChanged(reason: Int) {

            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {

            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int
            ) {

            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
            }

            override fun onCues(cues: List<Cue>) {
            }

            override fun onTracksChanged(tracks: Tracks) {
            }

            override fun onMetadata(metadata: Metadata) {
            }

            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
            }

        })
        player?.playWhenReady = true

    }

    /**
     * The target file is chosen from type. "mp4" maps to the video download dir; any other value,
     * the empty string included, maps to Pictures/battery_charging, which is created if absent.
     * downloadPath is passed on to CompletedFlow, while the request itself writes to filePath.
     */
    private fun downloadVideo(
        context: Context,
        url: String,
        downloadPath: String,
        videoName: String,
        type: String
    ) {
        // Define the URL and file destination
        val fileName = videoName
        val filePath = when (type) {
            "mp4" -> {
                File(MediaFileUtils.getVideoDownloadDir(context), fileName)
            }

            else -> {
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString() + "/battery_charging"
                ).also {
                    // mkdirs also creates missing parent folders; its boolean result is not
                    // checked.
                    if (!it.exists()) {
                        it.mkdirs()
                    }
                }
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString() + "/battery_charging", fileName
                )
            }
        }

        // Fetch Configuration
        val fetchConfiguration = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(3)
            .build()

        // Initialize Fetch
        val fetch: Fetch = Fetch.Impl.getInstance(fetchConfiguration)

        // Both flow objects are built once per downloadVideo call and shared by the enqueue error
        // callback and the listener.
        val completedFlow = CompletedFlow(context, downloadPath)
        val failedFlow = FailedFlow(context)
        // Local function, so it captures fetch and both flows without extra parameters.
        fun startDownload(context: Context, fileUrl: String, savePath: String) {
            val request = Request(fileUrl, savePath)
            // Completion and failure of the download reach CompletedFlow and FailedFlow through the
            // DownloadListener added below; a request that is refused at once goes to FailedFlow.
            fetch.enqueue(request, {

            }, { error: Error? ->
                failedFlow()
            })
            // The listener is added after the enqueue call, and each downloadVideo call adds a new
            // DownloadListener on the Fetch instance obtained above.
            fetch.addListener(
                DownloadListener(
                    completedFlow, fetch, failedFlow
                )
            )


        }

        // File doesn't exist, initiate download
        startDownload(context, url, filePath.path)


    }


    /**
     * Removing the clock callback keeps the runnable from writing to views after destroy. Stopping
     * and releasing frees the player's decoders. Any exception is printed, so super.onDestroy
     * still runs.
     */
    override fun onDestroy() {
        try {
            clockRunnable?.let { clockHandler.removeCallbacks(it) }
            player?.stop()
            player?.release()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}

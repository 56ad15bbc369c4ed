/*
 * Plays a looping preview of the saved charging video with clock, date and battery text laid over
 * it. initContent reads the text colour, resize mode and video path from the default shared
 * preferences. It starts a clock that reschedules itself on the main looper, builds an ExoPlayer
 * behind a loading dialog when a path is saved, and posts a BatteryStatusTask. onDestroy removes
 * the clock callback and then stops and releases the player.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.preview

import android.graphics.Color
import android.net.Uri
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import app.ui.base.BaseActivity
import extensions.ViewUtils
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import tasks.BatteryStatusTask
import app.databinding.VideoBindingBase
import dialog.LoadingDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PreviewActivity : BaseActivity<VideoBindingBase>() {
    var exoPlayer: ExoPlayer? = null
    var clockRunnable: Runnable? = null
    lateinit var dialogLoading: LoadingDialog
    var batteryHandler: Handler = Handler(Looper.getMainLooper())
    val clockHandler = Handler(Looper.getMainLooper())
    override fun initContent() {
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        // The colour is stored as hex without '#', so the default "FFFFFF" becomes "#FFFFFF"
        // (white); Color.parseColor throws IllegalArgumentException for a malformed value.
        val colorText = pref.getString("KEY_COLOR", "FFFFFF").toString()

        mBinding.timeText.setTextColor(Color.parseColor("#$colorText"))
        mBinding.dateText.setTextColor(Color.parseColor("#$colorText"))
        mBinding.batteryText.setTextColor(Color.parseColor("#$colorText"))

        // Start time
        clockRunnable = object : Runnable {
            // Each tick writes HH:mm and the full date in English whatever the device locale, then
            // posts itself 1000 ms later. The first update comes a second after start, so until
            // then the views show their layout text.
            override fun run() {
                val time =
                    SimpleDateFormat(
                        "HH:mm",
                        Locale.ENGLISH
                    ).format(Date(System.currentTimeMillis()))
                mBinding.timeText.text = time
                val dateAndTime =
                    SimpleDateFormat(
                        "EEEE, dd MMMM yyyy",
                        Locale.ENGLISH
                    ).format(Date(System.currentTimeMillis()))
                mBinding.dateText.text = dateAndTime
                clockHandler.postDelayed(this, 1000)
            }
        }
        clockHandler.postDelayed(clockRunnable!!, 1000)

        val getVideo = getVideoUrl()

        // Video
        if (getVideo != null) {

            // dialogLoading is lateinit and assigned only when a video path exists, so reading it
            // when no video is saved throws UninitializedPropertyAccessException.
            dialogLoading = LoadingDialog(this).apply {
                setCancelable(true)
            }
            dialogLoading.show()


            val renderersFactory = DefaultRenderersFactory(this).apply {
                // Lets ExoPlayer try another decoder when the first one fails to initialise,
                // instead of failing playback at once.
                setEnableDecoderFallback(true)
            }

            exoPlayer = ExoPlayer.Builder(this)
                .setRenderersFactory(renderersFactory)
                .build()

            mBinding.playerView.player = exoPlayer // Link the player with the PlayerView
            // Zoom or fit depending on the saved resize preference
            mBinding.playerView.resizeMode =
                if (pref.getString("KEY_RESIZE", "ZOOM") == "ZOOM") AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                else AspectRatioFrameLayout.RESIZE_MODE_FIT

            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(getVideo))
                .build()

            exoPlayer?.setMediaItems(listOf(mediaItem))


            exoPlayer?.prepare()
            exoPlayer?.play() // Start playing the video
            // REPEAT_MODE_ONE replays the single media item without end.
            exoPlayer?.repeatMode =
                Player.REPEAT_MODE_ONE // Set the player to repeat the video continuously
            exoPlayer?.playWhenReady = true

            exoPlayer?.addListener(PlayerEventListener(this))
            exoPlayer?.playWhenReady = true

        }

        // Battery
        val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
        // Replaces the handler made at field initialisation; both run on the main looper.
        batteryHandler = Handler(Looper.getMainLooper())
        batteryHandler.post(BatteryStatusTask(batteryManager, this))
    }

    /** The video saved by the apply screen (KEY_PATH_VIDEO), or null. */
    private fun getVideoUrl(): String? =
        PreferenceManager.getDefaultSharedPreferences(this).getString("KEY_PATH_VIDEO", null)

    override fun getLayoutResId() = R.layout.activity_preview_battery

    override fun setupClickListeners() {
        ViewUtils.setClickListener(mBinding.ivClose){
            goBack()
        }
        ViewUtils.setClickListener(mBinding.ivHome){
            // Finishes only this activity, unlike the permission screen, which clears the whole
            // task.
            openActivity(MainActivity::class.java, null)
            finish()
        }
    }

    /**
     * Back is sent through goBack, the same path the close icon takes.
     */
    override fun onBackPressed() {
        goBack()
    }

    override fun onDestroy() {
        try {
            // The clock callback is removed first so that no pending tick writes to the views
            // after destruction; an exception from stop or release is printed so super.onDestroy
            // still runs.
            clockRunnable?.let(clockHandler::removeCallbacks)
            exoPlayer?.stop()
            exoPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}

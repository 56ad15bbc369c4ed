/*
 * Builds the whole screen in initContent. It lets the window show over the lock screen and colours
 * the three texts from the saved hex colour. It then starts a one-second clock loop and a battery
 * status task, and plays the saved video on loop through ExoPlayer. onDestroy undoes the clock
 * loop, the unplug receiver and the player, each of which initContent set up.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.charging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.databinding.PlayerInfoBinding
import app.ui.base.BaseActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.service.BatteryService
import tasks.BatteryStatusTask
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import utils.getPrefs

/**
 * The charging screen BatteryService opens when the charger is plugged in: the applied video
 * with clock, date and battery percent in the applied colour. A tap or unplugging closes it.
 */
class BatteryChargingActivity : BaseActivity<PlayerInfoBinding>() {
    /**
     * Created in initContent and released in onDestroy.
     */
    var exoPlayer: ExoPlayer? = null
    private val clockHandler = Handler(Looper.getMainLooper())

    /**
     * Reposts itself every 1000 ms on the main looper until onDestroy removes it. HH is the
     * 24-hour clock, so 2:05 pm shows as 14:05, and both formats use English names whatever the
     * app language is.
     */
    private val clockRunnable = object : Runnable {
        override fun run() {
            val now = Date(System.currentTimeMillis())
            mBinding.timeView.text = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(now)
            mBinding.dateView.text = SimpleDateFormat("EEEE, dd MMMM", Locale.ENGLISH).format(now)
            clockHandler.postDelayed(this, 1000)
        }
    }

    private val unplugReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun getLayoutResId() = R.layout.activity_battery_charging

    override fun initContent() {
        // Shown over the lock screen, where the charger is usually plugged in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        val prefs = getPrefs(this)
        // KEY_COLOR is stored as hex without the '#'. For example, the default FFFFFF becomes
        // #FFFFFF, which is white. A stored value that is not valid hex makes parseColor throw
        // IllegalArgumentException.
        val color = Color.parseColor("#" + prefs.getString("KEY_COLOR", "FFFFFF"))
        mBinding.timeView.setTextColor(color)
        mBinding.dateView.setTextColor(color)
        mBinding.percentView.setTextColor(color)
        // Runs the first tick directly so the texts are filled at once; each tick then schedules
        // the next.
        clockRunnable.run()
        BatteryStatusTask(getSystemService(BATTERY_SERVICE) as BatteryManager, this).run()

        exoPlayer = ExoPlayer.Builder(this).build()
        mBinding.playerView.player = exoPlayer
        // A missing key counts as ZOOM, which crops the video to fill the view; any other stored
        // value fits the whole video inside it.
        mBinding.playerView.resizeMode =
            if (prefs.getString("KEY_RESIZE", "ZOOM") == "ZOOM") AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else AspectRatioFrameLayout.RESIZE_MODE_FIT
        val path = prefs.getString(BatteryService.KEY_PATH_VIDEO, null)
        // With no saved path the player stays empty and only the clock, date and percent show.
        if (!path.isNullOrEmpty()) {
            exoPlayer?.setMediaItem(MediaItem.fromUri(Uri.parse(path)))
            // REPEAT_MODE_ONE loops the single item without end; playWhenReady starts playback as
            // soon as prepare has it ready.
            exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
            exoPlayer?.prepare()
            exoPlayer?.playWhenReady = true
        }

        // Listens for the app's own action rather than the system's, so an unplug closes the
        // screen only when BatteryService is running to send it.
        registerReceiver(unplugReceiver, IntentFilter(BatteryService.ACTION_DISCONNECTED_CHARGING))
    }

    override fun setupClickListeners() {
        // The player view takes no touches (no controller), so a tap anywhere reaches the root.
        mBinding.root.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Without this the clock loop would keep reposting itself and writing to the binding after
        // the screen is gone.
        clockHandler.removeCallbacks(clockRunnable)
        // Pairs with registerReceiver in initContent; leaving it registered would leak this
        // activity.
        unregisterReceiver(unplugReceiver)
        exoPlayer?.release()
        super.onDestroy()
    }
}

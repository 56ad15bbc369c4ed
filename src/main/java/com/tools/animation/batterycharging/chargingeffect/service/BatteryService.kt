/*
 * Runs as a foreground service whose notification is posted in onCreate. The same method registers
 * powerReceiver, and onDestroy unregisters it. Each plug or unplug event is sent on again under
 * this class's own action names. A plug event also goes through showChargingScreen, which checks
 * two preferences before it starts BatteryChargingActivity in a new task.
 */
package com.tools.animation.batterycharging.chargingeffect.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.charging.BatteryChargingActivity
import utils.getPrefs

/**
 * Foreground service that watches the charger. On every plug / unplug it tells the app
 * (ACTION_CONNECTED_CHARGING / ACTION_DISCONNECTED_CHARGING) and, when the charging animation is
 * enabled and a video has been applied, opens the charging screen.
 */
class BatteryService : Service() {

    /**
     * Hears events only between registerReceiver in onCreate and unregisterReceiver in onDestroy.
     */
    private val powerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_POWER_CONNECTED -> {
                    sendBroadcast(Intent(ACTION_CONNECTED_CHARGING))
                    showChargingScreen()
                }
                // An unplug only sends the broadcast here; BatteryChargingActivity listens for it
                // and closes itself.
                Intent.ACTION_POWER_DISCONNECTED -> sendBroadcast(Intent(ACTION_DISCONNECTED_CHARGING))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs first, so the service is promoted to the foreground with its notification at once.
        startForeground(NOTIFICATION_ID, buildNotification())
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        registerReceiver(powerReceiver, filter)
    }

    /**
     * START_STICKY has the system recreate the service after killing it; the intent may then be
     * null, and this method does not read it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        unregisterReceiver(powerReceiver)
        super.onDestroy()
    }

    private fun showChargingScreen() {
        val prefs = getPrefs(this)
        if (!prefs.getBoolean(KEY_ENABLE_ANIMATION, true)) return
        // A missing or empty path both mean no video has been applied, so nothing opens.
        if (prefs.getString(KEY_PATH_VIDEO, null).isNullOrEmpty()) return
        // FLAG_ACTIVITY_NEW_TASK is needed because a Service context has no task to start an
        // activity into.
        startActivity(
            Intent(this, BatteryChargingActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun buildNotification() = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(getString(R.string.charging_service_running))
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .setOngoing(true)
        .build()
        .also {
            // The channel is created after the notification object is built but before
            // startForeground receives it. On O and later a notification is posted to a channel
            // that must already exist, and creating the same channel id again is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW
                )
                getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
            }
        }

    companion object {
        const val ACTION_CONNECTED_CHARGING = "ACTION_CONNECTED_CHARGING"
        const val ACTION_DISCONNECTED_CHARGING = "ACTION_DISCONNECTED_CHARGING"

        /** Boolean pref written by the settings switch; the animation is on until turned off. */
        const val KEY_ENABLE_ANIMATION = "KEY_ENABLE_ANIMATION"
        const val KEY_PATH_VIDEO = "KEY_PATH_VIDEO"

        private const val CHANNEL_ID = "battery_service"
        /**
         * startForeground rejects an id of zero, so this must stay non-zero.
         */
        private const val NOTIFICATION_ID = 1001
    }
}

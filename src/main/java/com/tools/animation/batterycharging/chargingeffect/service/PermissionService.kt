package com.tools.animation.batterycharging.chargingeffect.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity

/**
 * Runs while PermissionActivity is open (it starts and stops this service). It checks the
 * overlay permission every CHECK_INTERVAL_MS; once the user grants it in the system settings, it
 * brings the app back on its main screen and stops.
 */
class PermissionService : Service() {

    private val handler = Handler(Looper.getMainLooper())

    private val checkPermission = object : Runnable {
        override fun run() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this@PermissionService)) {
                val intent = Intent(this@PermissionService, MainActivity::class.java)
                // A new task without the permission and settings screens behind the main screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                stopSelf()
            } else {
                handler.postDelayed(this, CHECK_INTERVAL_MS)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handler.removeCallbacks(checkPermission)
        handler.post(checkPermission)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(checkPermission)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val CHECK_INTERVAL_MS = 500L
    }
}

package com.tools.animation.batterycharging.chargingeffect.service

import android.content.Context
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.charging.util.ChargingHelpers
import java.util.concurrent.TimeUnit

/**
 * Periodic work that restarts BatteryService whenever the system has stopped it.
 */
class ServiceWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        ChargingHelpers.startBatteryServiceIfStopped(applicationContext)
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "BatteryServiceWorker"

        /** Schedules the check every 15 minutes (the shortest period WorkManager allows). */
        fun start(context: Context) {
            val request = PeriodicWorkRequestBuilder<ServiceWorker>(15, TimeUnit.MINUTES).build()
            workManager(context).enqueueUniquePeriodicWork(
                WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request
            )
        }

        // The library's start-up provider is not merged into this app's manifest, so WorkManager
        // is set up here on first use.
        private fun workManager(context: Context): WorkManager = try {
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
            WorkManager.getInstance(context)
        }
    }
}

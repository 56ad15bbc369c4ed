package tasks

import android.annotation.SuppressLint
import android.app.Activity
import android.os.BatteryManager
import android.widget.TextView
import com.tools.animation.batterycharging.chargingeffect.R

/**
 * Shows the battery percent in the screen's tv_percent and repeats every second while the screen's
 * views are attached.
 */
class BatteryStatusTask(private val batteryManager: BatteryManager, private val activity: Activity) : Runnable {
    @SuppressLint("SetTextI18n")
    override fun run() {
        val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val percentView = activity.findViewById<TextView>(R.id.tv_percent)
        percentView.text = "$level%"
        percentView.postDelayed(this, 1000)
    }
}

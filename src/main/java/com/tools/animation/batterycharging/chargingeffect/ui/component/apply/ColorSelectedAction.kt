package com.tools.animation.batterycharging.chargingeffect.ui.component.apply

import android.graphics.Color
import android.widget.TextView
import com.tools.animation.batterycharging.chargingeffect.R

/** A colour applied in the colour sheet: kept for saving and shown on the clock, date and percent. */
class ColorSelectedAction(private val activity: ApplyBatteryActivity) : (String) -> Unit {
    override fun invoke(color: String) {
        activity.selectedColor = color
        for (id in intArrayOf(R.id.tv_time, R.id.tv_date, R.id.tv_percent)) {
            activity.findViewById<TextView>(id).setTextColor(Color.parseColor("#$color"))
        }
    }
}

package com.tools.animation.batterycharging.chargingeffect.ui.component.apply

import android.view.View
import android.widget.TextView
import com.tools.animation.batterycharging.chargingeffect.R

/** The colour sheet closed: tv_apply, hidden while the sheet was open, comes back. */
class ColorCancelAction(private val activity: ApplyBatteryActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<TextView>(R.id.tv_apply).visibility = View.VISIBLE
    }
}

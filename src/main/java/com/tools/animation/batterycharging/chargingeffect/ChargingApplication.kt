package com.tools.animation.batterycharging.chargingeffect

import android.app.Application
import app.ui.base.AppApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager

/** The app's Application: holds the application component the Hilt runtime reads. */
class ChargingApplication : Application(), GeneratedComponentManager<Any> {

    private val component by lazy { AppApplicationComponent() }

    override fun generatedComponent(): Any = component
}

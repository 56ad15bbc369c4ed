package com.tools.animation.batterycharging.chargingeffect.ui.component.see_more

import android.content.Intent
import app.ads.AdManager
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity
import ads.AdCallback

/**
 * The see-more interstitial's callback: once the ad is over it starts the 40-second cooldown and
 * opens the chosen wallpaper in DownloadActivity.
 */
class DownloadAdCallback(
    private val activity: SeeMoreActivity,
    private val photoModel: PhotoModel
) : AdCallback() {
    override fun onNextAction() {
        AdManager.lastShownTime = System.currentTimeMillis()
        val intent = Intent(activity, DownloadActivity::class.java)
        intent.putExtra("KEY_INTENT_PHOTO_MODEL", photoModel)
        activity.startActivity(intent)
    }
}

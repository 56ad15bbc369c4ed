/*
 * Shows a screen that asks for the draw-over-other-apps permission and moves on to MainActivity
 * once that permission is held. initContent makes this activity AdManager's shared ad listener,
 * tries to show a native ad, and starts PermissionService if ActivityManager does not list it as
 * running. onDestroy stops the service and lets go of the listener. The ad can be attempted twice,
 * at start and again from onAdLoaded, and adLoaded keeps it from being shown more than once.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.permision

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import utils.NetworkUtils
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.base.BaseActivity
import extensions.ViewUtils
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.service.PermissionService
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import app.charging.util.ChargingHelpers
import ads.AdsHelper
import app.ads.AdManager
import app.ads.AdStateListener
import app.ads.RemoteFlags
import app.listeners.MultiCallback
import app.databinding.PermissionBindingBase

class PermissionActivity : BaseActivity<PermissionBindingBase>(), AdStateListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Becomes true once the ad is handed to AdsHelper and never goes back to false, so later
     * onAdLoaded calls leave the shown ad alone.
     */
    var adLoaded = false
    override fun getLayoutResId() = R.layout.activity_permission

    override fun initContent() {
        AdManager.adStateListener = this@PermissionActivity
        loadNativeAd()
        val serviceClass = PermissionService::class.java
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE asks for every running service, and the match is made on the class
        // name alone.
        val isRunning = manager.getRunningServices(Integer.MAX_VALUE).any {
            it.service.className == serviceClass.name
        }
        if (!isRunning) {
            val intent = Intent(this@PermissionActivity, serviceClass)
            startService(intent)
        }
    }

    /**
     * The ad is shown only when the remote flag is on, the network is up and no ad has been shown
     * yet; otherwise the shimmer is hidden. If AdManager holds no ad yet, the shimmer is hidden
     * and onAdLoaded later retries this same path.
     */
    fun loadNativeAd() {
        if (RemoteFlags.isNativePermissionEnabled() && NetworkUtils.isNetworkAvailable(this)) {
            if (!adLoaded) {
                if (AdManager.wallpaperAd != null) {
                    mBinding.shimmerAds.shimmerNativeLarge.visibility = View.VISIBLE
                    adLoaded = true
                    AdsHelper.getInstance().showNativeAd(
                        this,
                        AdManager.wallpaperAd,
                        mBinding.contentFrame,
                        mBinding.shimmerAds.shimmerNativeLarge
                    )
                } else {
                    mBinding.shimmerAds.shimmerNativeLarge.visibility = View.GONE
                }

            }
        } else {
            mBinding.shimmerAds.shimmerNativeLarge.visibility = View.GONE
        }
    }

    /**
     * Registered as a property initializer so that registration happens while the activity is
     * being constructed, before it starts, as the result API requires.
     */
    val overlayPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiCallback(this, 23)
    )


    /**
     * Only toggles shimmer visibility from the current ad and never calls loadNativeAd, so it does
     * not hand a new ad to the layout.
     */
    override fun onAdDismissed() {
        if (AdManager.wallpaperAd != null) {
            ViewUtils.show(mBinding.shimmerAds.shimmerNativeLarge)
        } else {
            ViewUtils.hide(mBinding.shimmerAds.shimmerNativeLarge)
        }

    }

    override fun onDestroy() {
        if (ChargingHelpers.isServiceRunning(this, PermissionService::class.java)) {
            stopService(Intent(this, PermissionService::class.java))
        }
        // The shared ad listener is let go with this screen, unless a later screen has taken it.
        if (AdManager.adStateListener === this) AdManager.adStateListener = null
        super.onDestroy()
    }

    override fun setupClickListeners() {

        ViewUtils.setClickListener(mBinding.trCheck){
            // Below API 23 overlays need no runtime grant, so that branch goes straight to
            // MainActivity; finishAffinity also closes the activities beneath this one in the
            // task, so back does not return here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                overlayPermissionLauncher.launch(intent)
            } else {
                openActivity(MainActivity::class.java, null)
                finishAffinity()
            }
        }

        ViewUtils.setClickListener(mBinding.btnContinue){
            // Same check and outcome as the trCheck listener, so either view leads to the
            // permission screen or to MainActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                overlayPermissionLauncher.launch(intent)
            } else {
                openActivity(MainActivity::class.java, null)
                finishAffinity()
            }
        }
    }

    override fun onAdLoaded() {
        loadNativeAd()
    }

}

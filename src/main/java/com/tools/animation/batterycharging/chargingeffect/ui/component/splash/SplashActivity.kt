/*
 * Shows the splash screen while Firebase Remote Config is fetched, preloads native ads for the
 * language and onboarding screens, and loads a splash interstitial through AdMob or AppLovin
 * according to the mediation provider. initContent starts the config fetch and a SplashThread;
 * when fetchAndActivate completes, RemoteFlags.remoteConfigReady is set and onReady runs.
 * preloadAds reads every flag only once remoteConfigReady is true and treats an unready config or
 * a read error as false, so calling it before the fetch finishes skips all flag-gated ads. The
 * interstitial load arms a 5-second delay task and a 25-second timeout task on the shared
 * AdsHelper instance, and onResume posts a show task one second later whose callback opens
 * LanguageActivity.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.splash

import android.content.Intent
import android.os.Handler
import android.util.Log

import utils.NetworkUtils

import ads.AdCallback
import ads.AdsHelper
import adcontrol.AdmobSplashLoadListener
import adcontrol.AdmobSplashShowListener
import adcontrol.AppLovinSplashLoadListener
import adcontrol.AppLovinSplashShowListener

import admob.AdmobSplashDelayTask
import admob.AdmobSplashLoadCallback
import admob.AdmobSplashShowTask
import admob.AdmobSplashTimeoutTask

import applovin.AppLovinSplashAdListener
import applovin.AppLovinSplashDelayTask
import applovin.AppLovinSplashShowTask
import applovin.AppLovinSplashTimeoutTask

import app.ads.RemoteFlags
import app.ads.AdManager
import app.ads.ExitAdCallback as NativeLanguageAdCallback
import app.ads.ResumeAdCallback as NativeLanguageAdCallback2
import app.ads.HomeAdCallback as NativeOnBoardingAdCallback
import app.ads.ListAdCallback as NativeOnBoardingAdCallback2

import app.ui.base.BaseActivity
import base.SplashInterCallback
import base.SplashThread

import billing.PurchaseManager

import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.language.LanguageActivity

import app.databinding.SplashBindingBase

import utils.AdsUtils

import java.util.Calendar

/**
 * Implements RemoteFlags.FlagsReadyListener so the config-fetch completion in initContent can call
 * back into onReady.
 */
class SplashActivity : BaseActivity<SplashBindingBase>(),
    RemoteFlags.FlagsReadyListener {

    companion object{
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * Each native slot is skipped while its AdManager field is non-null, so repeated calls do
         * not request that slot again. Within a slot, ad 1 is gated by a RemoteFlags helper and ad
         * 2 by a raw remote config key, and both may load.
         */
        @JvmStatic
        fun preloadAds(activity: SplashActivity){
            var isNetworkAvailable = activity.isNetworkAvailable()
            if (AdManager.exitAd == null) {
                if (RemoteFlags.isNativeLanguageEnabled() && isNetworkAvailable){
                    Log.d("AdsConfig", "loadNativeLanguage: 1");
                    AdsHelper.getInstance().loadNativeAd(activity, "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID_1", R.layout.layout_native_language, NativeLanguageAdCallback())
                }
                // Falls back to false when the config is not ready yet or getBoolean throws, so ad
                // 2 only loads after the fetch has completed.
                var nativeLanguage2 = try {
                    if (RemoteFlags.remoteConfigReady) {
                        val firebaseRemoteConfig = RemoteFlags.remoteConfig
                        firebaseRemoteConfig.getBoolean("native_language_2")
                    } else false
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

                if (nativeLanguage2 && isNetworkAvailable) {
                    Log.d("AdsConfig", "loadNativeLanguage: 2");
                    AdsHelper.getInstance().loadNativeAd(activity, "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID_2", R.layout.layout_native_language, NativeLanguageAdCallback2())
                }
            }
            // Connectivity is checked again before the onboarding slot rather than reusing the
            // earlier result.
            isNetworkAvailable = activity.isNetworkAvailable()
            if (AdManager.homeAd == null) {
                // Both NetworkUtils and the activity's own check must report a network before
                // either onboarding ad is requested.
                if (RemoteFlags.isNativeOnboardingEnabled() && NetworkUtils.isNetworkAvailable(activity) && isNetworkAvailable) {
                    Log.d("AdsConfig", "loadNativeOnBoarding: 1");
                    AdsHelper.getInstance().loadNativeAd(activity, "YOUR_NATIVE_ON_BOARDING_AD_UNIT_ID_1", R.layout.layout_native_on_boarding, NativeOnBoardingAdCallback())
                }
                var nativeOnboarding2 = try {
                    if (RemoteFlags.remoteConfigReady) {
                        val firebaseRemoteConfig = RemoteFlags.remoteConfig
                        firebaseRemoteConfig.getBoolean("native_onboarding_2")
                    } else false
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

                if (nativeOnboarding2 && NetworkUtils.isNetworkAvailable(activity) && isNetworkAvailable) {
                    Log.d("AdsConfig", "loadNativeOnBoarding: 2");
                    AdsHelper.getInstance().loadNativeAd(activity, "YOUR_NATIVE_ON_BOARDING_AD_UNIT_ID_2", R.layout.layout_native_on_boarding, NativeOnBoardingAdCallback2())
                }
            }
            // Splash interstitial: pick the ad unit and callback, or go straight to the language screen
            val (adUnitId, callback) = run selectSplashAd@{
                // The first interstitial unit wins when the device is online, inter_splash_image
                // is true and AdsUtils.canLoadAds allows it; otherwise the second unit is
                // considered.
                if (activity.isNetworkAvailable()) {
                    var isEnabled = try {
                        if (RemoteFlags.remoteConfigReady) {
                            val firebaseRemoteConfig = RemoteFlags.remoteConfig
                            firebaseRemoteConfig.getBoolean("inter_splash_image")
                        } else false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    if (isEnabled && AdsUtils.canLoadAds(activity)) {
                        Log.d("SplashActivity", "inter_splash_image: 1");
                        return@selectSplashAd Pair<String, AdCallback>("YOUR_INTER_SPLASH_AD_UNIT_ID_1", SplashInterCallback(activity))
                    }
                }
                // The bare return leaves preloadAds itself, not just the run block, so no
                // mediation load, delay task or timeout is started; the language screen opens
                // instead.
                if (!activity.isNetworkAvailable()) {
                    activity.openLanguageScreen()
                    return
                }
                var isEnabled = try {
                    if (RemoteFlags.remoteConfigReady) {
                        val firebaseRemoteConfig = RemoteFlags.remoteConfig
                        firebaseRemoteConfig.getBoolean("inter_splash_image_2")
                    } else false
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                // Example: inter_splash_image false, inter_splash_image_2 true and canLoadAds true
                // selects unit 2; if either of the last two is false the language screen opens and
                // preloadAds returns.
                if (!isEnabled || !AdsUtils.canLoadAds(activity)) {
                    activity.openLanguageScreen()
                    return
                }
                Log.d("SplashActivity", "inter_splash_image: 2");
                Pair<String, AdCallback>("YOUR_INTER_SPLASH_AD_UNIT_ID_2", SplashInterCallback(activity))
            }

            // 0 = Admob, 1 = AppLovin
            val mediationProvider = AdsHelper.getInstance().adConfig.mediationProvider
            // Only 0 and 1 start a load; any other provider value posts no tasks and loads
            // nothing, leaving navigation to other code.
            if (mediationProvider != 0) {
                if (mediationProvider == 1) {
                    val appLovin = AdsHelper.getInstance()
                    val loadListener = AppLovinSplashLoadListener(callback)
                    // Both flags are reset on the shared helper before this load's delay and
                    // timeout tasks are posted.
                    appLovin.isTimeout = false
                    appLovin.isTimeDelay = false
                    Log.i("AppLovin",
                        "loadSplashInterstitialAds  start time loading:" + Calendar.getInstance().timeInMillis
                                + " ShowLoadingSplash:" + appLovin.isShowLoadingSplash)
                    PurchaseManager.getInstance()
                    val interstitialAd = appLovin.createInterstitial(activity, adUnitId)
                    appLovin.interstitialAd = interstitialAd
                    // The delay task runs after 5 seconds and the timeout task after 25 seconds;
                    // both share the same load listener.
                    Handler().postDelayed(AppLovinSplashDelayTask(appLovin, activity, loadListener), 5000L)
                    val timeoutHandler = Handler()
                    // The timeout handler and runnable are kept on the shared helper so the
                    // pending timeout stays reachable after this method returns.
                    appLovin.timeoutHandler = timeoutHandler
                    val timeoutTask = AppLovinSplashTimeoutTask(appLovin, activity, loadListener)
                    appLovin.timeoutRunnable = timeoutTask
                    timeoutHandler.postDelayed(timeoutTask, 25000L)
                    // While this stays true, onResume's AppLovin branch does not post its show
                    // task.
                    appLovin.isShowLoadingSplash = true
                    // The listener is attached only after the interstitial has been stored on the
                    // helper.
                    interstitialAd.setListener(AppLovinSplashAdListener(appLovin, activity, loadListener))
                }
            } else {
                val admob = AdsHelper.getInstance()
                val loadListener = AdmobSplashLoadListener(callback)
                admob.isTimeout = false
                admob.isTimeDelay = false
                Log.i("AperoAdmob",
                    "loadSplashInterstitialAds  start time loading:" + Calendar.getInstance().timeInMillis
                            + "    ShowLoadingSplash:" + admob.isShowLoadingSplash)
                PurchaseManager.getInstance()
                // Uses the same 5-second delay and 25-second timeout as the AppLovin branch, but
                // requests the ad through the static requestInterstitial with a load callback.
                Handler().postDelayed(AdmobSplashDelayTask(admob, activity, loadListener), 5000L)
                val timeoutHandler = Handler()
                admob.timeoutHandler = timeoutHandler
                val timeoutTask = AdmobSplashTimeoutTask(admob, activity, loadListener)
                admob.timeoutRunnable = timeoutTask
                timeoutHandler.postDelayed(timeoutTask, 25000L)
                admob.isShowLoadingSplash = true
                AdsHelper.requestInterstitial(activity, adUnitId, AdmobSplashLoadCallback(admob, activity, loadListener))
            }
        }
    }

    /**
     * In the shown code this is set only by onReady, that is, when the remote config fetch
     * completes, not by any ad event.
     */
    @JvmField
    var splashAdClosed: Boolean = false

    override fun initContent() {
        // Initialization starts with an empty completion listener, so nothing here waits for it.
        MobileAds.initialize(this) { }

        Glide.with(this)
            .load(R.mipmap.ic_launcher)
            .into(mBinding.ivIcon)

        val isLanguageSelected = getAppPreferences().getBoolean("KEY_SELECT_LANGUAGE", false) == true
        val isFirstOnBoarding = getAppPreferences().getBoolean("KEY_FIRST_ON_BOARDING", false) == true
        // A language chosen on an earlier start applies from the first screen on.
        if (isLanguageSelected) LanguageActivity.applyLanguage(this, LanguageActivity.currentLanguage(this))

        // The listener is registered before the fetch starts so the completion callback can find
        // it.
        RemoteFlags.listener = this
        RemoteFlags.remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            // Values fetched within the last hour are served from the cache instead of being
            // fetched again.
            minimumFetchIntervalInSeconds = 3600
        }
        RemoteFlags.remoteConfig = RemoteFlags.remoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(RemoteFlags.defaultFlags)
            // Once activation completes the flags are read from it and the listener is told.
            fetchAndActivate().addOnCompleteListener {
                // addOnCompleteListener also fires when the fetch fails, so remoteConfigReady
                // becomes true either way and later reads get whatever values the config then
                // holds.
                RemoteFlags.remoteConfigReady = true
                RemoteFlags.listener?.onReady()
            }
        }

        // The thread starts right after the fetch is launched, without waiting for it to complete.
        SplashThread(this).start();

    }

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun onReady() {
        // Called from the fetch completion listener.
        splashAdClosed = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes any activities below this one in the same task, so Back
        // leaves the app entirely.
        finishAffinity()
    }

    /**
     * Passes this class's simple name as the tracking extra, then finishes the splash so Back from
     * the language screen does not return here.
     */
    fun openLanguageScreen(){
        val intent = Intent(this@SplashActivity, LanguageActivity::class.java)
        intent.putExtra("key_tracking_screen_from", this@SplashActivity.javaClass.simpleName)
        startActivity(intent)
        this@SplashActivity.finish()
    }
    /**
     * Every resume posts a show task on the main looper after 1 second, with a callback that moves
     * to the language screen.
     */
    override fun onResume() {
        super.onResume()
        val adManager = AdsHelper.getInstance()
        val  callback = object : AdCallback() {
            override fun onNextAction() {
                openLanguageScreen()
            }
        }
        // 0 = Admob, 1 = AppLovin
        val mediationProvider = adManager.adConfig.mediationProvider
        if (mediationProvider != 0) {
            if (mediationProvider == 1) {
                AdsHelper.getInstance()
                val showListener = AppLovinSplashShowListener(callback)
                // AppLovin shows only when an interstitial was created and the loading-splash flag
                // has been cleared; otherwise this resume posts nothing.
                if (AdsHelper.getInstance().interstitialAd != null && !AdsHelper.getInstance().isShowLoadingSplash) {
                    Handler(mainLooper).postDelayed(AppLovinSplashShowTask(this, showListener), 1000)
                }
            }
        } else {
            val admob = AdsHelper.getInstance()
            val showListener = AdmobSplashShowListener(callback)
            // The AdMob branch posts its show task unconditionally and leaves the readiness checks
            // to AdmobSplashShowTask.
            Handler(mainLooper).postDelayed(AdmobSplashShowTask(admob, this, showListener), 1000)
        }
    }

}

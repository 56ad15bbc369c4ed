/*
 * Builds the main screen: a three-page pager driven by a bottom bar, plus background work and ads.
 * initContent fills a MainPagerAdapter with three fragments and attaches it to a pager with
 * swiping turned off, so the bottom-bar clicks, routed through selectTab, change the page. The
 * same method also starts the battery service and the service worker. It may show a one-time
 * permission help dialog on one device brand, loads a banner when the network is up and a remote
 * flag allows it, and preloads up to two interstitials gated by further remote flags. Back press
 * finishes the whole task affinity.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.main

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.applovin.mediation.ads.MaxAdView
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.service.ServiceWorker
import app.charging.util.ChargingHelpers
import ads.AdsHelper
import admob.ShimmerAdListener
import app.ui.base.BaseActivity
import base.MainPagerAdapter
import setting.SettingFragment
import app.downloaded.DownloadedFragment
import maxads.BannerListener
import app.battery.BatteryFragment
import billing.PurchaseManager
import app.ads.AdManager
import app.ads.PrimaryInterstitialCallback
import app.ads.RemoteFlags
import app.ads.SecondaryInterstitialCallback
import app.databinding.PagerBaseBinding
import revenue.AdRevenueListener
import dialog.HelpXiaomiDialog
import java.util.Locale
import utils.NetworkUtils
import utils.getPrefs
import utils.putBoolean
import extensions.setOnClick

/**
 * mBinding, used in every method here, comes from BaseActivity and is typed by PagerBaseBinding.
 */
class MainActivity : BaseActivity<PagerBaseBinding>() {

    /**
     * Null until initContent assigns it; the order of its fragments list defines the page indices
     * that selectTab uses.
     */
    private var pagerAdapter: MainPagerAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    /**
     * Each item passes a fixed index that must match the order in which initContent adds the
     * fragments.
     */
    override fun setupClickListeners() {
        mBinding.bottomBar.lnHome.setOnClick {
            selectTab(0)
        }
        mBinding.bottomBar.lnDownloaded.setOnClick {
            selectTab(1)
        }
        mBinding.bottomBar.lnSetting.setOnClick {
            selectTab(2)
        }
    }

    override fun initContent() {
        // Written on every call, so the stored value stays true after the first run.
        putBoolean("COUNT_OPEN_APP", true, getPrefs(this))

        // Fragments are added before the adapter is attached, so index 0 is BatteryFragment, 1 is
        // DownloadedFragment and 2 is SettingFragment.
        pagerAdapter = MainPagerAdapter(supportFragmentManager, lifecycle)
        pagerAdapter?.fragments?.add(BatteryFragment())
        pagerAdapter?.fragments?.add(DownloadedFragment())
        pagerAdapter?.fragments?.add(SettingFragment())
        // With exactly three pages, a limit of 3 keeps every page built once it has been created,
        // so switching tabs does not rebuild the fragments.
        mBinding.viewPager.offscreenPageLimit = 3

        // Swiping is disabled, so page changes come through selectTab from the bottom bar.
        mBinding.viewPager.isUserInputEnabled = false

        mBinding.viewPager.adapter = pagerAdapter

        // Runs after the adapter is set, so setting currentItem has pages to move to and the bar's
        // highlight matches page 0.
        selectTab(0)

        ChargingHelpers.startBatteryServiceIfStopped(this)

        // Start the service worker
        ServiceWorker.start(this)

        // Locale.ROOT keeps the lowercase result independent of the device language, so the
        // equality check cannot be skewed by locale-specific case rules.
        val phoneBrand = Build.MANUFACTURER.lowercase(Locale.ROOT)

        if ("xiaomi" == phoneBrand) {

            // The dialog appears only while the stored flag is false or missing.
            if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PERMISSION_XIAOMI", false)) {
                HelpXiaomiDialog(this, {
                    try {
                        val intent: Intent
                        // Both branches use the same action and package and differ only in the
                        // target activity class, chosen by whether androidVersion is above 7.
                        if (NetworkUtils.androidVersion > 7) {
                            intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                            intent.setClassName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.permissions.PermissionsEditorActivity"
                            )
                        } else {
                            intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                            intent.setClassName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                            )
                        }

                        // Tells the opened screen which app's permissions to show.
                        intent.putExtra("extra_pkgname", packageName)
                        startActivity(intent)

                    } catch (e: Exception) {
                        // If the target activity is absent or refuses to start, the error is only
                        // printed and the flow continues.
                        e.printStackTrace()
                    }

                    // Runs after the try, whether or not the activity started.
                    putBoolean("PERMISSION_XIAOMI", true, getPrefs(this))
                }).show()
            }
        }

        val frameLayout = mBinding.frBanner
        // Evaluates to false when remote config is not ready yet or reading the key throws, so the
        // banner defaults to off.
        val isCollapsibleBanner = try {
            if (RemoteFlags.remoteConfigReady) {
                RemoteFlags.remoteConfig.getBoolean("Collapsible_banner_home")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        // The banner is loaded only when the network is available and the flag is true; otherwise
        // any views already in frBanner are cleared.
        if (!(NetworkUtils.isNetworkAvailable(this) && isCollapsibleBanner)){
            frameLayout.removeAllViews()
        } else {
            // Only values 1 and 0 load a banner; any other provider value leaves the container
            // empty.
            when(AdsHelper.getInstance().adConfig.mediationProvider){
                1 -> {
                    val bannerHelper = AdsHelper.getInstance()
                    val containerLayout = findViewById<FrameLayout>(R.id.banner_container)
                    val shimmerContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
                    PurchaseManager.getInstance()
                    // The shimmer acts as a placeholder while loading; the listener receives the
                    // shimmer and the container so it can react to the result.
                    shimmerContainer.visibility = View.VISIBLE
                    shimmerContainer.startShimmer()

                    val cAdView = MaxAdView("ca-app-pub-0000000000000000/1000000001", this)
                    cAdView.setRevenueListener(AdRevenueListener(this, 3))

                    val height: Int = resources.getDimensionPixelSize(R.dimen.banner_height)
                    cAdView.layoutParams =
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                    containerLayout.addView(cAdView)
                    cAdView.setListener(BannerListener(bannerHelper, shimmerContainer, containerLayout))

                    cAdView.loadAd()
                }
                0 -> {
                    val googleBanner = AdsHelper.getInstance()
                    val facebookLayout = findViewById<FrameLayout>(R.id.banner_container)
                    val shimmerContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)

                        // The request is logged only when this unit id appears in the
                        // R.array.list_id_test resource list.
                        if (listOf(*resources.getStringArray(R.array.list_id_test))
                                .contains("ca-app-pub-0000000000000000/1000000001")
                        ) {
                            AdsHelper.logAdRequest(
                                this,
                                2,
                                "ca-app-pub-0000000000000000/1000000001"
                            )
                        }
                    PurchaseManager.getInstance()
                    shimmerContainer.visibility = View.VISIBLE
                    shimmerContainer.startShimmer()

                    try {
                        val adView = com.google.android.gms.ads.AdView(this)
                        adView.adUnitId = "ca-app-pub-0000000000000000/1000000001"
                        facebookLayout.addView(adView)

                        val display: Display = windowManager.defaultDisplay
                        val outMetrics = DisplayMetrics()
                        display.getMetrics(outMetrics)
                        val density = outMetrics.density

                        // Converts the screen width to dp for the adaptive size: 1080 px at
                        // density 2.75 gives 392.7, truncated to 392.
                        val adWidth = (outMetrics.widthPixels / density).toInt()
                        val adSize =
                            com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                this,
                                adWidth
                            )
                        val layoutParams = shimmerContainer.layoutParams
                        // Turns the ad height from dp into pixels and rounds it: 50 dp at density
                        // 2.75 gives 137.5 + 0.5, which becomes 138 px. The shimmer's layout
                        // params are changed in place.
                        layoutParams.height = (adSize.height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                        adView.setAdSize(adSize)
                        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        adView.adListener = ShimmerAdListener(
                            googleBanner,
                            shimmerContainer,
                            facebookLayout,
                            adView
                        )

                        val adRequest: com.google.android.gms.ads.AdRequest =
                            com.google.android.gms.ads.AdRequest.Builder().build()
                        adView.loadAd(adRequest)
                    } catch (e: Exception) {
                        // Any failure while building or loading the banner is only printed; views
                        // added before the failure stay in place.
                        e.printStackTrace()
                    }
                }
            }
        }

        // The load is skipped while a primary interstitial is already held, so repeated calls do
        // not request another one.
        if (AdManager.primaryInterstitial == null) {
            // Follows the same fallback as the banner flag: false when config is not ready or
            // reading it throws.
            val interItem = try {
                if (RemoteFlags.remoteConfigReady) {
                    RemoteFlags.remoteConfig.getBoolean("inter_item")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            if (interItem) {
                AdsHelper.getInstance().loadAd(this, "ca-app-pub-0000000000000000/1000000002", PrimaryInterstitialCallback())
            }
        }

        // Mirrors the primary block with its own flag, unit id and callback; the two interstitials
        // are checked and loaded independently.
        if (AdManager.secondaryInterstitial == null) {
            val interWallpaper = try {
                if (RemoteFlags.remoteConfigReady) {
                    RemoteFlags.remoteConfig.getBoolean("inter_wallpaper")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (interWallpaper) {
                AdsHelper.getInstance().loadAd(this, "ca-app-pub-0000000000000000/1000000003", SecondaryInterstitialCallback())
            }
        }
    }

    /**
     * Resets all three items to their inactive icon and colour, then highlights one. For example,
     * selectTab(1) turns Home and Settings inactive, marks Download active and moves to page 1.
     */
    private fun selectTab(tabPosition: Int) {
        mBinding.bottomBar.ivHome.setImageResource(R.drawable.ic_home_1)
        mBinding.bottomBar.ivDownload.setImageResource(R.drawable.ic_download_1)
        mBinding.bottomBar.ivSetting.setImageResource(R.drawable.ic_setting_1)

        mBinding.bottomBar.tvHome.setTextColor(ContextCompat.getColor(this, R.color.color_txt_no_active))
        mBinding.bottomBar.tvDownload.setTextColor(ContextCompat.getColor(this, R.color.color_txt_no_active))
        mBinding.bottomBar.tvSetting.setTextColor(ContextCompat.getColor(this, R.color.color_txt_no_active))

        // A position outside 0..2 leaves every item inactive and does not move the page.
        when (tabPosition) {
            0 -> {
                mBinding.bottomBar.ivHome.setImageResource(R.drawable.ic_home_2)
                mBinding.bottomBar.tvHome.setTextColor(ContextCompat.getColor(this, R.color.color_txt_active))
                mBinding.viewPager.currentItem = 0
            }

            1 -> {
                mBinding.bottomBar.ivDownload.setImageResource(R.drawable.ic_download_2)
                mBinding.bottomBar.tvDownload.setTextColor(ContextCompat.getColor(this, R.color.color_txt_active))
                mBinding.viewPager.currentItem = 1
            }

            2 -> {
                mBinding.bottomBar.ivSetting.setImageResource(R.drawable.ic_setting_2)
                mBinding.bottomBar.tvSetting.setTextColor(ContextCompat.getColor(this, R.color.color_txt_active))
                mBinding.viewPager.currentItem = 2
            }
        }
    }

    /**
     * Instead of the default back handling, this finishes this activity and those below it in the
     * task that share its affinity.
     */
    override fun onBackPressed() {
        finishAffinity()
        finish()
    }
}

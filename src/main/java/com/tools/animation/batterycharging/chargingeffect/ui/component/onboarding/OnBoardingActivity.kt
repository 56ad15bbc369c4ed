/*
 * Runs a three-page onboarding pager whose button reads Next and then Get Started, plus a Skip
 * link. Both exits open MainActivity or PermissionActivity, depending on overlay permission, and
 * finish the task. The activity registers itself as AdManager.adStateListener in initContent and
 * releases it in onDestroy. Meanwhile onAdLoaded calls refreshNativeAd again, which shows the
 * cached home native ad at most once per activity. On API 23+, when overlay permission is missing,
 * it also preloads a native ad for the permission screen.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.onboarding

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.MarginPageTransformer
import app.ads.AdManager
import app.ads.AdStateListener
import app.ads.RemoteFlags
import app.ads.WallpaperAdCallback
import ads.AdsHelper
import app.logging.AnalyticsLogger
import app.data.model.OnBoardingItem
import app.databinding.OnboardingBaseBinding
import utils.NetworkUtils
import app.ui.adapter.OnBoardingAdapter
import app.ui.base.BaseActivity
import app.ui.transformer.DepthPageTransformer
import extensions.ViewUtils
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.permision.PermissionActivity

class OnBoardingActivity : BaseActivity<OnboardingBaseBinding>(), AdStateListener {

    companion object {
        private const val FIRST_PAGE_INDEX = 0

    }
    private var adapter: OnBoardingAdapter? = null
    /**
     * Mirrors the pager position, 0 to 2; onPageSelected and the title button both set it, and the
     * button uses it to choose between advancing and leaving.
     */
    private var currentPage = FIRST_PAGE_INDEX
    /**
     * Set once showNativeAd has been called, so later onAdLoaded calls do not show the ad again;
     * nothing here resets it.
     */
    private var adsRequested = false
    override fun initContent() {
        mBinding.titleView.text = getString(R.string.next)
        adapter = OnBoardingAdapter()
        mBinding.pager.adapter = adapter
        // Turning clipping off lets neighbouring pages draw outside the pager's bounds, so the
        // margin and depth transforms stay visible.
        mBinding.pager.clipToPadding = false
        mBinding.pager.clipChildren = false
        // With only three pages, a limit of 3 keeps every page attached while swiping.
        mBinding.pager.offscreenPageLimit = 3
        // The pager's first child is its internal RecyclerView, which is where over-scroll is
        // actually drawn.
        mBinding.pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val compositePageTransformer = CompositePageTransformer()
        // Converts a 16dp gap to pixels: density 2.0 gives 32 px, and 2.625 gives 42 after toInt
        // truncates.
        compositePageTransformer.addTransformer(MarginPageTransformer((16 * resources.displayMetrics.density).toInt()))
        compositePageTransformer.addTransformer(DepthPageTransformer())
        mBinding.pager.setPageTransformer(compositePageTransformer)
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Pages 0 and 1 fall through to the line that unselects the third dot, while page
                // 2 returns after selecting it. Any other position returns without changing
                // anything.
                when (position) {
                    0 -> {
                        currentPage = 0
                        mBinding.tvSkip.visibility = View.VISIBLE
                        mBinding.titleView.text = getString(R.string.next)
                        mBinding.firstIconView.setImageResource(R.drawable.ic_view_select)
                        mBinding.secondIconView.setImageResource(R.drawable.ic_view_un_select)
                    }

                    1 -> {
                        currentPage = 1
                        mBinding.tvSkip.visibility = View.VISIBLE
                        mBinding.titleView.text = getString(R.string.next)
                        mBinding.firstIconView.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.secondIconView.setImageResource(R.drawable.ic_view_select)
                    }

                    2 -> {
                        currentPage = 2
                        mBinding.tvSkip.visibility = View.GONE
                        mBinding.titleView.text = getString(R.string.get_started)
                        mBinding.firstIconView.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.secondIconView.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.thirdIconView.setImageResource(R.drawable.ic_view_select)
                        return
                    }

                    else -> return
                }
                mBinding.thirdIconView.setImageResource(R.drawable.ic_view_un_select)
            }
        })
        val itemOnBoardingArr = ArrayList<OnBoardingItem>()
        itemOnBoardingArr.add(OnBoardingItem(R.drawable.ic_on_boarding_1, R.string.title_on_boarding_1, -1))
        itemOnBoardingArr.add(OnBoardingItem(R.drawable.ic_on_boarding_2, R.string.title_on_boarding_2, -1))
        itemOnBoardingArr.add(OnBoardingItem(R.drawable.ic_on_boarding_3, R.string.title_on_boarding_3, -1))
        // The adapter's list is replaced and then refreshed, so the pager shows exactly these
        // three items.
        adapter?.let {
            it.items.clear()
            it.items.addAll(itemOnBoardingArr)
            it.notifyDataSetChanged()
        }

        // Registered before refreshNativeAd, so ad callbacks that arrive later reach this screen.
        AdManager.adStateListener = this
        refreshNativeAd()
        // Overlay permission exists only from API 23, so older devices are logged as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                AnalyticsLogger.log("Permission Granted")
            } else if(AdManager.wallpaperAd== null && RemoteFlags.isNativePermissionEnabled() && NetworkUtils.isNetworkAvailable(this)){
                AdsHelper.getInstance().loadNativeAd(this,"ca-app-pub-0000000000000000/0000000000",R.layout.layout_native_permission,
                    WallpaperAdCallback()
                )
            }
        } else {
            AnalyticsLogger.log("Permission Granted")
        }

    }

    private fun refreshNativeAd() {
        if (NetworkUtils.isNetworkAvailable(this)  && RemoteFlags.isNativeOnboardingEnabled()) {
            if (!adsRequested) {
                // Without a cached home ad, the shimmer is hidden and adsRequested stays false, so
                // a later onAdLoaded can still show the ad.
                if (AdManager.homeAd != null) {
                    mBinding.shimmerAds.shimmerNativeLarge.visibility = View.VISIBLE
                    AdsHelper.getInstance().showNativeAd(this,AdManager.homeAd,
                        mBinding.frameLayout,
                        mBinding.shimmerAds.shimmerNativeLarge
                    )
                    adsRequested = true
                } else {
                    mBinding.shimmerAds.shimmerNativeLarge.visibility = View.GONE
                }
            }
        } else {
            mBinding.shimmerAds.shimmerNativeLarge.visibility = View.GONE
        }
    }
    override fun getLayoutResId(): Int = R.layout.activity_onboarding
    override fun setupClickListeners() {
        ViewUtils.setClickListener(mBinding.tvSkip) {
            // Without overlay permission the user is sent to the permission screen first
            val classOpen: Class<*> =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (Settings.canDrawOverlays(this)) MainActivity::class.java else PermissionActivity::class.java else MainActivity::class.java
            openActivity(classOpen, null)
            // finishAffinity closes this screen and the activities below it in the task, so Back
            // does not return to onboarding.
            finishAffinity()
        }
        mBinding.titleView.setOnClickListener {
            // Below the last page, the button only advances the pager; setCurrentItem then fires
            // onPageSelected, which sets currentPage to the same value.
            if (currentPage < 2) {
                ++currentPage
                mBinding.pager.setCurrentItem(currentPage)
            } else {
                val classOpen: Class<*> =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (Settings.canDrawOverlays(
                            this
                        )
                    ) MainActivity::class.java else PermissionActivity::class.java else MainActivity::class.java
                openActivity(classOpen, null)
                finishAffinity()
            }
        }
    }

    override fun onAdDismissed() {
        // Only toggles the shimmer placeholder according to whether a home ad is cached; the ad
        // view itself is not touched here.
        if (AdManager.homeAd != null) {
            ViewUtils.show(mBinding.shimmerAds.shimmerNativeLarge)
        } else {
            ViewUtils.hide(mBinding.shimmerAds.shimmerNativeLarge)
        }
    }

    override fun onDestroy() {
        // The shared ad listener is let go with this screen, unless a later screen has taken it.
        if (AdManager.adStateListener === this) AdManager.adStateListener = null
        super.onDestroy()
    }

    /**
     * A newly loaded ad triggers another attempt, which adsRequested limits to a single display.
     */
    override fun onAdLoaded() {
        refreshNativeAd()
    }
}

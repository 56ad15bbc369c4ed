/*
 * Shows one category's photos in a three-column paged grid with an optional native ad above it,
 * and opens a detail screen when a photo is tapped. initContent reads the category from the intent
 * and creates the adapter. observeData and setupClickListeners reach the adapter only through
 * null-checks, so they do nothing if it has not been created yet. Pages flow from a Pager built on
 * the view model and category id into the adapter, and the adapter's refresh state drives the
 * progress bar and the swipe-refresh spinner. Regaining connectivity and pulling to refresh both
 * reload the list, and each tap passes through an interstitial time gate.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.see_more

import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity
import ads.AdCallback
import ads.AdsHelper
import ads.NativeAdHolder
import app.ads.AdManager
import app.ads.RemoteFlags
import app.databinding.RecyclerBindingBase
import dimens.itemSpacing
import extensions.setOnClick
import extensions.gone
import extensions.show
import app.ui.base.BaseActivity
import app.photo.PhotoAdapter
import gallery.PhotoPagingSourceFactory
import app.feature.ConnectivityLiveData
import app.feature.GridSpacingDecoration
import app.logging.AnalyticsLogger
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch

class SeeMoreActivity :
    BaseActivity<RecyclerBindingBase>() {

    override fun getLayoutResId(): Int =
        com.tools.animation.batterycharging.chargingeffect.R.layout.activity_see_more

    private val viewModel: SeeMoreViewModel by viewModels()
    /**
     * Stays null when the extra is missing or is not a CategoryModel; the title then keeps its
     * layout text and no Pager is built, so the grid stays empty.
     */
    private var category: CategoryModel? = null
    private var adapter: PhotoAdapter? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initContent() {

        // Safely get Serializable from intent based on API level
        category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("KEY_INTENT_CATEGORY", CategoryModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("KEY_INTENT_CATEGORY") as? CategoryModel
        }

        // Safely display category name
        category?.let {
            mBinding.tvTitle.text = it.name
        }

        adapter = PhotoAdapter()

        with(mBinding.rvImages) {
            setHasFixedSize(true)
            // The span count of 3 fixes the grid at three photos per row.
            layoutManager = GridLayoutManager(this@SeeMoreActivity, 3)
            addItemDecoration(GridSpacingDecoration(itemSpacing(this@SeeMoreActivity)))
            adapter = this@SeeMoreActivity.adapter
        }

        // A native ad already cached in AdManager is shown directly. Otherwise one is loaded and
        // cached on success so later screens can reuse it. A failed load or show clears the
        // container so no empty ad frame remains.
        if (RemoteFlags.isNativeListItemEnabled()) {
            val listAd = AdManager.getListAd()
            if (listAd != null) {
                AdsHelper.getInstance().showNativeAd(
                    this,
                    listAd,
                    mBinding.frNativeAd,
                    mBinding.layoutAdLoading.shimmerNativeLarge
                )
            } else {
                AdsHelper.getInstance().loadNativeAd(
                    this, "ca-app-pub-0000000000000000/0000000000",
                    mBinding.frNativeAd,
                    mBinding.layoutAdLoading.shimmerNativeLarge,
                    object : AdCallback() {
                        override fun onAdFailedToLoad() {
                            mBinding.frNativeAd.removeAllViews()
                        }

                        override fun onAdFailedToShow() {
                            mBinding.frNativeAd.removeAllViews()
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
                            AdManager.listAd = nativeAd
                        }
                    }
                )
            }
        } else {
            mBinding.frNativeAd.removeAllViews()
        }

    }


    override fun observeData() {
        // Observed with the activity as lifecycle owner, so every online emission while the screen
        // is active triggers a refresh, including one delivered right after observing starts.
        val network = ConnectivityLiveData(this)
        network.observe(this) { isOnline ->
            if (isOnline) {
                lifecycleScope.launch {
                    adapter?.refresh()
                }
            }
        }


        adapter?.let { safeAdapter ->
            safeAdapter.addLoadStateListener { loadState: CombinedLoadStates ->
                when (loadState.refresh) {
                    is LoadState.Error -> {
                        AnalyticsLogger.log("loadState: Error $loadState")
                        mBinding.progressBar.gone()
                        mBinding.srl.isRefreshing = false
                    }

                    is LoadState.NotLoading -> {
                        mBinding.progressBar.gone()
                        mBinding.srl.isRefreshing = false
                    }

                    is LoadState.Loading -> mBinding.progressBar.show()
                    else -> mBinding.progressBar.gone()
                }
            }
        }

        lifecycleScope.launch {
            category?.let { cat ->
                val seeMoreViewModel = viewModel
                // Paging starts at key 1 with 20 items per page. cachedIn ties the cached pages to
                // the view model's scope rather than the activity's.
                Pager(
                    config = PagingConfig(pageSize = 20),
                    initialKey = 1,
                    pagingSourceFactory = PhotoPagingSourceFactory(seeMoreViewModel, cat.id)
                ).flow
                    .cachedIn(seeMoreViewModel.viewModelScope)
                    .catch { AnalyticsLogger.log("catch: $it") }
                    .collect {
                        AnalyticsLogger.log("getFullWallpaper: $it")
                        // submitData suspends until the next emission; because collection runs in
                        // lifecycleScope, it is cancelled when the activity is destroyed.
                        adapter?.submitData(it)
                    }
            }

        }

        mBinding.srl.setOnRefreshListener {
            adapter?.refresh()
        }

    }

    override fun setupClickListeners() {
        mBinding.ivBack.setOnClick {
            goBack()
        }
        adapter?.let {
            it.onItemClick = { photoModel ->
                openActivity(photoModel)
            }
        }
    }

    private fun openActivity(photoModel: PhotoModel) {
        // Gate of 40 seconds since the last ad. For example, if lastShownTime is 100000 and now is
        // 130000, then diff is 90000 and the ad is skipped; from now 140000 on, diff is at least
        // 100000 and the ad may show.
        val diff = System.currentTimeMillis() - 40000
        val shouldShowMainAd = AdManager.lastShownTime <= diff

        if (shouldShowMainAd && AdManager.secondaryInterstitial != null) {
            val primary = AdManager.primaryInterstitial
            val isReady = primary != null &&
                (primary.maxInterstitialAd?.isReady == true || primary.interstitialAd != null)
            if (isReady) {
                AdsHelper.getInstance().showInterstitial(
                    this,
                    AdManager.secondaryInterstitial,
                    DownloadAdCallback(this, photoModel),
                    false
                )
                // Returning here keeps DownloadActivity from also being started directly;
                // DownloadAdCallback receives the photo for whatever follows the ad.
                return
            }
        }

        val intent = Intent(this@SeeMoreActivity, DownloadActivity::class.java)
        intent.putExtra("KEY_INTENT_PHOTO_MODEL", photoModel)
        startActivity(intent)
    }


    /**
     * Back presses go through goBack, the same path as the toolbar back icon.
     */
    override fun onBackPressed() {
        goBack()
    }
}

// Stand-in for the ad wrapper's AppLovin MAX banner listener: the stand-in banner never fills, so
// the shimmer placeholder is stopped and the banner slot emptied.
package maxads;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdsHelper;

public class BannerListener implements MaxAdListener {
    private final AdsHelper helper;
    private final ShimmerFrameLayout shimmer;
    private final FrameLayout container;

    public BannerListener(AdsHelper helper, ShimmerFrameLayout shimmer, FrameLayout container) {
        this.helper = helper;
        this.shimmer = shimmer;
        this.container = container;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.removeAllViews();
    }
}

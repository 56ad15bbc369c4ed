// Stand-in for the ad wrapper's AdMob banner listener: the stand-in banner never fills, so the
// shimmer placeholder is stopped and the banner slot emptied.
package admob;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ads.AdsHelper;

public class ShimmerAdListener extends AdListener {
    private final AdsHelper helper;
    private final ShimmerFrameLayout shimmer;
    private final FrameLayout container;
    private final AdView adView;

    public ShimmerAdListener(AdsHelper helper, ShimmerFrameLayout shimmer, FrameLayout container,
                             AdView adView) {
        this.helper = helper;
        this.shimmer = shimmer;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.removeAllViews();
    }
}

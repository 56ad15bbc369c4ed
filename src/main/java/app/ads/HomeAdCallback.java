/*
 * When a native ad loads, it is stored in AdManager.homeAd and AdManager's shared listener gets
 * onAdLoaded. A failed load sends onAdDismissed instead, and a null listener is skipped.
 */
package app.ads;

import ads.AdCallback;

public final class HomeAdCallback extends AdCallback {
    @Override
    public final void onAdFailedToLoad() {
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdDismissed();
        }
    }

    @Override
    public final void onNativeAdLoaded(ads.NativeAdHolder ad) {
        AdManager.homeAd = ad;
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdLoaded();
        }
    }


}

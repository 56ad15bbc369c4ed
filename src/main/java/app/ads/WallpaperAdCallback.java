/*
 * When a native ad loads, it is stored in AdManager.wallpaperAd and AdManager's shared listener
 * gets onAdLoaded. A failed load sends onAdDismissed instead, and a null listener is skipped.
 */
package app.ads;

import ads.AdCallback;

public final class WallpaperAdCallback extends AdCallback {

    @Override
    public final void onAdFailedToLoad() {
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdDismissed();
        }
    }

    @Override
    public final void onNativeAdLoaded(ads.NativeAdHolder ad) {
        AdManager.wallpaperAd = ad;
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdLoaded();
        }
    }


}

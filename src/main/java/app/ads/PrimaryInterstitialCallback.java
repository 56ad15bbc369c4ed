/*
 * Stores a loaded interstitial in AdManager.primaryInterstitial; only the loaded case is
 * overridden here.
 */
package app.ads;

import ads.AdCallback;

public final class PrimaryInterstitialCallback extends AdCallback {

    @Override
    public final void onInterstitialLoaded(ads.InterstitialAdHolder interstitialAd) {
        AdManager.primaryInterstitial = interstitialAd;
    }

}

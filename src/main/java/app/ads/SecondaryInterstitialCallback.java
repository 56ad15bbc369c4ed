/*
 * Stores a loaded interstitial in AdManager.secondaryInterstitial; only the loaded case is
 * overridden here.
 */
package app.ads;

import ads.AdCallback;

public final class SecondaryInterstitialCallback extends AdCallback {

    @Override
    public final void onInterstitialLoaded(ads.InterstitialAdHolder interstitialAd) {
        AdManager.secondaryInterstitial = interstitialAd;
    }


}

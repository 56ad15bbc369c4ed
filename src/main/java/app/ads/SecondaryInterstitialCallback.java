package app.ads;

import h3.k_2;

public final class SecondaryInterstitialCallback extends k_2 {

    @Override
    public final void d(i3.c_2 interstitialAd) {
        // Each load replaces the held ad, and the previous one is dropped.
        AdManager.secondaryInterstitial = interstitialAd;
    }


}

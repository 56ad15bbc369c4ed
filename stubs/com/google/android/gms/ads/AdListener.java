// Stand-in for the Google Mobile Ads SDK (AdMob): never fills, so every flow goes on.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}

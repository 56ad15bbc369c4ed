package app.ads;

import h3.k_2;

public final class ListAdCallback extends k_2 {
    @Override
    public final void b() {
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdDismissed();
        }
    }

    @Override
    public final void e(i3.d_2 ad) {
        // This writes homeAd, the same slot HomeAdCallback fills. listAd is not set by this
        // callback.
        AdManager.homeAd = ad;
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdLoaded();
        }
    }


}

package app.ads;

import h3.k_2;

public final class HomeAdCallback extends k_2 {
    @Override
    public final void b() {
        // Dismiss and load both go to the one shared AdManager.adStateListener. A null value means
        // no one is notified.
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdDismissed();
        }
    }

    @Override
    public final void e(i3.d_2 ad) {
        AdManager.homeAd = ad;
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdLoaded();
        }
    }


}

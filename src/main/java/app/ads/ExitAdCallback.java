package app.ads;

import h3.k_2;

public final class ExitAdCallback extends k_2 {

    @Override
    public final void b() {
        // The listener is read once into a local, so a concurrent reset can't cause a call on
        // null.
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdDismissed();
        }
    }

    @Override
    public final void e(i3.d_2 ad) {
        AdManager.exitAd = ad;
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdLoaded();
        }
    }

}

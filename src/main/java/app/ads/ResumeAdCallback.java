package app.ads;

import h3.k_2;

public final class ResumeAdCallback extends k_2 {

    @Override
    public final void b() {
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdDismissed();
        }
    }

    @Override
    public final void e(i3.d_2 ad) {
        // This writes exitAd, the same field ExitAdCallback writes, so the later load wins.
        AdManager.exitAd = ad;
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdLoaded();
        }
    }

}

package app.ads;

import h3.k_2;

public final class WallpaperAdCallback extends k_2 {

    @Override
    public final void b() {
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdDismissed();
        }
    }

    @Override
    public final void e(i3.d_2 ad) {
        // The field is set before notifying, so onAdLoaded can already read AdManager.wallpaperAd.
        AdManager.wallpaperAd = ad;
        AdStateListener adStateListener = AdManager.adStateListener;
        if (adStateListener != null) {
            adStateListener.onAdLoaded();
        }
    }


}

package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;

import h3.k_2;

/**
 * Static holders for loaded ads and one state listener. Each field stays null until a load
 * callback fills it.
 */
public final class AdManager {

    @SuppressLint("StaticFieldLeak")
    public static i3.d_2 splashAd;

    public static i3.d_2 getSplashAd() { return splashAd; }

    @SuppressLint("StaticFieldLeak")
    public static i3.d_2 listAd;

    public static i3.d_2 getListAd() { return listAd; }

    @SuppressLint("StaticFieldLeak")
    public static i3.d_2 languageAd;

    public static i3.d_2 getLanguageAd() { return languageAd; }


    public static i3.c_2 primaryInterstitial;
    public static i3.c_2 secondaryInterstitial;
    public static i3.c_2 applyInterstitial;

    @SuppressLint("StaticFieldLeak")
    public static i3.d_2 homeAd;

    @SuppressLint("StaticFieldLeak")
    public static i3.d_2 exitAd;

    public static long lastShownTime = 0L;

    @SuppressLint("StaticFieldLeak")
    public static i3.d_2 wallpaperAd;

    public static AdStateListener adStateListener;

    public static void preloadApplyInterstitial(Context context) {
        lh.i_2.f(context, "context");
        // A held ad makes this call return without loading.
        if (applyInterstitial == null) {
            boolean enabled = false;
            try {
                // Until remote config is ready, or if reading it throws, enabled stays false and
                // nothing loads.
                if (RemoteFlags.remoteConfigReady) {
                    pc.b_2 config = RemoteFlags.remoteConfig;
                    if (config == null) {
                        lh.i_2.l("remoteConfig");
                        throw null;
                    }
                    enabled = config.a("inter_apply");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (enabled) {
                h3.h_2.b().c(context, "ca-app-pub-0000000000000000/0000000000", new k_2() {
                    @Override
                    public final void d(i3.c_2 interstitialAd) {
                        // Storing the ad here makes later calls skip loading while it is held.
                        AdManager.applyInterstitial = interstitialAd;
                    }
                });
            }
        }
    }
}

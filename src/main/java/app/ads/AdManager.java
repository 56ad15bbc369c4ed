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

    public static void setSplashAd(i3.d_2 ad) { splashAd = ad; }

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // A held ad makes this call return without loading.
        if (applyInterstitial == null) {
            boolean enabled = false;
            try {
                // Until remote config is ready, or if reading it throws, enabled stays false and
                // nothing loads.
                if (RemoteFlags.remoteConfigReady) {
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig config = RemoteFlags.remoteConfig;
                    if (config == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }
                    enabled = config.getBoolean("inter_apply");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (enabled) {
                ads.AdsHelper.getInstance().loadAd(context, "ca-app-pub-0000000000000000/0000000000", new k_2() {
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

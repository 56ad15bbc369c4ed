/*
 * Keeps the app's preloaded ads in static slots that load callbacks fill and screens read, plus
 * one shared AdStateListener those callbacks notify. preloadApplyInterstitial starts an
 * interstitial load only when its slot is empty and the inter_apply remote flag reads true, and
 * its callback then fills that slot.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;

import ads.AdCallback;

public final class AdManager {

    /**
     * Lint's static-field warning is silenced here; an ad stored in such a field stays reachable
     * until the field is overwritten, for example through setSplashAd.
     */
    @SuppressLint("StaticFieldLeak")
    public static ads.NativeAdHolder splashAd;

    public static ads.NativeAdHolder getSplashAd() { return splashAd; }

    public static void setSplashAd(ads.NativeAdHolder ad) { splashAd = ad; }

    @SuppressLint("StaticFieldLeak")
    public static ads.NativeAdHolder listAd;

    public static ads.NativeAdHolder getListAd() { return listAd; }

    @SuppressLint("StaticFieldLeak")
    public static ads.NativeAdHolder languageAd;

    public static ads.NativeAdHolder getLanguageAd() { return languageAd; }


    /**
     * Filled by PrimaryInterstitialCallback and SecondaryInterstitialCallback; applyInterstitial
     * is filled by the callback inside preloadApplyInterstitial.
     */
    public static ads.InterstitialAdHolder primaryInterstitial;
    public static ads.InterstitialAdHolder secondaryInterstitial;
    public static ads.InterstitialAdHolder applyInterstitial;

    @SuppressLint("StaticFieldLeak")
    public static ads.NativeAdHolder homeAd;

    @SuppressLint("StaticFieldLeak")
    public static ads.NativeAdHolder exitAd;

    public static long lastShownTime = 0L;

    @SuppressLint("StaticFieldLeak")
    public static ads.NativeAdHolder wallpaperAd;

    /**
     * Only one listener is held: assigning a new one replaces the old, and null means the
     * callbacks notify no one.
     */
    public static AdStateListener adStateListener;

    public static void preloadApplyInterstitial(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // A non-null slot skips the whole load, so repeat calls keep the ad already held.
        if (applyInterstitial == null) {
            boolean enabled = false;
            try {
                if (RemoteFlags.remoteConfigReady) {
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig config = RemoteFlags.remoteConfig;
                    if (config == null) {
                        // A ready flag with an unset config throws here; the catch below prints
                        // it, enabled stays false and no load starts.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }
                    enabled = config.getBoolean("inter_apply");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (enabled) {
                ads.AdsHelper.getInstance().loadAd(context, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
                    @Override
                    public final void onInterstitialLoaded(ads.InterstitialAdHolder interstitialAd) {
                        AdManager.applyInterstitial = interstitialAd;
                    }
                });
            }
        }
    }
}

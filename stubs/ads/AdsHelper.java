// Stand-in for the ad wrapper's facade: one class for its AdMob, AppLovin, banner, native and
// interstitial helpers. Ads never fill: every load ends in the callback's failure
// (onAdFailedToLoad()), every show goes straight to its next action (onNextAction()), so each flow
// goes on.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;


public class AdsHelper {
    private static final String TAG = "AdsHelper";
    private static AdsHelper instance;

    /** Which network the wrapper uses. */
    public static class AdConfig {
        /** 0 = AdMob, 1 = AppLovin MAX. */
        public int mediationProvider = 0;
    }

    public final AdConfig adConfig = new AdConfig();

    // Splash interstitial state, reset by the splash flow before each load.
    public boolean isTimeout;
    public boolean isTimeDelay;
    public boolean isShowLoadingSplash;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    public MaxInterstitialAd interstitialAd;

    // Read only by paid-impression callbacks, which never fire since no ad ever fills.
    public Context context;
    public InterstitialAd splashAd;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized AdsHelper getInstance() {
        if (instance == null) {
            instance = new AdsHelper();
        }
        return instance;
    }

    /** Loads an interstitial: no fill, so the callback hears onAdFailedToLoad(). */
    public void loadAd(Context context, String adUnitId, AdCallback callback) {
        Log.d(TAG, "loadAd interstitial " + adUnitId + ": no fill");
        mainHandler.post(callback::onAdFailedToLoad);
    }

    /** Loads a native ad into the cache: no fill, so the callback hears onAdFailedToLoad(). */
    public void loadNativeAd(Context context, String adUnitId, int layoutRes, AdCallback callback) {
        Log.d(TAG, "loadNativeAd " + adUnitId + ": no fill");
        mainHandler.post(callback::onAdFailedToLoad);
    }

    /** Loads and shows a native ad in frame: no fill, so the placeholder goes and onAdFailedToLoad() is heard. */
    public void loadNativeAd(Activity activity, String adUnitId, FrameLayout frame,
                             ShimmerFrameLayout shimmer, AdCallback callback) {
        Log.d(TAG, "loadNativeAd " + adUnitId + ": no fill");
        hidePlaceholder(shimmer);
        mainHandler.post(callback::onAdFailedToLoad);
    }

    /** Shows a held native ad; a stand-in holder has nothing to draw, so the slot stays empty. */
    public void showNativeAd(Activity activity, NativeAdHolder nativeAd, FrameLayout frame,
                             ShimmerFrameLayout shimmer) {
        hidePlaceholder(shimmer);
        frame.removeAllViews();
    }

    /** Shows a held interstitial: none is ever held, so the flow goes straight on. */
    public void showInterstitial(Activity activity, InterstitialAdHolder interstitial, AdCallback callback,
                                 Boolean reload) {
        callback.onNextAction();
    }

    /** Starts an AppLovin MAX interstitial load for the splash. */
    public MaxInterstitialAd createInterstitial(Activity activity, String adUnitId) {
        MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
        ad.loadAd();
        return ad;
    }

    /** Requests an AdMob interstitial for the splash. */
    public static void requestInterstitial(Context context, String adUnitId,
                                           InterstitialAdLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), callback);
    }

    /** Called once the AppLovin SDK has started. */
    public void onAppLovinReady() {
        Log.d(TAG, "AppLovin SDK ready");
    }

    public static void logAdRequest(Context context, int adType, String adUnitId) {
        Log.d(TAG, "ad request type " + adType + " unit " + adUnitId);
    }

    public static void logPaidImpression(Context context, AdValue adValue, String adUnitId,
                                         String mediationAdapter, int adType) {
        Log.d(TAG, "paid impression type " + adType + " unit " + adUnitId + " via "
                + mediationAdapter + ": " + adValue.getValueMicros());
    }

    public static void logPaidImpression(Context context, MaxAd ad, int adType) {
        Log.d(TAG, "paid impression type " + adType + " (AppLovin MAX)");
    }

    private static void hidePlaceholder(ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}

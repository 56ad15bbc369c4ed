// Stand-in for the ad wrapper's splash interstitial flow: the stand-in ads never fill, so the splash goes on.
package applovin;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ads.AdsHelper;
import ads.AdCallback;

/** Hears the AppLovin MAX splash interstitial's load result. */
public class AppLovinSplashAdListener implements MaxAdListener {
    private final AdsHelper helper;
    private final Activity activity;
    private final AdCallback listener;

    public AppLovinSplashAdListener(AdsHelper helper, Activity activity, AdCallback listener) {
        this.helper = helper;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (helper.timeoutHandler != null) {
            helper.timeoutHandler.removeCallbacks(helper.timeoutRunnable);
        }
        helper.isShowLoadingSplash = false;
        helper.interstitialAd = null;
        // After a timeout the screen has already gone on.
        if (!helper.isTimeout) {
            listener.onAdFailedToLoad();
        }
    }
}

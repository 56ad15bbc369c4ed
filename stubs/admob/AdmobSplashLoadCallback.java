// Stand-in for the ad wrapper's splash interstitial flow: the stand-in ads never fill, so the splash goes on.
package admob;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdsHelper;
import ads.AdCallback;

/** Hears the AdMob splash interstitial's load result. */
public class AdmobSplashLoadCallback extends InterstitialAdLoadCallback {
    private final AdsHelper helper;
    private final Activity activity;
    private final AdCallback listener;

    public AdmobSplashLoadCallback(AdsHelper helper, Activity activity, AdCallback listener) {
        this.helper = helper;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (helper.timeoutHandler != null) {
            helper.timeoutHandler.removeCallbacks(helper.timeoutRunnable);
        }
        helper.isShowLoadingSplash = false;
        // After a timeout the screen has already gone on.
        if (!helper.isTimeout) {
            listener.onAdFailedToLoad();
        }
    }
}

// Stand-in for the ad wrapper's splash interstitial flow: the stand-in ads never fill, so the splash goes on.
package admob;

import android.app.Activity;

import ads.AdsHelper;
import ads.AdCallback;

/**
 * Runs when the splash ad took too long: the wait ends and the screen goes on. A load result
 * removes this task first.
 */
public class AdmobSplashTimeoutTask implements Runnable {
    private final AdsHelper helper;
    private final Activity activity;
    private final AdCallback listener;

    public AdmobSplashTimeoutTask(AdsHelper helper, Activity activity, AdCallback listener) {
        this.helper = helper;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        helper.isTimeout = true;
        helper.isShowLoadingSplash = false;
        listener.onAdFailedToLoad();
    }
}

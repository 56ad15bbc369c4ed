// Stand-in for the ad wrapper's splash interstitial flow: the stand-in ads never fill, so the splash goes on.
package admob;

import android.app.Activity;

import ads.AdsHelper;
import ads.AdCallback;

/**
 * Runs when the splash's minimum delay has passed. A splash ad that loaded early would be shown
 * from here; the stand-in never holds one, so only the flag is set.
 */
public class AdmobSplashDelayTask implements Runnable {
    private final AdsHelper helper;
    private final Activity activity;
    private final AdCallback listener;

    public AdmobSplashDelayTask(AdsHelper helper, Activity activity, AdCallback listener) {
        this.helper = helper;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        helper.isTimeDelay = true;
    }
}

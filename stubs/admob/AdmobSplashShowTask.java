// Stand-in for the ad wrapper's splash interstitial flow: the stand-in ads never fill, so the splash goes on.
package admob;

import android.app.Activity;

import ads.AdsHelper;
import ads.AdCallback;

/** Shows the AdMob splash interstitial once it is loaded; showing goes straight on. */
public class AdmobSplashShowTask implements Runnable {
    private final AdsHelper helper;
    private final Activity activity;
    private final AdCallback showListener;

    public AdmobSplashShowTask(AdsHelper helper, Activity activity, AdCallback showListener) {
        this.helper = helper;
        this.activity = activity;
        this.showListener = showListener;
    }

    @Override
    public void run() {
        // Nothing to show while the ad is loading or when none loaded; the load path goes on then.
        if (helper.splashAd != null && !helper.isShowLoadingSplash) {
            helper.showInterstitial(activity, null, showListener, false);
        }
    }
}

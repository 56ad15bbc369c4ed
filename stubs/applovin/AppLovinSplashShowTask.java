// Stand-in for the ad wrapper's splash interstitial flow: the stand-in ads never fill, so the splash goes on.
package applovin;

import android.app.Activity;

import ads.AdsHelper;
import ads.AdCallback;

/** Shows the AppLovin MAX splash interstitial once it is ready; showing goes straight on. */
public class AppLovinSplashShowTask implements Runnable {
    private final Activity activity;
    private final AdCallback showListener;

    public AppLovinSplashShowTask(Activity activity, AdCallback showListener) {
        this.activity = activity;
        this.showListener = showListener;
    }

    @Override
    public void run() {
        AdsHelper helper = AdsHelper.getInstance();
        if (helper.interstitialAd != null && helper.interstitialAd.isReady()) {
            helper.showInterstitial(activity, null, showListener, false);
        }
    }
}

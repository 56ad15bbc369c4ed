// Stand-in for the ad wrapper's splash interstitial flow: the stand-in ads never fill, so the splash goes on.
package applovin;

import android.app.Activity;

import admob.AdmobSplashDelayTask;
import ads.AdsHelper;
import ads.AdCallback;

/** The same task as AdmobSplashDelayTask, for the AppLovin MAX splash. */
public class AppLovinSplashDelayTask extends AdmobSplashDelayTask {
    public AppLovinSplashDelayTask(AdsHelper helper, Activity activity, AdCallback listener) {
        super(helper, activity, listener);
    }
}

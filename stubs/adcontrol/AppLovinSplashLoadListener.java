// Stand-in for the ad wrapper's splash interstitial flow: the stand-in ads never fill, so the splash goes on.
package adcontrol;

import ads.AdCallback;

/** The same pass-on as AdmobSplashLoadListener, under the name this step of the splash uses. */
public class AppLovinSplashLoadListener extends AdmobSplashLoadListener {
    public AppLovinSplashLoadListener(AdCallback callback) {
        super(callback);
    }
}

// Stand-in for the ad wrapper's splash interstitial flow: the stand-in ads never fill, so the splash goes on.
package adcontrol;

import ads.AdCallback;

/**
 * Passes the splash ad's outcome on to the screen's callback (the show step and AppLovin use it
 * through subclasses): whether the ad failed to load, failed to show or was closed, the screen's
 * next action runs.
 */
public class AdmobSplashLoadListener extends AdCallback {
    private final AdCallback callback;

    public AdmobSplashLoadListener(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad() {
        callback.onNextAction();
    }

    @Override
    public void onAdFailedToShow() {
        callback.onNextAction();
    }

    @Override
    public void onNextAction() {
        callback.onNextAction();
    }
}

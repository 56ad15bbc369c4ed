// Stand-in for the ad wrapper's splash interstitial flow: the stand-in ads never fill, so the splash goes on.
package adcontrol;

import h3.k_2;

/**
 * Passes the splash ad's outcome on to the screen's callback (the show step and AppLovin use it
 * through subclasses): whether the ad failed to load, failed to show or was closed, the screen's
 * next action runs.
 */
public class AdmobSplashLoadListener extends k_2 {
    private final k_2 callback;

    public AdmobSplashLoadListener(k_2 callback) {
        this.callback = callback;
    }

    @Override
    public void b() {
        callback.f();
    }

    @Override
    public void c() {
        callback.f();
    }

    @Override
    public void f() {
        callback.f();
    }
}

package base;

import com.tools.animation.batterycharging.chargingeffect.ui.component.splash.SplashActivity;

import h3.k_2;

/**
 * The splash interstitial's callback (for both splash ad units): once the ad is over, skipped or
 * missing, the splash goes on to the language screen.
 */
public class SplashInterCallback extends k_2 {
    private final SplashActivity activity;

    public SplashInterCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f() {
        activity.openLanguageScreen();
    }
}

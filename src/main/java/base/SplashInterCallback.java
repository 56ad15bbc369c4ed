package base;

import com.tools.animation.batterycharging.chargingeffect.ui.component.splash.SplashActivity;

import ads.AdCallback;

/**
 * The splash interstitial's callback (for both splash ad units): once the ad is over, skipped or
 * missing, the splash goes on to the language screen.
 */
public class SplashInterCallback extends AdCallback {
    private final SplashActivity activity;

    public SplashInterCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextAction() {
        activity.openLanguageScreen();
    }
}

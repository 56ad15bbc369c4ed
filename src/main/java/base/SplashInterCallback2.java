package base;

import com.tools.animation.batterycharging.chargingeffect.ui.component.splash.SplashActivity;

/** The callback of the second splash ad unit: the same as SplashInterCallback. */
public class SplashInterCallback2 extends SplashInterCallback {
    public SplashInterCallback2(SplashActivity activity) {
        super(activity);
    }
}

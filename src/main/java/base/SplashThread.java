package base;

import com.tools.animation.batterycharging.chargingeffect.ui.component.splash.SplashActivity;

/**
 * Waits off the main thread until remote config is ready (SplashActivity.onReady sets
 * splashAdClosed) or MAX_WAIT_MS has passed, then runs the splash ad flow on the main thread.
 */
public class SplashThread extends Thread {
    private static final long MAX_WAIT_MS = 5000L;
    private static final long STEP_MS = 100L;

    private final SplashActivity activity;

    public SplashThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long waited = 0L;
        try {
            while (!activity.splashAdClosed && waited < MAX_WAIT_MS) {
                Thread.sleep(STEP_MS);
                waited += STEP_MS;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                SplashActivity.preloadAds(activity);
            }
        });
    }
}

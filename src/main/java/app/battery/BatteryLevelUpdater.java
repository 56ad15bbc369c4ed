/*
 * Reads the battery percentage and writes it to the host fragment's subtitle, then reposts itself
 * on the host's handler for one second later, so it keeps running until it is removed from that
 * handler.
 */
package app.battery;

import android.annotation.SuppressLint;
import android.os.BatteryManager;

import com.tools.animation.batterycharging.chargingeffect.R;

import extensions.ViewUtils;

public final class BatteryLevelUpdater implements Runnable {
    public final BatteryManager batteryManager;

    public final BatteryFragment host;

    public BatteryLevelUpdater(BatteryManager manager, BatteryFragment context) {
        batteryManager = manager;
        host = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void run() {
        int batteryLevel = (int) batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        host.getMBinding().subtitleView.setText(batteryLevel + "%");
        if (host.needsRefresh) {
            // Boundary example: a reading of 15 while not charging triggers the low-battery
            // animation and warning; needsRefresh then turns false, so later runs only update the
            // text.
            if (batteryLevel <= 15 && !host.isCharging()) {
                host.getMBinding().lottieView.setAnimation(R.raw.animation_battery_low);
                ViewUtils.show(host.getMBinding().tvWarning);
                host.getMBinding().lottieView.playAnimation();
                host.needsRefresh = false;
            }
        }
        host.handler.postDelayed(this, 1000);
    }
}

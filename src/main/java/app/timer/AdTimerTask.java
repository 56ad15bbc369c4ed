/*
 * Timer task that, when its timer runs it on the timer's thread, only calls a() on the held
 * object.
 */
package app.timer;

import com.ironsource.mediationsdk.timer.a_2;

import java.util.TimerTask;

public final class AdTimerTask extends TimerTask {
    public final a_2 adListener;

    public AdTimerTask(a_2 adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        adListener.a();
    }
}

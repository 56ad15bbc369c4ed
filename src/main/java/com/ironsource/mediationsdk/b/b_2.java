/*
 * Runs a one-shot timeout. a(listener) stores the listener in field c and replaces any pending
 * Timer in field a with a new one, which runs an AdTimerTask after the delay in field b. a()
 * passes the timeout to the stored listener's b(), and d() cancels the pending timer.
 */
package com.ironsource.mediationsdk.b;

import app.timer.AdTimerTask;

import java.util.Timer;

public final class b_2 extends com.ironsource.mediationsdk.b.a_2<b_2.a_2> {
    public final void a(a_2 timeoutListener) {
        boolean disabled = false;
        // A delay of zero or less turns scheduling off, so the listener and timer stay as they
        // were.
        if (b <= 0) {
            disabled = true;
        }
        if (!disabled && timeoutListener != null) {
            this.c = timeoutListener;
            Timer timer = this.a;
            if (timer != null) {
                timer.cancel();
                this.a = null;
            }
            Timer timer2 = new Timer();
            this.a = timer2;
            timer2.schedule(new AdTimerTask(this), this.b);
        }
    }

    public b_2(long delay) {
        super(delay);
    }

    @Override
    public final void a() {
        // This stays silent if no listener was ever stored, for example when every call to
        // a(listener) had a non-positive delay or a null listener.
        a_2 timeoutListener = (a_2) this.c;
        if (timeoutListener != null) {
            timeoutListener.b();
        }
    }

    public final void d() {
        Timer timer = this.a;
        if (timer != null) {
            timer.cancel();
            this.a = null;
        }
    }

    public interface a_2 {
        void b();
    }
}

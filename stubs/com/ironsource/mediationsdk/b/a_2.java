// Stand-in for the IronSource SDK's abstract timeout timer: a = the running Timer, b = the delay in
// ms, c = the listener told when it fires; subclasses implement a().
package com.ironsource.mediationsdk.b;

import java.util.Timer;

public abstract class a_2<T> implements com.ironsource.mediationsdk.timer.a_2 {
    public Timer a;
    public long b;
    public T c;

    public a_2(long delay) {
        this.b = delay;
    }
}

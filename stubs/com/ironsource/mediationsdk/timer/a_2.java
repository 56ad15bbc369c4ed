// Stand-in for the IronSource SDK's timer callback: a() runs when the timer fires.
package com.ironsource.mediationsdk.timer;

public interface a_2 {
    void a();
}

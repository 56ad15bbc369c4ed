package com.tools.animation.batterycharging.chargingeffect;

/** Binding resource ids of the app's layouts: none has variables, so only _all. */
public class BR {
    public static final int _all = 0;
}

// Stand-in for the IronSource SDK's lifecycle listener: b() is the state change it is told of.
package com.ironsource.lifecycle;

public interface c_2 {
    void b();
}

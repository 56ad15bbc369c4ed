// Stand-in for the Fetch2 download library's Func callback.
package com.tonyodev.fetch2;

public interface Func<R> {
    void call(R result);
}

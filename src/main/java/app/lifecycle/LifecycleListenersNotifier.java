/*
 * Runnable that calls b() on each entry of the manager's h list. Because the list is a
 * CopyOnWriteArrayList, the loop walks a snapshot, so changes made during it neither throw nor
 * appear.
 */
package app.lifecycle;

import com.ironsource.lifecycle.c_2;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleListenersNotifier implements Runnable{
    public final d_2 lifecycleManager;

    public LifecycleListenersNotifier(d_2 lifecycleManager) {
        this.lifecycleManager = lifecycleManager;
    }

    @Override
    public final void run() {
        for (c_2 listener : (CopyOnWriteArrayList<c_2>) this.lifecycleManager.h) {
            listener.b();
        }
    }
}

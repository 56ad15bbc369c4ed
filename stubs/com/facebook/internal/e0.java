// Stand-in for the Facebook SDK's Utility object (the SDK is not served): its INSTANCE field and
// I(), which runs a task on the SDK's background executor.
package com.facebook.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class e0 {
    public static final e0 a = new e0();
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static void I(Runnable task) {
        executor.execute(task);
    }
}

// Stand-in for the Facebook SDK's CrashShieldHandler: a class that threw is disabled from then on.
package shield;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CrashShield {
    private static final Set<Class<?>> disabled = new CopyOnWriteArraySet<>();

    private CrashShield() {
    }

    public static boolean isDisabled(Class<?> cls) {
        return disabled.contains(cls);
    }

    public static void handleThrowable(Class<?> cls, Throwable t) {
        disabled.add(cls);
        Log.w("CrashShield", "disabled " + cls.getName(), t);
    }
}

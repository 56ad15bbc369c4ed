// Stand-in for Crashlytics' Logger: android.util.Log under the tag FirebaseCrashlytics.
package log;

import android.util.Log;

public final class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    /**
     * Unlike Crashlytics, warnings here still need Log.isLoggable to pass.
     */
    public void warn(String message, Throwable t) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, t);
        }
    }
}

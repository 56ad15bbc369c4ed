// Stand-in for the datatransport Logging helper: prefixed tags over android.util.Log.
package logging;

import android.os.Build;
import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static String getTag(String tag) {
        String t = "TRuntime." + tag;
        // Before API 26 Log.isLoggable refuses tags longer than 23 characters.
        return Build.VERSION.SDK_INT < 26 && t.length() > 23 ? t.substring(0, 23) : t;
    }

    public static void debug(String tag, String format, Object arg) {
        String t = getTag(tag);
        if (Log.isLoggable(t, Log.DEBUG)) {
            Log.d(t, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable e) {
        String t = getTag(tag);
        if (Log.isLoggable(t, Log.ERROR)) {
            Log.e(t, message, e);
        }
    }
}

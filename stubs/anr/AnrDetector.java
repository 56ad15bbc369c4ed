// Stand-in for the Facebook SDK's ANRDetector: a scheduler and the detection task it runs; the task
// checks that the main looper answered the previous probe and counts the checks in state.
package anr;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnrDetector {
    public static int state;
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private static final AtomicBoolean answered = new AtomicBoolean(true);
    public static final Runnable detectionTask = () -> {
        state++;
        if (!answered.getAndSet(false)) {
            AnrHandler.pendingReports.add("ANR: main thread blocked");
        }
        new Handler(Looper.getMainLooper()).post(() -> answered.set(true));
    };

    private AnrDetector() {
    }
}

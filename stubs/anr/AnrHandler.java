// Stand-in for the Facebook SDK's ANRHandler: started once; pending ANR reports are dropped here
// (this stand-in sends nothing off the machine).
package anr;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnrHandler {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final List<String> pendingReports = new CopyOnWriteArrayList<>();

    private AnrHandler() {
    }

    public static void sendPendingReports() {
        pendingReports.clear();
    }
}

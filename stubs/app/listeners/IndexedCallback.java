// Stand-in for the missing merged-lambda sibling of MultiCallback / MultiTypeDispatcher (also named
// app.dispatch.IndexedDispatcher): kind 20 maps transport_contexts rows, kinds 19 and 27 are the
// Facebook crash-report and error-report feature callbacks.
package app.listeners;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import persistence.EventStore;

public final class IndexedCallback implements EventStore.Function, com.facebook.internal.l_2.a_2 {
    /** The Facebook report features turned on through d(true). */
    public static final Set<String> enabledReports = new CopyOnWriteArraySet<>();

    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    /** Kind 20: one row (_id, backend_name, priority, extras) per context, in cursor order. */
    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<ContentValues> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            ContentValues row = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, row);
            contexts.add(row);
        }
        return contexts;
    }

    /** Kind 19 enables crash reports, any other kind error reports, when the feature is on. */
    @Override
    public void d(boolean enabled) {
        if (enabled) {
            enabledReports.add(kind == 19 ? "CrashReport" : "ErrorReport");
        }
    }
}

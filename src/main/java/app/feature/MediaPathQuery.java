/*
 * Reads the "_data" column of the first row that a content query returns for a uri and selection.
 * It gives null when the query yields no cursor or no rows.
 */
package app.feature;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class MediaPathQuery {
    public static final String getDataColumnPath(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    cursor.close();
                    return string;
                }
                cursor.close();
                return null;
            }
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }
}

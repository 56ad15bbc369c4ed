/*
 * Deletes files and media entries given as path or uri strings, and builds the app's video
 * download directory. Deletion first tries plain file deletion. What remains becomes MediaStore
 * uris, removed as the API level allows: a system delete-consent request from API 30, direct
 * deletion with a consent fallback on API 29, and direct deletion below that. Whenever the user is
 * asked, request code 111 is used.
 */
package app.feature;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.logging.AnalyticsLogger;

public final class MediaFileUtils {
    public static final void deleteMediaFiles(FragmentActivity activity, ArrayList<String> listPath) {
        IntentSender intentSender;
        ArrayList<Uri> arrayList = new ArrayList<>();
        // Plain file paths (the app's own downloads) are deleted directly; only what cannot be
        // deleted that way goes on to MediaStore below.
        ArrayList<String> mediaPaths = new ArrayList<>();
        for (String path : listPath) {
            if (!(path.startsWith("/") && new File(path).delete())) mediaPaths.add(path);
        }
        // Empty input, or input whose paths were all deleted, ends here without any prompt.
        if (mediaPaths.isEmpty()) return;
        listPath = mediaPaths;
        // From API 29 each remaining string is parsed as it is, so a plain path becomes a uri with
        // no scheme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Iterator<String> it = listPath.iterator();
            while (it.hasNext()) {
                String uriString = it.next();
                Uri parsedUri = Uri.parse(uriString);
                arrayList.add(parsedUri);
            }
        } else {
            for (String path : listPath) {
                File file = new File(path);
                Uri collection;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    collection = MediaStore.Images.Media.getContentUri("external");
                } else {
                    collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                String[] projection = {"_id", "_data"};
                // The id is reset for each path. If no row's _data equals the path exactly, or the
                // query throws, the id stays 0 and a uri ending in /0 is still added.
                long mediaId = 0;
                try {
                    Cursor cursor;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        ContentResolver contentResolver = activity.getContentResolver();
                        Bundle bundle = new Bundle();
                        bundle.putString("android:query-arg-sql-selection", "_data like ? ");
                        // The path is wrapped in % wildcards, so any _data containing it matches;
                        // the loop below keeps only the row whose _data is the path itself.
                        bundle.putStringArray("android:query-arg-sql-selection-args", new String[]{"%" + file.getAbsolutePath() + "%"});
                        cursor = contentResolver.query(collection, projection, bundle, null);
                    } else {
                        cursor = activity.getContentResolver().query(collection, projection, "_data like ? ", new String[]{"%" + file.getAbsolutePath() + "%"}, null);
                    }
                    if (cursor != null) {
                        int idColumn = cursor.getColumnIndexOrThrow("_id");
                        int dataColumn = cursor.getColumnIndexOrThrow("_data");
                        while (cursor.moveToNext()) {
                            // The LIKE pattern can return several rows; "/a/b.jpg" also matches
                            // "/a/b.jpg.bak". Only the exact path sets the id.
                            if (file.getAbsolutePath().equals(cursor.getString(dataColumn))) {
                                mediaId = cursor.getLong(idColumn);
                            }
                            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId);
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AnalyticsLogger.INSTANCE.log(e);
                }
                Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), mediaId);
                arrayList.add(withAppendedId);
            }
        }
        // From API 30 one request covers every uri, and the method always returns here. The result
        // comes to the activity with code 111, and a send failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent deleteRequest = MediaStore.createDeleteRequest(activity.getContentResolver(), arrayList);
            try {
                IntentSender deleteSender = deleteRequest.getIntentSender();
                ActivityCompat.startIntentSenderForResult(activity, deleteSender, 111, null, 0, 0, 0, null);
                return;
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                return;
            }
        }
        ContentResolver resolver = activity.getContentResolver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent resolverDeleteRequest = MediaStore.createDeleteRequest(resolver, arrayList);
            intentSender = resolverDeleteRequest.getIntentSender();
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // On API 29 deletion stops at the first uri that throws RecoverableSecurityException.
            // That uri's user-action intent is launched, and later uris are left undeleted.
            try {
                for (Uri uri : arrayList) {
                    resolver.delete(uri, null, null);
                }
                return;
            } catch (RecoverableSecurityException e) {
                intentSender = e.getUserAction().getActionIntent().getIntentSender();
            }
        } else {
            for (Uri uri : arrayList) {
                resolver.delete(uri, null, null);
            }
            return;
        }
        try {
            activity.startIntentSenderForResult(intentSender, 111, null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            // A failure to launch the consent intent is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns "<base>/videoDownload" and creates it if it is absent. From API 29 the base is the
     * app's external files directory, or "/storage/emulated/0" when that is unavailable. Below API
     * 29 it is "<external storage>/Android/data/<package name>". The result of mkdirs is not
     * checked.
     */
    public static final String getVideoDownloadDir(Context c) {
        String absolutePath;
        StringBuilder builder = new StringBuilder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File externalFilesDir = c.getExternalFilesDir(null);
            if (externalFilesDir == null || (absolutePath = externalFilesDir.getAbsolutePath()) == null) {
                absolutePath = "/storage/emulated/0";
            }
        } else {
            absolutePath = Environment.getExternalStorageDirectory().toString() + "/Android/data/" + c.getPackageName();
        }
        builder.append(absolutePath);
        builder.append("/videoDownload");
        String dirPath = builder.toString();
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dirPath;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}

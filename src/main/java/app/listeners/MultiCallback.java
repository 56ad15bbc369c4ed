/*
 * Groups many unrelated callbacks into one class: each instance holds a target object and an
 * integer kind, and most methods cast the target to the type they need before doing their work.
 * Only apply, then(Task) and onActivityResult switch on kind; the other methods ignore it, so
 * whoever creates an instance must pair each kind with a target of the matching type or a
 * ClassCastException follows. apply runs a SQLite statement, sends a gzip JSON POST and turns the
 * reply into a status, redirect URL and next-request delay, or reads two kinds of cursors. The
 * other methods log ad revenue, react to ad-SDK and analytics readiness, set video frame timing,
 * pass on Task results and handle activity results for overlay permission and video picking.
 */
package app.listeners;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity;
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity;
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity;
import com.tools.animation.batterycharging.chargingeffect.ui.component.permision.PermissionActivity;

import ads.AdsHelper;
import analytics.AnalyticsBridge;
import analytics.AnalyticsListener;
import app.battery.BatteryFragment;
import app.feature.MediaPathQuery;
import androidx.arch.core.util.Function;
import breadcrumbs.BreadcrumbHandler;
import androidx.core.os.BundleKt;
import cct.TransportBackend;
import connector.AnalyticsConnector;
import connector.ListenerHandle;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import dropped.DroppedEvent;
import encoding.EncodingException;
import inject.Deferred;
import inject.Provider;
import log.Logger;
import logging.Logging;
import persistence.EventStore;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import receivers.BreadcrumbReceiver;
import receivers.TimedEventReceiver;
import response.LogResponse;
import retry.Retries;
import android.database.sqlite.SQLiteDatabase;
import kotlin.Pair;
import com.google.android.exoplayer2.util.ListenerSet;
import video.FrameReleaseHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// Shared callback object; kind selects which body runs for the wrapped target.
public final class MultiCallback implements
        Function,
        OnPaidEventListener,
        AppLovinSdk.SdkInitializationListener,
        MaxAdRevenueListener,
        EventStore.Function,
        ListenerSet.Event,
        DrmSessionManagerProvider,
        Retries.RetryFunction,
        FrameReleaseHelper.DisplayHelper.Listener,
        Deferred.DeferredHandler,
        Continuation, OnCompleteListener, SuccessContinuation, ActivityResultCallback<ActivityResult> {

    /**
     * Picks the branch in apply (0, 6, 9 or the rest), then(Task) (16 or the rest) and
     * onActivityResult (21, 22 or the rest); every other method ignores it.
     */
    public final int kind;

    /**
     * Object each method casts to its own expected type; it is set once and never changes, so one
     * instance serves one purpose.
     */
    public final Object target;

    /**
     * Stores both values without checking them; a mismatch shows up only when a callback fires and
     * the cast fails.
     */
    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands back the same DRM session manager for every media item; the item argument is never
     * read.
     */
    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        return (DrmSessionManager) target;
    }

    @Override
    public final Object apply(Object input) {
        try {
            // Any throwable raised in a branch, checked or not, reaches the outer catch and is
            // rethrown unchanged through sneakyThrow.
            switch (this.kind) {
                case 0:
                    // Kind 0: the target is a SQL statement string, executed on the database
                    // passed in; the result is always null.
                    String key = (String) this.target;
                    SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) input;
                    sqLiteDatabase.execSQL(key);
                    return null;
                case 6:
                    // Kind 6: sends the request body as gzip-compressed JSON with a POST and turns
                    // the reply into an HttpResponse of status code, redirect URL and next-request
                    // delay.
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) input;
                    URL url = request.url;
                    String TAG = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(TAG, 4)) {
                        Log.i(TAG, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, which is 30 seconds; the read
                    // timeout comes from the backend's own setting.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 3xx reply reaches the status
                    // check below and its Location is handed back to the caller.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key; otherwise
                    // the request goes out without it.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Only the body-writing phase is inside this try. Connection failures become a
                    // 500 response, and encoding or write failures become a 400, so neither case
                    // throws.
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            // The nested try blocks act like try-with-resources. The gzip stream
                            // closes before the raw stream, which flushes the gzip trailer, and a
                            // failure while closing is attached as suppressed so the first error
                            // survives.
                            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                backend.dataEncoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                            } catch (Throwable th5) {
                                try {
                                    gzipOutputStream.close();
                                } catch (Throwable th6) {
                                    th5.addSuppressed(th6);
                                }
                                throw th5;
                            }
                            gzipOutputStream.close();
                        } catch (Throwable th7) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th8) {
                                    th7.addSuppressed(th8);
                                }
                            }
                            throw th7;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.HttpResponse(500, null, 0);
                    } catch (EncodingException | IOException e2) {
                        Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new TransportBackend.HttpResponse(400, null, 0);
                    }
                    // getResponseCode is outside the try above, so an IOException here does not
                    // become 400 or 500; it travels through the outer catch and sneakyThrow to the
                    // caller.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer statusCode = responseCode;
                    String TAG2 = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(TAG2, 4)) {
                        Log.i(TAG2, String.format("Status Code: %d", statusCode));
                    }
                    Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Only 301, 302 and 307 count as redirects, and the Location header becomes
                    // the new URL. Any other non-200 code, 308 included, takes the next branch.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new TransportBackend.HttpResponse(responseCode, new URL(headerField), 0);
                    } else if (responseCode != 200) {
                        return new TransportBackend.HttpResponse(responseCode, null, 0);
                    } else {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        TransportBackend.HttpResponse response;
                        try {
                            // The body is unzipped only when the server says Content-Encoding is
                            // gzip; otherwise the raw stream is parsed as is.
                            InputStream gzipInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                // Only nextRequestMillis is kept from the parsed response. For
                                // example, a 200 reply whose body holds 60000 gives
                                // HttpResponse(200, null, 60000).
                                response = new TransportBackend.HttpResponse(responseCode, null, LogResponse.parse(new BufferedReader(new InputStreamReader(gzipInputStream))).nextRequestMillis);
                            } catch (Throwable th) {
                                if (gzipInputStream != null) {
                                    try {
                                        gzipInputStream.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                }
                                throw th;
                            }
                            if (gzipInputStream != null) {
                                gzipInputStream.close();
                            }
                        } catch (Throwable th3) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                            }
                            throw th3;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
                case 9:
                    // Kind 9: the target is a map from event id to a set of metadata. Each cursor
                    // row is added to the set for its event id, and the set is created the first
                    // time that id is seen.
                    Map map = (Map) this.target;
                    Cursor metadataCursor = (Cursor) input;
                    while (metadataCursor.moveToNext()) {
                        long eventId = metadataCursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(eventId));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(eventId), set);
                        }
                        // Columns 1 and 2 of the row become the metadata pair; column 0 was
                        // already used as the map key.
                        set.add(new EventStore.Metadata(metadataCursor.getString(1), metadataCursor.getString(2)));
                    }
                    return null;
                default:
                    // All other kinds: the target is the event store. Each row reports a count of
                    // dropped events for one source.
                    EventStore owner = (EventStore) this.target;
                    Cursor cursor = (Cursor) input;
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String source = cursor.getString(1);
                        // Every row is recorded with the MAX_RETRIES_REACHED reason, whatever the
                        // query that produced the cursor.
                        owner.recordDroppedEvents(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, source);
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler that this path ends; sneakyThrow
            // itself throws the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Logs the paid value in micros, then records the impression using the splash ad's unit id
        // and its mediation adapter class name.
        AdsHelper owner = (AdsHelper) target;
        Log.d("AperoAdmob", "OnPaidEvent splash:" + adValue.getValueMicros());
        AdsHelper.logPaidImpression(owner.context, adValue, owner.splashAd.getAdUnitId(), owner.splashAd.getResponseInfo().getMediationAdapterClassName(), 2);
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d("AppLovin", "init: applovin success");
        // The SDK configuration is not read; a successful init only tells the helper that this ad
        // network is ready.
        AdsHelper viewOpenAd = (AdsHelper) target;
        viewOpenAd.onAppLovinReady();
    }

    @Override
    public final void updateRefreshRate(Display display) {
        FrameReleaseHelper videoFrameReleaseHelper = (FrameReleaseHelper) target;
        if (display != null) {
            // Turns the display refresh rate into a frame period in nanoseconds, with the release
            // offset at 80% of it. At 60 Hz: 1e9 / 60 = 16666666 after truncation, and the offset
            // is 16666666 * 80 / 100 = 13333332.
            long refreshRate = (long) (1.0E9d / ((double) display.getRefreshRate()));
            videoFrameReleaseHelper.framePeriodNs = refreshRate;
            videoFrameReleaseHelper.releaseOffsetNs = (refreshRate * 80) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // With no display, both fields get the same sentinel, one above Long.MIN_VALUE, instead of
        // a computed period.
        videoFrameReleaseHelper.framePeriodNs = -9223372036854775807L;
        videoFrameReleaseHelper.releaseOffsetNs = -9223372036854775807L;
    }

    @Override
    public final void handle(Provider analyticsDeferredProxy) {
        // Runs once the analytics connector becomes available. It registers a listener, then
        // routes breadcrumbs and timed events through new receivers stored on both the listener
        // and the bridge.
        AnalyticsBridge bridge = (AnalyticsBridge) target;
        Logger sessionLogger = Logger.DEFAULT;
        sessionLogger.debug("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) analyticsDeferredProxy.get();
        com.facebook.appevents.e_2 analyticsConnectorWrapped = new com.facebook.appevents.e_2(analyticsConnector, 1);
        AnalyticsListener listener = new AnalyticsListener();
        // Tries the "clx" origin first and falls back to "crash"; a warning is logged only when
        // the fallback succeeds.
        ListenerHandle analyticsConnectorHandle = analyticsConnector.registerListener("clx", listener);
        if (analyticsConnectorHandle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            analyticsConnectorHandle = analyticsConnector.registerListener("crash", listener);
            if (analyticsConnectorHandle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // With either registration done, breadcrumb handlers already queued on the bridge are
        // copied into the new receiver before it is published.
        if (analyticsConnectorHandle != null) {
            sessionLogger.debug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver openSessionMessageQueue = new BreadcrumbReceiver();
            TimedEventReceiver analyticsConnectorProxy = new TimedEventReceiver(analyticsConnectorWrapped, TimeUnit.MILLISECONDS);
            // Holding the bridge's lock makes the handler copy and the replacement of the bridge's
            // two fields one step for any other code that locks the bridge.
            synchronized (bridge) {
                for (BreadcrumbHandler breadcrumb : (ArrayList<BreadcrumbHandler>) bridge.breadcrumbHandlers) {
                    openSessionMessageQueue.addHandler(breadcrumb);
                }
                listener.breadcrumbReceiver = openSessionMessageQueue;
                listener.originReceiver = analyticsConnectorProxy;
                bridge.breadcrumbSource = openSessionMessageQueue;
                bridge.eventLogger = analyticsConnectorProxy;
            }
            return;
        }
        // Reached when both origins refuse the listener; the bridge fields are left as they were.
        sessionLogger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    /**
     * Sends the player's current playback state to the given listener; it is called once per
     * registered listener.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onPlaybackStateChanged(((ExoPlayer) target).getPlaybackState());
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        // Uses the same impression logger as onPaidEvent, but passes the MAX ad itself instead of
        // a separate ad value.
        AdsHelper.logPaidImpression(((AdsHelper) target).context, ad, 2);
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Kind 16 copies a task's outcome into a completion source. Every other kind turns a
        // messaging response Bundle into a string or an IOException.
        switch (this.kind) {
            case 16:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                if (task.isSuccessful()) {
                    // The try methods leave an already completed source as it is instead of
                    // throwing.
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                }
                Exception exception = task.getException();
                // A task that did not succeed must carry an exception; if it carries none, this
                // throws a NullPointerException instead of completing the source.
                Objects.requireNonNull(exception);
                taskCompletionSource.trySetException(exception);
                return null;
            default:
                // If the task failed with an IOException, getResult rethrows that same exception
                // here.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle != null) {
                    // Keys are checked in order: registration_id, then unregistered, then error.
                    // The first one present decides the result.
                    String string = bundle.getString("registration_id");
                    if (string != null) {
                        return string;
                    }
                    String string2 = bundle.getString("unregistered");
                    if (string2 != null) {
                        return string2;
                    }
                    String string3 = bundle.getString("error");
                    // The error code "RST" is renamed to INSTANCE_ID_RESET; any other error text
                    // becomes the exception message as is.
                    if ("RST".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else if (string3 != null) {
                        throw new IOException(string3);
                    } else {
                        // A bundle with none of the three keys is logged with a stack trace and
                        // reported as SERVICE_NOT_AVAILABLE, the same as a null bundle.
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                } else {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
        }
    }

    @Override
    public final Task then(Object obj) {
        // Ignores the incoming value and returns an already completed task that holds the target.
        return Tasks.forResult((com.google.firebase.remoteconfig.internal.a_2.a_3) target);
    }

    @Override
    public final void onComplete(Task task) {
        // Runs on every completion, success or failure, and passes the stored Intent on; the task
        // itself is not read.
        com.google.firebase.messaging.e0.a((Intent) target);
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // Stays null unless the kind 22 branch resolves a path for the picked video.
        String str = null;
        switch (this.kind) {
            case 21:
                ApplyBatteryActivity activity = (ApplyBatteryActivity) target;
                // canDrawOverlays exists only from API 23, so older versions skip the check and
                // save at once; a denied permission just logs and returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
                    Log.d("ApplyBatteryActivity", "Permission Deny");
                    return;
                }
                activity.saveAndPreview();
                return;
            case 22:
                BatteryFragment fragment = (BatteryFragment) target;
                ActivityResult result = (ActivityResult) obj;
                // Kind 22 turns a picked video URI into a local file path when possible and opens
                // the download screen with it. A result with no data Intent does nothing.
                Intent data = result.getData();
                if (data != null) {
                    Pair<String, String>[] pairs = new Pair[1];
                    Uri uri = data.getData();
                    if (uri != null) {
                        Context requireContext = fragment.requireContext();
                        try {
                            // Document URIs are resolved by provider authority. Unknown
                            // authorities and non-primary storage volumes leave the path null, so
                            // the URI string is used later.
                            if (DocumentsContract.isDocumentUri(requireContext, uri)) {
                                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                                    String docId = DocumentsContract.getDocumentId(uri);
                                    String[] split = docId.split(":");
                                    // Example: the document id "primary:Movies/a.mp4" splits into
                                    // "primary" and "Movies/a.mp4", giving the external storage
                                    // directory plus "/Movies/a.mp4". An id with no colon throws
                                    // at split[1], and the catch below handles it.
                                    if ("primary".equalsIgnoreCase(split[0])) {
                                        str = Environment.getExternalStorageDirectory() + "/" + split[1];
                                    }
                                } else {
                                    if (!"com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                            // Example: "video:42" selects the video content table
                                            // and queries _id=? with "42". A type other than
                                            // image, video or audio leaves the content URI null.
                                            String id = DocumentsContract.getDocumentId(uri);
                                            String[] split2 = id.split(":");
                                            String type = split2[0];
                                            Uri contentUri = null;
                                            if ("image".equals(type)) {
                                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                            } else if ("video".equals(type)) {
                                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                            } else if ("audio".equals(type)) {
                                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                            }
                                            str = MediaPathQuery.getDataColumnPath(requireContext, contentUri, "_id=?", new String[]{split2[1]});
                                        }
                                    } else {
                                        String id2 = DocumentsContract.getDocumentId(uri);
                                        // The document id is parsed as a number and appended to
                                        // the public downloads URI; a non-numeric id throws
                                        // NumberFormatException, which the catch below handles.
                                        Uri contentUri2 = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id2).longValue());
                                        str = MediaPathQuery.getDataColumnPath(requireContext, contentUri2, null, null);
                                    }
                                }
                            } else if (!"content".equalsIgnoreCase(uri.getScheme())) {
                                // Outside the document and content cases, only the file scheme
                                // gives a path, read straight from the URI; other schemes leave it
                                // null.
                                if ("file".equalsIgnoreCase(uri.getScheme())) {
                                    str = uri.getPath();
                                }
                            } else if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                                // For this photos authority the last path segment is used as the
                                // path; every other content URI is looked up through its data
                                // column.
                                str = uri.getLastPathSegment();
                            } else {
                                str = MediaPathQuery.getDataColumnPath(requireContext, uri, null, null);
                            }
                        } catch (Exception e) {
                            // Any resolution failure is printed and swallowed, so the code below
                            // can still fall back to the URI string.
                            e.printStackTrace();
                        }
                        if (str == null) {
                            // No file path (e.g. another volume or a non-numeric download id):
                            // the player opens the content URI itself.
                            str = uri.toString();
                        }
                    }
                    // A result without a video URI skips navigation.
                    if (str == null) {
                        return;
                    }
                    // The resolved path or URI string travels to the download activity under
                    // KEY_PATH_VIDEO_LOCAL.
                    pairs[0] = new Pair<>("KEY_PATH_VIDEO_LOCAL", str);
                    fragment.openActivity(DownloadActivity.class, BundleKt.bundleOf(pairs));
                    return;
                }
                return;
            default:
                PermissionActivity permissionActivity = (PermissionActivity) target;
                // The main screen opens only once overlay permission holds, or on versions below
                // API 23. finishAffinity then closes this activity's task stack; without
                // permission the user stays here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(permissionActivity)) {
                    permissionActivity.openActivity(MainActivity.class, null);
                    permissionActivity.finishAffinity();
                    return;
                }
                return;
        }
    }

    // Rethrows any throwable without declaring it, since apply may not declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at runtime,
        // so any throwable, checked or not, passes through unwrapped.
        throw (T) thrown;
    }
}

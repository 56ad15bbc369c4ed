/*
 * Gathers many unrelated callbacks in one class, with the kind set at construction picking a
 * branch in each interface method. The methods cover component factories, SQLite and cursor
 * functions, SDK feature toggles, Bundle readers, extractor factories and ListenerSet events. Each
 * method reads its own kind values, so a kind chosen for one interface lands in the default branch
 * of every other method. The method d also builds a kind-19 instance for ANR reporting.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import persistence.EventStore;

import app.listeners.IndexedCallback;

import anr.AnrDetector;
import anr.AnrHandler;

import codec.Encoding;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.d.f0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.o_2;
import com.facebook.internal.e0;
import com.facebook.internal.m_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.Preconditions;

import db.AppInstance;

import insights.InsightsManager;

import media.Bundleable;
import media.HeartRating;
import media.MediaItem;
import media.PercentageRating;
import media.StarRating;
import media.ThumbRating;

import platform.PlatformInfo;

import providers.EntrySource;
import providers.ValueSource;

import rules.RuleManager;

import sdk.SdkSettings;
import sdk.UserSettings;

import services.ServiceInfo;
import services.ServiceManager;

import shield.CrashShield;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import components.ComponentContext;
import components.ComponentInterceptor;

public final class MultiTypeDispatcher implements ListenerSet.Event, Conversions.Converter, g_2.a_2, com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.d.h_2.a_2, l_2, com.facebook.internal.l_2.a_2, EventStore.Function, Bundleable.Creator, ComponentInterceptor {
    // Selects which behaviour each callback of this instance runs.
    public final int kind;

    /**
     * A kind that a method does not list sends that method to its default branch; for example,
     * kind 7 makes create build the remote config component.
     */
    public MultiTypeDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContext componentContext) {
        // Kind 1 builds the ServiceManager directly from four lookups on the component context:
        // the Context, the AppInstance config, a ServiceInfo provider and a deferred PlatformInfo.
        switch (this.kind) {
            case 0:
                return TransportRegistrar.a(componentContext);
            case 1:
                return new ServiceManager(componentContext.get(Context.class), componentContext.get(AppInstance.class).getConfig(), componentContext.getProvider(ServiceInfo.class), componentContext.getDeferred(PlatformInfo.class));
            case 2:
                return FirebaseMessagingRegistrar.a(componentContext);
            default:
                return RemoteConfigRegistrar.a(componentContext);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0 and 2 unwrap providers, kind 20 takes a SQLiteDatabase, and kinds 21, 22 and the
        // default take a Cursor.
        switch (this.kind) {
            case 0:
                return ((ValueSource) obj).getValue();
            case 2:
                return ((EntrySource) obj).getEntry();
            case 20:
                // Lists each transport context that has at least one event, once per context
                // because of DISTINCT, and maps the rows through IndexedCallback(20) inside
                // EventStore.tryWithCursor.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                return (List) EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new IndexedCallback(20));
            case 21:
                Cursor cursor = (Cursor) obj;
                Encoding encoding2 = EventStore.DEFAULT_ENCODING;
                // Reads the first column of the first row as a long, or returns 0 when the cursor
                // has no rows, so an empty result never reaches getLong.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            case 22:
                Cursor cursor2 = (Cursor) obj;
                Encoding encoding3 = EventStore.DEFAULT_ENCODING;
                // True when the query returned at least one row; the cursor position is not moved.
                return cursor2.getCount() > 0;
            default:
                // Each call advances the cursor and reports whether a row was there.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    @Override
    public final void d(boolean z) {
        // Every branch acts only when z is true; a false value changes no flag and schedules
        // nothing.
        switch (this.kind) {
            case 14:
                SdkSettings sdk = SdkSettings.INSTANCE;
                // Needs both the passed flag and user collection to be on; then crash, error and
                // ANR reporting each get their feature paired with a callback and handed to n_2.c.
                if (z && UserSettings.isCollectionEnabled()) {
                    com.facebook.internal.l_2 featureManager = com.facebook.internal.l_2.a;
                    com.facebook.internal.l_2.b_2 crashFeature = com.facebook.internal.l_2.b_2.CrashReport;
                    IndexedCallback callback = new IndexedCallback(19);
                    com.facebook.internal.n_2.c(new m_2(callback, crashFeature));
                    com.facebook.internal.l_2.b_2 errorFeature = com.facebook.internal.l_2.b_2.ErrorReport;
                    IndexedCallback dispatcher = new IndexedCallback(27);
                    com.facebook.internal.n_2.c(new m_2(dispatcher, errorFeature));
                    com.facebook.internal.l_2.b_2 anrFeature = com.facebook.internal.l_2.b_2.AnrReport;
                    // The ANR pairing uses a kind-19 dispatcher, whose d, when called with true,
                    // starts ANR handling through the default branch below.
                    MultiTypeDispatcher multiTypeDispatcher = new MultiTypeDispatcher(19);
                    com.facebook.internal.n_2.c(new m_2(multiTypeDispatcher, anrFeature));
                }
                break;
            case 15:
                if (z) {
                    // Kind 15 only sets the flag; false does not clear it, so once true it stays
                    // true.
                    SdkSettings.featureEnabled = true;
                } else {
                    SdkSettings sdk2 = SdkSettings.INSTANCE;
                }
                break;
            case 17:
                if (z) {
                    InsightsManager insightsManager = InsightsManager.INSTANCE;
                    // When CrashShield has InsightsManager disabled nothing runs, and any
                    // throwable goes to handleThrowable instead of reaching the caller.
                    if (!CrashShield.isDisabled(InsightsManager.class)) {
                        try {
                            e0.I(new com.facebook.appevents.b_2(3));
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(InsightsManager.class, th);
                        }
                    }
                }
                break;
            case 18:
                if (z) {
                    RuleManager ruleManager = RuleManager.INSTANCE;
                    if (!CrashShield.isDisabled(RuleManager.class)) {
                        try {
                            // enabled is set before initialize, so it stays true even if
                            // initialize throws and the throwable goes to CrashShield.
                            RuleManager.enabled = true;
                            RuleManager.INSTANCE.initialize();
                        } catch (Throwable th2) {
                            CrashShield.handleThrowable(RuleManager.class, th2);
                        }
                    }
                }
                break;
            default:
                if (z) {
                    AtomicBoolean atomicBoolean = AnrHandler.started;
                    Class<AnrHandler> cls = AnrHandler.class;
                    // The class lock together with getAndSet(true) lets only the first enabling
                    // call send pending reports and schedule the detector; later calls find
                    // started already true and skip.
                    synchronized (cls) {
                        if (!CrashShield.isDisabled(cls)) {
                            try {
                                // started turns true before the work runs, so if a later step
                                // throws, the next call does not retry it.
                                if (!AnrHandler.started.getAndSet(true)) {
                                    SdkSettings sdk3 = SdkSettings.INSTANCE;
                                    if (UserSettings.isCollectionEnabled()) {
                                        AnrHandler.sendPendingReports();
                                    }
                                    int detectorState = AnrDetector.state;
                                    // The inner try routes a scheduling failure to AnrDetector's
                                    // handler instead of AnrHandler's.
                                    if (!CrashShield.isDisabled(AnrDetector.class)) {
                                        try {
                                            // Runs the detection task with no initial delay and
                                            // then every 500 milliseconds at a fixed rate.
                                            AnrDetector.scheduler.scheduleAtFixedRate(AnrDetector.detectionTask, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable th3) {
                                            CrashShield.handleThrowable(AnrDetector.class, th3);
                                        }
                                    }
                                }
                            } catch (Throwable th4) {
                                CrashShield.handleThrowable(cls, th4);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final Bundleable createFromBundle(Bundle bundle) {
        Bundleable result;
        switch (this.kind) {
            case 25:
                // Key 0 holds the rating type and must be 0 for a heart rating; a missing key
                // reads -1, so checkArgument throws IllegalArgumentException.
                Preconditions.checkArgument(bundle.getInt(HeartRating.keyForField(0), -1) == 0);
                // Key 1 marks whether a rating was given; if so key 2 holds the heart value, and
                // otherwise an unrated HeartRating is built.
                if (bundle.getBoolean(HeartRating.keyForField(1), false)) {
                    result = new HeartRating(bundle.getBoolean(HeartRating.keyForField(2), false));
                } else {
                    result = new HeartRating();
                }
                return result;
            case 26:
                MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
                String startKey = MediaItem.ClippingConfiguration.keyForField(0);
                // fallback is both the default start position and the value the end check tests
                // when no end is stored.
                long fallback = 0;
                long startMs = bundle.getLong(startKey, fallback);
                boolean validStart = startMs >= 0;
                Preconditions.checkArgument(validStart);
                builder.startPositionMs = startMs;
                String endKey = MediaItem.ClippingConfiguration.keyForField(1);
                long unset = Long.MIN_VALUE;
                // An end read as Long.MIN_VALUE goes to the builder unchanged; a stored end of -5
                // fails the check, while 0 or more passes.
                long endMs = bundle.getLong(endKey, unset);
                // An unset end position passes the check.
                if (endMs != unset) {
                    fallback = endMs;
                }
                boolean validEnd = fallback >= 0;
                Preconditions.checkArgument(validEnd);
                builder.endPositionMs = endMs;
                String liveWindowKey = MediaItem.ClippingConfiguration.keyForField(2);
                // Keys 2, 3 and 4 are optional flags that read false when absent.
                builder.relativeToLiveWindow = bundle.getBoolean(liveWindowKey, false);
                builder.relativeToDefaultPosition = bundle.getBoolean(MediaItem.ClippingConfiguration.keyForField(3), false);
                builder.startsAtKeyFrame = bundle.getBoolean(MediaItem.ClippingConfiguration.keyForField(4), false);
                return new MediaItem.ClippingProperties(builder);
            case 28:
                // Integer.toString(0, 36) is the key "0"; its value picks the matching rating
                // creator, and a missing key reads -1 and reaches the exception.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                if (ratingType == 0) {
                    result = HeartRating.CREATOR.createFromBundle(bundle);
                } else if (ratingType == 1) {
                    result = PercentageRating.CREATOR.createFromBundle(bundle);
                } else if (ratingType == 2) {
                    result = StarRating.CREATOR.createFromBundle(bundle);
                } else if (ratingType == 3) {
                    result = ThumbRating.CREATOR.createFromBundle(bundle);
                } else {
                    throw new IllegalArgumentException("Encountered unknown rating type: " + ratingType);
                }
                return result;
            default:
                // A star rating must carry type 2 under key 0, and maxStars defaults to 5 when
                // absent.
                Preconditions.checkArgument(bundle.getInt(StarRating.keyForField(0), -1) == 2);
                int maxStars = bundle.getInt(StarRating.keyForField(1), 5);
                float f = bundle.getFloat(StarRating.keyForField(2), -1.0f);
                // -1 under key 2 means no rating was given, so only maxStars is passed; maxStars 5
                // with 3.0 builds StarRating(5, 3.0f).
                return f == -1.0f ? new StarRating(maxStars) : new StarRating(maxStars, f);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 reports a video codec error; any other kind reports a DRM session manager error.
        switch (this.kind) {
            case 0:
                ((PlaybackAnalyticsListener) obj).onVideoCodecError();
                return;
            default:
                ((PlaybackAnalyticsListener) obj).onDrmSessionManagerError();
                return;
        }
    }

    public MultiTypeDispatcher(PlaybackAnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.kind = i;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // All three branches make the same call, passing this dispatcher with the uri and map.
        switch (this.kind) {
            case 9:
                return b0_2.a(this, uri, map);
            case 10:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    /**
     * accept ignores kind and calls c() on the object it gets, which must be a
     * com.applovin.exoplayer2.d.g.a_2.
     */
    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g.a_2) obj).c();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kind 9, kind 10 and all other kinds each return a different extractor array.
        switch (this.kind) {
            case 9:
                return com.applovin.exoplayer2.e.e.d_2.i();
            case 10:
                return ac_2.e();
            default:
                return w_2.b();
        }
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Kinds 3, 4, 5, 6 and 12 each use their own static bundle reader; any other kind uses
        // o_2.b.
        switch (this.kind) {
            case 3:
                return ab_2.e_2.b(bundle);
            case 4:
                return am.b(bundle);
            case 5:
                return aq.b(bundle);
            case 6:
                return ba_2.c_2.b(bundle);
            case 12:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
            default:
                return o_2.b(bundle);
        }
    }

    @Override
    public final void release() {
        // release ignores kind; every instance makes this same call.
        f0_2.a();
    }
}

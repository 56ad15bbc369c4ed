/*
 * Tests four session and configuration pieces. A deferred session bridge keeps calls until the
 * real bridge arrives, and session value classes compare by content. A registrar wraps only named
 * components for tracing. A data-collection flag follows stored preferences.
 */
package app.crashlytics

import androidx.core.content.ContextCompat
import app.datacollection.DataCollectionConfig
import app.envelope.Envelope
import app.session.AppDataValue
import app.session.DeviceDataValue
import app.session.OsData
import app.session.SessionData
import app.session.SessionDataBase
import app.session.UserIdentifier
import app.trace.TraceComponentInterceptor
import app.trace.TraceComponentRegistrar
import com.google.firebase.components.ComponentRegistrar
import components.ComponentContext
import components.ComponentInterceptor
import inject.Deferred
import inject.Provider
import message.Header
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirebaseResidueTest {
    /**
     * Records each opened session as id/name/start/osRelease. hasSession matches on the "id/"
     * prefix, so "s1" does not match "s10".
     */
    private class RecordingBridge : NativeSessionBridge {
        val opened = ArrayList<String>()
        override fun isReady() = true
        override fun openSession(sessionId: String, sessionName: String, startTime: Long, sessionMeta: SessionDataBase) {
            opened += "$sessionId/$sessionName/$startTime/${sessionMeta.osData.osRelease}"
        }
        override fun getSession(sessionId: String): NativeSession = object : NativeSession {}
        override fun hasSession(sessionId: String) = opened.any { it.startsWith("$sessionId/") }
    }

    @Test
    fun deferredBridgeForwardsOnceItsProviderArrives() {
        val deferred = kb.t_2<NativeSessionBridge>()
        val bridge = DeferredNativeSessionBridge(deferred)
        bridge.openSession("s1", "gen", 42L, SessionData(AppDataValue(), OsData("14", "U", false), DeviceDataValue()))
        assertFalse(bridge.isReady())
        assertSame(DeferredNativeSessionBridge.NO_OP_SESSION, bridge.getSession("s1"))

        val real = RecordingBridge()
        // Setting the provider replays the earlier open on the real bridge, which is why opened
        // already holds s1.
        deferred.set { real }
        assertEquals(listOf("s1/gen/42/14"), real.opened)
        assertTrue(bridge.isReady())
        assertTrue(bridge.hasSession("s1"))
        assertFalse(bridge.hasSession("s2"))
        // Once forwarded, getSession returns something other than the no-op session.
        assertNotSame(DeferredNativeSessionBridge.NO_OP_SESSION, bridge.getSession("s1"))
    }

    @Test
    fun sessionValuesCompareByContent() {
        val app = AppDataValue()
        val device = DeviceDataValue()
        val a = SessionData(app, OsData("14", "U", true), device)
        assertEquals(a, SessionData(app, OsData("14", "U", true), device))
        assertEquals(a.hashCode(), SessionData(app, OsData("14", "U", true), device).hashCode())
        assertNotEquals(a, SessionData(app, OsData("14", "U", false), device))
        assertEquals("OsData{osRelease=14, osCodeName=U, isRooted=true}", a.osData.toString())
        assertEquals(UserIdentifier("u1"), UserIdentifier("u1"))
        assertNotEquals(UserIdentifier("u1"), UserIdentifier("u2"))
        // An envelope prints as its header alone, without the body.
        assertEquals("hdr:1", Envelope<String>(Header("hdr:1"), "body").toString())
    }

    @Test
    fun traceRegistrarWrapsOnlyNamedFactories() {
        val context = object : ComponentContext {
            // cast succeeds only for Integer, so the test asks for Int's boxed class. Any other
            // type would throw ClassCastException.
            override fun <T> get(type: Class<T>): T = type.cast(7)
            override fun <T> getProvider(type: Class<T>): Provider<T> = Provider { get(type) }
            override fun <T> getDeferred(type: Class<T>): Deferred<T> = kb.t_2()
        }
        // Only this component has a name, so only it is expected to come back wrapped.
        val named = kb.c_2<String>("named", setOf<Class<in String>>(String::class.java), emptySet(), 0, 0,
            ComponentInterceptor { "v=" + it.get(Int::class.javaObjectType) }, emptySet())
        val unnamed = kb.c_2<String>(null, emptySet(), emptySet(), 0, 0, ComponentInterceptor { "plain" }, emptySet())

        // The result keeps input order: the named component comes first, wrapped, and the unnamed
        // one follows as the very same object.
        val out = TraceComponentRegistrar().a(ComponentRegistrar { listOf(named, unnamed) })
        assertEquals(2, out.size)
        assertSame(unnamed, out[1])
        assertTrue(out[0].f is TraceComponentInterceptor)
        assertEquals("named", out[0].a)
        // The wrapped factory still produces the original value through the context, "v=7".
        assertEquals("v=7", out[0].f.create(context))
    }

    @Test
    fun dataCollectionFlagFollowsTheStoredPreference() {
        val app = RuntimeEnvironment.getApplication()
        // With nothing stored under the "first" name, collection defaults to enabled.
        assertTrue(DataCollectionConfig(app, "first", null).dataCollectionEnabled)
        // The flag lives in device-protected storage, in a file named after the second constructor
        // argument, so only "second" sees false. commit writes synchronously, before the next
        // construction reads it.
        ContextCompat.createDeviceProtectedStorageContext(app)!!
            .getSharedPreferences("com.google.firebase.common.prefs:second", 0).edit()
            .putBoolean("firebase_data_collection_default_enabled", false).commit()
        assertFalse(DataCollectionConfig(app, "second", null).dataCollectionEnabled)
    }
}

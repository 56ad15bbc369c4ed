/*
 * Covers three small runnables by what they visibly do. WebViewJsInjector is expected to evaluate
 * its script in the wrapped WebView, and to log under the given tag, naming the ad unit, when the
 * WebView is null. LifecycleListenersNotifier is expected to run each listener added to the
 * manager, and the last test expects a callback given to a with a 30 ms delay to fire, while ones
 * with a zero delay or followed by d() do not.
 */
package com.ironsource

import android.webkit.WebView
import app.ads.webview.WebViewJsInjector
import app.lifecycle.LifecycleListenersNotifier
import com.ironsource.lifecycle.c_2
import com.ironsource.lifecycle.d_2
import com.ironsource.mediationsdk.b.b_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IronSourceResidueTest {
    @Test
    fun injectorRunsTheScriptInTheAdWebViewAndLogsFailures() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        WebViewJsInjector(com.ironsource.sdk.b.b_2(webView, "ISNAdView"), "window.x = 1;", "unit-7").run()
        assertEquals("window.x = 1;", shadowOf(webView).lastEvaluatedJavascript)

        WebViewJsInjector(com.ironsource.sdk.b.b_2(null, "ISNAdView"), "x", "unit-8").run()
        // With no WebView the failure is expected as a log entry under the tag that names the
        // unit, not as an exception.
        assertTrue(ShadowLog.getLogsForTag("ISNAdView").any { it.msg.contains("adUnit: unit-8") })
    }

    @Test
    fun lifecycleNotifierTellsEveryListener() {
        val manager = d_2()
        var calls = 0
        manager.h.add(c_2 { calls += 1 })
        manager.h.add(c_2 { calls += 10 })
        LifecycleListenersNotifier(manager).run()
        // 1 + 10 = 11 shows that each listener ran exactly once.
        assertEquals(11, calls)
    }

    @Test
    fun timeoutTimerFiresAfterItsDelayUnlessDisabledOrCancelled() {
        val fired = CountDownLatch(1)
        b_2(30L).a(b_2.a_2 { fired.countDown() })
        // Two seconds leaves ample margin over the 30 ms delay.
        assertTrue(fired.await(2, TimeUnit.SECONDS))

        val never = CountDownLatch(1)
        b_2(0L).a(b_2.a_2 { never.countDown() })
        val cancelled = b_2(50L)
        cancelled.a(b_2.a_2 { never.countDown() })
        cancelled.d()
        // One latch is shared, so any firing of either callback within 300 ms fails the assertion.
        assertFalse(never.await(300, TimeUnit.MILLISECONDS))
    }
}

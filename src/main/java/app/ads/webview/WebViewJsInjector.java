/*
 * Runnable that evaluates a fixed JavaScript string on the c member of a b_2 object, with no
 * result callback, and logs an error instead of throwing when evaluation fails.
 */
package app.ads.webview;

import android.os.Build;
import android.util.Log;

import com.ironsource.sdk.b.b_2;

public final class WebViewJsInjector implements Runnable {
    public final String adUnitId;
    public final b_2 webView;
    public final String script;

    @Override
    public final void run() {
        // Catching Throwable keeps every failure inside run, so the calling thread only sees a log
        // line tagged with e, holding the ad unit id and API level.
        try {
            this.webView.c.evaluateJavascript(this.script, null);
        } catch (Throwable throwable) {
            String tag = this.webView.e;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("injectJavaScriptIntoWebView | Error while trying inject JS into external adUnit: ");
            stringBuilder.append(this.adUnitId);
            stringBuilder.append("Android API level: ");
            stringBuilder.append(Build.VERSION.SDK_INT);
            Log.e(tag, stringBuilder.toString());
        }
    }

    public WebViewJsInjector(b_2 webView, String script, String adUnitId) {
        this.webView = webView;
        this.script = script;
        this.adUnitId = adUnitId;
    }
}

// Stand-in for the IronSource SDK's ad web-view holder: c = the WebView, e = its log tag.
package com.ironsource.sdk.b;

import android.webkit.WebView;

public final class b_2 {
    public final WebView c;
    public final String e;

    public b_2(WebView webView, String logTag) {
        this.c = webView;
        this.e = logTag;
    }
}

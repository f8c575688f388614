/*
 * A WebChromeClient that checks that the JavaScript alert arguments are not null and then keeps
 * the default alert handling.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewChromeClient extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "message");
        Intrinsics.checkNotNullParameter(jsResult, "result");
        // The superclass result is returned unchanged, so the default alert behaviour applies.
        return super.onJsAlert(webView, str, str2, jsResult);
    }
}

package com.pritalia.fly.mvvm.view.activity;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import g0.p.c.Intrinsics;

public final class WebViewChromeClient extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        Intrinsics.e(webView, "view");
        Intrinsics.e(str, "url");
        Intrinsics.e(str2, "message");
        Intrinsics.e(jsResult, "result");
        return super.onJsAlert(webView, str, str2, jsResult);
    }
}

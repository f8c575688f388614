/*
 * Shows a page passed in through the launching Intent's extras inside a WebView that has DOM
 * storage, JavaScript and a JsBridge exposed as "android". initView reads the title, url and
 * optional headers, sets up the WebView, then either loads the page or hands a non-http url to
 * openIntentUrl and closes. The inner client keeps same-host http links in the WebView, sends
 * other-host http links to an ACTION_VIEW intent, and routes every other scheme through
 * openIntentUrl. The lifecycle overrides forward pause, resume and destroy to the WebView, and
 * tapping the image view closes the activity.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ad.loader.JsBridge;
import app.ad.loader.StringDecoder;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ActivityWebViewBinding;
import com.melvitix.tools.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class WebViewActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Extra request headers for the first load; stays null when the "headers" extra is absent, and
     * the plain loadUrl is used then.
     */
    public HashMap<String, String> headers;
    public String title;
    /**
     * Starts empty and is set in initView; the client compares each link's host against this
     * value.
     */
    public String url = "";

    /**
     * Decides, link by link, whether the WebView loads a URL itself or hands it to another app.
     */
    public final class WebViewClient extends android.webkit.WebViewClient {
        WebViewClient() {
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
            Intrinsics.checkNotNullParameter(sslError, "error");
            // The default handling cancels the load on certificate errors
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(str, "url");
            if (StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "https", false)) {
                // The JS bridge stays with the opened page's host; pages of other hosts open in the
                // browser.
                if (TextUtils.equals(Uri.parse(str).getHost(), Uri.parse(url).getHost())) {
                    // Returning false lets the WebView load the same-host link itself.
                    return false;
                }
                // If no app can handle the link, the exception is swallowed and the link is simply
                // dropped.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                } catch (Exception unused) {
                }
                // True stops the WebView from loading the other-host link as well.
                return true;
            }
            // Any scheme other than http goes to openIntentUrl, and true is returned whatever that
            // call returns, so the WebView never tries to load it.
            WebViewActivity activity = WebViewActivity.this;
            int i = WebViewActivity.DEFAULT_VALUE;
            activity.openIntentUrl(str);
            return true;
        }
    }

    @Override // com.melvitix.tools.base.BaseActivity
    public ViewBinding inflateBinding() {
        ActivityWebViewBinding inflate = ActivityWebViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityWebViewBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override // com.melvitix.tools.base.BaseActivity
    public void bindListeners() {
        ((ActivityWebViewBinding) getBinding()).image.setOnClickListener(this);
    }

    @Override // com.melvitix.tools.base.BaseActivity
    @SuppressLint({"SetJavaScriptEnabled"})
    public void initView() {
        FrameLayout frameLayout = ((ActivityWebViewBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Push the title bar below the system status bar
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Top padding equals the platform status bar height when that dimension resource is found.
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setLightStatusBar(true);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // With no extras at all, nothing is loaded and the activity shows an empty page.
        if (extras != null) {
            String string = extras.getString("base");
            String string2 = extras.getString("title");
            // When a "base" extra is present, the title extra is passed through StringDecoder
            // before it is shown; otherwise it is shown as given.
            if (string != null) {
                this.title = string2 != null ? StringDecoder.unscrambleWithSalt(string2, "") : null;
            } else {
                this.title = extras.getString("title");
            }
            // String.valueOf turns a missing url extra into the text "null", which fails the http
            // test below and takes the openIntentUrl branch.
            this.url = String.valueOf(extras.getString("url"));
            this.headers = (HashMap) extras.getSerializable("headers");
            TextView textView = ((ActivityWebViewBinding) getBinding()).tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            textView.setText(this.title);
            WebView webView = ((ActivityWebViewBinding) getBinding()).wv;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.wv");
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "binding.wv.settings");
            settings.setDomStorageEnabled(true);
            WebView webView2 = ((ActivityWebViewBinding) getBinding()).wv;
            Intrinsics.checkNotNullExpressionValue(webView2, "binding.wv");
            WebSettings settings2 = webView2.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings2, "binding.wv.settings");
            settings2.setJavaScriptEnabled(true);
            ((ActivityWebViewBinding) getBinding()).wv.addJavascriptInterface(new JsBridge(), "android");
            WebView webView3 = ((ActivityWebViewBinding) getBinding()).wv;
            Intrinsics.checkNotNullExpressionValue(webView3, "binding.wv");
            webView3.setWebViewClient(new WebViewClient());
            WebView webView4 = ((ActivityWebViewBinding) getBinding()).wv;
            Intrinsics.checkNotNullExpressionValue(webView4, "binding.wv");
            webView4.setWebChromeClient(new WebViewChromeClient());
            // Only http(s) start URLs are loaded here; headers go along only when the extra
            // supplied them.
            if (StringsKt.startsWith(this.url, "http", false) || StringsKt.startsWith(this.url, "https", false)) {
                HashMap<String, String> hashMap = this.headers;
                if (hashMap == null) {
                    ((ActivityWebViewBinding) getBinding()).wv.loadUrl(this.url);
                    return;
                }
                WebView webView5 = ((ActivityWebViewBinding) getBinding()).wv;
                String str = this.url;
                Intrinsics.checkNotNull(hashMap);
                webView5.loadUrl(str, hashMap);
                return;
            }
            // A non-http start URL is handed to another app and this activity closes straight
            // away, whether or not the handoff succeeded.
            openIntentUrl(this.url);
            finish();
        }
    }

    @Override // com.melvitix.tools.base.BaseActivity
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only the image view's id closes the activity; other clicks do nothing.
        if (view.getId() == R.id.image) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ActivityWebViewBinding) getBinding()).wv.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ActivityWebViewBinding) getBinding()).wv.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ActivityWebViewBinding) getBinding()).container.removeView(((ActivityWebViewBinding) getBinding()).wv);
        ((ActivityWebViewBinding) getBinding()).wv.destroy();
    }

    /**
     * Returns true only when an activity was actually started; empty input, http(s) URLs, parse
     * errors and intents with no handler all return false.
     */
    public final boolean openIntentUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            if (StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "https", false)) {
                return false;
            }
            // Flag 1 is Intent.URI_INTENT_SCHEME, so "intent:" URIs are parsed into their full
            // Intent form.
            Intent parseUri = Intent.parseUri(str, 1);
            Intrinsics.checkNotNullExpressionValue(parseUri, "intent");
            // 805306368 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_SINGLE_TOP.
            parseUri.setFlags(805306368);
            parseUri.addCategory("android.intent.category.BROWSABLE");
            // Clearing the component drops any explicit target named in the URI, so only
            // activities that accept BROWSABLE intents can match.
            parseUri.setComponent(null);
            // 65536 is MATCH_DEFAULT_ONLY; checking for a match first avoids calling startActivity
            // when no app can handle the intent.
            if (getPackageManager().queryIntentActivities(parseUri, 65536).size() <= 0) {
                return false;
            }
            startActivity(parseUri);
            return true;
        } catch (Exception unused) {
        }
        return false;
    }
}

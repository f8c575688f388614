/*
 * Shows the page at AppConfig.serviceUrl in a WebView under a title bar, and a back image closes
 * the screen. initView turns on DOM storage, JavaScript and file access, exposes a JsBridge to
 * page scripts, and sets cache mode 2. It also installs a client that keeps navigation inside the
 * view and records the current URL, plus a chrome client that sends page file pickers to a system
 * chooser. The chooser callback is parked in filePathCallback and completed in onActivityResult
 * under request code 10000, so both places must use the same code. Pause, resume and destroy are
 * forwarded to the WebView.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ad.loader.JsBridge;
import app.config.AppConfig;
import lib.tools.app.util.Permissions;

import com.pritalia.fly.databinding.ActivityServiceChatBinding;
import com.melvitix.tools.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceChatActivity extends BaseActivity {
    public static final int zero = 0;

    /**
     * Pending upload callback from the page. onShowFileChooser sets it and onActivityResult
     * answers and clears it; any older one is answered with null before it is replaced.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Starts as AppConfig.serviceUrl and is overwritten with each URL the page navigates to.
     */
    public String currentUrl;

    @Override
    public ViewBinding inflateBinding() {
        ActivityServiceChatBinding inflate = ActivityServiceChatBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityServiceChatBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void bindListeners() {
        ((ActivityServiceChatBinding) getBinding()).image.setOnClickListener(this);
    }

    /**
     * Builds the picked URI array from the chooser result and hands it to the parked callback;
     * without a parked callback the result is ignored.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 10000 is the request code of the file chooser
        if (i == 10000) {
            if (this.filePathCallback == null) {
                return;
            }
            if (intent != null && i2 == -1) {
                intent.getData();
            }
            if (this.filePathCallback != null) {
                super.onActivityResult(i, i2, intent);
                if (i != 10000) {
                    return;
                }
                if (this.filePathCallback != null) {
                    Uri[] uriArr = null;
                    // -1 is Activity.RESULT_OK; on cancel or a missing intent, uriArr stays null,
                    // which tells the WebView nothing was chosen.
                    if (i2 == -1 && intent != null) {
                        String dataString = intent.getDataString();
                        ClipData clipData = intent.getClipData();
                        // Multi-select results arrive as ClipData, e.g. two picked files give a
                        // two-element array in pick order.
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            uriArr = new Uri[itemCount];
                            for (int i3 = 0; i3 < itemCount; i3++) {
                                ClipData.Item itemAt = clipData.getItemAt(i3);
                                Intrinsics.checkNotNullExpressionValue(itemAt, "clipData.getItemAt(i)");
                                Uri uri = itemAt.getUri();
                                Intrinsics.checkNotNullExpressionValue(uri, "clipData.getItemAt(i).uri");
                                uriArr[i3] = uri;
                            }
                        }
                        // A single data string replaces any ClipData array, so a result carrying
                        // both yields one URI.
                        if (dataString != null) {
                            uriArr = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    ValueCallback<Uri[]> valueCallback = this.filePathCallback;
                    Intrinsics.checkNotNull(valueCallback);
                    valueCallback.onReceiveValue(uriArr);
                    // Cleared so a later result with the same request code cannot answer the page
                    // twice.
                    this.filePathCallback = null;
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * bindListeners registers this activity on the binding's image view; only a click on view id
     * 2131231072 finishes the screen.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (view.getId() == 2131231072) {
            finish();
        }
    }

    /**
     * The WebView is removed from its container before destroy() so it is out of the view
     * hierarchy when torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ActivityServiceChatBinding) getBinding()).container.removeView(((ActivityServiceChatBinding) getBinding()).wv);
        ((ActivityServiceChatBinding) getBinding()).wv.destroy();
    }

    /**
     * Lets the WebView pause its work while the activity is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((ActivityServiceChatBinding) getBinding()).wv.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ActivityServiceChatBinding) getBinding()).wv.onResume();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void initView() {
        getWindow().clearFlags(8192);
        setLightStatusBar(true);
        AppConfig appConfig = AppConfig.INSTANCE;
        // Loaded at the end of initView, after all settings and clients are in place, and only if
        // non-null.
        this.currentUrl = AppConfig.serviceUrl;
        TextView textView = ((ActivityServiceChatBinding) getBinding()).tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        textView.setText("在线客服");
        WebView webView = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.wv");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "binding.wv.settings");
        settings.setDomStorageEnabled(true);
        WebView webView2 = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView2, "binding.wv");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "binding.wv.settings");
        settings2.setJavaScriptEnabled(true);
        WebView webView3 = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView3, "binding.wv");
        WebSettings settings3 = webView3.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings3, "binding.wv.settings");
        settings3.setAllowFileAccess(true);
        ((ActivityServiceChatBinding) getBinding()).wv.addJavascriptInterface(new JsBridge(), "android");
        WebView webView4 = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView4, "binding.wv");
        webView4.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(handler, "handler");
                Intrinsics.checkNotNullParameter(error, "error");
                // The default handling cancels the load
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String u) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(u, "u");
                // Stores the new URL, then loads it in this same view; returning false also leaves
                // the load to the WebView, so links never leave the screen.
                ServiceChatActivity.this.currentUrl = u;
                view.loadUrl(u);
                return false;
            }
        });
        WebView webView5 = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView5, "binding.wv");
        webView5.setWebChromeClient(new WebChromeClient() {
            // Alerts get the default WebChromeClient handling.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(result, "result");
                return super.onJsAlert(view, url, message, result);
            }

            // Returns true only when checkPermissions passes and the chooser is started, promising
            // the callback will be invoked; false falls back to default handling and the callback
            // is not kept.
            @Override
            @SuppressLint("NewApi")
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams params) {
                Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
                BaseActivity activity = ServiceChatActivity.this;
                String[] permissions = Permissions.fileAccess;
                int zeroValue = ServiceChatActivity.zero;
                if (activity.checkPermissions(permissions)) {
                    // Closing an older request first, so the page is not left waiting on a
                    // callback that will never fire.
                    ValueCallback<Uri[]> previous = ServiceChatActivity.this.filePathCallback;
                    if (previous != null) {
                        Intrinsics.checkNotNull(previous);
                        previous.onReceiveValue(null);
                    }
                    ServiceChatActivity.this.filePathCallback = filePathCallback;
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    if (params != null && params.getAcceptTypes() != null) {
                        String[] acceptTypes = params.getAcceptTypes();
                        Intrinsics.checkNotNullExpressionValue(acceptTypes, "fileChooserParams.acceptTypes");
                        if (acceptTypes.length != 0 && !Intrinsics.areEqual("", params.getAcceptTypes()[0])) {
                            intent.setType(params.getAcceptTypes()[0]);
                        } else {
                            intent.setType("*/*");
                        }
                    } else {
                        intent.setType("*/*");
                    }
                    // The request code 10000 must match the check in onActivityResult.
                    ServiceChatActivity.this.startActivityForResult(Intent.createChooser(intent,
                            "File Chooser"), 10000);
                    return true;
                }
                return false;
            }
        });
        WebView webView6 = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView6, "binding.wv");
        WebSettings settings4 = webView6.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings4, "binding.wv.settings");
        settings4.setCacheMode(2);
        String str = this.currentUrl;
        if (str != null) {
            ((ActivityServiceChatBinding) getBinding()).wv.loadUrl(str);
        }
    }
}

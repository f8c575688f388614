/*
 * Opens WebViewActivity with a title and a url and checks two paths out of the page. First, the JS
 * bridge that the web view registers as "android" starts the screen that a call names. Second, the
 * WebViewClient keeps links on the page's own host in the view and hands links to other hosts to
 * the browser.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritalia.fly.databinding.ActivityWebViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.loader.JsBridge;

/** Web pages (H5 pay, banners, agreements): the page's JS bridge "android" opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void bridgeCallOpensTheNamedScreen() {
        // The url's host, h5.example, is the host that later decides which links stay in the view.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "活动").putExtra("url", "https://h5.example/event.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Takes the object registered under "android" from the WebView shadow, which is the object
        // page script would call.
        JsBridge bridge = (JsBridge) shadowOf(((ActivityWebViewBinding) activity.getBinding()).wv)
                .getJavascriptInterface("android");

        // what the page runs: android.skipActivity(1, "7", "")
        bridge.skipActivity(1, "7", "");
        // skipActivity(1, "7", "") must open comic details with id "7".
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("id"));

        // a link on the page's own host stays in the bridged view; another host's goes to the browser
        WebView wv = ((ActivityWebViewBinding) activity.getBinding()).wv;
        WebViewClient client = shadowOf(wv).getWebViewClient();
        // false keeps the same-host link inside the view; true means the client took the link and
        // started ACTION_VIEW with it.
        assertFalse(client.shouldOverrideUrlLoading(wv, "https://h5.example/next.html"));
        assertTrue(client.shouldOverrideUrlLoading(wv, "https://elsewhere.example/page.html"));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page.html", browser.getDataString());
    }
}

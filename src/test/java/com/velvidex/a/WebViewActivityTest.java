/*
 * Starts WebViewActivity with title and url extras. It then checks the title text, the URL loaded
 * into the WebView, the loading view driven by the page's WebChromeClient progress callback, and
 * that the back button finishes the page.
 */
package com.velvidex.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.velvidex.a.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends UiDriver {

    @Test
    public void showsTitleLoadsUrlHidesLoadingAt100AndBackFinishes() {
        String url = "https://privacy.example/xiaomi/agreement";
        WebViewActivity page = start(WebViewActivity.class, "title", "用户协议", "url", url);
        WebView web = page.findViewById(R.id.web_webview);
        View loading = page.findViewById(R.id.web_login);
        assertEquals("用户协议", text(page.findViewById(R.id.web_txt_title)));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Progress is fed straight into the registered WebChromeClient: at 60 the loading view
        // stays visible, and only at 100 is it hidden.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, loading.getVisibility());
        page.findViewById(R.id.web_back).performClick();
        // The controller is not moved on after the click, so finish() shows only as isFinishing.
        assertTrue(page.isFinishing());
    }
}

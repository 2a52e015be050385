/*
 * Shows a web page inside the app, taking its title and URL from the launching Intent's "title"
 * and "url" extras. initData reads webBack, so it only works after initView has assigned it. The
 * webLogin view acts as a loading indicator: the WebViewClient shows it whenever a page starts,
 * and the WebChromeClient hides it once progress reaches 100.
 */
package com.velvidex.a.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvidex.a.R;
import com.velvidex.a.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    private ImageView webBack;
    private TextView webTxtTitle;
    private WebView  webWebview;
    private boolean isshow=true;
    private TextView webLogin;

    @Override
    protected void initView() {
        webBack = findViewById(R.id.web_back);
        webTxtTitle = findViewById(R.id.web_txt_title);
        webWebview = findViewById(R.id.web_webview);
        webLogin = findViewById(R.id.web_login);

        Intent intent = getIntent();
        // The title, the clients and the page load are set up only when an Intent is present;
        // otherwise the WebView stays blank.
        if (intent!=null){
            String title = intent.getStringExtra("title");
            String url = intent.getStringExtra("url");
            webTxtTitle.setText(title);
                WebChromeClient webChromeClient = new WebChromeClient() {
                    @Override
                    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                        return super.onConsoleMessage(consoleMessage);
                    }
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // 100 is full progress, so the indicator hides only once the page has
                        // completely loaded. It reappears on the next onPageStarted, for example
                        // after a link inside the page is followed.
                        if (newProgress==100){
                            webLogin.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                };
                WebViewClient webViewClient = new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                    }
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        webLogin.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }
                    // Returning the default result lets the WebView load links tapped inside the
                    // page itself rather than handing them to another app.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                };
                // Both clients are attached before loadUrl so that the first page's start and
                // progress events reach them.
                webWebview.setWebChromeClient(webChromeClient);
                webWebview.setWebViewClient(webViewClient);
                // 设置WebSetting，设置支持JavaScript
                WebSettings webSettings = webWebview.getSettings();
                webSettings.setJavaScriptEnabled(true);
                // DOM storage is enabled alongside JavaScript so that pages using localStorage or
                // sessionStorage can run.
                webSettings.setDomStorageEnabled(true);
                webWebview.loadUrl(url);


        }


    }

    @Override
    protected void initData() {
        webBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the activity instead of stepping back through the WebView's history.
                finish();
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web_view;
    }
}

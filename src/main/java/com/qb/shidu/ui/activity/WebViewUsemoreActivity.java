/*
 * Shows one web page: init sets the toolbar title and loads the URL, both read from the intent
 * extras.
 */
package com.qb.shidu.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.di.component.AppComponent;

/**
 * 网页页面：标题和地址由 webview_title、webview_url 传入
 */
public class WebViewUsemoreActivity extends BaseActivity {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_webview;
    }

    /**
     * Left empty: nothing is injected for this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void init() {
        initToolbar(getIntent().getStringExtra("webview_title"));
        WebView webView = findViewById(R.id.web_view);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webview_url"));
    }
}

/*
 * Shows an HTML snippet passed in the intent. The title bar text comes from the "title" extra and
 * the page body from the "content" extra, which is loaded into a WebView with JavaScript enabled.
 * initView sets the title first, then configures and fills the WebView.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.telletro.ttyx.R;

public class NewsWebViewActivity extends BaseActivity {
    @BindView(R.id.webview)
    public WebView webView;


    @Override
    public void initView() {
        initTitle();
        initWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_webview;
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        String title = getIntent().getStringExtra("title");
        showTitle(title, new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void initWebView() {
        // Turns on hardware acceleration for this window before the page loads.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Password and form-data saving are both off, so the WebView stores neither.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);


        // Every link loads in this same WebView. Returning true tells the WebView the navigation
        // was handled here, so links are not handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        String content = getIntent().getStringExtra("content");
        // A null base URL defaults to about:blank, so relative links inside the content have no
        // site to resolve against.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }
}

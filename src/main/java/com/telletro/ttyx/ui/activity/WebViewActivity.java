/*
 * Shows a bundled local HTML page, chosen by the "type" extra, in a WebView with JavaScript
 * enabled. The page gets a progress bar, takes its title from the page, and has a script bridge
 * named "maiyou". startAction stores url and type, and initView reads type: "1" loads
 * protocol.html and "2" loads privacy.html. Both the initial load and any link followed inside the
 * view send the header map from getHeader.
 */
package com.telletro.ttyx.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.ToastUitl;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 浏览器
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.webview)
    public WebView webView;


    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.act_webview;
    }

    public static void startAction(Context context, String url, String type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // type selects which bundled page initView loads.
        type = getIntent().getStringExtra("type");

        progressBar.setMax(100);
        initWebView();


        switch (type) {
            case "1"://注册协议
                webView.loadUrl("file:///android_asset/protocol.html", getHeader());
                break;
            case "2"://隐私协议
                webView.loadUrl("file:///android_asset/privacy.html", getHeader());
                break;
        }

    }


    /**
     * Builds a new map on each call from DeviceUtil values; device-name is the brand and model
     * joined by one space.
     */
    private Map<String, String> getHeader() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("content-type", "text/html");
        headerMap.put("channel", "bc8f");
        headerMap.put("device-type", "2");
        headerMap.put("device-version", DeviceUtil.getPhoneModel());
        headerMap.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
        headerMap.put("app-version", DeviceUtil.getVersion(mContext));
        headerMap.put("Referer", "http://www.referer.example");
        return headerMap;
    }

    private void initWebView() {
        // The user agent has the form Android--brand--model, the same string getUserAgent returns
        // to scripts. LOAD_NO_CACHE makes every load skip the cache.
        WebSettings webSettings = webView.getSettings();

        //设置UA
        webSettings.setUserAgentString("Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel());
        //设置有关cache
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持js运行
        webSettings.setJavaScriptEnabled(true);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //注册供js调用的接口
        webView.addJavascriptInterface(new JsToJava(), "maiyou");
        //设置WebChromeClient，处理进度和标题
        webView.setWebChromeClient(new WebChromeClient() {

            // The bar shows only below 80: a value of 45 shows it at 45 of the max of 100, while
            // 85 hides it.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    if (newProgress >= 80) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }

                }
                super.onProgressChanged(view, newProgress);
            }


            /**
             * 处理标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {

                super.onReceivedTitle(view, title);
                // Each title the page reports replaces the screen title, and tapping its back
                // control closes the activity.
                showTitle(title, new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(final View v) {
                        finish();

                    }
                });
            }
        });
        //设置WebViewClient，处理各种通知和请求事件
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //支付宝链接不处理；微信支付且未安装微信时退出；其他链接带请求头在webview中加载
                if (!url.contains("alipay.com") &&!url.contains("alipays://")&&!url.contains("alipayqr://")) {
                    if (url.startsWith("weixin://wap/pay?")) {
                        if (!DeviceUtil.isWeixinAvilible(mContext)) {
                            finish();
                            return true;
                        }
                    } else {
                        view.loadUrl(url, getHeader());
                    }
                    return true;
                }
                return true;
            }
        });
    }


    /**
     * Page script calls these methods through the "maiyou" name; the WebView invokes them off the
     * main thread.
     */
    public class JsToJava {

        @JavascriptInterface
        public void alipayapp(String data) {
            DeviceUtil.checkAliPayInstalled(mContext);
        }

        @JavascriptInterface
        public String getUserAgent() {
            return "Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        }

        @JavascriptInterface
        public void skipAPPView(String url) {

        }

        /**
         * Hands the URL to whatever app handles ACTION_VIEW for it, outside this WebView.
         */
        @JavascriptInterface
        public void openUrl(String url) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }

        /**
         * showToast and alert behave the same, each showing a short toast.
         */
        @JavascriptInterface
        public void showToast(String s) {
            ToastUitl.showShort(s);
        }

        @JavascriptInterface
        public void alert(String s) {
            ToastUitl.showShort(s);
        }

        @JavascriptInterface
        public void skipNativeView(String n, String data) {
            switch (n) {
                case "monthly_card":
                    break;
                default:
                    break;
            }
        }

        @JavascriptInterface
        public void game(String id) {

        }

        @JavascriptInterface
        public void news(String id) {

        }


        /**
         * back and closeView both just finish the activity.
         */
        @JavascriptInterface
        public void back() {
            finish();
        }


        @JavascriptInterface
        public void closeView() {
            finish();
        }
    }


}

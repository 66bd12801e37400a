/*
 * Shows a bottom popup with a WebView that loads a given page with app and device headers.
 * Navigation is intercepted: Alipay and WeChat pay links open external apps through intents, and
 * other links are reloaded in the WebView with the same headers, minus the token when the target's
 * host or scheme differs from the first page. Page scripts can also start an Alipay SDK payment,
 * which runs on a pool thread and posts its result to the handler, which closes the popup.
 */
package com.telletro.ttyx.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.core.BottomPopupView;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.util.DataUtil;
import com.telletro.ttyx.util.DeviceUtil;
import com.telletro.ttyx.util.ThreadPoolManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 加载webView
 */
public class BuyAccountNumberPop extends BottomPopupView implements View.OnClickListener {
    public Context context;
    /**
     * Message code that tags the pay result sent from the pool thread, so the handler can tell it
     * apart.
     */
    public static final int RQF_PAY = 1000;
    public RelativeLayout rootLayout;
    public WebView webView;
    public WebSettings webSettings;
    public ImageView imgClose;
    public String url = "";

    /**
     * Keeps the context for header building, the Alipay task and intent launching; the page loads
     * later in onCreate, not here.
     */
    public BuyAccountNumberPop(@NonNull Context context, String loadUrl, OnCallBackListener onCallBackListener) {
        super(context);
        this.context = context;
        this.url = loadUrl;
    }

    @Override
    public int getImplLayoutId() {

        return R.layout.pop_buy_account_number;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views are looked up before listeners are attached, since initEvent uses the fields that
        // initView fills.
        initView();
        initEvent();
    }

    private void initEvent() {
        rootLayout.setOnClickListener(this);
        imgClose.setOnClickListener(this);
    }

    private void initView() {
        rootLayout = findViewById(R.id.rl);
        imgClose = findViewById(R.id.img_close);
        webView = findViewById(R.id.webview);
        initWebView();
        DataUtil.getUserBean(context);
        // The first load sends the full header set, token included, because this is the base page
        // that later origin checks are measured against.
        webView.loadUrl(url, getHeader());
    }

    /**
     * 自定义header
     */
    private Map<String, String> getHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("content-type", "text/html");
        header.put("channel", "bc8f");
        header.put("device-type", "2");
        header.put("device-version", DeviceUtil.getPhoneModel());
        header.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
        header.put("app-version", DeviceUtil.getVersion(context));
        header.put("token", DataUtil.getUserToken(context));
        header.put("Referer", "http://www.portal.example");
        return header;
    }

    /**
     * 跳转地址的header，仅同源页面携带token
     */
    private Map<String, String> getHeader(String target) {
        // Starts from a fresh full header map and drops only the token; every other header is sent
        // to any destination.
        Map<String, String> header = getHeader();
        if (!isSameOrigin(target)) {
            header.remove("token");
        }
        return header;
    }

    /**
     * Same origin here means the same host ignoring case, plus a matching scheme or an https
     * target; ports are not compared. A base page over http on one host keeps the token for an
     * https link to that host, but not for any other host.
     */
    private boolean isSameOrigin(String target) {
        if (target == null || url == null) {
            return false;
        }
        Uri base = Uri.parse(url);
        Uri dest = Uri.parse(target);
        String baseHost = base.getHost();
        String destHost = dest.getHost();
        String baseScheme = base.getScheme();
        String destScheme = dest.getScheme();
        // Links lacking a host or scheme count as foreign, so they lose the token.
        if (baseHost == null || destHost == null || baseScheme == null || destScheme == null) {
            return false;
        }
        if (!baseHost.equalsIgnoreCase(destHost)) {
            return false;
        }
        return destScheme.equalsIgnoreCase(baseScheme) || destScheme.equalsIgnoreCase("https");
    }

    private void initWebView() {
        webSettings = webView.getSettings();
        //排版适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);//将图片调整到适合屏幕的大小
        //不使用缓存：
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultFontSize(15);
        webSettings.setJavaScriptEnabled(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);

        // Exposes JsToJava to page scripts under the name maiyou, so the page calls
        // maiyou.alipayapp and maiyou.getUserAgent.
        webView.addJavascriptInterface(new JsToJava(), "maiyou");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webSettings.setBlockNetworkImage(false);
                if (!webSettings.getLoadsImagesAutomatically()) {
                    webSettings.setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL mentioning the Alipay domain or its app schemes goes to the Alipay app
                // by intent and is never loaded in the WebView.
                if (url.contains("alipay.com") || url.contains("alipays://") || url.contains("alipayqr://")) {
                    startPayActivity(url);
                    return true;
                }
                if (url.startsWith("weixin://wap/pay?")) {
                    // Without WeChat installed only a toast appears and the navigation is dropped;
                    // otherwise the popup closes before the app is launched.
                    if (!DeviceUtil.isWeixinAvilible(context)) {
                        ToastUitl.showShort("请先安装微信客户端");
                        return true;
                    }
                    dismiss();
                    startPayActivity(url);
                } else {
                    // Returning true for every URL means the WebView never navigates by itself;
                    // each load goes through here, so the headers and the token rule apply.
                    view.loadUrl(url, getHeader(url));
                }
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * 支付宝支付
     */
    private void payTask(final String orderInfo) {
        try {
            // 必须异步调用
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    AccountNumberDetailsActivity activity = (AccountNumberDetailsActivity) context;
                    // 调用支付接口，获取支付结果
                    String pay = new PayTask(activity).pay(orderInfo, false);
                    Message message = new Message();
                    message.what = RQF_PAY;
                    message.obj = pay;
                    handler.sendMessage(message);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "支付失败！" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Created with no Looper argument, it is bound to the looper of the thread that builds the
     * popup, where pay results are then handled.
     */
    public Handler handler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RQF_PAY:
                    String result = (String) msg.obj;

                    if (result != null) {
                        // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                        String[] resultInfo = result.split(";");
                        String resultStatusStr = resultInfo[0];
                        String resultMemo = resultInfo[1];
                        String resultStatus = resultStatusStr.substring(resultStatusStr.indexOf("{") + 1, resultStatusStr.lastIndexOf("}"));
                        String resultMemoString = resultMemo.substring(resultMemo.indexOf("{") + 1, resultMemo.lastIndexOf("}"));
                        int resultStatus_Int =Integer.parseInt(resultStatus);
                        if (resultStatus_Int == 9000) {
                            dismiss();
                        } else {
                            // 判断resultStatus 为非“9000”则代表可能支付失败
                            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                            dismiss();
                        }
                    } else {
                        dismiss();
                    }

                    dismiss();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
            case R.id.rl:
                dismiss();
                break;
        }
    }

    /**
     * Methods here are called by page scripts on a WebView background thread, not the main thread.
     */
    public class JsToJava {
        //支付宝支付
        @JavascriptInterface
        public void alipayapp(final String responseString) {
            // A payment starts only when the Alipay app is installed; the string from the page is
            // passed unchanged as the SDK order info.
            if (DeviceUtil.checkAliPayInstalled(context)) {
                payTask(responseString);
            } else {
                ToastUitl.showShort("请先安装支付宝客户端");
            }
        }

        @JavascriptInterface
        public String getUserAgent() {
            return "Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        }
    }

    /**
     * 打开app支付页面
     */
    private void startPayActivity(String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            // The BROWSABLE category and cleared component make the system resolve the link by its
            // action and data as a browser would, rather than open a component named inside the
            // URI. Failures, including no app to handle the link, are only logged.
            intent.setComponent(null);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

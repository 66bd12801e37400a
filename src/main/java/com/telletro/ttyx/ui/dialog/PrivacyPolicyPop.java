/*
 * Shows a centered consent dialog whose two links open in-app web pages and whose two buttons
 * either record agreement or shut the whole app down. The popup library inflates the layout from
 * getImplLayoutId and then calls onCreate, which binds the views before attaching clicks;
 * initEvent would hit null fields if that order were swapped. Confirm stores false under
 * sp_show_agreement and dismisses, which leads into onDismiss and the listener. Cancel dismisses,
 * finishes every activity the manager tracks and ends the process.
 */
package com.telletro.ttyx.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gznb.common.baseapp.AppManager;
import com.gznb.common.commonutils.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.ui.activity.WebViewActivity;

/**
 * 隐私协议
 */
public class PrivacyPolicyPop extends CenterPopupView implements View.OnClickListener {
    /**
     * Kept for starting WebViewActivity and writing the preference; the greeting text reads
     * resources through getContext instead.
     */
    public Context context;
    public OnCallBackListener callBackListener;
    //欢迎使用
    public TextView message;
    //用户协议
    public TextView userAgreement;
    //隐私政策
    public TextView privacyPolicy;
    public Button btnCancel;
    public Button btnConfirm;

    public PrivacyPolicyPop(@NonNull Context context, OnCallBackListener onCallBackListener) {
        super(context);
        this.context = context;
        this.callBackListener = onCallBackListener;
    }

    private void initEvent() {
        userAgreement.setOnClickListener(this);
        privacyPolicy.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    private void initView() {
        userAgreement = findViewById(R.id.tv_userAgreement);
        privacyPolicy = findViewById(R.id.tv_privacyPolicy);
        btnCancel = findViewById(R.id.btn_cancel);
        btnConfirm = findViewById(R.id.btn_confirm);
        message = findViewById(R.id.tvMessage);
        // The greeting is built at run time so that it includes the app name taken from string
        // resources.
        message.setText("欢迎使用" + getContext().getResources().getString(R.string.app_name) + "APP。" + "我们非常重视您的个人信息和隐私保护。");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_privacy_policy;
    }

    /**
     * The listener always gets null here. Agreeing and the back key both go on through this hook.
     */
    @Override
    public void onDismiss() {
        callBackListener.callBack(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_userAgreement:
                // Both links pass an empty first argument and differ only in the code sent: "1"
                // for the user-agreement text and "2" for the privacy-policy text. The dialog is
                // not dismissed, so it is still there when the user comes back.
                WebViewActivity.startAction(context, "", "1");
                break;
            case R.id.tv_privacyPolicy:
                WebViewActivity.startAction(context, "", "2");
                break;
            case R.id.btn_cancel:
                // Dismiss runs first, then every tracked activity is finished, and System.exit(0)
                // ends the process last.
                dismiss();
                AppManager.getAppManager().finishAllActivity();
                System.exit(0);
                break;
            case R.id.btn_confirm:
                // The flag is written before dismiss, so it already reads false by the time
                // onDismiss calls the listener.
                SPUtils.setSharedBooleanData(context, "sp_show_agreement", false);
                dismiss();
                break;
        }
    }
}

/*
 * Shows a centered notice in which the title, tip line, body and confirm text all come from the
 * caller, and reports the confirm tap. The strings are written into the views in onCreate, after
 * pop_receive_coupon_first_time is inflated. ReceiveCouponPop opens it on the first receive tap
 * with a listener whose callBack does nothing, so in that flow confirming only closes it.
 */
package com.telletro.ttyx.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.OnCallBackListener;

public class ReceiveCouponFirstTimePop extends CenterPopupView implements View.OnClickListener {

    public String titleText = "";
    public String tipsText = "";
    public String contentText = "";
    public String confirmText = "";
    public TextView tv_title;
    public TextView tv_tips;
    public TextView tv_content;
    public TextView tv_confirm;
    public OnCallBackListener onCallBackListener;

    public ReceiveCouponFirstTimePop(@NonNull Context context, String titleText, String tipsText, String contentText, String confirmText, OnCallBackListener onCallBackListener) {
        super(context);
        this.titleText = titleText;
        this.tipsText = tipsText;
        this.contentText = contentText;
        this.confirmText = confirmText;
        this.onCallBackListener = onCallBackListener;
    }

    private void initEvent() {
        tv_confirm.setOnClickListener(this);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_tips = findViewById(R.id.tv_tips);
        tv_content = findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_title.setText(titleText);
        tv_tips.setText(tipsText);
        tv_content.setText(contentText);
        tv_confirm.setText(confirmText);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_receive_coupon_first_time;
    }

    @Override
    public void onClick(View view) {
        // The listener is called with null first, then dismiss; tv_confirm is the only view
        // registered for clicks.
        if (view.getId() == R.id.tv_confirm) {
            onCallBackListener.callBack(null);
            dismiss();
        }
    }
}

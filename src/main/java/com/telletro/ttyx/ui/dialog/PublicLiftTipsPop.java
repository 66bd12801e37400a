/*
 * Shows a centered tip with a title, body and button text supplied by the caller, and reports a
 * tap on the button. The constructor only stores the strings; they are copied into the views in
 * onCreate, after pop_public_lift_tips is inflated. Changing the fields after creation does not
 * update what is shown. The confirm text is the only view given a click listener here.
 */
package com.telletro.ttyx.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.OnCallBackListener;

public class PublicLiftTipsPop extends CenterPopupView implements View.OnClickListener {

    public String titleText = "";
    public String contentText = "";
    public String confirmText = "";
    public TextView tv_title;
    public TextView tv_content;
    public TextView tv_confirm;
    public OnCallBackListener onCallBackListener;

    public PublicLiftTipsPop(@NonNull Context context, String titleText, String contentText, String confirmText, OnCallBackListener onCallBackListener) {
        super(context);
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmText = confirmText;
        this.onCallBackListener = onCallBackListener;
    }

    private void initEvent() {
        tv_confirm.setOnClickListener(this);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_title.setText(titleText);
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
        return R.layout.pop_public_lift_tips;
    }

    @Override
    public void onClick(View view) {
        // The listener gets null, so the tap itself is the only signal. It is called before
        // dismiss starts.
        if (view.getId() == R.id.tv_confirm) {
            onCallBackListener.callBack(null);
            dismiss();
        }
    }
}

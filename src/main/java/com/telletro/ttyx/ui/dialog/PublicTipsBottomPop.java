/*
 * Shows a bottom sheet with a caller-supplied title and body and a close icon. The strings are
 * stored by the constructor and written into the views in onCreate, after pop_public_tips_bottom
 * is inflated, so later changes to the fields do not show. The close icon is the only view wired
 * to a click here, and it just dismisses the sheet.
 */
package com.telletro.ttyx.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.OnCallBackListener;

public class PublicTipsBottomPop extends BottomPopupView implements View.OnClickListener {

    public String titleText = "";
    public String contentText = "";
    public ImageView img_dismiss;
    public TextView tv_title;
    public TextView tv_content;
    public OnCallBackListener onCallBackListener;

    public PublicTipsBottomPop(@NonNull Context context, String titleText, String contentText, OnCallBackListener onCallBackListener) {
        super(context);
        this.titleText = titleText;
        this.contentText = contentText;
        this.onCallBackListener = onCallBackListener;
    }

    private void initEvent() {
        img_dismiss.setOnClickListener(this);
    }

    private void initView() {
        img_dismiss = findViewById(R.id.img_dismiss);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_title.setText(titleText);
        tv_content.setText(contentText);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_public_tips_bottom;
    }


    @Override
    public void onClick(View view) {
        // Only the close icon is registered with this handler, so every click routed here ends in
        // dismiss.
        if (view.getId() == R.id.img_dismiss) {
            dismiss();
        }
    }
}

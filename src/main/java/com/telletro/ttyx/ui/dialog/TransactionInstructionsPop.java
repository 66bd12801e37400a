/*
 * Shows a centered purchase notice in which the user must tick an agreement box before the buy
 * button takes effect. agreed starts false, and each tap on the tick image flips it and swaps the
 * checked and unchecked icons. A buy tap while unticked only shows a toast. Once ticked, buy
 * dismisses the dialog and passes an empty string to the listener.
 */
package com.telletro.ttyx.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.core.CenterPopupView;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.OnCallBackListener;

public class TransactionInstructionsPop extends CenterPopupView implements View.OnClickListener {
    public OnCallBackListener onCallBackListener;
    /**
     * Changed only by taps on img_isAagre and read only by buy.
     */
    public boolean agreed = false;
    public ImageView img_isAagre;
    public ShapeTextView tv_buy;

    public TransactionInstructionsPop(@NonNull Context context, OnCallBackListener onCallBackListener) {
        super(context);
        this.onCallBackListener = onCallBackListener;
    }

    private void buy() {
        // The dialog stays open and the listener is not called until the box is ticked.
        if (!agreed) {
            ToastUitl.showShort("请先确认已读并勾选");
            return;
        }
        // Dismiss comes before the callback, and the listener gets an empty string rather than
        // null.
        dismiss();
        onCallBackListener.callBack("");
    }

    private void initEvent() {
        img_isAagre.setOnClickListener(this);
        tv_buy.setOnClickListener(this);
    }

    private void initView() {
        img_isAagre = findViewById(R.id.img_isAagre);
        tv_buy = findViewById(R.id.tv_buy);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_transaction_instructions;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_isAagre:
                // The icon is picked from the old value before the flip. From false, the first tap
                // shows ic_checked and leaves agreed true; a second tap shows ic_unchecked and
                // sets it back to false.
                if (agreed) {
                    img_isAagre.setImageResource(R.mipmap.ic_unchecked);
                } else {
                    img_isAagre.setImageResource(R.mipmap.ic_checked);
                }
                agreed = !agreed;
                break;
            case R.id.tv_buy:
                buy();
                break;
        }
    }


}

/*
 * Shows the result of claiming a game account: the game name, username and password, with buttons
 * that copy each credential to the clipboard. The bean from the constructor fills the views in
 * onCreate and is read again on each copy tap, so it must not be null while the dialog lives. Its
 * type field chooses the title and decides whether the coupon line appears.
 */
package com.telletro.ttyx.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gznb.common.commonutils.StringUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.ReceiveAccountNumberBean;
import com.telletro.ttyx.listener.OnCallBackListener;

public class ReceiveAccountNumberSuccessPop extends CenterPopupView implements View.OnClickListener {

    public ReceiveAccountNumberBean receiveAccountNumberBean;
    /**
     * Used as the context for clipboard copies.
     */
    public Context context;
    public ImageView img_dismiss;
    public TextView tv_title, tv_gameName, tv_accountNumber, tv_pwd, tv_copyAccountNumber, tv_copyPwd, tv_coupon;
    public OnCallBackListener onCallBackListener;

    public ReceiveAccountNumberSuccessPop(@NonNull Context context, ReceiveAccountNumberBean receiveAccountNumberBean, OnCallBackListener onCallBackListener) {
        super(context);
        this.context = context;
        this.receiveAccountNumberBean = receiveAccountNumberBean;
        this.onCallBackListener = onCallBackListener;
    }


    private void initEvent() {
        img_dismiss.setOnClickListener(this);
        tv_copyAccountNumber.setOnClickListener(this);
        tv_copyPwd.setOnClickListener(this);
    }

    private void initView() {
        img_dismiss = findViewById(R.id.img_dismiss);
        tv_title = findViewById(R.id.tv_title);
        tv_gameName = findViewById(R.id.tv_gameName);
        tv_accountNumber = findViewById(R.id.tv_accountNumber);
        tv_pwd = findViewById(R.id.tv_pwd);
        tv_copyAccountNumber = findViewById(R.id.tv_copyAccountNumber);
        tv_copyPwd = findViewById(R.id.tv_copyPwd);
        tv_coupon = findViewById(R.id.tv_coupon);
        tv_gameName.setText(receiveAccountNumberBean.getGameName());
        // The labels are for display only; the copy buttons copy the raw username and password
        // without them.
        tv_accountNumber.setText("账号：" + receiveAccountNumberBean.getGameUsername());
        tv_pwd.setText("密码：" + receiveAccountNumberBean.getGamePassword());
        // An empty type means only an account was claimed, so the plain success title is used and
        // tv_coupon keeps its layout visibility. A non-empty type matching neither value below
        // leaves both the title and tv_coupon as the layout sets them.
        if (StringUtil.isEmpty(receiveAccountNumberBean.getType())) {
            tv_title.setText("领号成功");
        } else if ("noExistsGameUser".equals(receiveAccountNumberBean.getType())) {
            tv_title.setText("领号领劵成功");
            tv_coupon.setVisibility(View.VISIBLE);
        } else if ("existsGameUser".equals(receiveAccountNumberBean.getType())) {
            tv_title.setText("领劵成功");
            tv_coupon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_receive_account_number_success;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing only dismisses; the stored listener is not called on this path.
            case R.id.img_dismiss:
                dismiss();
                break;
            case R.id.tv_copyAccountNumber:
                // Copies the value straight from the getter, so what lands on the clipboard is
                // exactly what the bean holds.
                StringUtil.copyContent(context, receiveAccountNumberBean.getGameUsername());
                break;
            case R.id.tv_copyPwd:
                StringUtil.copyContent(context, receiveAccountNumberBean.getGamePassword());
                break;
        }
    }
}

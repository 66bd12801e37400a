/*
 * Verifies the user's current phone number by SMS before moving on to binding a new one. The code
 * button sends a bind_mobile SMS to the stored mobile number and, once the send succeeds, starts
 * the countdown that is attached to that button. The next button checks the typed code with the
 * server and, if the check passes, opens BindingPhoneActivity with that code. The screen closes
 * itself when the modify_successfully event arrives, and onDestroy cancels the countdown and
 * clears it.
 */
package com.telletro.ttyx.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.ToastUitl;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.ui.widget.CountDownTimerUtils;
import com.telletro.ttyx.util.DataRequestUtil;
import com.telletro.ttyx.util.DataUtil;

import org.simple.eventbus.Subscriber;

/**
 * 修改手机号页面
 */
public class ModifyPhoneActivity extends BaseActivity {

    @BindView(R.id.phone_text)
    public TextView phoneText;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_yzm)
    public TextView tvYzm;
    @BindView(R.id.tv_next)
    public TextView tvNext;

    // 验证码时间类
    public CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.act_modify_phone;
    }

    @Override
    public void initView() {
        showTitle("修改手机号", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
               finish();
            }
        });
        // The prompt embeds the mobile number stored for the logged-in user, which is the same
        // number the SMS is sent to.
        phoneText.setText("请输入"+DataUtil.getUserMobile(mContext)+"收到的短信验证码");
        // One timer serves every send on this screen; the send callback starts it, and onDestroy
        // cancels it and sets it to null.
        mCountDownTimerUtils = new CountDownTimerUtils(tvYzm, 60000, 1000);
    }

    /**
     * Posted after the new number is bound, so this screen closes and does not stay behind the
     * binding page.
     */
    @Subscriber(tag = "modify_successfully")
    public void modify_successfully(Object msg) {
        finish();
    }

    @OnClick({R.id.tv_yzm, R.id.tv_next})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_yzm: //获取验证码
                DataRequestUtil.getInstance(mContext)
                        .sendSmsCode("bind_mobile", DataUtil.getUserMobile(mContext), new OnCallBackListener() {
                            @Override
                            public void callBack(Object o) {
                                // The answer may come after the screen was destroyed, which drops
                                // the countdown.
                                if (mCountDownTimerUtils != null) {
                                    mCountDownTimerUtils.start();
                                }
                                ToastUitl.showShort(getString(R.string.yyyzmfs));
                            }
                        });
                break;
            case R.id.tv_next: //下一步
                // The input is trimmed, so a code made only of spaces counts as empty and gets the
                // toast without any request.
                final String code = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(code)){
                    DataRequestUtil.getInstance(mContext).checkCode(code, new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {
                            // The checked code is passed on so the next screen can use the same
                            // verification.
                            BindingPhoneActivity.startAction(mContext,code);
                        }
                    });
                }else{
                    ToastUitl.showShort(getString(R.string.yyyzmbnwk));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes initView has run, since the timer is created only there.
        mCountDownTimerUtils.cancel();
        mCountDownTimerUtils = null;
    }
}

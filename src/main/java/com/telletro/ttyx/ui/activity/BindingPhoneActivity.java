/*
 * Binds a new phone number to the member account. The user types a number and requests an SMS code
 * for "bind_mobile". The user then submits the number and the code, together with the
 * oldMobileCode that startAction passed in. A successful submit posts a "modify_successfully"
 * EventBus event and closes the screen. initView creates a countdown on the code button and
 * onDestroy cancels it.
 */
package com.telletro.ttyx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonutils.ToastUitl;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.ui.widget.CountDownTimerUtils;
import com.telletro.ttyx.util.DataRequestUtil;

import org.simple.eventbus.EventBus;

public class BindingPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Drives the code button's countdown; initView creates it and onDestroy cancels and releases
     * it.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_yzm)
    ShapeTextView tvYzm;
    @BindView(R.id.tv_finish)
    ShapeTextView tvFinish;
    /**
     * The last trimmed number taken from the input. It is read again on each button press, so
     * edits made between pressing the two buttons are picked up.
     */
    private String phone;

    /**
     * Value passed in by the launching screen and sent with the edit request; getStringExtra
     * yields null when the extra is absent.
     */
    private String oldMobileCode;

    @Override
    public int getLayoutId() {
        return R.layout.act_bind_phone;
    }

    /**
     * Static launcher that puts oldMobileCode under the same key initView reads back.
     */
    public static void startAction(Context context,String oldMobileCode){
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra("oldMobileCode", oldMobileCode);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        showTitle("绑定手机号", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                BindingPhoneActivity.this.finish();
            }
        });

        oldMobileCode=getIntent().getStringExtra("oldMobileCode");

        // A 60000 ms total with 1000 ms ticks gives a sixty-second countdown on the code button.
        mCountDownTimerUtils = new CountDownTimerUtils(tvYzm, 60000, 1000);
    }

    @OnClick({R.id.tv_yzm, R.id.tv_finish})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_yzm:
                phone = etPhone.getText().toString().trim();
                // Because the value was trimmed, a field holding only spaces counts as empty and
                // no request is sent.
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                // The toast is shown from the callback. The countdown below starts as soon as the
                // request is issued and does not wait for the reply.
                DataRequestUtil.getInstance(mContext).sendSmsCode("bind_mobile", phone, new OnCallBackListener() {
                    @Override
                    public void callBack(Object data) {
                        ToastUitl.showShort(getString(R.string.yyyzmfs));
                    }
                });
                mCountDownTimerUtils.start();
                break;

            case R.id.tv_finish:
                phone = etPhone.getText().toString().trim();
                String code = etInput.getText().toString().trim();
                // The number is checked before the code, so when both are blank the number prompt
                // is the one shown.
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                if (StringUtil.isEmpty(code)) {
                    ToastUitl.showShort("请输入验证码");
                    return;
                }
                // The empty-string arguments leave those parameters blank; only phone, code and
                // oldMobileCode carry input from this screen.
                DataRequestUtil.getInstance(mContext).editMemberInfo("", "", phone,
                        code, oldMobileCode, "", new OnCallBackListener() {
                            @Override
                            public void callBack(Object data) {
                                showShortToast(getString(R.string.yysavecg));
                                // Subscribers registered for the "modify_successfully" tag receive
                                // this before the activity finishes.
                                EventBus.getDefault().post("修改成功", "modify_successfully");
                                finish();
                            }
                        });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from ticking into the button of a destroyed screen.
        mCountDownTimerUtils.cancel();
        mCountDownTimerUtils = null;
    }

}

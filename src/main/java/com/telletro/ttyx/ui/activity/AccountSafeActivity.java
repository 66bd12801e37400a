/*
 * Shows the account screen: the stored phone number, QQ and real-name status from DataUtil, shown
 * again on each resume. Taps on its rows open the screens for changing the phone, verifying
 * identity or setting QQ, or log out. Logout clears stored data, posts "退出登录" tagged "login_out"
 * on EventBus, and closes the screen. A "finishSelfView" string event also closes it.
 */
package com.telletro.ttyx.ui.activity;

import android.annotation.SuppressLint;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.util.DataUtil;

import org.simple.eventbus.EventBus;

public class AccountSafeActivity extends BaseActivity {

    @BindView(R.id.qq_text)
    public TextView qqText;
    @BindView(R.id.qq_parent)
    public LinearLayout qqParent;
    @BindView(R.id.phone_text)
    public TextView phoneText;
    @BindView(R.id.bind_phone_parent)
    public LinearLayout bindPhoneParent;
    @BindView(R.id.identity_card_text)
    public TextView identityCardText;
    @BindView(R.id.identity_card_parent)
    public LinearLayout identityCardParent;
    @BindView(R.id.login_out_btn)
    public ShapeTextView loginOutBtn;

    @Override
    public int getLayoutId() { return R.layout.act_account_safe; }

    /**
     * Suppresses lint's API-level check for the StrictMode calls below.
     */
    @SuppressLint("NewApi")
    @Override
    public void initView() {
        // The policy is built before detectFileUriExposure() is set, so file:// URI exposure goes undetected
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        showTitle("个人中心", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // The logout button's visibility is decided once here; a later change of login state
        // leaves it as is until the screen is rebuilt.
        if (DataUtil.isLogin(mContext)){
            loginOutBtn.setVisibility(View.VISIBLE);
        }else {
            loginOutBtn.setVisibility(View.GONE);
        }

    }

     /**
      * Reads the user bean from DataUtil up to three times and fills the phone, QQ and
      * verification labels.
      */
     private void showData(){
        phoneText.setText(DataUtil.getUserMobile(mContext));
        // A null or empty QQ shows the placeholder 未设置 instead.
        if (!TextUtils.isEmpty(DataUtil.getUserBean(mContext).getQq())){
            qqText.setText(DataUtil.getUserBean(mContext).getQq());
        }else {
            qqText.setText("未设置");
        }

        // The flag picks between 已认证 and 未认证.
        if (DataUtil.getUserBean(mContext).isIsAuth()){
            identityCardText.setText("已认证");
        }else {
            identityCardText.setText("未认证");
        }

     }


    /**
     * These four ids match the views that the generated binding wires to this method.
     */
    @OnClick({R.id.bind_phone_parent, R.id.identity_card_parent, R.id.login_out_btn,R.id.qq_parent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_phone_parent:
                startActivity(ModifyPhoneActivity.class);
                break;
            case R.id.identity_card_parent:
                // Checked at tap time, so an already verified user gets a toast instead of the
                // verification screen.
                if (!DataUtil.getUserBean(mContext).isIsAuth()){
                    startActivity(RealNameAuthenticationActivity.class);
                }else {
                    showShortToast("已实名");
                }

                break;
            case R.id.qq_parent:
                startActivity(QQActivity.class);
                break;
            case R.id.login_out_btn:
                // Data is cleared before the event is posted, so a handler that reads DataUtil
                // already sees the logged-out state.
                DataUtil.clearData(mContext);
                EventBus.getDefault().post("退出登录","login_out");
                finish();
                break;
        }
    }


    /**
     * Reacts only to the exact string "finishSelfView"; other string events are ignored.
     */
    public void onEventMainThread(String name) {
        if ("finishSelfView".equals(name)){
            finish();
        }
    }

    // Refresh the account info every time the screen comes back to the front
    @Override
    public void onResume() {
        super.onResume();
        showData();
    }
}

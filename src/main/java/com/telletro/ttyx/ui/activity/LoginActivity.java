/*
 * Runs the login screen, which offers two ways in: a phone number plus SMS code, and carrier
 * one-click login through the UMVerify SDK. initView starts things in a fixed order. It shows a
 * loading dialog, then initVerify creates the SDK helper and stores the token listener, then
 * initViews wires the one-click button, and last oneKeyLogin reuses that stored listener to open
 * the auth page and request a token. On either path, a successful login saves "login_state" and
 * "user_bean" through SPUtils, posts the user on EventBus under "login_success" and closes the
 * screen. release and onDestroy detach the SDK listeners and custom views.
 */
package com.telletro.ttyx.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.SPUtils;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonutils.ToastUitl;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.contract.LoginContract;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.presenter.LoginPresenter;
import com.telletro.ttyx.ui.widget.CountDownTimerUtils;
import com.telletro.ttyx.util.DataRequestUtil;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.simple.eventbus.EventBus;

/**
 * package: com.telletro.ttyx.ui.activity
 * <p>
 * description:登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_smsCode)
    EditText et_smsCode;
    @BindView(R.id.tv_getSmsCode)
    TextView tv_getSmsCode;
    @BindView(R.id.img_isAagre)
    ImageView img_isAagre;

    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_oneClickLogin)
    TextView tv_yijian;// 一键登录按钮
    @BindView(R.id.tv_zhan)
    TextView tv_zhan;
    /**
     * Counts down on tv_getSmsCode after an SMS code request, so the button cannot be reused until
     * the countdown ends; it is cancelled and cleared in onDestroy.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Gates the SMS login. It starts false, so the user must tick img_isAagre before tv_login does
     * anything.
     */
    private boolean isAgreed = false;

    /**
     * Shared by every auth step. It is created in initVerify, fetched again in oneKeyLogin, and
     * cleared of listeners and views by release.
     */
    private UMVerifyHelper umVerifyHelper;

    /**
     * Kept so oneKeyLogin can pass the same listener when it fetches the helper again; it stays
     * null until initVerify has run.
     */
    private UMTokenResultListener mTokenListener;

    /**
     * Created lazily by showLoadingDialog and reused after that; hideLoadingDialog and onDestroy
     * dismiss it.
     */
    private ProgressDialog mProgressDialog;

    private TextView switchTV;

    // 配置授权页界面
    private void configLoginTokenPort() {
        // Old custom views are removed first, because this method runs on each oneKeyLogin call
        // and on each successful tv_yijian pre-fetch; without this, back views would pile up.
        umVerifyHelper.removeAuthRegisterXmlConfig();
        umVerifyHelper.removeAuthRegisterViewConfig();
        // A text view that shows only the back icon; its custom click finishes this activity,
        // which closes the login screen along with the auth page.
        switchTV = new TextView(this);
        switchTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.back_icon, 0, 0, 0);
        umVerifyHelper.addAuthRegistViewConfig("back_icon",
                new UMAuthRegisterViewConfig.Builder()
                        .setView(switchTV)
                        .setRootViewId(1)
                        .setCustomInterface(new UMCustomInterface() {
                            @Override
                            public void onClick(Context context) {
                                LoginActivity.this.finish();
                            }
                        })
                        .build());

        int orientation;
        // Only API level 26 (O) gets SCREEN_ORIENTATION_BEHIND; every other level locks the auth
        // page to sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // The two privacy links open local HTML assets, and the privacy checkbox is shown
        // unticked. Images such as "logo", "back_icon" and "agree_icon" are passed as resource
        // names, not ids.
        umVerifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "file:///android_asset/protocol.html")
                .setAppPrivacyTwo("《隐私政策》", "file:///android_asset/privacy.html")
                .setAppPrivacyColor(Color.parseColor("#000000"), Color.parseColor("#2E71F7"))
                .setPrivacyState(false)  // 设置协议选项的状态
                .setCheckboxHidden(false)  // 是否隐藏选项


                .setPrivacyBefore("我已阅读并同意")
                .setPrivacyEnd("")
                .setNavColor(Color.parseColor("#FFFFFF"))
                .setWebNavColor(Color.parseColor("#FFFFFF"))
                .setNavText("  ")
                .setSloganText("  ")
                .setWebNavReturnImgPath("  ")
                .setNavReturnHidden(false)
                .setLogoImgPath("logo")
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnBackgroundPath("botton_yuan_newh")
                .setStatusBarColor(Color.TRANSPARENT)
                .setSwitchAccText("验证码登录  >")
                .setWebNavReturnImgPath("back_icon")
                .setNavReturnImgPath("back_icon")
                .setLightColor(true)
                .setUncheckedImgPath("ljsq_bg")
                .setStatusBarHidden(false)

                .setCheckedImgPath("agree_icon")

                /********
                 * 添加个性化动画效果
                 */
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")

                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(orientation)
                .create());

    }

    /*
     * SDK鉴权
     */
    private void initVerify() {
        //SDK初始化
        umVerifyHelper = UMVerifyHelper.getInstance(LoginActivity.this, mTokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {

                // Work is posted to the UI thread because it changes views and the dialog.
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tv_yijian != null) {
                            tv_yijian.setVisibility(View.VISIBLE);
                        }
                        hideLoadingDialog();
                        UMTokenRet tokenRet = null;
                        // Any exception from parsing the result or from the calls below is only
                        // printed, so nothing further happens for that result.
                        try {
                            tokenRet = UMTokenRet.fromJson(s);
                            Log.e("adsadsasdassd", "run: " + tokenRet.getCode());
                            if ("600001".equals(tokenRet.getCode())) {
                                Log.i("asdasdasdasd", "唤起授权页成功：" + s);
                            }
                            Log.e("asdasdasdasd", "UMResultCode: " + "600000");
                            // Only result code "600000" goes on to the server login. Other codes,
                            // such as "600001" (logged as the auth page opening), only produce
                            // logs.
                            if ("600000".equals(tokenRet.getCode())) {
                                Log.i("asdasdasdasd", "获取token成功");
                                String mToken = tokenRet.getToken();
                                // The carrier token is exchanged with the server; the callback
                                // receives a UserBean and persists it under the same keys as
                                // loginSuccess, so both paths leave the same stored state.
                                DataRequestUtil.getInstance(mContext).oneClickLogin(mToken, "YOUR_UMENG_APPKEY", new OnCallBackListener() {
                                    @Override
                                    public void callBack(Object result) {
                                        UserBean userBean = (UserBean) result;
                                        SPUtils.setSharedBooleanData(mContext, "login_state", true);
                                        SPUtils.setSharedObjectData(mContext, "user_bean", userBean);
                                        Log.e("asdasdasdasd", "一键登录成功");
                                        EventBus.getDefault().post(userBean, "login_success");

                                        // Teardown order: remove the custom views, close the auth
                                        // page, hide its loading state, detach the listeners
                                        // through release, and then finish.
                                        umVerifyHelper.removeAuthRegisterViewConfig();
                                        umVerifyHelper.removeAuthRegisterXmlConfig();
                                        umVerifyHelper.quitLoginPage();

                                        umVerifyHelper.hideLoginLoading();

                                        release();
                                        finish();

                                    }
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                });

            }

            @Override
            public void onTokenFailed(final String s) {
                // On failure the auth page is closed and the one-click button is hidden, which
                // leaves only the SMS form.
                umVerifyHelper.hideLoginLoading();
                umVerifyHelper.quitLoginPage();
                Log.e("asdasdasdasd", "run: 失败:\n" + s);
                if (tv_yijian != null) {
                    tv_yijian.setVisibility(View.GONE);
                }

            }

        });

        //设置AuthSDK信息
        String mAuthSdkInfo = "YOUR_AUTH_SDK_INFO";
        umVerifyHelper.setAuthSDKInfo(mAuthSdkInfo);

        //检测当前网络环境是否支持号码认证
        umVerifyHelper.checkEnvAvailable(2);
        /*
         * 加速授权页的弹起，如果当前环境不支持一键登录，不会弹起授权页
         */
        umVerifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e("asdasdasdasd", "run: 预取号成功:\n" + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                hideLoadingDialog();
                Log.e("asdasdasdasd", "run: 失败a:\n" + ret);

            }
        });
        // An empty click listener is registered here; release later sets it to null.
        umVerifyHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
            }
        });
    }

    /**
     * Builds the spinner dialog once and then only changes its message. It is cancelable, so the
     * back key dismisses it. tv_zhan is shown alongside it, and any exception while showing is
     * ignored.
     */
    private void showLoadingDialog(String message) {
        try {
            if (tv_zhan != null) {
                tv_zhan.setVisibility(View.VISIBLE);
            }
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * tv_zhan is hidden only when a dialog was ever created.
     */
    private void hideLoadingDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                if (tv_zhan != null) {
                    tv_zhan.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Each tap runs the pre-fetch again with a 5000 ms timeout. On success it rebuilds the auth
     * page and requests a token, also with 5000 ms; on failure it hides the button.
     */
    private void initViews() {
        tv_yijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umVerifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
                    @Override
                    public void onTokenSuccess(String vendor) {
                        if (tv_yijian != null) {
                            tv_yijian.setVisibility(View.VISIBLE);
                        }
                        configLoginTokenPort();
                        umVerifyHelper.getLoginToken(LoginActivity.this, 5000);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onTokenFailed(String vendor, String ret) {
                        Log.e("asdasdasdasd", "onTokenFailed: " + ret);
                        if (tv_yijian != null) {
                            tv_yijian.setVisibility(View.GONE);
                        }

                    }
                });
            }
        });
    }

    /**
     * Must run after initVerify, because it passes mTokenListener, which initVerify assigns. This
     * fetch uses the application context rather than the activity.
     */
    private void oneKeyLogin() {
        umVerifyHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenListener);
        //设置UI界面
        configLoginTokenPort();
        umVerifyHelper.getLoginToken(this, 5000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // 60000 ms in total with 1000 ms ticks, so 60 one-second steps on tv_getSmsCode.
        mCountDownTimerUtils = new CountDownTimerUtils(tv_getSmsCode, 60000, 1000);
        // Shown before the SDK starts; it is hidden by a token result, a failed pre-fetch or a
        // successful tap pre-fetch.
        showLoadingDialog(getString(R.string.gyqsd));
        initVerify();
        initViews();
        oneKeyLogin();
    }

    /**
     * Receives the clicks that LoginActivity_ViewBinding forwards from each listed id.
     */
    @OnClick({R.id.img_back, R.id.tv_getSmsCode, R.id.tv_login, R.id.img_isAagre, R.id.tv_userAgreement, R.id.tv_privacyPolicy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getSmsCode://获取验证码
                sendSmsCode();
                break;
            case R.id.tv_login://登录
                if (isAgreed) {
                    login();
                } else {
                    ToastUitl.showShort("请先阅读用户协议和隐私政策并勾选");
                }
                break;
            case R.id.img_isAagre://是否同意
                // The image is chosen from the old state and the flag is flipped afterwards. For
                // example, false shows ic_checked and becomes true.
                if (isAgreed) {
                    img_isAagre.setImageResource(R.mipmap.ic_unchecked);
                } else {
                    img_isAagre.setImageResource(R.mipmap.ic_checked);
                }
                isAgreed = !isAgreed;
                break;
            case R.id.img_back: //返回
                finish();
                break;
            case R.id.tv_userAgreement://用户协议
                WebViewActivity.startAction(mContext, "", "1");
                break;
            case R.id.tv_privacyPolicy://隐私政策
                WebViewActivity.startAction(mContext, "", "2");
                break;

        }
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        // An empty or all-whitespace number stops here, before the request is sent and before the
        // countdown starts.
        String mobile = et_mobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            ToastUitl.showShort("请输入手机号");
            return;
        }
        DataRequestUtil.getInstance(mContext).sendSmsCode("login", mobile, new OnCallBackListener() {
            @Override
            public void callBack(Object result) {
                ToastUitl.showShort("发送验证码成功");
            }
        });
        // The countdown starts as soon as the request is issued; it does not wait for the success
        // callback.
        mCountDownTimerUtils.start();
    }

    /**
     * 登录
     */
    private void login() {
        // Both inputs are trimmed, and each empty one stops the login with its own toast. The
        // request goes through the presenter with login type "code" and two empty trailing
        // arguments.
        String mobile = et_mobile.getText().toString().trim();
        String smsCode = et_smsCode.getText().toString().trim();

        if (StringUtil.isEmpty(mobile)) {
            ToastUitl.showShort("请输入手机号");
            return;
        }
        if (StringUtil.isEmpty(smsCode)) {
            ToastUitl.showShort("请输入验证码");
            return;
        }
        mPresenter.login("code", mobile, smsCode, "", "");
    }

    /**
     * Stores the same keys and posts the same event as the one-click path, then closes the screen.
     */
    @Override
    public void loginSuccess(UserBean userBean) {
        SPUtils.setSharedBooleanData(mContext, "login_state", true);
        SPUtils.setSharedObjectData(mContext, "user_bean", userBean);
        EventBus.getDefault().post(userBean, "login_success");
        finish();
    }

    @Override
    public void loginFail() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so that no window is left attached to the destroyed activity.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // The timer is cancelled so it stops updating tv_getSmsCode after the screen has gone.
        mCountDownTimerUtils.cancel();
        mCountDownTimerUtils = null;
        release();
    }

    /**
     * Detaches the auth and UI-click listeners and removes custom views. It is called after a
     * successful one-click login and when the screen is destroyed.
     */
    public void release() {
        // Skipped when the helper was never created.
        if (umVerifyHelper != null) {
            umVerifyHelper.setAuthListener(null);
            umVerifyHelper.setUIClickListener(null);
            umVerifyHelper.removeAuthRegisterViewConfig();
            umVerifyHelper.removeAuthRegisterXmlConfig();
        }
    }
}

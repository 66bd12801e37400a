/*
 * Connects LoginActivity's view fields and click handling to a root view. The constructor looks up
 * each required id, assigns it to the activity's field, and attaches a debouncing listener that
 * forwards to target.onClick. Views that only carry a click are kept in fields so unbind can
 * detach their listeners. unbind clears every field and listener, and a second call throws.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telletro.ttyx.R;

/**
 * package: com.telletro.ttyx.ui.activity
 */

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * This and the following five view fields are kept only so unbind can remove their click
   * listeners.
   */
  private View viewGetSmsCode;

  private View viewIsAgree;

  private View viewBack;

  private View viewLogin;

  private View viewUserAgreement;

  private View viewPrivacyPolicy;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set; a
    // missing id fails with the description string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.et_smsCode, "field 'et_smsCode'", EditText.class);
    // One lookup serves both the field and the click listener, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_getSmsCode, "field 'tv_getSmsCode' and method 'onClick'");
    target.tv_getSmsCode = Utils.castView(view, R.id.tv_getSmsCode, "field 'tv_getSmsCode'", TextView.class);
    viewGetSmsCode = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_isAagre, "field 'img_isAagre' and method 'onClick'");
    target.img_isAagre = Utils.castView(view, R.id.img_isAagre, "field 'img_isAagre'", ImageView.class);
    viewIsAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    // The view with id tv_oneClickLogin is stored in the field tv_yijian.
    target.tv_yijian = Utils.findRequiredViewAsType(source, R.id.tv_oneClickLogin, "field 'tv_yijian'", TextView.class);
    target.tv_zhan = Utils.findRequiredViewAsType(source, R.id.tv_zhan, "field 'tv_zhan'", TextView.class);
    // img_back, tv_login, tv_userAgreement and tv_privacyPolicy have no field in the activity;
    // they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userAgreement, "method 'onClick'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyPolicy, "method 'onClick'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The check happens before anything is cleared, so a repeated unbind changes nothing and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.et_smsCode = null;
    target.tv_getSmsCode = null;
    target.img_isAagre = null;
    target.iv_logo = null;
    target.tv_yijian = null;
    target.tv_zhan = null;

    // Each listener holds the activity through target, so removing the listeners and dropping the
    // view references stops the views from keeping it reachable.
    viewGetSmsCode.setOnClickListener(null);
    viewGetSmsCode = null;
    viewIsAgree.setOnClickListener(null);
    viewIsAgree = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
  }
}

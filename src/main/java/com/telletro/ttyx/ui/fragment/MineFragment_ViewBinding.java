/*
 * Binds a MineFragment layout's views into the fragment's fields and sends clicks on eight of them
 * to the fragment's single onClick(View), which can tell them apart by the view it is passed. The
 * constructor looks up every view by id in the source view, so the layout must contain each listed
 * id with a matching type. The clickable views are also kept in this object's own fields so that
 * unbind() can detach their listeners later. unbind() is meant to run once, after the fragment
 * stops using its views; a second call throws.
 */
package com.telletro.ttyx.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telletro.ttyx.R;
import com.telletro.ttyx.ui.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public MineFragment target;

  /**
   * Each ...ClickView field holds the same view that was cast into the fragment's matching field,
   * kept only so unbind() can remove its click listener; all eight are set in the constructor.
   */
  public View accountParentClickView;

  public View llMyGameClickView;

  public View llMyDjjClickView;

  public View llMyHopeClickView;

  public View llAboutClickView;

  public View llUserAgreementClickView;

  public View llUserPrivacyClickView;

  public View clearCacheParentClickView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with a message naming the quoted field when the id is absent from
    // the source view, so a layout that drops an id fails at bind time instead of leaving a null
    // field.
    target.view_statusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'view_statusBar'");
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", CircleImageView.class);
    target.tvPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_text, "field 'tvPhoneText'", TextView.class);
    // The description names both the field and onClick because this view feeds both; the found
    // view is then cast to RelativeLayout, and that cast fails if the layout declares another view
    // type.
    view = Utils.findRequiredView(source, R.id.account_parent, "field 'accountParent' and method 'onClick'");
    target.accountParent = Utils.castView(view, R.id.account_parent, "field 'accountParent'", RelativeLayout.class);
    accountParentClickView = view;
    // The debouncing listener filters rapid repeat taps, and every listener set in this
    // constructor forwards to the same target.onClick with the clicked view, so the fragment has
    // to switch on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_game, "field 'llMyGame' and method 'onClick'");
    target.llMyGame = Utils.castView(view, R.id.ll_my_game, "field 'llMyGame'", LinearLayout.class);
    llMyGameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_djj, "field 'llMyDjj' and method 'onClick'");
    target.llMyDjj = Utils.castView(view, R.id.ll_my_djj, "field 'llMyDjj'", LinearLayout.class);
    llMyDjjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_hope, "field 'llMyHope' and method 'onClick'");
    target.llMyHope = Utils.castView(view, R.id.ll_my_hope, "field 'llMyHope'", LinearLayout.class);
    llMyHopeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "field 'llUserAgreement' and method 'onClick'");
    target.llUserAgreement = Utils.castView(view, R.id.ll_user_agreement, "field 'llUserAgreement'", LinearLayout.class);
    llUserAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_privacy, "field 'llUserPrivacy' and method 'onClick'");
    target.llUserPrivacy = Utils.castView(view, R.id.ll_user_privacy, "field 'llUserPrivacy'", LinearLayout.class);
    llUserPrivacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cacheText, djj_num, tv_fenge and ll_candan get no listener, so unbind() only nulls them and
    // keeps no click-view field for them.
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.cache_text, "field 'cacheText'", TextView.class);
    target.djj_num = Utils.findRequiredViewAsType(source, R.id.djj_num, "field 'djj_num'", TextView.class);
    target.tv_fenge = Utils.findRequiredViewAsType(source, R.id.tv_fenge, "field 'tv_fenge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache_parent, "field 'clearCacheParent' and method 'onClick'");
    target.clearCacheParent = Utils.castView(view, R.id.clear_cache_parent, "field 'clearCacheParent'", LinearLayout.class);
    clearCacheParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_candan = Utils.findRequiredViewAsType(source, R.id.ll_candan, "field 'll_candan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The null check comes first, so a second call throws before it reaches the click-view fields
    // that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to this layout's views; any later use of
    // these fields in the fragment will see null.
    target.view_statusBar = null;
    target.avatarImage = null;
    target.tvPhoneText = null;
    target.accountParent = null;
    target.llMyGame = null;
    target.llMyDjj = null;
    target.llMyHope = null;
    target.llAbout = null;
    target.llUserAgreement = null;
    target.llUserPrivacy = null;
    target.cacheText = null;
    target.djj_num = null;
    target.tv_fenge = null;
    target.clearCacheParent = null;
    target.ll_candan = null;

    // The listener is removed while the reference is still set, and only then is the field nulled;
    // doing these two steps in the other order would dereference null.
    accountParentClickView.setOnClickListener(null);
    accountParentClickView = null;
    llMyGameClickView.setOnClickListener(null);
    llMyGameClickView = null;
    llMyDjjClickView.setOnClickListener(null);
    llMyDjjClickView = null;
    llMyHopeClickView.setOnClickListener(null);
    llMyHopeClickView = null;
    llAboutClickView.setOnClickListener(null);
    llAboutClickView = null;
    llUserAgreementClickView.setOnClickListener(null);
    llUserAgreementClickView = null;
    llUserPrivacyClickView.setOnClickListener(null);
    llUserPrivacyClickView = null;
    clearCacheParentClickView.setOnClickListener(null);
    clearCacheParentClickView = null;
  }
}

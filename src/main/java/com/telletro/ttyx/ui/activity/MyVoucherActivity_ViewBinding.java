/*
 * Connects MyVoucherActivity to its layout. It finds the three tab TextViews and the
 * ViewPagerFixed, assigns the activity's public fields, and sends tab clicks to the activity's
 * onClick. unbind undoes each step and throws if called twice.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gznb.common.commonwidget.ViewPagerFixed;
import com.telletro.ttyx.R;

public class MyVoucherActivity_ViewBinding implements Unbinder {
  public MyVoucherActivity target;

  /**
   * Kept here so unbind can detach the click listeners after the activity's fields are cleared.
   */
  public View tvIsAllView;
  public View gameTypeTextView;
  public View gameRankTextView;

  @UiThread
  public MyVoucherActivity_ViewBinding(MyVoucherActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVoucherActivity_ViewBinding(final MyVoucherActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if the id is missing. castView throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_is_all, "field 'tvIsAll' and method 'onClick'");
    target.tvIsAll = Utils.castView(view, R.id.tv_is_all, "field 'tvIsAll'", TextView.class);
    tvIsAllView = view;
    // The debouncing listener drops fast repeat clicks before onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_type_text, "field 'gameTypeText' and method 'onClick'");
    target.gameTypeText = Utils.castView(view, R.id.game_type_text, "field 'gameTypeText'", TextView.class);
    gameTypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_rank_text, "field 'gameRankText' and method 'onClick'");
    target.gameRankText = Utils.castView(view, R.id.game_rank_text, "field 'gameRankText'", TextView.class);
    gameRankTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is set on the pager here; initView adds the page listener.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVoucherActivity target = this.target;
    // A second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIsAll = null;
    target.gameTypeText = null;
    target.gameRankText = null;
    target.viewPage = null;

    // Removing the listeners drops the callbacks that reference the activity.
    tvIsAllView.setOnClickListener(null);
    tvIsAllView = null;
    gameTypeTextView.setOnClickListener(null);
    gameTypeTextView = null;
    gameRankTextView.setOnClickListener(null);
    gameRankTextView = null;
  }
}

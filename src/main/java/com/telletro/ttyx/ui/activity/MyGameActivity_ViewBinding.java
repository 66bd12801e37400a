/*
 * Connects MyGameActivity to its layout. It finds the four tab TextViews and the ViewPagerFixed,
 * stores them in the activity's public fields, and routes tab clicks to the activity's onClick.
 * Binding has to happen before initView uses those fields, or they are still null. unbind reverses
 * every step and may run only once.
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

public class MyGameActivity_ViewBinding implements Unbinder {
  public MyGameActivity target;

  /**
   * The tab views are kept here as well as in the activity, so unbind can still remove their click
   * listeners after the activity's fields are nulled.
   */
  public View tvIsAllView;
  public View gameTypeTextView;
  public View gameRankTextView;
  public View gameKejinTextView;

  @UiThread
  public MyGameActivity_ViewBinding(MyGameActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGameActivity_ViewBinding(final MyGameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is missing.
    // castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_is_all, "field 'tvIsAll' and method 'onClick'");
    target.tvIsAll = Utils.castView(view, R.id.tv_is_all, "field 'tvIsAll'", TextView.class);
    tvIsAllView = view;
    // The debouncing listener drops clicks that arrive in quick succession. It passes the clicked
    // view to onClick, which switches on the view's id.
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
    view = Utils.findRequiredView(source, R.id.game_kejin_text, "field 'gameKejinText' and method 'onClick'");
    target.gameKejinText = Utils.castView(view, R.id.game_kejin_text, "field 'gameKejinText'", TextView.class);
    gameKejinTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is set on the pager here; the activity registers its own page listener in
    // initView.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, the binding stays marked as cleared even if a later step in
    // this method fails.
    this.target = null;

    target.tvIsAll = null;
    target.gameTypeText = null;
    target.gameRankText = null;
    target.gameKejinText = null;
    target.viewPage = null;

    // Removing the listeners drops the anonymous callbacks that hold the activity, so the views no
    // longer reference it.
    tvIsAllView.setOnClickListener(null);
    tvIsAllView = null;
    gameTypeTextView.setOnClickListener(null);
    gameTypeTextView = null;
    gameRankTextView.setOnClickListener(null);
    gameRankTextView = null;
    gameKejinTextView.setOnClickListener(null);
    gameKejinTextView = null;
  }
}

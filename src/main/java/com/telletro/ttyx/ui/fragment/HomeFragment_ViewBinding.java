/*
 * Connects HomeFragment's @BindView fields and its @OnClick handler to views inside the given
 * source view. The constructor resolves each id and casts it where the field has a specific type.
 * It routes clicks on six views through DebouncingOnClickListener to target.onClick. The views
 * wired for clicks are also kept in the view7f fields so that unbind can detach their listeners,
 * and unbind must be called at most once.
 */
package com.telletro.ttyx.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telletro.ttyx.R;

import ezy.ui.layout.LoadingLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * This field and the five below it hold the views that received click listeners. They exist only
   * so unbind can clear those listeners.
   */
  public View view7f080115;

  public View view7f08014a;

  public View view7f080156;

  public View view7f080146;

  public View view7f08015e;

  public View view7f08014e;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field when the id is missing from
    // source, so every view listed here must exist in the inflated layout.
    target.view_statusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'view_statusBar'");
    // ll_getFreeCoupon is both a bound field and a click source, so it is looked up once and the
    // result is used for both.
    view = Utils.findRequiredView(source, R.id.ll_getFreeCoupon, "field 'll_getFreeCoupon' and method 'onClick'");
    target.ll_getFreeCoupon = Utils.castView(view, R.id.ll_getFreeCoupon, "field 'll_getFreeCoupon'", LinearLayout.class);
    view7f08014a = view;
    // Every click source forwards to the same HomeFragment.onClick, which branches on the view id.
    // The debouncing listener ignores a repeat click that arrives before its reset is posted back
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_topS = Utils.findRequiredViewAsType(source, R.id.ll_topS, "field 'll_topS'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_customerService, "method 'onClick'");
    view7f080115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_walfare, "method 'onClick'");
    view7f08015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discount, "method 'onClick'");
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kryptonGold, "method 'onClick'");
    view7f08014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target's fields and detaches every stored listener. A second call finds target null
   * and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_statusBar = null;
    target.ll_getFreeCoupon = null;
    target.ll_topS = null;
    target.loading = null;
    target.srl = null;
    target.rv = null;

    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
    view7f08015e.setOnClickListener(null);
    view7f08015e = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f08014e.setOnClickListener(null);
    view7f08014e = null;
  }
}

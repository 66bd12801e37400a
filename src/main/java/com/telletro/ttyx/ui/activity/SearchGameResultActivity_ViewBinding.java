/*
 * Connects SearchGameResultActivity's annotated fields to views found under a root view, and wires
 * the four sort labels to its onClick. The one-argument constructor uses the activity window's
 * decor view as the root. A required id that is missing, or of the wrong type, makes the lookup
 * fail at bind time. unbind undoes this once, clearing the fields and listeners; a second call
 * throws IllegalStateException.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telletro.ttyx.R;

public class SearchGameResultActivity_ViewBinding implements Unbinder {
  public SearchGameResultActivity target;

  /**
   * Each of these fields holds one sort label so that unbind can still detach its listener after
   * the target's own fields have been nulled.
   */
  public View view7f08028b;

  public View view7f08026a;

  public View view7f080296;

  public View view7f080297;

  @UiThread
  public SearchGameResultActivity_ViewBinding(SearchGameResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGameResultActivity_ViewBinding(final SearchGameResultActivity target, View source) {
    this.target = target;

    View view;
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tv_newest' and method 'onClick'");
    target.tv_newest = Utils.castView(view, R.id.tv_newest, "field 'tv_newest'", TextView.class);
    view7f08028b = view;
    // The debouncing listener drops clicks that come in rapid succession; all four labels call the
    // same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_costPerformance, "field 'tv_costPerformance' and method 'onClick'");
    target.tv_costPerformance = Utils.castView(view, R.id.tv_costPerformance, "field 'tv_costPerformance'", TextView.class);
    view7f08026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceAse, "field 'tv_priceAse' and method 'onClick'");
    target.tv_priceAse = Utils.castView(view, R.id.tv_priceAse, "field 'tv_priceAse'", TextView.class);
    view7f080296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceDesc, "field 'tv_priceDesc' and method 'onClick'");
    target.tv_priceDesc = Utils.castView(view, R.id.tv_priceDesc, "field 'tv_priceDesc'", TextView.class);
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * target is nulled before anything else, which is what makes a repeated call hit the exception
   * above.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchGameResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.tv_newest = null;
    target.tv_costPerformance = null;
    target.tv_priceAse = null;
    target.tv_priceDesc = null;
    target.rv = null;

    view7f08028b.setOnClickListener(null);
    view7f08028b = null;
    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
    view7f080296.setOnClickListener(null);
    view7f080296 = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
  }
}

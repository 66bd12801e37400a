/*
 * Connects the activity's view fields and its click handler to a view tree, and later disconnects
 * them. The one-argument constructor uses the window's decor view as the root. The other
 * constructor looks up each required view by id, casts it into the activity field and gives the
 * four sort tabs debouncing listeners that call target.onClick. It also keeps those four tab views
 * so unbind can clear their listeners after nulling the activity fields. A second call to unbind
 * throws.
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

public class KryptonGoldNumberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  public KryptonGoldNumberActivity target;

  /**
   * This and the next three fields hold the tab views only so that unbind can remove their click
   * listeners.
   */
  public View view7f08028b;

  public View view7f08026a;

  public View view7f080296;

  public View view7f080297;

  @UiThread
  public KryptonGoldNumberActivity_ViewBinding(KryptonGoldNumberActivity target) {
    // The decor view is the window's root, so every view in the activity layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KryptonGoldNumberActivity_ViewBinding(final KryptonGoldNumberActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing or the view has the wrong type, and the
    // description string names the field in that error.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tv_newest' and method 'onClick'");
    target.tv_newest = Utils.castView(view, R.id.tv_newest, "field 'tv_newest'", TextView.class);
    view7f08028b = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_costPerformance, "field 'tv_costPerformance' and method 'onClick'");
    target.tv_costPerformance = Utils.castView(view, R.id.tv_costPerformance, "field 'tv_costPerformance'", TextView.class);
    view7f08026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceAse, "field 'tv_priceAse' and method 'onClick'");
    target.tv_priceAse = Utils.castView(view, R.id.tv_priceAse, "field 'tv_priceAse'", TextView.class);
    view7f080296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceDesc, "field 'tv_priceDesc' and method 'onClick'");
    target.tv_priceDesc = Utils.castView(view, R.id.tv_priceDesc, "field 'tv_priceDesc'", TextView.class);
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KryptonGoldNumberActivity target = this.target;
    // Reading target into a local and checking it makes a repeated unbind fail loudly instead of
    // dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.tv_newest = null;
    target.tv_costPerformance = null;
    target.tv_priceAse = null;
    target.tv_priceDesc = null;
    target.rv = null;

    // Removing the listeners stops the tab views from calling into the activity after unbinding.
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

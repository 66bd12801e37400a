/*
 * Connects the search activity's ten bound views by id within a root view. The back button, the
 * search button and the clear-history container get ButterKnife debouncing listeners that forward
 * to onViewClicked. The edit field's listeners are set by the activity itself. unbind nulls every
 * field on the activity and detaches the three listeners, and it may run only once per binding.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telletro.ttyx.R;
import com.telletro.ttyx.ui.widget.ClearEditText;
import com.telletro.ttyx.ui.widget.XCFlowLayout;

import ezy.ui.layout.LoadingLayout;

public class SearchGameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  public SearchGameActivity target;

  /**
   * These three fields keep the clickable views so unbind can still reach them after the
   * activity's own fields are nulled.
   */
  public View viewSearchGameBack;

  public View viewSearchText;

  public View viewBasketParent;

  @UiThread
  public SearchGameActivity_ViewBinding(SearchGameActivity target) {
    // Searches from the window's decor view, so every bound id must be present in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGameActivity_ViewBinding(final SearchGameActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the view once and casts it separately, so the same instance backs both the field
    // and the click listener. The message names both in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.search_game_back, "field 'searchGameBack' and method 'onViewClicked'");
    target.searchGameBack = Utils.castView(view, R.id.search_game_back, "field 'searchGameBack'", TextView.class);
    viewSearchGameBack = view;
    // The debouncing listener drops a click that arrives while ButterKnife's shared click flag is
    // still disabled from a previous click. This is separate from the activity's own 1000 ms
    // search-button check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only looked up here; its text watcher, editor action and clear listeners are attached in the
    // activity's initView.
    target.homeSearchEdit = Utils.findRequiredViewAsType(source, R.id.home_search_edit, "field 'homeSearchEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onViewClicked'");
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", ShapeTextView.class);
    viewSearchText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.basket_parent, "field 'basketParent' and method 'onViewClicked'");
    target.basketParent = Utils.castView(view, R.id.basket_parent, "field 'basketParent'", LinearLayout.class);
    viewBasketParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These remaining views take no clicks, so they only need type-checked lookups.
    target.historyHint = Utils.findRequiredViewAsType(source, R.id.history_hint, "field 'historyHint'", LinearLayout.class);
    target.historyFlowlayout = Utils.findRequiredViewAsType(source, R.id.history_flowlayout, "field 'historyFlowlayout'", XCFlowLayout.class);
    target.recommendParent = Utils.findRequiredViewAsType(source, R.id.recommend_parent, "field 'recommendParent'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGameActivity target = this.target;
    // A second call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first, so a later call hits the guard above.
    this.target = null;

    target.searchGameBack = null;
    target.homeSearchEdit = null;
    target.searchText = null;
    target.basketParent = null;
    target.historyHint = null;
    target.historyFlowlayout = null;
    target.recommendParent = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.loading = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    viewSearchGameBack.setOnClickListener(null);
    viewSearchGameBack = null;
    viewSearchText.setOnClickListener(null);
    viewSearchText = null;
    viewBasketParent.setOnClickListener(null);
    viewBasketParent = null;
  }
}

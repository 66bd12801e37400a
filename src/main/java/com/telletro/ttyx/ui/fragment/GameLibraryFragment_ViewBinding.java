/*
 * Binds the fragment's annotated view fields from the inflated layout and sends clicks on the
 * search icon to the fragment's onClick through a debouncing listener. The constructor fills the
 * fields and keeps the target and the clickable view, and unbind clears them again; unbind may be
 * called only once.
 */
package com.telletro.ttyx.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telletro.ttyx.R;

public class GameLibraryFragment_ViewBinding implements Unbinder {
  public GameLibraryFragment target;

  public View imgSearchView;

  @UiThread
  public GameLibraryFragment_ViewBinding(final GameLibraryFragment target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from the layout, and the message names
    // the field or method.
    target.view_statusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'view_statusBar'");
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_game = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rv_game'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameLibraryFragment target = this.target;
    // A second unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_statusBar = null;
    target.rv_type = null;
    target.srl = null;
    target.rv_game = null;

    // Removing the listener drops its reference to the fragment.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}

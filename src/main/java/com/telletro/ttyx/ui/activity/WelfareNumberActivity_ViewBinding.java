/*
 * Finds the refresh layout and recycler view in a view tree and assigns them to the activity's srl
 * and rv fields; unbind nulls them and refuses to run twice.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telletro.ttyx.R;

public class WelfareNumberActivity_ViewBinding implements Unbinder {
  public WelfareNumberActivity target;

  @UiThread
  public WelfareNumberActivity_ViewBinding(WelfareNumberActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareNumberActivity_ViewBinding(WelfareNumberActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail with an exception instead of
    // leaving the field null.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
  }
}

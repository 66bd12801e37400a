/*
 * Binds QQActivity's input field and finish button from the layout and routes the button's clicks
 * to the activity's onClick. unbind clears both fields and the button's listener, and throws if
 * called twice.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.telletro.ttyx.R;

public class QQActivity_ViewBinding implements Unbinder {
  public QQActivity target;

  public View tvFinishView;

  @UiThread
  public QQActivity_ViewBinding(QQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQActivity_ViewBinding(final QQActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming etQq if the view is missing or is not an EditText.
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", ShapeTextView.class);
    tvFinishView = view;
    // The debouncing listener drops fast repeat taps, so a quick double tap produces fewer
    // duplicate save requests.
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
    QQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQq = null;
    target.tvFinish = null;

    // The saved view lets the listener, which holds the activity, be removed even after the field
    // is nulled.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}

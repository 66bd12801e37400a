/*
 * Assigns the layout's WebView with id webview to NewsWebViewActivity's webView field, throwing if
 * that view is missing or is not a WebView. unbind clears the field again.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telletro.ttyx.R;

public class NewsWebViewActivity_ViewBinding implements Unbinder {
  public NewsWebViewActivity target;

  @UiThread
  public NewsWebViewActivity_ViewBinding(NewsWebViewActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsWebViewActivity_ViewBinding(NewsWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsWebViewActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}

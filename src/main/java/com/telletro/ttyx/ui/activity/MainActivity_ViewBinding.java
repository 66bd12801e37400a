/*
 * Connects MainActivity's ButterKnife fields and tab clicks to the views of its layout, and undoes
 * this in unbind. The constructor looks up each view by id in source, which is the window's decor
 * view when only the activity is given, and stores it in the activity's field. The four tab
 * containers get debouncing click listeners that forward to MainActivity.onClick. Those four views
 * are kept here so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telletro.ttyx.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * References kept only so that unbind can remove the click listeners; the home and mine
   * containers have no field on the activity.
   */
  public View llTabMessageView;
  public View llTabGameLibraryView;
  public View llTabHomeView;
  public View llTabMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the whole decor view, so the ids can be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.img_tabHome = Utils.findRequiredViewAsType(source, R.id.img_tabHome, "field 'img_tabHome'", ImageView.class);
    target.img_tabGameLibrary = Utils.findRequiredViewAsType(source, R.id.img_tabGameLibrary, "field 'img_tabGameLibrary'", ImageView.class);
    target.img_tabMessage = Utils.findRequiredViewAsType(source, R.id.img_tabMessage, "field 'img_tabMessage'", ImageView.class);
    target.img_tabMine = Utils.findRequiredViewAsType(source, R.id.img_tabMine, "field 'img_tabMine'", ImageView.class);
    target.tv_tabHome = Utils.findRequiredViewAsType(source, R.id.tv_tabHome, "field 'tv_tabHome'", TextView.class);
    // Required lookups fail at once if the layout lacks the id, so a renamed or removed view shows
    // up when the screen is bound.
    view = Utils.findRequiredView(source, R.id.ll_tabMessage, "field 'll_tabMessage' and method 'onClick'");
    target.ll_tabMessage = Utils.castView(view, R.id.ll_tabMessage, "field 'll_tabMessage'", LinearLayout.class);
    llTabMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tabGameLibrary, "field 'll_tabGameLibrary' and method 'onClick'");
    target.ll_tabGameLibrary = Utils.castView(view, R.id.ll_tabGameLibrary, "field 'll_tabGameLibrary'", LinearLayout.class);
    llTabGameLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tabGameLibrary = Utils.findRequiredViewAsType(source, R.id.tv_tabGameLibrary, "field 'tv_tabGameLibrary'", TextView.class);
    target.tv_tabMessage = Utils.findRequiredViewAsType(source, R.id.tv_tabMessage, "field 'tv_tabMessage'", TextView.class);
    target.tv_tabMine = Utils.findRequiredViewAsType(source, R.id.tv_tabMine, "field 'tv_tabMine'", TextView.class);
    // Only a click listener is attached here, since MainActivity declares no field for the home
    // and mine containers.
    view = Utils.findRequiredView(source, R.id.ll_tabHome, "method 'onClick'");
    llTabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tabMine, "method 'onClick'");
    llTabMineView = view;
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
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_tabHome = null;
    target.img_tabGameLibrary = null;
    target.img_tabMessage = null;
    target.img_tabMine = null;
    target.tv_tabHome = null;
    target.ll_tabMessage = null;
    target.ll_tabGameLibrary = null;
    target.tv_tabGameLibrary = null;
    target.tv_tabMessage = null;
    target.tv_tabMine = null;

    // Listeners are detached so that the views no longer call into the unbound activity.
    llTabMessageView.setOnClickListener(null);
    llTabMessageView = null;
    llTabGameLibraryView.setOnClickListener(null);
    llTabGameLibraryView = null;
    llTabHomeView.setOnClickListener(null);
    llTabHomeView = null;
    llTabMineView.setOnClickListener(null);
    llTabMineView = null;
  }
}

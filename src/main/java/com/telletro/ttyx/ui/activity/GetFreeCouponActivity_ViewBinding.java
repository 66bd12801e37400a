/*
 * Binds GetFreeCouponActivity's four view fields to its layout and routes clicks on the search bar
 * to its onClick. The one-argument constructor searches from the activity's decor view. The search
 * bar is kept in a field only so that unbind can remove its listener. unbind clears the target
 * first, so a second call throws.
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

public class GetFreeCouponActivity_ViewBinding implements Unbinder {
    public GetFreeCouponActivity target;

    public View view7f080156;

    @UiThread
    public GetFreeCouponActivity_ViewBinding(GetFreeCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetFreeCouponActivity_ViewBinding(final GetFreeCouponActivity target, View source) {
        this.target = target;

        View view;
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.tv_commonPlatform = Utils.findRequiredViewAsType(source, R.id.tv_commonPlatform, "field 'tv_commonPlatform'", TextView.class);
        target.rv_commonPlatform = Utils.findRequiredViewAsType(source, R.id.rv_commonPlatform, "field 'rv_commonPlatform'", RecyclerView.class);
        target.rv_gameOffers = Utils.findRequiredViewAsType(source, R.id.rv_gameOffers, "field 'rv_gameOffers'", RecyclerView.class);
        // The search bar is looked up only for its click handler and is not stored in the
        // activity; the string names the method in the lookup error.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        view7f080156 = view;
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
        GetFreeCouponActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.srl = null;
        target.tv_commonPlatform = null;
        target.rv_commonPlatform = null;
        target.rv_gameOffers = null;

        // Removing the listener drops its reference to the activity.
        view7f080156.setOnClickListener(null);
        view7f080156 = null;
    }
}

/*
 * Connects GameLibraryGameAccountNumberActivity's view fields to its layout and routes clicks on
 * the four sort tabs to its onClick. The one-argument constructor uses the activity's decor view
 * as the search root. The two-argument constructor looks up each required view and stores it in
 * the target, and it keeps the clickable views in its own fields so unbind can detach their
 * listeners. unbind may run only once: it clears the target, nulls the bound fields and removes
 * the click listeners.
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

public class GameLibraryGameAccountNumberActivity_ViewBinding implements Unbinder {
    public GameLibraryGameAccountNumberActivity target;

    /**
     * These hold the four clickable sort tabs only so that unbind can remove their listeners.
     */
    public View view7f08028b;
    public View view7f08026a;
    public View view7f080296;
    public View view7f080297;

    @UiThread
    public GameLibraryGameAccountNumberActivity_ViewBinding(GameLibraryGameAccountNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameLibraryGameAccountNumberActivity_ViewBinding(final GameLibraryGameAccountNumberActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing from the layout or the view has another type; the
        // string only names the field in that error.
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tv_newest' and method 'onClick'");
        target.tv_newest = Utils.castView(view, R.id.tv_newest, "field 'tv_newest'", TextView.class);
        view7f08028b = view;
        // The debouncing listener forwards to the activity's single onClick, which tells the tabs
        // apart by view id.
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

    @Override
    @CallSuper
    public void unbind() {
        GameLibraryGameAccountNumberActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.srl = null;
        target.tv_newest = null;
        target.tv_costPerformance = null;
        target.tv_priceAse = null;
        target.tv_priceDesc = null;
        target.rv = null;

        // The listeners are removed from the stored views because each one holds a reference to
        // the target activity.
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

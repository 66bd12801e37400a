/*
 * Connects KryptonGoldNumberFragment to its inflated layout. The constructor looks up seven views
 * by id, stores them in the fragment's fields, and sends clicks on the five tappable ones to the
 * fragment's single onClick. It also keeps its own references to those five views, so unbind can
 * detach their listeners after the fragment fields are nulled. The constructor runs on the UI
 * thread once per inflated layout, and unbind may run only once; the target field is what records
 * whether the binding is still live.
 */
package com.telletro.ttyx.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telletro.ttyx.R;

public class KryptonGoldNumberFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind uses a null value here to detect a second
     * call.
     */
    public KryptonGoldNumberFragment target;
    /**
     * Held apart from the fragment's typed field so that unbind can still reach the view to remove
     * its listener after that field has been cleared.
     */
    public View tvNewestView;
    public View tvCostPerformanceView;
    public View tvPriceAseView;
    public View tvPriceDescView;
    public View ivSousuoView;

    @UiThread
    public KryptonGoldNumberFragment_ViewBinding(final KryptonGoldNumberFragment fragment, View source) {
        this.target = fragment;
        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // SmartRefreshLayout, so a layout that drops or retypes srl fails here, at bind time.
        fragment.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        // Looked up as a plain View first so the same instance serves both the typed field and the
        // click listener. The message string names both uses for the exception text.
        View view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tv_newest' and method 'onClick'");
        fragment.tv_newest = Utils.castView(view, R.id.tv_newest, "field 'tv_newest'", TextView.class);
        this.tvNewestView = view;
        // DebouncingOnClickListener drops rapid repeat taps. All five listeners forward to the
        // same onClick, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_costPerformance, "field 'tv_costPerformance' and method 'onClick'");
        fragment.tv_costPerformance = Utils.castView(view2, R.id.tv_costPerformance, "field 'tv_costPerformance'", TextView.class);
        this.tvCostPerformanceView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_priceAse, "field 'tv_priceAse' and method 'onClick'");
        fragment.tv_priceAse = Utils.castView(view3, R.id.tv_priceAse, "field 'tv_priceAse'", TextView.class);
        this.tvPriceAseView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_priceDesc, "field 'tv_priceDesc' and method 'onClick'");
        fragment.tv_priceDesc = Utils.castView(view4, R.id.tv_priceDesc, "field 'tv_priceDesc'", TextView.class);
        this.tvPriceDescView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_sousuo, "field 'iv_sousuo' and method 'onClick'");
        fragment.iv_sousuo = Utils.castView(view5, R.id.iv_sousuo, "field 'iv_sousuo'", ImageView.class);
        this.ivSousuoView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // rv gets no listener, so this class keeps no reference to it.
        fragment.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KryptonGoldNumberFragment fragment = this.target;
        // A second unbind throws instead of returning quietly.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        fragment.srl = null;
        fragment.tv_newest = null;
        fragment.tv_costPerformance = null;
        fragment.tv_priceAse = null;
        fragment.tv_priceDesc = null;
        fragment.iv_sousuo = null;
        fragment.rv = null;
        // Detaching each anonymous listener drops its captured reference to the fragment, so the
        // views no longer keep the fragment reachable.
        this.tvNewestView.setOnClickListener(null);
        this.tvNewestView = null;
        this.tvCostPerformanceView.setOnClickListener(null);
        this.tvCostPerformanceView = null;
        this.tvPriceAseView.setOnClickListener(null);
        this.tvPriceAseView = null;
        this.tvPriceDescView.setOnClickListener(null);
        this.tvPriceDescView = null;
        this.ivSousuoView.setOnClickListener(null);
        this.ivSousuoView = null;
    }
}

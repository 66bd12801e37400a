/*
 * Attaches MessageFragment to its inflated layout. Each required view is found by id, cast and
 * stored in a fragment field, and the four clickable ones get debounced listeners that forward to
 * MessageFragment.onClick. Those four views are also held here so that unbind can remove their
 * listeners after clearing the fragment's fields. It must be constructed on the UI thread before
 * the fragment uses any bound field, and unbind may be called only once.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telletro.ttyx.R;

import ezy.ui.layout.LoadingLayout;

public class MessageFragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind. A null value here is how a repeated unbind is detected.
     */
    public MessageFragment target;
    public View tvGoBackView;
    public View imWendaView;
    public View llXsrwView;
    public View llMrrwView;

    @UiThread
    public MessageFragment_ViewBinding(final MessageFragment fragment, View source) {
        this.target = fragment;
        // findRequiredView throws if tv_goBack is missing from the layout, so every id bound here
        // must exist in the layout passed as source.
        View view = Utils.findRequiredView(source, R.id.tv_goBack, "field 'tv_goBack' and method 'onClick'");
        fragment.tv_goBack = Utils.castView(view, R.id.tv_goBack, "field 'tv_goBack'", TextView.class);
        this.tvGoBackView = view;
        // Clicks pass through the debouncer to the fragment's shared onClick, which dispatches on
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.im_wenda, "field 'imWenda' and method 'onClick'");
        fragment.imWenda = Utils.castView(view2, R.id.im_wenda, "field 'imWenda'", ImageView.class);
        this.imWendaView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // tvQq and tvWeixin are only given text in MessageSuccess, so they get no listener and no
        // reference in this class.
        fragment.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_xsrw, "field 'llXsrw' and method 'onClick'");
        fragment.llXsrw = Utils.castView(view3, R.id.ll_xsrw, "field 'llXsrw'", ShapeLinearLayout.class);
        this.llXsrwView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.ll_mrrw, "field 'llMrrw' and method 'onClick'");
        fragment.llMrrw = Utils.castView(view4, R.id.ll_mrrw, "field 'llMrrw'", ShapeLinearLayout.class);
        this.llMrrwView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // srl, loading and recyclerView must be bound here because MessageFragment.initView uses
        // them directly.
        fragment.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        fragment.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragment fragment = this.target;
        // A second call throws instead of returning quietly.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        fragment.tv_goBack = null;
        fragment.imWenda = null;
        fragment.tvQq = null;
        fragment.llXsrw = null;
        fragment.tvWeixin = null;
        fragment.llMrrw = null;
        fragment.srl = null;
        fragment.loading = null;
        fragment.recyclerView = null;
        // Removing each listener drops the anonymous class's hold on the fragment.
        this.tvGoBackView.setOnClickListener(null);
        this.tvGoBackView = null;
        this.imWendaView.setOnClickListener(null);
        this.imWendaView = null;
        this.llXsrwView.setOnClickListener(null);
        this.llXsrwView = null;
        this.llMrrwView.setOnClickListener(null);
        this.llMrrwView = null;
    }
}

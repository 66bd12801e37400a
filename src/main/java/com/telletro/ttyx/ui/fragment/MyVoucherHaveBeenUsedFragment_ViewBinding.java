/*
 * Copies the used-voucher fragment's list, refresh layout and loading layout from its inflated
 * layout into its fields, and nulls those fields again on unbind.
 */
package com.telletro.ttyx.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telletro.ttyx.R;

import ezy.ui.layout.LoadingLayout;

public class MyVoucherHaveBeenUsedFragment_ViewBinding implements Unbinder {
    public MyVoucherHaveBeenUsedFragment target;

    @UiThread
    public MyVoucherHaveBeenUsedFragment_ViewBinding(MyVoucherHaveBeenUsedFragment target, View source) {
        this.target = target;

        // Each lookup needs the id to be present in source with the given type; otherwise
        // ButterKnife throws, naming the field in its message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVoucherHaveBeenUsedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind call hits the check above and
        // fails fast instead of running twice.
        this.target = null;

        target.recyclerView = null;
        target.srl = null;
        target.loading = null;
    }
}

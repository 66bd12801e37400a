/*
 * Connects DiscountNumberActivity's refresh layout and list under a root view. There are no click
 * bindings, so unbind refuses a second call and then clears only the two view fields.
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

public class DiscountNumberActivity_ViewBinding implements Unbinder {
    private DiscountNumberActivity target;

    @UiThread
    public DiscountNumberActivity_ViewBinding(DiscountNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscountNumberActivity_ViewBinding(DiscountNumberActivity target, View source) {
        this.target = target;

        // Both lookups need the id to exist with the stated type, so the layout must supply a
        // SmartRefreshLayout and a RecyclerView.
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountNumberActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of passing silently.
        this.target = null;

        target.srl = null;
        target.rv = null;
    }
}

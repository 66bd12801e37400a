/*
 * Connects BigPhotoActivity's views through ButterKnife. The constructor finds rv and tv_pos under
 * the given root and sends clicks on the back area to the activity's onClick. unbind clears the
 * same references. The one-argument constructor uses the window's decor view as the root.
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

import com.telletro.ttyx.R;

public class BigPhotoActivity_ViewBinding implements Unbinder {
    private BigPhotoActivity target;

    /**
     * Holds the back-area view so unbind can remove its click listener.
     */
    private View view7f0801cf;

    @UiThread
    public BigPhotoActivity_ViewBinding(BigPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigPhotoActivity_ViewBinding(final BigPhotoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has a different type, so
        // the layout must contain both views.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_goBack, "method 'onClick'");
        view7f0801cf = view;
        // The debouncing listener drops a repeat click that arrives right after the first, then
        // forwards the click to the activity.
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
        BigPhotoActivity target = this.target;
        // A second unbind call throws instead of running over fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;
        target.tv_pos = null;

        view7f0801cf.setOnClickListener(null);
        view7f0801cf = null;
    }
}

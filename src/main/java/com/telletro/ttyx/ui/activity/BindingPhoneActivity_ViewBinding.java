/*
 * Connects BindingPhoneActivity's two input fields and two buttons under a root view. Clicks on
 * both buttons go to the activity's single onClick, which tells them apart by view id. unbind
 * clears every field and listener set here and is allowed only once per binding.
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

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    private BindingPhoneActivity target;

    /**
     * Holds the two clickable views so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View view7f0802bb;
    private View view7f08026f;

    @UiThread
    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        // The button is looked up once as a plain View for the listener and then cast for the
        // typed field. A view of the wrong type fails with the id and the field name in the
        // message.
        view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onClick'");
        target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", ShapeTextView.class);
        view7f0802bb = view;
        // Debouncing ignores a second tap that arrives right after the first, before the activity
        // sees it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", ShapeTextView.class);
        view7f08026f = view;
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
        BindingPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw.
        this.target = null;

        target.etPhone = null;
        target.etInput = null;
        target.tvYzm = null;
        target.tvFinish = null;

        // The listeners are removed from the views themselves, so those views no longer hold
        // references back to the activity.
        view7f0802bb.setOnClickListener(null);
        view7f0802bb = null;
        view7f08026f.setOnClickListener(null);
        view7f08026f = null;
    }
}

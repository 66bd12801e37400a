/*
 * Binds seven fields of AccountSafeActivity to its layout. It attaches debounced click listeners,
 * which forward to target.onClick, to four of them: the QQ row, the phone row, the identity row
 * and the logout button. Those four views are also held in this object's fields. unbind nulls the
 * activity fields first and then detaches the listeners through them.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.telletro.ttyx.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {



    /**
     * Nulled by unbind; a null value means the bindings are already cleared.
     */
    public AccountSafeActivity target;



    /**
     * Uses the window's decor view, so the activity's content must be set before this runs.
     */
    @UiThread
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target)
    { this(target, target.getWindow().getDecorView());}



    @UiThread
    public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
        this.target = target;



        // Throws if qq_text is missing or is not a TextView.
        target.qqText = Utils.findRequiredViewAsType(source, R.id.qq_text, "field 'qqText'", TextView.class);

        // One lookup serves both the field and its listener; the message names both in case the
        // view is absent.
        View qqParentView = Utils.findRequiredView(source, R.id.qq_parent, "field 'qqParent' and method 'onClick'");
        target.qqParent = Utils.castView(qqParentView, R.id.qq_parent, "field 'qqParent'", LinearLayout.class);
        // The this prefix is needed because the local variable shares the field's name.
        this.qqParentView = qqParentView;
        // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
        qqParentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onClick(p0); }
        });

        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);

        // Same pattern as the QQ row: find once, cast into the field, keep the view here, then
        // attach the listener.
        View bindPhoneParentView = Utils.findRequiredView(source, R.id.bind_phone_parent, "field 'bindPhoneParent' and method 'onClick'");

        target.bindPhoneParent = Utils.castView(bindPhoneParentView, R.id.bind_phone_parent, "field 'bindPhoneParent'", LinearLayout.class);

        this.bindPhoneParentView = bindPhoneParentView;

        bindPhoneParentView.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClick(p0); } });

        target.identityCardText = Utils.findRequiredViewAsType(source, R.id.identity_card_text, "field 'identityCardText'", TextView.class);

        View identityCardParentView = Utils.findRequiredView(source, R.id.identity_card_parent, "field 'identityCardParent' and method 'onClick'");

        target.identityCardParent = Utils.castView(identityCardParentView, R.id.identity_card_parent, "field 'identityCardParent'", LinearLayout.class);

        this.identityCardParentView = identityCardParentView;

        identityCardParentView.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClick(p0); } });

        // The logout button is cast to ShapeTextView, unlike the LinearLayout rows.
        View loginOutBtnView = Utils.findRequiredView(source, R.id.login_out_btn, "field 'loginOutBtn' and method 'onClick'");

        target.loginOutBtn = Utils.castView(loginOutBtnView, R.id.login_out_btn, "field 'loginOutBtn'", ShapeTextView.class);

        this.loginOutBtnView = loginOutBtnView;

        loginOutBtnView.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClick(p0); } });
    }



    /**
     * May run once; it nulls the seven activity fields, then detaches the four listeners.
     */
    @Override
    @CallSuper
    public void unbind()
    { AccountSafeActivity target = this.target;

        // A second call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.qqText = null;

        target.qqParent = null;

        target.phoneText = null;

        target.bindPhoneParent = null;

        target.identityCardText = null;

        target.identityCardParent = null;

        target.loginOutBtn = null;

        // The listeners are removed through the fields kept here, since the activity fields are
        // already null.
        qqParentView.setOnClickListener(null);
        qqParentView = null;

        bindPhoneParentView.setOnClickListener(null);
        bindPhoneParentView = null;

        identityCardParentView.setOnClickListener(null);
        identityCardParentView = null;

        loginOutBtnView.setOnClickListener(null);
        loginOutBtnView = null;
    }



    /**
     * The clickable views kept for unbind; each is null once unbind has run.
     */
    public View qqParentView;

    public View bindPhoneParentView;

    public View identityCardParentView;

    public View loginOutBtnView;
}

/*
 * Binds the three ShapeTextView fields of AboutActivity to views in its layout, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so the
 * content must already be set. unbind may run only once.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.telletro.ttyx.R;

public class AboutActivity_ViewBinding implements Unbinder {



    public AboutActivity target;



    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target)
    {this(target, target.getWindow().getDecorView());}



    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;




        // The lookup throws if the id is missing or the view has another type; the quoted string
        // names the field in that error.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", ShapeTextView.class);

        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", ShapeTextView.class);

        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", ShapeTextView.class);
    }



    @Override
    @CallSuper
    public void unbind()
    { AboutActivity target = this.target;
        // A null target means unbind already ran, so a second call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.tv1 = null;

        target.tv2 = null;

        target.tv3 = null;
    }
}

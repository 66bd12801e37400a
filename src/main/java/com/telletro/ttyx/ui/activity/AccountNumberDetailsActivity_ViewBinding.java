/*
 * Wires the view fields of AccountNumberDetailsActivity to its layout and sends clicks from five
 * views to target.onClick. Each click goes through a DebouncingOnClickListener, which drops rapid
 * repeat clicks. The five clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after it has nulled every target field. The binding is made once per
 * constructed layout and may be unbound only once.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import xyz.doikki.videoplayer.player.VideoView;
import com.telletro.ttyx.R;

import ezy.ui.layout.LoadingLayout;

public class AccountNumberDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled in unbind; a null value marks the binding as already
     * cleared.
     */
    public AccountNumberDetailsActivity target;

    /**
     * Searches the window's decor view, so the activity's content must already be set or the
     * required lookups below throw.
     */
    @UiThread
    public AccountNumberDetailsActivity_ViewBinding(AccountNumberDetailsActivity target)
    {this(target, target.getWindow().getDecorView());}

    @UiThread
    public AccountNumberDetailsActivity_ViewBinding(final AccountNumberDetailsActivity target, View source)
    {
        this.target = target;


        // Each required lookup throws if the id is absent or the view is not of the stated type,
        // and names the field in the message.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);

        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);

        target.img_gamePic = Utils.findRequiredViewAsType(source, R.id.img_gamePic, "field 'img_gamePic'", ImageView.class);

        target.tv_accountNumberType = Utils.findRequiredViewAsType(source, R.id.tv_accountNumberType, "field 'tv_accountNumberType'", ShapeTextView.class);

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);

        target.tv_amountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amountMoney, "field 'tv_amountMoney'", TextView.class);

        target.tv_releaseTime = Utils.findRequiredViewAsType(source, R.id.tv_releaseTime, "field 'tv_releaseTime'", TextView.class);

        target.ll_receiveExtraWelfare = Utils.findRequiredViewAsType(source, R.id.ll_receiveExtraWelfare, "field 'll_receiveExtraWelfare'", LinearLayout.class);

        target.rl_receiveExtraWelfare = Utils.findRequiredViewAsType(source, R.id.rl_receiveExtraWelfare, "field 'rl_receiveExtraWelfare'", RelativeLayout.class);

        target.tv_givePrice = Utils.findRequiredViewAsType(source, R.id.tv_givePrice, "field 'tv_givePrice'", TextView.class);

        target.tv_gameName = Utils.findRequiredViewAsType(source, R.id.tv_gameName, "field 'tv_gameName'", TextView.class);

        target.tv_gamePlatform = Utils.findRequiredViewAsType(source, R.id.tv_gamePlatform, "field 'tv_gamePlatform'", TextView.class);

        target.tv_gameType = Utils.findRequiredViewAsType(source, R.id.tv_gameType, "field 'tv_gameType'", TextView.class);

        target.tv_gameArea = Utils.findRequiredViewAsType(source, R.id.tv_gameArea, "field 'tv_gameArea'", TextView.class);

        target.tv_cumulativeRecharge = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeRecharge, "field 'tv_cumulativeRecharge'", TextView.class);

        target.rl_cumulativeRecharge = Utils.findRequiredViewAsType(source, R.id.rl_cumulativeRecharge, "field 'rl_cumulativeRecharge'", RelativeLayout.class);

        target.tv_technologicalProcess = Utils.findRequiredViewAsType(source, R.id.tv_technologicalProcess, "field 'tv_technologicalProcess'", TextView.class);

        target.ll_walfare = Utils.findRequiredViewAsType(source, R.id.ll_walfare, "field 'll_walfare'", LinearLayout.class);

        target.tv_welfareContent = Utils.findRequiredViewAsType(source, R.id.tv_welfareContent, "field 'tv_welfareContent'", TextView.class);

        // One local is reused for every view that needs a click listener.
        View view;
        // The description names both the field and the handler, so a missing view is reported
        // against both.
        view = Utils.findRequiredView(source, R.id.ll_moreWelfare, "field 'll_moreWelfare' and method 'onClick'");
        // castView checks the found view against LinearLayout before storing it in the activity
        // field.
        target.ll_moreWelfare = Utils.castView(view, R.id.ll_moreWelfare, "field 'll_moreWelfare'", LinearLayout.class);
        // Kept here as well so unbind can remove the listener after target.ll_moreWelfare has been
        // nulled.
        llMoreWelfareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClick(p0); } });

        target.tv_moreWelfare = Utils.findRequiredViewAsType(source, R.id.tv_moreWelfare, "field 'tv_moreWelfare'", TextView.class);

        target.img_moreWelfare = Utils.findRequiredViewAsType(source, R.id.img_moreWelfare, "field 'img_moreWelfare'", ImageView.class);

        target.ll_gameScreenshot = Utils.findRequiredViewAsType(source, R.id.ll_gameScreenshot, "field 'll_gameScreenshot'", LinearLayout.class);

        // This field is a plain View, so no cast is made.
        target.v_gameScreenshot = Utils.findRequiredView(source, R.id.v_gameScreenshot, "field 'v_gameScreenshot'");

        target.rv_gameScreenshot = Utils.findRequiredViewAsType(source, R.id.rv_gameScreenshot, "field 'rv_gameScreenshot'", RecyclerView.class);

        target.ll_lookAgain = Utils.findRequiredViewAsType(source, R.id.ll_lookAgain, "field 'll_lookAgain'", LinearLayout.class);

        target.rv_lookAgain = Utils.findRequiredViewAsType(source, R.id.rv_lookAgain, "field 'rv_lookAgain'", RecyclerView.class);

        target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);

        target.tv_freeGetAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_freeGetAccountNumber, "field 'tv_freeGetAccountNumber'", TextView.class);

        // ll_introduce has no activity field; only this binding holds a reference to it, for its
        // click listener.
        view = Utils.findRequiredView(source, R.id.ll_introduce, "method 'onClick'");
        llIntroduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClick(p0); } });

        // tv_receiveExtraWelfare is bound for its click only; it has no activity field.
        view = Utils.findRequiredView(source, R.id.tv_receiveExtraWelfare, "method 'onClick'");
        tvReceiveExtraWelfareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClick(p0); } });

        // ll_customerService is bound for its click only.
        view = Utils.findRequiredView(source, R.id.ll_customerService, "method 'onClick'");
        llCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClick(p0); } });

        // ll_freeGetAccountNumber is bound for its click only; the related text is bound to a
        // field above.
        view = Utils.findRequiredView(source, R.id.ll_freeGetAccountNumber, "method 'onClick'");
        llFreeGetAccountNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClick(p0); } });
    }

    /**
     * Clears every activity field, then detaches the five click listeners so the views no longer
     * call the captured activity.
     */
    @Override
    @CallSuper
    public void unbind()
    { AccountNumberDetailsActivity target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that any later call hits the check above.
        this.target = null;



        target.loading = null;

        target.videoView = null;

        target.img_gamePic = null;

        target.tv_accountNumberType = null;

        target.tv_content = null;

        target.tv_amountMoney = null;

        target.tv_releaseTime = null;

        target.ll_receiveExtraWelfare = null;

        target.rl_receiveExtraWelfare = null;

        target.tv_givePrice = null;

        target.tv_gameName = null;

        target.tv_gamePlatform = null;

        target.tv_gameType = null;

        target.tv_gameArea = null;

        target.tv_cumulativeRecharge = null;

        target.rl_cumulativeRecharge = null;

        target.tv_technologicalProcess = null;

        target.ll_walfare = null;

        target.tv_welfareContent = null;

        target.ll_moreWelfare = null;

        target.tv_moreWelfare = null;

        target.img_moreWelfare = null;

        target.ll_gameScreenshot = null;

        target.v_gameScreenshot = null;

        target.rv_gameScreenshot = null;

        target.ll_lookAgain = null;

        target.rv_lookAgain = null;

        target.rl_video = null;

        target.tv_freeGetAccountNumber = null;

        // Removing each listener releases the anonymous class that holds target.
        llMoreWelfareView.setOnClickListener(null);
        llMoreWelfareView = null;

        llIntroduceView.setOnClickListener(null);
        llIntroduceView = null;

        tvReceiveExtraWelfareView.setOnClickListener(null);
        tvReceiveExtraWelfareView = null;

        llCustomerServiceView.setOnClickListener(null);
        llCustomerServiceView = null;

        llFreeGetAccountNumberView.setOnClickListener(null);
        llFreeGetAccountNumberView = null;
    }



    /**
     * The clickable views held for unbind; each is null after unbind.
     */
    public View llMoreWelfareView;

    public View llIntroduceView;

    public View tvReceiveExtraWelfareView;

    public View llCustomerServiceView;

    public View llFreeGetAccountNumberView;
}

/*
 * Hosts the chat MessageFragment under a transparent status bar. initView styles the bar with dark
 * icons and font, hides the base layout's status-bar view, and adds the fragment to the container.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.gznb.common.base.BaseActivity;
import com.telletro.ttyx.R;
import com.telletro.ttyx.ui.fragment.MessageFragment;

public class ContactCustomerServiceActivity extends BaseActivity {
    private void initTitle() {
        ImmersionBar.with(this).
                statusBarColor(R.color.transparent)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        // The base activity's status-bar view is hidden because ImmersionBar now sets the bar's
        // appearance.
        view_statusBar.setVisibility(View.GONE);

        addMessageFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_customer_service;
    }

    @Override
    public void initView() {
        initTitle();
    }


    public void addMessageFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MessageFragment chatMessageFragment = new MessageFragment();
        // canGoBack is set before the transaction is committed, so it is already in place when the
        // fragment's lifecycle runs.
        chatMessageFragment.canGoBack = true;
        transaction.add(R.id.fl, chatMessageFragment);
        transaction.commit();
    }

}

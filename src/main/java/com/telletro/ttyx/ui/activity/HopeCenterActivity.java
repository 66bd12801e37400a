/*
 * Shows the act_hope_center layout under a titled bar whose back action, through an
 * OnNoDoubleClickListener, closes the activity.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.telletro.ttyx.R;

public class HopeCenterActivity extends BaseActivity {


    @Override
    public void initView() {
        showTitle("帮助中心", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_hope_center;
    }
}

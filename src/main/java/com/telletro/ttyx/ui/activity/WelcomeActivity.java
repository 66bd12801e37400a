/*
 * Shows the welcome layout, waits about two seconds on a background thread, then opens
 * MainActivity and closes itself.
 */
package com.telletro.ttyx.ui.activity;

import com.gznb.common.base.BaseActivity;
import com.telletro.ttyx.R;

public class WelcomeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        // 等待两秒后进入主页
        new Thread(){
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the trace is printed and jump still runs, only
                    // sooner.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                jump();
            }
        }.start();
    }

    private void jump() {
        startActivity(MainActivity.class);
        finish();
    }

}

// Stand-in for the gznb common library (com.gznb.common): a click listener that drops quick repeats.
package com.gznb.common.commonwidget;

import android.view.View;

/** Passes a click on to onNoDoubleClick unless the previous one was less than a second ago. */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }
}

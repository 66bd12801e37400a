// Stand-in for the gznb common library (com.gznb.common): dp to px conversion.
package com.gznb.common.commonutils;

import com.gznb.common.baseapp.BaseApplication;

public class DisplayUtil {

    /** Converts dp to pixels with the application's display density. */
    public static int dip2px(float dp) {
        float density = BaseApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}

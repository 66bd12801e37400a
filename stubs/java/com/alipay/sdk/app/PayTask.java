// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), a billing service. No payment can be made
// here, so every payment comes back unpaid: cancelled by the user (resultStatus 6001), in the SDK's
// "resultStatus={..};memo={..};result={..}" format.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}

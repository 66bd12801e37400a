// Stand-in for the Umeng one-click carrier sign-in SDK (com.umeng.umverify): receives taps on a custom view
// registered on the sign-in page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}

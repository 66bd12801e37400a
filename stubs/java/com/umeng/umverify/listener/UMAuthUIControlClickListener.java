// Stand-in for the Umeng one-click carrier sign-in SDK (com.umeng.umverify): receives taps on the sign-in page's controls.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}

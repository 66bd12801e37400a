// Stand-in for the Umeng one-click carrier sign-in SDK (com.umeng.umverify): receives the result of prefetching the
// sign-in page (accelerateLoginPage).
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}

// Stand-in for the Umeng one-click carrier sign-in SDK (com.umeng.umverify): receives the results of the
// environment check and of the token request, as UMTokenRet JSON strings.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

// Stand-in for the Umeng one-click carrier sign-in SDK (com.umeng.umverify): signs the user in with the
// phone number of the SIM through the carrier. This machine has no carrier network, so the environment
// check, the page prefetch and the token request all report "not available" through the listeners,
// on the main thread, and the caller falls back to its SMS code sign-in. No sign-in page is ever shown.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    /** The SDK's code for "the cellular network is not available". */
    public static final String CODE_NO_CARRIER_NETWORK = "600008";

    private static UMVerifyHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener tokenResultListener;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    /** No carrier is asked here, so the SDK key is not needed. */
    public void setAuthSDKInfo(String authSDKInfo) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenResultListener = listener;
    }

    /** No sign-in page is shown by this stand-in, so its controls, look and added views are not kept. */
    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String id, UMAuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    /** Reports through the token listener whether one-click sign-in can work here: it cannot. */
    public void checkEnvAvailable(int type) {
        reportTokenFailed();
    }

    /** Prefetching the sign-in page needs the carrier network, so it fails. */
    public void accelerateLoginPage(int timeoutMs, UMPreLoginResultListener listener) {
        String ret = notAvailable().toJsonString();
        mainHandler.post(() -> listener.onTokenFailed("", ret));
    }

    /** Getting a sign-in token needs the carrier network, so it fails. */
    public void getLoginToken(Context context, int timeoutMs) {
        reportTokenFailed();
    }

    /** No sign-in page is shown by this stand-in, so there is nothing to close. */
    public void quitLoginPage() {
    }

    /** No loading indicator is shown by this stand-in, so there is nothing to hide. */
    public void hideLoginLoading() {
    }

    private void reportTokenFailed() {
        String ret = notAvailable().toJsonString();
        mainHandler.post(() -> {
            if (tokenResultListener != null) {
                tokenResultListener.onTokenFailed(ret);
            }
        });
    }

    private static UMTokenRet notAvailable() {
        return new UMTokenRet("", CODE_NO_CARRIER_NETWORK, "移动网络未开启", "");
    }
}

/*
 * Turns each API response into one of two callbacks and optionally shows a blocking progress
 * dialog while the request runs. onStart opens the dialog, and onNext checks BaseResponse.status
 * to choose onSucceed or onFail with a toast. onCompleted or onError closes the dialog. A network
 * or parse failure therefore also ends in onFail, with the exception message.
 */
package com.telletro.ttyx.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.commonutils.ToastUitl;

import rx.Subscriber;

/**
 * 请求回调：status.succeed 为 1 时 onSucceed，否则提示 error_desc 并 onFail；网络错误时 onFail
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    private final Context mContext;
    private final boolean showLoading;
    private ProgressDialog dialog;

    public RxSubscriber(Context context, boolean showLoading) {
        this.mContext = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A dialog needs an Activity window that is still alive. With any other Context, such as
        // the application context, the request runs without a dialog.
        if (showLoading && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            dialog = new ProgressDialog(mContext);
            dialog.setMessage("加载中...");
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // Unchecked cast: T must be a BaseResponse subtype, or this throws ClassCastException. The
        // subscriber must only be used with ApiService observables.
        BaseResponse<?> response = (BaseResponse<?>) t;
        if (response != null && response.status != null && response.status.succeed == 1) {
            onSucceed(t);
        } else {
            // error_desc itself may be null, and it is then passed as-is to the toast and onFail.
            String errorDesc = response == null || response.status == null ? "" : response.status.error_desc;
            ToastUitl.showShort(errorDesc);
            onFail(errorDesc);
        }
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Rx calls either onCompleted or onError, not both, so each of them dismisses the dialog.
        // getMessage() can be null, for example for some exceptions without a message.
        dismissDialog();
        onFail(e.getMessage());
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Clearing the reference ensures a later dismissDialog call does nothing.
        dialog = null;
    }

    public abstract void onSucceed(T t);

    public abstract void onFail(String errorMsg);
}

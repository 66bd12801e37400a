/*
 * Fetches one page of the account list. Account type, keyword, sort value and page info are packed
 * into a JSON body and posted through the Api service, and the subscription is registered with
 * mRxManage. On success the response data goes to the view; on failure the view's fail method is
 * called without the error message.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.AccountListCommentBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.AccountListCommentContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号列表
 *
 */
public class AccountListCommentPresenter extends AccountListCommentContract.Presenter {
    @Override
    public void requestAccountList(String accountType,String kwd,String usort,Pagination pagination) {
        JSONObject param = new JSONObject();
        try {
            param.put("accountType", accountType);
            param.put("kwd", kwd);
            param.put("usort", usort);
            // A null pagination throws NullPointerException here, which the JSONException catch
            // does not cover, so no request is sent.
            param.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put above threw JSONException, the keys after it are missing from the body, but the
        // request is still sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().requestAccountList(body), new RxSubscriber<BaseResponse<AccountListCommentBean>>(mContext,false) {
            @Override
            public void onSucceed(BaseResponse<AccountListCommentBean> s) {

                mView.requestAccountListSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                mView.requestAccountListFail();
            }
        });
    }
}

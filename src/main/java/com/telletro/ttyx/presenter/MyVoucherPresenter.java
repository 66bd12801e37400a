/*
 * Requests one page of the user's vouchers filtered by type. The MyVoucherBean goes to the view,
 * or getMyVoucherFail is called on any error. The subscription is registered with mRxManage.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.MyVoucherBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.MyVoucherContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的代金券
 *
 */
public class MyVoucherPresenter extends MyVoucherContract.Presenter {
    @Override
    public void getMyVoucherList(String type,Pagination pagination) {
        JSONObject param = new JSONObject();
        try {
            // A null type removes the key under org.json rules, so only pagination is sent.
            param.put("type", type);
            // A null pagination throws NullPointerException, which the JSONException catch does
            // not cover.
            param.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().getMyVoucherList(body), new RxSubscriber<BaseResponse<MyVoucherBean>>(mContext, false) {
            @Override
            public void onSucceed(BaseResponse<MyVoucherBean> s) {

                mView.getMyVoucherSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                // The error message is not forwarded; the view only learns that the request
                // failed.
                mView.getMyVoucherFail();
            }
        });
    }
}

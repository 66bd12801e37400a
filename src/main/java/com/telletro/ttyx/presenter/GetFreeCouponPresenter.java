/*
 * Serves the free coupon screen. One method fetches a page of free coupons; the other claims every
 * available coupon for one game username in a single request. Each posts a JSON body through Api,
 * registers the subscription with mRxManage, and reports the response data or a failure to the
 * view. The two calls are independent: nothing here refreshes the list after a claim.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.FreeCouponBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.GetFreeCouponContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 免费券列表
 * 一键领取
 */
public class GetFreeCouponPresenter extends GetFreeCouponContract.Presenter  {
    @Override
    public void oneClickVoucherCollection(String gameUsername) {
        JSONObject param = new JSONObject();
        try {
            // A null gameUsername removes the key under org.json rules, so the body would be {}.
            param.put("gameUsername", gameUsername);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().oneClickVoucherCollection(body), new RxSubscriber< BaseResponse<Object> >(mContext,true) {
            @Override
            public void onSucceed(BaseResponse<Object> s) {

                // The claim response is untyped, so the view receives s.data as a plain Object and
                // must interpret it itself.
                mView.oneClickVoucherCollectionSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                mView.oneClickVoucherCollectionFail();
            }
        });
    }

    @Override
    public void getFreeCouponList(Pagination pagination) {
        JSONObject param = new JSONObject();
        try {
            // A null pagination throws NullPointerException before the request is built, since
            // only JSONException is caught.
            param.put("pagination", pagination.getPageInfo());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        // The list call goes to Api's requestFreeCouponList and passes false to RxSubscriber,
        // unlike the claim above, which passes true.
        mRxManage.addSubscription(Api.getDefault().requestFreeCouponList(body), new RxSubscriber<BaseResponse<FreeCouponBean>>(mContext,false) {
            @Override
            public void onSucceed(BaseResponse<FreeCouponBean> s) {

                mView.getFreeCouponListSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                mView.getFreeCouponListFail();
            }
        });
    }
}

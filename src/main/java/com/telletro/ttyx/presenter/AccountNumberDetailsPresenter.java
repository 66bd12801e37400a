/*
 * Drives five server calls for one account screen: loading its details, claiming it, opening a
 * free coupon for it, checking its status, and marking the claim instructions as read. Each method
 * builds a JSON body, posts it through the matching Api method and registers the subscription with
 * mRxManage. Results go back to mView. Only the status check reads the response status itself. The
 * status check and the read confirmation ignore failures, so in those cases the view is never
 * told.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.commonutils.ToastUitl;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.AccountNumberDetailsBean;
import com.telletro.ttyx.bean.ReceiveAccountNumberBean;
import com.telletro.ttyx.contract.AccountNumberDetailsContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountNumberDetailsPresenter extends AccountNumberDetailsContract.Presenter {

    /**
     * 开通免费券
     * @param position
     * @param voucherId
     * @param accountId
     * @param gameUsername
     */
    @Override
    public void receiveOneFreeCoupon(int position, String voucherId,String accountId,String gameUsername) {
        JSONObject param = new JSONObject();
        try {
            param.put("voucherId", voucherId);
            param.put("accountId", accountId);
            param.put("gameUsername", gameUsername);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().receiveOneFreeCoupon(body), new RxSubscriber<BaseResponse<ReceiveAccountNumberBean>>(mContext,true) {
            @Override
            public void onSucceed(BaseResponse<ReceiveAccountNumberBean> s) {

                // position is never sent to the server; it is only handed back so the view knows
                // which item the coupon belongs to. The anonymous subscriber can capture it
                // because the parameter is never reassigned.
                mView.receiveOneFreeCouponSuccess(position,s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                mView.receiveOneFreeCouponFail();
            }
        });
    }

    /**
     * 查询账号状态
     * @param accountId
     */
    @Override
    public void requestAccountStatus(String accountId) {
        JSONObject param = new JSONObject();
        try {
            param.put("accountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().requestAccountStatus(body), new RxSubscriber<BaseResponse<Object>>(mContext,true) {
            @Override
            public void onSucceed(BaseResponse<Object> s) {
                // The status flag is checked inside onSucceed. When succeed equals 1 the view is
                // notified. Any other value shows error_desc in a long toast, and the view gets no
                // callback.
                BaseResponse.StatusBean statusBean = s.status;
                if(1 == statusBean.succeed){
                    mView.requestAccountStatusSuccess();
                }else {
                    ToastUitl.showLong(statusBean.error_desc);
                }
            }

            // A failed status request is dropped here, so the view gets no callback and must not
            // wait for one.
            @Override
            public void onFail(String errorMsg) {
            }
        });
    }

    /**
     * 获取号详情
     * @param id
     */
    @Override
    public void requestAccountNumberDetails(String id) {
        JSONObject param = new JSONObject();
        try {
            param.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().requestAccountNumberDetails(body), new RxSubscriber<BaseResponse<AccountNumberDetailsBean>>(mContext,false) {
            @Override
            public void onSucceed(BaseResponse<AccountNumberDetailsBean> s) {

                // s.data is passed on as received, so the view must cope with whatever the
                // response carries, including null.
                mView.requestAccountNumberDetailsSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                mView.requestAccountNumberDetailsFail();
            }
        });
    }

    /**
     * 领取账号
     * @param id
     */
    @Override
    public void receiveAccountNumber(String id) {

        JSONObject param = new JSONObject();
        try {
            param.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().receiveAccountNumber(body), new RxSubscriber<BaseResponse<ReceiveAccountNumberBean>>(mContext,true) {
            @Override
            public void onSucceed(BaseResponse<ReceiveAccountNumberBean> s) {

                // The claim result arrives as the same ReceiveAccountNumberBean type the
                // free-coupon call returns, but without a position.
                mView.receiveAccountNumberSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                mView.receiveAccountNumberFail();
            }
        });

    }

    /**
     * 确认已阅读领号说明
     */
    @Override
    public void collarNumberDescriptionRead() {

        // No parameters are needed; the empty JSONObject serializes to {}, which is still a valid
        // JSON body.
        JSONObject param = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().collarNumberDescriptionRead(body), new RxSubscriber<BaseResponse<Object>>(mContext,true) {
            @Override
            public void onSucceed(BaseResponse<Object> s) {

                mView.collarNumberDescriptionReadSuccess();

            }

            // As with the status check, a failed confirmation leaves the view without any signal.
            @Override
            public void onFail(String errorMsg) {
            }
        });

    }
}

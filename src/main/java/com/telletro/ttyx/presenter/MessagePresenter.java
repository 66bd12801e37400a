/*
 * Fetches one page of message-center data, with only the pagination in the body. The MessageBean
 * goes to the view, or failure is signalled. The subscription is registered with mRxManage.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.MessageBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.MessageContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心
 *
 */
public class MessagePresenter extends MessageContract.Presenter {
    @Override
    public void getMessageCenterData(Pagination pagination) {
        JSONObject param = new JSONObject();
        try {
            // A null pagination throws NullPointerException here, not the caught JSONException, so
            // no request is sent.
            param.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().getMessageCenterData(body), new RxSubscriber<BaseResponse<MessageBean>>(mContext, false) {
            @Override
            public void onSucceed(BaseResponse<MessageBean> s) {
                // s.data is passed on unchanged, so a null data field reaches the view as null.
                mView.MessageSuccess(s.data);
            }

            @Override
            public void onFail(String errorMsg) {
                mView.MessageFail();
            }
        });
    }
}

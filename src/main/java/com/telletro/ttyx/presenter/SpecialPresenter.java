/*
 * Fetches one special by id: it wraps the id in a JSON object, posts it as a UTF-8 JSON body
 * through Api, and reports either the response's data or a failure to the attached view.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.SpecialBean;
import com.telletro.ttyx.contract.SpecialContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专题
 *
 */
public class SpecialPresenter extends SpecialContract.Presenter {
    @Override
    public void requestSpecial(String specialId) {
        JSONObject param = new JSONObject();
        try {
            param.put("id", specialId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text of the object built above; with a null specialId,
        // JSONObject.put removes the key, so the body becomes {}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().requestSpecial(body), new RxSubscriber<BaseResponse<SpecialBean>>(mContext, false) {
            @Override
            public void onSucceed(BaseResponse<SpecialBean> s) {

                mView.requestSpecialSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                // The error message is dropped; the view only learns that the request failed.
                mView.requestSpecialFail();
            }
        });
    }
}

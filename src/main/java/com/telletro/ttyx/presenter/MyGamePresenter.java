/*
 * Requests one page of the user's game accounts of a given account type. The MyGameBean goes to
 * the view, or its fail method is called on error. The subscription is registered with mRxManage.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.MyGameBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.MyGameContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的游戏
 *
 */
public class MyGamePresenter extends MyGameContract.Presenter {

    @Override
    public void getMyGameAccountList(String accountType,Pagination pagination) {
        JSONObject param = new JSONObject();
        try {
            // The server treats accountType as a filter.
            param.put("accountType", accountType);
            // Page info is nested as the pagination value; a null pagination throws
            // NullPointerException before the request is built.
            param.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        // On failure the error message is dropped and only MyGameFail is called, so the view
        // cannot show the server's reason.
        mRxManage.addSubscription(Api.getDefault().getMyGameAccountList(body), new RxSubscriber<BaseResponse<MyGameBean>>(mContext, false) {
            @Override
            public void onSucceed(BaseResponse<MyGameBean> s) {

                mView.MyGameSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                mView.MyGameFail();
            }
        });
    }
}

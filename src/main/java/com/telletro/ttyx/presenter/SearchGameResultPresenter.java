/*
 * Builds a JSON search request from a game id, a sort order and page info, and posts it through
 * the shared Api client. The reply is handed to the view: the payload on success, or a bare
 * failure call otherwise. The request is registered with mRxManage rather than subscribed to
 * directly. mView, mContext and mRxManage come from the contract's presenter base class.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.bean.SearchResBean;
import com.telletro.ttyx.contract.SearchGameResultContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchGameResultPresenter extends SearchGameResultContract.Presenter{

    @Override
    public void searchRes(String gameId, String orderSort, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        // If a put throws, the exception is only printed and the request still goes out with
        // whatever keys were added before it.
        try {
            // The game id is sent under the "accountId" key; the server looks the game up by it.
            jsonObject.put("accountId", gameId);
            jsonObject.put("usort", orderSort);
            // A null pagination throws a NullPointerException here, which the catch below does not
            // handle.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is the JSON text of the object above, sent with a UTF-8 JSON content type.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().searchRes(jsonBody), new RxSubscriber<BaseResponse<SearchResBean>>(mContext, false) {
            @Override
            public void onSucceed(BaseResponse<SearchResBean> t) {
                // Only the data part of the response reaches the view; the rest of the
                // BaseResponse is dropped.
                mView.searchResSuccess(t.data);
            }

            @Override
            public void onFail(String message) {
                // The failure message is not passed on, so the view learns only that the search
                // failed.
                mView.searchResFail();

            }
        });
    }
}

/*
 * Requests one page of accounts for a given game id, sorted by the caller's sort value, and passes
 * the result or a failure signal to the view. The JSON body is posted through Api and the
 * subscription is registered with mRxManage. Here the caller, not the presenter, picks the flag
 * handed to RxSubscriber.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.GameLibraryGameAccountNumberBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.GameLibraryGameAccountNumberContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏账号列表
 *
 */
public class GameLibraryGameAccountNumberPresenter extends GameLibraryGameAccountNumberContract.Presenter {
    @Override
    public void requestGameLibraryGameAccountNumber(String id
            , String userSort, Pagination pagination, boolean isShowLoading) {

        JSONObject param = new JSONObject();
        try {
            param.put("id", id);
            // The userSort argument is sent under the key usort, the same key the account list
            // request uses.
            param.put("usort", userSort);
            // A null pagination throws NullPointerException here, outside the JSONException catch,
            // so nothing is sent.
            param.put("pagination", pagination.getPageInfo());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().requestGameLibraryGameAccountNumber(body),
                new RxSubscriber<BaseResponse<GameLibraryGameAccountNumberBean>>(mContext,isShowLoading) {
                    @Override
                    public void onSucceed(BaseResponse<GameLibraryGameAccountNumberBean> s) {

                        mView.requestGameLibraryGameAccountNumberSuccess(s.data);

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.requestGameLibraryGameAccountNumberFail();
                    }
                });

    }
}

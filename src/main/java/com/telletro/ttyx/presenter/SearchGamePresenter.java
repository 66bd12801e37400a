/*
 * Searches games by keyword one page at a time. The SearchGameBean goes to the view, or searchFail
 * is called on any error. The subscription is registered with mRxManage.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.bean.SearchGameBean;
import com.telletro.ttyx.contract.SearchGameContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏搜索
 *
 */
public class SearchGamePresenter extends SearchGameContract.Presenter {
    @Override
    public void search(String kwd, Pagination pagination) {
        JSONObject param = new JSONObject();
        try {
            // The keyword is sent as given; a null keyword removes the key under org.json rules.
            param.put("kwd", kwd);
            // A null pagination throws NullPointerException here, outside the JSONException catch.
            param.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().search(body), new RxSubscriber<BaseResponse<SearchGameBean>>(mContext,false) {
            @Override
            public void onSucceed(BaseResponse<SearchGameBean> s) {

                mView.searchSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                // The error message is dropped, so the view cannot tell an empty result from a
                // failed search unless it handles searchFail.
                mView.searchFail();
            }
        });

    }
}

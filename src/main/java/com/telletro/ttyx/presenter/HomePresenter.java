/*
 * Loads the home page data in one request with no parameters. The HomeBean goes to the view, or
 * the view's fail method is called on any error.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.HomeBean;
import com.telletro.ttyx.contract.HomeContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 首页
 *
 */
public class HomePresenter extends HomeContract.Presenter {
    @Override
    public void requestHomeData() {

        // No filters are needed, so an empty JSON object is posted as {} and no JSONException
        // handling is required.
        JSONObject param = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().requestHomeData(body), new RxSubscriber<BaseResponse<HomeBean>>(mContext,false) {
            @Override
            public void onSucceed(BaseResponse<HomeBean> s) {

                mView.requestHomeDataSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                mView.requestHomeDataFail();
            }
        });

    }
}

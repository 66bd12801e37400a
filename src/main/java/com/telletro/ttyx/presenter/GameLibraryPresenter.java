/*
 * Loads the game library with two independent requests. One fetches a page of games for a tag; the
 * other fetches the list of game types. Both post a JSON body through Api, register with
 * mRxManage, and report data or failure to the view.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.GameLibraryListBean;
import com.telletro.ttyx.bean.GameLibraryTypeBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.GameLibraryContract;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏列表
 */
public class GameLibraryPresenter extends GameLibraryContract.Presenter {

    @Override
    public void requestGameLibraryList(String tag, Pagination pagination) {

        JSONObject param = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null tag leaves tag out of
            // the body entirely.
            param.put("tag", tag);
            // A null pagination throws NullPointerException, which the JSONException catch does
            // not cover.
            param.put("pagination", pagination.getPageInfo());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().requestGameLibraryList(body), new RxSubscriber<BaseResponse<GameLibraryListBean>>(mContext,true) {
            @Override
            public void onSucceed(BaseResponse<GameLibraryListBean> s) {

                mView.requestGameLibraryListSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                mView.requestGameLibraryListFail();
            }
        });

    }

    /**
     * 游戏库type
     */
    @Override
    public void requestGameLibraryType() {
        // The type request takes no parameters, so an empty object is posted as {}.
        JSONObject param = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        // The response is typed as a list, so the view receives the types as a List of
        // GameLibraryTypeBean rather than a single bean.
        mRxManage.addSubscription(Api.getDefault().requestGameLibraryType(body), new RxSubscriber<BaseResponse<List<GameLibraryTypeBean>>>(mContext,false) {
            @Override
            public void onSucceed(BaseResponse<List<GameLibraryTypeBean>> s) {

                mView.requestGameLibraryTypeSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                mView.requestGameLibraryTypeFail();
            }
        });
    }


}

/*
 * Logs the user in by posting a JSON body whose keys depend on the login type. The resulting
 * UserBean goes to the view, or the view's fail method is called.
 */
package com.telletro.ttyx.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.contract.LoginContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  登录
 */
public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void login(String type,String mobile, String code,String token,String appkey) {

        JSONObject param = new JSONObject();

        try {
            // Type "code" sends the mobile number and code; type "auth" sends token and appkey.
            // Any other type sends only the type itself, e.g. type "x" gives {"type":"x"}.
            if("code".equals(type)){
                param.put("code", code);
                param.put("mobile", mobile);
            }else if("auth".equals(type)){
                param.put("token", token);
                param.put("appkey", appkey);
            }


            // type is added for every branch, after the branch-specific keys.
            param.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param.toString());
        mRxManage.addSubscription(Api.getDefault().login(body), new RxSubscriber<BaseResponse<UserBean>>(mContext, true) {
            @Override
            public void onSucceed(BaseResponse<UserBean> s) {
                mView.loginSuccess(s.data);

            }

            @Override
            public void onFail(String errorMsg) {
                mView.loginFail();
            }
        });
    }


}

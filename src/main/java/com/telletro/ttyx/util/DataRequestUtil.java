/*
 * Wraps the app's server calls. Each method puts its arguments into a JSON object, posts it as a
 * UTF-8 JSON body through Api.getDefault(), and adds the call to one shared RxManager. Results
 * come back through an RxSubscriber whose onSucceed hands data to the caller's OnCallBackListener,
 * so the listener hears only of success. Login, member info and member edits also save the user
 * under the "user_bean" key in SPUtils, which DataUtil.getUserBean reads back. getInstance must
 * run before any request, because it sets the static context and creates the RxManager.
 */
package com.telletro.ttyx.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.baserx.RxManager;
import com.gznb.common.commonutils.SPUtils;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.AllUserAccountsBean;
import com.telletro.ttyx.bean.NewsDetailsBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.bean.VersionBean;
import com.telletro.ttyx.listener.OnCallBackListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:数据请求封装
 */
public class DataRequestUtil {

    //单例-----------------------------------
    public static DataRequestUtil instance;

    /**
     * Replaced on every getInstance call. Success callbacks read it when they run, so they use
     * whichever context was passed last, which may not be the one that started the request.
     */
    public static Context context;

    /**
     * Created together with the instance, so every request from every caller is added to this
     * single manager.
     */
    public static RxManager rxManager;

    /**
     * Always records the given context, even when the instance already exists. The instance and
     * the RxManager are made only on the first call.
     */
    public static DataRequestUtil getInstance(Context activity) {
        context = activity;
        if (instance == null) {
            synchronized (DataRequestUtil.class) {
                instance = new DataRequestUtil();
                rxManager = new RxManager();
            }
        }
        return instance;
    }
//----------------------------------------------------------end


    /**
     * 一键登陆
     */
    public void oneClickLogin(String token, String appkey, final OnCallBackListener listener) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so the body is still sent with whatever fields were put
        // before it. The same holds in each method below.
        try {
            jsonObject.put("token", token);
            jsonObject.put("appkey", appkey);
            jsonObject.put("type", "auth");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().login(body),
                new RxSubscriber<BaseResponse<UserBean>>(context, true) {
                    @Override
                    public void onSucceed(BaseResponse<UserBean> response) {
                        // Saving before the callback lets the listener read the fresh user through
                        // DataUtil straight away.
                        SPUtils.setSharedObjectData(context, "user_bean", response.data);
                        // The listener gets the UserBean itself, not the response wrapper.
                        listener.callBack(response.data);
                    }

                    @Override
                    public void onFail(String error) {
                        Log.i("asdasdasdasd", "一键登录失败：" + error);
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param type   验证码类型
     * @param mobile 手机号
     * @param listener
     */
    public void sendSmsCode(String type, String mobile, final OnCallBackListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().sendSmsCode(body),
                new RxSubscriber<BaseResponse<Object>>(context, true) {

                    @Override
                    public void onSucceed(BaseResponse<Object> response) {
                        // Here the listener receives the whole BaseResponse, not only its data
                        // field.
                        listener.callBack(response);
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }

    /**
     * 查询用户基本信息
     */
    public void getMemberInfo(final OnCallBackListener listener) {
        // No fields are added, so the body sent is just {}.
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getMemberInfo(body),
                new RxSubscriber<BaseResponse<UserBean>>(context, false) {
                    @Override
                    public void onSucceed(BaseResponse<UserBean> response) {
                        // Replaces the stored user entirely, unlike editMemberInfo, which merges
                        // into it.
                        SPUtils.setSharedObjectData(context, "user_bean", response.data);
                        listener.callBack(response.data);
                    }

                    @Override
                    public void onFail(String error) {
                        Log.e("messagemessagemessage", "_onError: " + error);
                    }
                });
    }

    /**
     * 获取用户所有账号
     *
     * @param accountId  账号id
     * @param pagination 分页
     * @param listener
     */
    public void getAllUserAccounts(String accountId, Pagination pagination, final OnCallBackListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", accountId);
            // A null pagination throws a NullPointerException here, which the JSONException catch
            // does not handle.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getAllUserAccounts(body),
                new RxSubscriber<BaseResponse<AllUserAccountsBean>>(context, true) {
                    @Override
                    public void onSucceed(BaseResponse<AllUserAccountsBean> response) {
                        // As in sendSmsCode, the listener receives the whole BaseResponse.
                        listener.callBack(response);
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }

    /**
     * 修改用户信息
     *
     * @param listener
     */
    public void editMemberInfo(String realName, String idNum, String mobile,
                               String code, String oldMobileCode, String qq,
                               final OnCallBackListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each non-empty field overwrites "type", so the last one set wins. For example,
            // realName "A" with qq "123" sends type "qq" along with both values, and all fields
            // empty sends {}.
            if (!TextUtils.isEmpty(realName)) {
                jsonObject.put("type", "realName");
                jsonObject.put("realName", realName);
            }

            if (!TextUtils.isEmpty(idNum)) {
                jsonObject.put("type", "idNum");
                jsonObject.put("idNum", idNum);
            }

            if (!TextUtils.isEmpty(mobile)) {
                jsonObject.put("type", "mobile");
                jsonObject.put("mobile", mobile);
                // code and oldMobileCode are sent only together with a new mobile. A null value
                // leaves its key out, because org.json's put removes the key on null.
                jsonObject.put("code", code);
                jsonObject.put("oldMobileCode", oldMobileCode);
            }

            if (!TextUtils.isEmpty(qq)) {
                jsonObject.put("type", "qq");
                jsonObject.put("qq", qq);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().updateMemberInfo(body),
                new RxSubscriber<BaseResponse<UserBean>>(context, true) {
                    @Override
                    public void onSucceed(BaseResponse<UserBean> response) {
                        // Merges the reply into the stored user rather than replacing it. Only
                        // non-empty reply fields overwrite, so a reply holding just a new qq keeps
                        // the stored token and mobile.
                        UserBean userBean = DataUtil.getUserBean(context);

                        if (!TextUtils.isEmpty(response.data.getSalt())) {
                            userBean.setSalt(response.data.getSalt());
                        }

                        if (!TextUtils.isEmpty(response.data.getRealName())) {
                            userBean.setRealName(response.data.getRealName());
                        }

                        if (!TextUtils.isEmpty(response.data.getIdNum())) {
                            userBean.setIdNum(response.data.getIdNum());
                        }

                        if (!TextUtils.isEmpty(response.data.getMobile())) {
                            userBean.setMobile(response.data.getMobile());
                        }

                        if (!TextUtils.isEmpty(response.data.getQq())) {
                            userBean.setQq(response.data.getQq());
                        }

                        SPUtils.setSharedObjectData(context, "user_bean", userBean);
                        // The listener gets the server's reply, not the merged user.
                        listener.callBack(response.data);
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }

    /**
     * 验证验证码
     *
     * @param code       验证码
     * @param listener
     */
    public void checkCode(String code, final OnCallBackListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // type is fixed to "bind_mobile", so only that kind of code is checked.
            jsonObject.put("type", "bind_mobile");
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().checkCode(body),
                new RxSubscriber<BaseResponse<Object>>(context, true) {

                    @Override
                    public void onSucceed(BaseResponse<Object> response) {
                        listener.callBack(response.data);
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }

    /**
     * 实名认证，成功后刷新用户信息
     *
     * @param idNum      身份证号
     * @param realName   用户真实姓名
     * @param listener
     */
    public void realAuth(String idNum, String realName, final OnCallBackListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idNum", idNum);
            jsonObject.put("realName", realName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().realAuth(body),
                new RxSubscriber<BaseResponse<Object>>(context, true) {
                    @Override
                    public void onSucceed(final BaseResponse<Object> response) {
                        // Refreshes and saves the member info first. The listener is called from
                        // inside that refresh callback with the auth reply's data, so it runs only
                        // after both requests succeed.
                        getInstance(context).getMemberInfo(new OnCallBackListener() {
                            @Override
                            public void callBack(Object data) {
                                listener.callBack(response.data);
                            }
                        });
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }

    /**
     * 获取新闻详情
     *
     * @param id       新闻id
     * @param listener
     */
    public void requestNewsDetail(String id, final OnCallBackListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().requestNewsDetail(body),
                new RxSubscriber<BaseResponse<NewsDetailsBean>>(context, true) {
                    @Override
                    public void onSucceed(BaseResponse<NewsDetailsBean> response) {
                        listener.callBack(response.data);
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });

    }

    /**
     * 检测版本更新
     *
     * @param listener
     */
    public void appVersion(final OnCallBackListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The same device type, channel and version as the request headers.
            jsonObject.put("device-type", "2");
            jsonObject.put("channel", "bc8f");
            jsonObject.put("version", DeviceUtil.getVersion(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().appVersion(body),
                new RxSubscriber<BaseResponse<VersionBean>>(context, true) {
                    @Override
                    public void onSucceed(BaseResponse<VersionBean> response) {
                        // The listener receives the VersionBean, not the response wrapper.
                        listener.callBack(response.data);
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }
}

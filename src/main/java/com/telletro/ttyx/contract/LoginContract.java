/*
 * Couples a login presenter, taking type, mobile, code, token and app key, with a view receiving
 * the UserBean or a failure.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.UserBean;

public interface LoginContract {

    interface View {
        void loginSuccess(UserBean userBean);

        void loginFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void login(String type, String mobile, String code, String token, String appkey);
    }
}

/*
 * Couples a presenter that loads a page of the user's game accounts for an account type with a
 * view receiving the result or a failure.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.MyGameBean;
import com.telletro.ttyx.bean.Pagination;

public interface MyGameContract {

    interface View {
        void MyGameSuccess(MyGameBean myGameBean);

        void MyGameFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyGameAccountList(String accountType, Pagination pagination);
    }
}

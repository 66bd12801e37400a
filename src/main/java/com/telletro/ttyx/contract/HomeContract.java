/*
 * Couples a presenter that loads the home data with a view told of success, with a HomeBean, or of
 * failure.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.HomeBean;

public interface HomeContract {

    interface View {
        void requestHomeDataSuccess(HomeBean homeBean);

        void requestHomeDataFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestHomeData();
    }
}

/*
 * Couples a presenter that loads one special by id with a view receiving the SpecialBean or a
 * failure; SpecialPresenter implements it.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.SpecialBean;

public interface SpecialContract {

    interface View {
        void requestSpecialSuccess(SpecialBean special);

        void requestSpecialFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestSpecial(String specialId);
    }
}

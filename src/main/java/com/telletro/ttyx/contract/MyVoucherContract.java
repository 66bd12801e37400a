/*
 * Couples a presenter that loads a page of vouchers of a given type ("1" on the usable-voucher
 * screen) with a view receiving the MyVoucherBean or a failure.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.MyVoucherBean;
import com.telletro.ttyx.bean.Pagination;

public interface MyVoucherContract {

    interface View {
        void getMyVoucherSuccess(MyVoucherBean myVoucherBean);

        void getMyVoucherFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyVoucherList(String type, Pagination pagination);
    }
}

/*
 * Couples a presenter that collects vouchers in one step for a game username and loads a paged
 * free-coupon list with a view receiving each outcome; the collection result arrives as an untyped
 * Object.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.FreeCouponBean;
import com.telletro.ttyx.bean.Pagination;

public interface GetFreeCouponContract {

    interface View {
        void oneClickVoucherCollectionSuccess(Object obj);

        void oneClickVoucherCollectionFail();

        void getFreeCouponListSuccess(FreeCouponBean freeCouponBean);

        void getFreeCouponListFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void oneClickVoucherCollection(String gameUsername);

        public abstract void getFreeCouponList(Pagination pagination);
    }
}

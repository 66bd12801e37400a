/*
 * Declares what the account detail screen and its presenter exchange for loading an account,
 * claiming it or a free coupon, checking status and marking the claim instructions read. Each
 * presenter action has a matching success callback on View, but not every action has a fail
 * callback.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.AccountNumberDetailsBean;
import com.telletro.ttyx.bean.ReceiveAccountNumberBean;

public interface AccountNumberDetailsContract {

    interface View {
        void requestAccountNumberDetailsSuccess(AccountNumberDetailsBean data);

        void requestAccountNumberDetailsFail();

        /**
         * No fail counterpart, so a failed read marking gives the view no signal.
         */
        void collarNumberDescriptionReadSuccess();

        /**
         * Carries no data and has no fail counterpart.
         */
        void requestAccountStatusSuccess();

        void receiveAccountNumberSuccess(ReceiveAccountNumberBean data);

        void receiveAccountNumberFail();

        /**
         * position is passed in to receiveOneFreeCoupon and returned here unchanged, so the view
         * can update the matching row.
         */
        void receiveOneFreeCouponSuccess(int position, ReceiveAccountNumberBean data);

        void receiveOneFreeCouponFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The coupon claim names the voucher, the account and the game username together.
         */
        public abstract void receiveOneFreeCoupon(int position, String voucherId, String accountId, String gameUsername);

        public abstract void requestAccountStatus(String accountId);

        public abstract void requestAccountNumberDetails(String id);

        public abstract void receiveAccountNumber(String id);

        public abstract void collarNumberDescriptionRead();
    }
}

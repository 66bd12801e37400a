/*
 * Pairs the view callbacks and presenter actions of the account list screen in the MVP style of
 * BasePresenter.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.AccountListCommentBean;
import com.telletro.ttyx.bean.Pagination;

public interface AccountListCommentContract {

    interface View {
        void requestAccountListSuccess(AccountListCommentBean data);

        /**
         * Reports failure without a message; the toast is already shown by RxSubscriber.
         */
        void requestAccountListFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes the account type, a search keyword, a sort key and paging as separate strings plus
         * a Pagination object.
         */
        public abstract void requestAccountList(String accountType, String kwd, String usort, Pagination pagination);
    }
}

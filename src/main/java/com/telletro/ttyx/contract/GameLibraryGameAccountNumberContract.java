/*
 * Couples a presenter that loads a paged account list for an id and a sort key with a view told of
 * success, with the parsed bean, or of failure.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.GameLibraryGameAccountNumberBean;
import com.telletro.ttyx.bean.Pagination;

public interface GameLibraryGameAccountNumberContract {

    interface View {
        void requestGameLibraryGameAccountNumberSuccess(GameLibraryGameAccountNumberBean bean);

        void requestGameLibraryGameAccountNumberFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestGameLibraryGameAccountNumber(String id, String userSort, Pagination pagination, boolean isShowLoading);
    }
}

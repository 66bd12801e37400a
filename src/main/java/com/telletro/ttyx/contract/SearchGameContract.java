/*
 * Couples a presenter that searches games by keyword, one page at a time, with a view receiving
 * the SearchGameBean or a failure.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.bean.SearchGameBean;

public interface SearchGameContract {

    interface View {
        void searchSuccess(SearchGameBean searchGameBean);

        void searchFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void search(String kwd, Pagination pagination);
    }
}

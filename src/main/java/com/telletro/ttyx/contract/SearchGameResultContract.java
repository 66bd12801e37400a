/*
 * Couples a presenter that loads a page of results for a game id and sort order with a view
 * receiving the SearchResBean or a failure.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.bean.SearchResBean;

public interface SearchGameResultContract {

    interface View {
        void searchResSuccess(SearchResBean searchRes);

        void searchResFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void searchRes(String gameId, String orderSort, Pagination pagination);
    }
}

/*
 * Couples a presenter that loads one page of the message center with a view receiving the
 * MessageBean or a bare failure.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.MessageBean;
import com.telletro.ttyx.bean.Pagination;

public interface MessageContract {

    interface View {
        void MessageSuccess(MessageBean messageBean);

        void MessageFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMessageCenterData(Pagination pagination);
    }
}

/*
 * Defines the game-library screen's contract: the presenter loads a paged game list for a tag and
 * the list of game types, and the view gets a success callback with the parsed data or a failure
 * callback that carries nothing.
 */
package com.telletro.ttyx.contract;

import com.gznb.common.base.BasePresenter;
import com.telletro.ttyx.bean.GameLibraryListBean;
import com.telletro.ttyx.bean.GameLibraryTypeBean;
import com.telletro.ttyx.bean.Pagination;

import java.util.List;

public interface GameLibraryContract {

    interface View {
        void requestGameLibraryListSuccess(GameLibraryListBean bean);

        void requestGameLibraryListFail();

        void requestGameLibraryTypeSuccess(List<GameLibraryTypeBean> beans);

        void requestGameLibraryTypeFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestGameLibraryList(String tag, Pagination pagination);

        public abstract void requestGameLibraryType();
    }
}

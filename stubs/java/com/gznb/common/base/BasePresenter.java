// Stand-in for the gznb common library (com.gznb.common): the presenter base of the MVP screens.
package com.gznb.common.base;

import android.content.Context;

import com.gznb.common.baserx.RxManager;

/**
 * Base of every presenter. BaseActivity/BaseFragment create the presenter and set mContext and
 * mView before initView(); the subscriptions in mRxManage are cleared when the screen goes away.
 */
public abstract class BasePresenter<V> {
    public Context mContext;
    public V mView;
    public RxManager mRxManage = new RxManager();

    public void onDestroy() {
        mRxManage.clear();
    }
}

// Stand-in for the gznb common library (com.gznb.common): the presenter base of the MVP screens.
package com.gznb.common.base;

import android.content.Context;

import com.gznb.common.baserx.RxManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every presenter. BaseActivity/BaseFragment create the presenter and set mContext and
 * mView before initView(); the subscriptions in mRxManage are cleared when the screen goes away.
 */
public abstract class BasePresenter<V> {
    public Context mContext;
    public V mView;
    public RxManager mRxManage = new RxManager();

    /** Creates the presenter named by the screen's type argument; null for a screen of the raw base type. */
    @SuppressWarnings("unchecked")
    static <T> T forScreen(Object screen) {
        Type type = screen.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(arg instanceof Class)) {
            return null;
        }
        try {
            return (T) ((Class<?>) arg).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create presenter " + arg, e);
        }
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}

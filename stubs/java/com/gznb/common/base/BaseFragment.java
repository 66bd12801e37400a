// Stand-in for the gznb common library (com.gznb.common): the base of every fragment.
package com.gznb.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * Inflates getLayoutResource(), binds ButterKnife, creates the presenter named by the type
 * argument (none for raw subclasses) and calls initView(). Registered with EventBus while its view
 * exists; the presenter's running calls are dropped with the view.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    public Context mContext;
    public T mPresenter;

    private Unbinder baseUnbinder;

    public abstract int getLayoutResource();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        mContext = getActivity();
        baseUnbinder = ButterKnife.bind(this, rootView);
        if (mPresenter == null) {
            mPresenter = BasePresenter.forScreen(this);
        }
        if (mPresenter != null) {
            mPresenter.mContext = mContext;
            mPresenter.mView = this;
        }
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The calls still running would deliver to a view that is gone.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (baseUnbinder != null) {
            baseUnbinder.unbind();
            baseUnbinder = null;
        }
    }
}

/*
 * Pages through a fixed list of fragments and keeps them alive. A page leaving the pager is only
 * hidden, and a page coming back is shown again, so each fragment keeps its state and its view.
 */
package com.telletro.ttyx.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    public FragmentManager mfragmentManager;
    public List<Fragment> mlist;

    //构造方法
    public FragmentAdapter(FragmentManager fragmentManager, List<Fragment> list){
        super(fragmentManager);
        mfragmentManager = fragmentManager;
        mlist = list;
    }

    //根据位置获取对应的Fragment
    @Override
    public Fragment getItem(int position) {
        // The list order is the page order, and the list must not change size without the pager
        // being notified.
        return mlist.get(position);
    }

    //获取Item总数
    @Override
    public int getCount() {
        return mlist.size();
    }

    //销毁Item时只隐藏对应的Fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = mlist.get(position);
        // commitAllowingStateLoss lets the hide run even after the activity has saved its state,
        // but the change may then be lost on restore.
        mfragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    //实例化Item
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class finds the existing fragment or adds it, and the show then undoes any
        // earlier hide from destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mfragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }
}

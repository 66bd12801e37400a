/*
 * Connects banner data to HomeBannerHolder. Every view type inflates item_home_banner, and each
 * inflated view gets a new holder. Binding passes the item, its position and the page count
 * straight to the holder's bindData.
 */
package com.telletro.ttyx.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.HomeBean;
import com.zhpan.bannerview.BaseBannerAdapter;

import org.jetbrains.annotations.NotNull;

public class HomeBannerrAdapter extends BaseBannerAdapter<HomeBean.BannerListBean, HomeBannerHolder> {

    /**
     * Corner radius given at construction and handed to every holder this adapter creates.
     */
    public int roundCorner;

    public HomeBannerrAdapter(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    @Override
    public void onBind(HomeBannerHolder holder, HomeBean.BannerListBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public HomeBannerHolder createViewHolder(@NotNull ViewGroup parent, View itemView, int viewType) {
        return new HomeBannerHolder(itemView, roundCorner);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_banner;
    }
}

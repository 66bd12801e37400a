/*
 * Binds one banner page by loading the banner's cover into its img view with 8 dp rounded corners
 * and zhan_banner as the placeholder.
 */
package com.telletro.ttyx.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.HomeBean;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerHolder extends BaseViewHolder<HomeBean.BannerListBean> {

    public HomeBannerHolder(@NonNull View itemView, int roundCorner) {
        super(itemView);
    }

    @Override
    public void bindData(HomeBean.BannerListBean data, int position, int pageSize) {
        ImageView imageView = findView(R.id.img);

        ImageLoaderUtils.displayCorners(itemView.getContext(), imageView, data.getCover(), R.mipmap.zhan_banner, DisplayUtil.dip2px(8));

    }
}

/*
 * Binds a search-result account listing row: title, game name, tags and a price with a yuan sign,
 * the game icon with 15 dp rounded corners, and rectangular backgrounds built in code for the
 * account-type badge and the tag label. The badge fill here is one fixed color resource for every
 * row.
 */
package com.telletro.ttyx.ui.adapter;

import android.widget.ImageView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.SearchResBean;

import org.jetbrains.annotations.NotNull;

public class SearchGameResultAdapter extends BaseQuickAdapter<SearchResBean.ItemsBean, BaseViewHolder> {
    public SearchGameResultAdapter() {
        super(R.layout.item_krypton_gold_number);
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SearchResBean.ItemsBean item) {
        holder.setText(R.id.tv_content,item.getTitle())
                .setText(R.id.tv_gameName,item.getGameName())
                .setText(R.id.tv_gameType,item.getTags())
                .setText(R.id.tv_amountMoney,"¥"+item.getPrice());
        ImageView imgIcon =holder.getView(R.id.img_gameIcon);
        // The corner radius is converted from dp to pixels so the rounding looks the same at any
        // screen density.
        ImageLoaderUtils.displayCorners(getContext(), imgIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));
        ShapeTextView  tvAccountNumberType=holder.getView(R.id.tv_accountNumberType);
        // A new builder is made on each bind and applied with into, which gives the badge a
        // rectangle with 3 dp corners and a fixed fill.
        ShapeBuilder builder = new ShapeBuilder();
        builder.setShapeType(ShapeType.RECTANGLE);// 形状 包括：矩形 圆形 椭圆形 线形
        builder.setShapeCornersRadius(DisplayUtil.dip2px(3));// 设置统一圆角半径
        builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_7ebe12));// 填充色
        builder.into(tvAccountNumberType);

        // The tag label, the same view that got the tags text above, gets its own shape with 2 dp
        // corners and a separate fill color.
        ShapeTextView  tv_gameType=holder.getView(R.id.tv_gameType);
        ShapeBuilder gameTypeBuilder = new ShapeBuilder();
        gameTypeBuilder.setShapeType(ShapeType.RECTANGLE);// 形状 包括：矩形 圆形 椭圆形 线形
        gameTypeBuilder.setShapeCornersRadius(DisplayUtil.dip2px(2));// 设置统一圆角半径
        gameTypeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));// 填充色
        gameTypeBuilder.into(tv_gameType);
    }
}

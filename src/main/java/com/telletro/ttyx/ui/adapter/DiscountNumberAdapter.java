/*
 * Binds each discounted account to a row with its title, game name, tag text and a rounded icon,
 * then paints two rounded backgrounds: a fixed-colour badge on tv_accountNumberType and a light
 * tint behind the tag. Unlike the other account adapters, it shows no price and does not vary by
 * account type.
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
import com.telletro.ttyx.bean.AccountListCommentBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DiscountNumberAdapter extends BaseQuickAdapter<AccountListCommentBean.ItemsBean, BaseViewHolder> {
    public DiscountNumberAdapter(List<AccountListCommentBean.ItemsBean> data) {
        super(R.layout.item_discount_number, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AccountListCommentBean.ItemsBean item) {
        helper.setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_gameType, item.getTags());

        ImageView imgGameIcon = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), imgGameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        // Only the badge's background is set here; this adapter never changes the badge's text, so
        // whatever text the row already holds is shown.
        ShapeTextView accountNumberType = helper.getView(R.id.tv_accountNumberType);
        new ShapeBuilder().setShapeType(ShapeType.RECTANGLE).setShapeCornersRadius(DisplayUtil.dip2px(3)).setShapeSolidColor(getContext().getResources().getColor(R.color.color_ffb412)).into(accountNumberType);

        ShapeTextView shapeTextView = helper.getView(R.id.tv_gameType);
        // The tag background uses a 2dp radius, against 3dp for the badge above.
        new ShapeBuilder().setShapeType(ShapeType.RECTANGLE).setShapeCornersRadius(DisplayUtil.dip2px(2)).setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe)).into(shapeTextView);
    }
}

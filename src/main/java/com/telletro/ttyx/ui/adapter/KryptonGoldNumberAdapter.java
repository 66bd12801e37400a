/*
 * Binds rows of a paid-account list with the title, game name, tag, a price prefixed with "¥" and
 * a rounded game icon. Unlike the home list, the account badge here always gets the same
 * color_7ebe12 fill with 3 dp corners. This adapter sets only the badge's background, not its
 * text. The tag gets a rounded color_eaf1fe background, rebuilt on every bind.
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

public class KryptonGoldNumberAdapter extends BaseQuickAdapter<AccountListCommentBean.ItemsBean, BaseViewHolder> {

    public KryptonGoldNumberAdapter(List<AccountListCommentBean.ItemsBean> data) {
        super(R.layout.item_krypton_gold_number, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AccountListCommentBean.ItemsBean item) {
        // The price string is joined to the currency sign as it is, so "128" shows "¥128" and
        // "12.50" shows "¥12.50".
        helper.setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_gameType, item.getTags())
                .setText(R.id.tv_amountMoney, "¥" + item.getPrice());

        ImageView view = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), view, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        // The badge is restyled on every bind with one fixed fill, so all rows in this list look
        // alike apart from their texts and icon.
        ShapeTextView tvAccountType = helper.getView(R.id.tv_accountNumberType);
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.setShapeType(ShapeType.RECTANGLE);
        shapeBuilder.setShapeCornersRadius(DisplayUtil.dip2px(3));
        shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_7ebe12));
        shapeBuilder.into(tvAccountType);

        // A separate builder is used for the tag because its radius, 2 dp, differs from the
        // badge's 3 dp.
        ShapeTextView tvType = helper.getView(R.id.tv_gameType);
        ShapeBuilder typeBuilder = new ShapeBuilder();
        typeBuilder.setShapeType(ShapeType.RECTANGLE);
        typeBuilder.setShapeCornersRadius(DisplayUtil.dip2px(2));
        typeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        typeBuilder.into(tvType);


    }
}

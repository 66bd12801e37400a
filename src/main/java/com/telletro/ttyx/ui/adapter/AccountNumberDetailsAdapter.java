/*
 * Binds each recommended account to a row showing its title, game name, tag text and a rounded
 * game icon. The price is shown only for one account type, and a tinted rounded background is
 * drawn behind the tag.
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
import com.telletro.ttyx.bean.AccountNumberDetailsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AccountNumberDetailsAdapter extends BaseQuickAdapter<AccountNumberDetailsBean.RecommendBean, BaseViewHolder> {


    public AccountNumberDetailsAdapter(List<AccountNumberDetailsBean.RecommendBean> data) {
        super(R.layout.item_account_number_details, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AccountNumberDetailsBean.RecommendBean item) {
        helper.setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_gameType, item.getTags());

        ImageView imgGameIcon = helper.getView(R.id.img_gameIcon);
        // The icon is loaded with 15dp rounded corners and the zhan_game placeholder image.
        ImageLoaderUtils.displayCorners(getContext(), imgGameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        // The account type is compared as a string. "1" shows the price with a ¥ prefix, so a
        // price of 30 gives "¥30"; "2" and "3" blank the field; any other value leaves its current
        // text unchanged.
        switch (item.getAccountType()) {
            case "1":
                helper.setText(R.id.tv_amountMoney, "¥" + item.getPrice());
                break;
            case "2":
            case "3":
                helper.setText(R.id.tv_amountMoney, "");
                break;
            default:
                break;
        }

        // tv_gameType is fetched as a ShapeTextView, so the row layout must declare it with that
        // type for this cast to hold.
        ShapeTextView shapeTextView = helper.getView(R.id.tv_gameType);
        new ShapeBuilder().setShapeType(ShapeType.RECTANGLE).setShapeCornersRadius(DisplayUtil.dip2px(2)).setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe)).into(shapeTextView);
    }
}

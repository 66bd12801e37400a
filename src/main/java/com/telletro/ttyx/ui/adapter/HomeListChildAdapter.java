/*
 * Binds a home-page account row with its title, game name, tag and rounded icon, plus an
 * account-type badge and a price. The account type string decides the badge's label, its fill
 * color and whether the price text is shown. Both the badge and the tag get rounded rectangle
 * backgrounds from ShapeBuilder, applied once their settings are complete.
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
import com.telletro.ttyx.bean.HomeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeListChildAdapter extends BaseQuickAdapter<HomeBean.ListBean.ItemsBean, BaseViewHolder> {

    public HomeListChildAdapter(List<HomeBean.ListBean.ItemsBean> data) {
        super(R.layout.item_home_list_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull HomeBean.ListBean.ItemsBean item) {
        if (item != null) {
            helper.setText(R.id.tv_content, item.getGameName())
                    .setText(R.id.tv_gameName, item.getTitle())
                    .setText(R.id.tv_gameType, item.getTags());

            ImageView view = helper.getView(R.id.img_gameIcon);

            ImageLoaderUtils.displayCorners(getContext(), view, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

            ShapeTextView tvAccountType = helper.getView(R.id.tv_accountNumberType);
            ShapeBuilder shapeBuilder = new ShapeBuilder();
            shapeBuilder.setShapeType(ShapeType.RECTANGLE);
            // The badge's shape is only configured here; its fill color is chosen by the switch
            // below before into applies it.
            shapeBuilder.setShapeCornersRadius(DisplayUtil.dip2px(3));

            // Type "1" shows "氪金号" on color_7ebe12 with the price. Type "2" shows "折扣号" on
            // color_ffb412, and "3" shows "福利号" on color_ff7b52; both clear the price. Clearing
            // matters because a recycled view last bound to type "1" would still show the old
            // price.
            switch (item.getAccountType()) {

                case "1":
                    shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_7ebe12));
                    tvAccountType.setText("氪金号");
                    helper.setText(R.id.tv_amountMoney, item.getPrice());
                    break;
                case "2":
                    shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ffb412));
                    tvAccountType.setText("折扣号");
                    helper.setText(R.id.tv_amountMoney, "");
                    break;
                case "3":
                    shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ff7b52));
                    tvAccountType.setText("福利号");
                    helper.setText(R.id.tv_amountMoney, "");
                    break;
            }

            // Applying the shape after the switch is what makes the chosen fill color take effect;
            // calling into earlier would draw the badge without it.
            shapeBuilder.into(tvAccountType);

            // The tag background uses a smaller 2 dp radius and a fixed color_eaf1fe fill,
            // whatever the account type.
            ShapeTextView tvType = helper.getView(R.id.tv_gameType);
            ShapeBuilder typeBuilder = new ShapeBuilder();
            typeBuilder.setShapeType(ShapeType.RECTANGLE);
            typeBuilder.setShapeCornersRadius(DisplayUtil.dip2px(2));
            typeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
            typeBuilder.into(tvType);

        }


    }
}

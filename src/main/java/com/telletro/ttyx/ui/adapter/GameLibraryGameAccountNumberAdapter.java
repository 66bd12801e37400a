/*
 * Binds each account for sale in a game to a row and colours a badge by account type. The switch
 * picks the badge text, its fill colour and how the price is shown. The shared builder is applied
 * to the badge only after the switch, so the chosen colour takes effect.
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
import com.telletro.ttyx.bean.GameLibraryGameAccountNumberBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GameLibraryGameAccountNumberAdapter extends BaseQuickAdapter<GameLibraryGameAccountNumberBean.ItemsBean, BaseViewHolder> {


    public GameLibraryGameAccountNumberAdapter(List<GameLibraryGameAccountNumberBean.ItemsBean> data) {
        super(R.layout.item_game_library_game_account_number, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull GameLibraryGameAccountNumberBean.ItemsBean item) {
        // Here tv_content receives the game name and tv_gameName receives the title. The ¥ price
        // set here is a default that the switch below may overwrite.
        helper.setText(R.id.tv_content, item.getGameName())
                .setText(R.id.tv_gameName, item.getTitle())
                .setText(R.id.tv_gameType, item.getTags())
                .setText(R.id.tv_amountMoney, "¥" + item.getPrice());

        ImageView imageView = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), imageView, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        ShapeTextView shapeTextView = helper.getView(R.id.tv_accountNumberType);
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.setShapeType(ShapeType.RECTANGLE);
        shapeBuilder.setShapeCornersRadius(DisplayUtil.dip2px(3));

        // Tracing a price of "30": type "1" replaces "¥30" with a plain "30", and types "2" and
        // "3" clear it. Any other type keeps "¥30", leaves the badge text untouched and chooses no
        // fill colour.
        switch (item.getAccountType()) {
            case "1":
                shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_7ebe12));
                shapeTextView.setText("氪金号");
                helper.setText(R.id.tv_amountMoney, item.getPrice());
                break;
            case "2":
                shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ffb412));
                shapeTextView.setText("折扣号");
                helper.setText(R.id.tv_amountMoney, "");
                break;
            case "3":
                shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ff7b52));
                shapeTextView.setText("福利号");
                helper.setText(R.id.tv_amountMoney, "");
                break;
            default:
                break;
        }

        shapeBuilder.into(shapeTextView);

        // The variable is reused for the tag view with a new builder, so none of the badge's
        // colour carries over; the tag gets a light tint with 2dp corners.
        shapeTextView = helper.getView(R.id.tv_gameType);
        shapeBuilder = new ShapeBuilder();
        shapeBuilder.setShapeType(ShapeType.RECTANGLE).setShapeCornersRadius(DisplayUtil.dip2px(2)).setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe)).into(shapeTextView);
    }
}

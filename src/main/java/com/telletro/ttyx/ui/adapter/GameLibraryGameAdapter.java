/*
 * Binds each game to a row showing its name, tag text and icon, and paints a lightly tinted
 * background with 2dp rounded corners behind the tag.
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
import com.telletro.ttyx.bean.GameLibraryListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GameLibraryGameAdapter extends BaseQuickAdapter<GameLibraryListBean.ItemsBean, BaseViewHolder> {


    public GameLibraryGameAdapter(List<GameLibraryListBean.ItemsBean> data) {
        super(R.layout.item_game_library_game, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull GameLibraryListBean.ItemsBean item) {
        // The tags are shown as a single text, exactly as the bean returns them.
        helper.setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_gameType, item.getTags());

        ImageView imageView = helper.getView(R.id.img_gameIcon);
        // Unlike the account adapters, this one loads the icon without rounded corners, using the
        // zhan_game placeholder image.
        ImageLoaderUtils.displayNoCorners(getContext(), imageView, item.getLogo(), R.mipmap.zhan_game);

        ShapeTextView shapeTextView = helper.getView(R.id.tv_gameType);
        // The background is rebuilt on every bind, so a recycled row always gets the same tag
        // style.
        new ShapeBuilder().setShapeType(ShapeType.RECTANGLE).setShapeCornersRadius(DisplayUtil.dip2px(2)).setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe)).into(shapeTextView);
    }
}

/*
 * Shows a list of screenshot addresses, loading each string into the row's image with rounded
 * corners and zhan_game as the placeholder.
 */
package com.telletro.ttyx.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.telletro.ttyx.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GameScreenshotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GameScreenshotAdapter(List<String> data) {
        super(R.layout.item_game_screenshot, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull String item) {
        ImageView view = helper.getView(R.id.img);

        // dip2px turns 8 dp into pixels for the current screen density, so the corner radius looks
        // the same on every screen.
        ImageLoaderUtils.displayCorners(getContext(),view,item,R.mipmap.zhan_game, DisplayUtil.dip2px(8));

    }
}

/*
 * Shows a list of image locations, one per row, each loaded into the row's image view without
 * rounded corners and with the zhan_game placeholder image.
 */
package com.telletro.ttyx.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.telletro.ttyx.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BigPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public BigPhotoAdapter(List<String> data) {
        super(R.layout.item_big_photo, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull String item) {
        ImageView imageView = helper.getView(R.id.img);
        ImageLoaderUtils.displayNoCorners(getContext(), imageView, item, R.mipmap.zhan_game);
    }
}

/*
 * Binds a user's game rows with a rounded icon, alias, title and game name, plus a
 * device-and-server line and labeled account and password texts.
 */
package com.telletro.ttyx.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.MyGameBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyAllGameAdapter extends BaseQuickAdapter<MyGameBean.ItemsBean, BaseViewHolder> {

    public MyAllGameAdapter(List<MyGameBean.ItemsBean> data) {
        super(R.layout.item_my_all_game, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MyGameBean.ItemsBean item) {
        ImageView imageView = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), imageView, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));
        helper.setText(R.id.tv_gameType, item.getAlias()).setText(R.id.tv_gameName, item.getTitle())
                .setText(R.id.tv_content, item.getGameName())
                .setText(R.id.tv_game_intro,item.getDevice() + "  " + item.getServerName())
                .setText(R.id.tv_account, "账号：" + item.getGameUsername())
                .setText(R.id.tv_password, "密码：" + item.getGamePassword());

    }

}

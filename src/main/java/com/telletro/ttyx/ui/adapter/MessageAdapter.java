/*
 * Binds message rows showing the title, time, game name, account username and password, server and
 * content. It toggles two views according to the item's recovery flag.
 */
package com.telletro.ttyx.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.MessageBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.ItemsBean, BaseViewHolder> {

    public MessageAdapter(List<MessageBean.ItemsBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MessageBean.ItemsBean item) {

        helper.setText(R.id.tv_tetle, item.getTitle())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_user, item.getGameUsername())
                .setText(R.id.tv_password, item.getGamePassword())
                .setText(R.id.tv_qufu, item.getServer())
                .setText(R.id.tv_conter, "    " + item.getContent())
                .setGone(R.id.iv_sx, !item.isRecovery())
                .setGone(R.id.tv_fuzhi2, item.isRecovery());
    }
}

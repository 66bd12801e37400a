/*
 * Binds voucher rows with each voucher's minimum-spend condition, game scope, rounded amount,
 * title, use date and account text. Their background depends on one list-wide type set through
 * setType, not on the item. Because convert reads that type at bind time, visible rows change only
 * after they are rebound.
 */
package com.telletro.ttyx.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.MyVoucherBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyVoucherAdapter extends BaseQuickAdapter<MyVoucherBean.ItemsBean, BaseViewHolder> {

    /**
     * Shared by all rows. "1" selects djj_wsy_icon, and any other value, including the initial
     * empty string, selects djj_ysy_icon.
     */
    public String type = "";

    public MyVoucherAdapter(List<MyVoucherBean.ItemsBean> data) {
        super(R.layout.item_voucher, data);
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MyVoucherBean.ItemsBean item) {

        if ("1".equals(type)) {
            helper.setBackgroundResource(R.id.ll_itemView, R.mipmap.djj_wsy_icon);
        } else {
            helper.setBackgroundResource(R.id.ll_itemView, R.mipmap.djj_ysy_icon);
        }
        // Zero is recognized by its text forms "0", "0.0" and "0.00" and shows "任意金额"; other
        // values such as "30" show "满30元可用".
        if (item.getMeetAmount().equals("0") || item.getMeetAmount().equals("0.0") || item.getMeetAmount().equals("0.00")) {

            helper.setText(R.id.tv_manjj, "任意金额");
        } else {
            helper.setText(R.id.tv_manjj, "满" + item.getMeetAmount() + "元可用");
        }

        // An empty game id marks a voucher valid for all games; otherwise the text names the one
        // game it is limited to.
        if (TextUtils.isEmpty(item.getGameid())) {

            helper.setText(R.id.tv_gametype, "全平台游戏通用");
        } else {
            helper.setText(R.id.tv_gametype, "仅限《" + item.getGameName() + "》充值使用");
        }

        // The amount is parsed as a float and rounded to the nearest whole number, so "9.5" shows
        // 10 and "12.40" shows 12. A string that is not a number makes parseFloat throw
        // NumberFormatException.
        helper.setText(R.id.tv_jine, "" + Math.round(Float.parseFloat(item.getAmount())))
                .setText(R.id.tv_game_name, item.getTitle())
                .setText(R.id.tv_time, item.getUseDate())
                .setText(R.id.tv_text, "账号：" + item.getGameUsername() + "    密码：" + item.getGamePassword());


    }
}

/*
 * Binds coupon rows on an account detail page with the amount, title, use date, minimum-spend
 * condition and game scope. The row's background turns grey once the coupon has been received.
 */
package com.telletro.ttyx.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.StringUtil;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.AccountNumberDetailsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReceiveCouponAdapter extends BaseQuickAdapter<AccountNumberDetailsBean.VoucherInfoBean.ItemsBean, BaseViewHolder> {


    public ReceiveCouponAdapter(List<AccountNumberDetailsBean.VoucherInfoBean.ItemsBean> data) {
        super(R.layout.item_receive_coupon, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AccountNumberDetailsBean.VoucherInfoBean.ItemsBean item) {

        helper.setText(R.id.tv_money, item.getAmount())
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, item.getUseDate());

        // The same zero rule as the other voucher lists: "0", "0.0" or "0.00" show "任意金额", and
        // anything else shows "满X元可用".
        if (item.getMeetAmount().equals("0") || item.getMeetAmount().equals("0.0") || item.getMeetAmount().equals("0.00")) {
            helper.setText(R.id.tv_fullMoney, "任意金额");

        } else {
            helper.setText(R.id.tv_fullMoney, "满" + item.getMeetAmount() + "元可用");
        }

        // With no game name the coupon is shown as general ("通用"); otherwise its text says it can
        // only be used for that game.
        if (StringUtil.isEmpty(item.getGameName())){
            helper.setText(R.id.tv_game, "通用");

        }else{
            helper.setText(R.id.tv_game, "仅限" + item.getGameName() + "充值使用");

        }

        // Both branches set a background, so a recycled row never keeps the grey or normal image
        // of the item it showed before.
        if (item.isIsReceived()) {

            helper.setBackgroundResource(R.id.itemView, R.mipmap.bg_receive_coupon_grey);
        } else {
            helper.setBackgroundResource(R.id.itemView, R.mipmap.bg_receive_coupon);

        }
    }
}

/*
 * Binds platform-wide vouchers, showing each voucher's amount and a usage condition built from its
 * minimum spend.
 */
package com.telletro.ttyx.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.FreeCouponBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GetFreeCouponCommonPlatformAdapter extends BaseQuickAdapter<FreeCouponBean.GeneralVoucherListBean, BaseViewHolder> {

    public GetFreeCouponCommonPlatformAdapter(List<FreeCouponBean.GeneralVoucherListBean> data) {
        super(R.layout.item_get_free_coupon_common_platform, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull FreeCouponBean.GeneralVoucherListBean item) {

        helper.setText(R.id.tv_amountMoney,item.getAmount());

        // The minimum spend is a string, so zero is matched by its text forms "0", "0.0" and
        // "0.00", which show "任意金额". Any other value, such as "50", shows "满50元可用".
        if(item.getMeetAmount().equals("0")||item.getMeetAmount().equals("0.0")||item.getMeetAmount().equals("0.00")){
            helper.setText(R.id.tv_condition,"任意金额");

        }else{
            helper.setText(R.id.tv_condition,"满"+item.getMeetAmount()+"元可用");
        }
    }
}

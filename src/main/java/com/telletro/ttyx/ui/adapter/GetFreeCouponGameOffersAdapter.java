/*
 * Binds a game offer row with its name, tag, Android size, voucher amount and voucher count, plus
 * a rounded icon. It also builds a row of welfare labels at bind time from the game description.
 * The description is split on spaces, and each piece becomes a small colored TextView in
 * ll_walfare. Finally the tag view gets a light rounded rectangle background through ShapeBuilder.
 */
package com.telletro.ttyx.ui.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.FreeCouponBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GetFreeCouponGameOffersAdapter extends BaseQuickAdapter<FreeCouponBean.ItemsBean, BaseViewHolder> {

    public GetFreeCouponGameOffersAdapter(List<FreeCouponBean.ItemsBean> data) {
        super(R.layout.item_get_free_coupon_game_offers, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull FreeCouponBean.ItemsBean item) {

        // The voucher count is wrapped in text, so a total of 5 shows "共5张券".
        helper.setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_gameType, item.getTags())
                .setText(R.id.tv_size, item.getSize().getAndroidSize())
                .setText(R.id.tv_amountMoney, item.getAmount())
                .setText(R.id.tv_couponNum, "共" + item.getTotal() + "张券");

        ImageView view = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), view, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));


        LinearLayout ll_walfare = helper.getView(R.id.ll_walfare);
        // Rows are recycled, so labels added for an earlier item are removed first; otherwise
        // labels from several items would pile up in one row.
        ll_walfare.removeAllViews();
        // Each space-separated piece becomes one label, so "首充 返利 礼包" produces three labels.
        String[] split = item.getGameDesc().split(" ");

        for (int i = 0; i < split.length; i++) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1), DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(2), 0);
            textView.setLayoutParams(layoutParams);
            textView.setSingleLine(true);
            // The size is given in pixels from a 12 dp conversion, so it follows screen density
            // only, not the user's font scale setting.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
            textView.setText(split[i]);

            // Colors depend on the label's place: the first is color_ffa21c, the second
            // color_ff5e00 and the third color_2e71f7. The fourth and every later label share
            // color_32deaf.
            if (i == 0) {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_ffa21c));
            } else if (i == 1) {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_ff5e00));
            } else if (i == 2) {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_2e71f7));
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_32deaf));

            }

            ll_walfare.addView(textView);

        }

        // The tag background is rebuilt on every bind with a 2 dp corner radius and a color_eaf1fe
        // fill, then applied by into.
        ShapeTextView tvType = helper.getView(R.id.tv_gameType);
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.setShapeType(ShapeType.RECTANGLE);
        shapeBuilder.setShapeCornersRadius(DisplayUtil.dip2px(2));
        shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        shapeBuilder.into(tvType);

    }
}

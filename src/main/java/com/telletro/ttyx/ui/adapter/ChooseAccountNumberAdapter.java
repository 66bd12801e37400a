/*
 * Lists the user's game accounts as cards and lets at most one be picked, with none picked at
 * first. Tapping a card stores its position, and a full rebind then draws that card with a stroke
 * and check mark while every other card is drawn without them.
 */
package com.telletro.ttyx.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.AllUserAccountsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Single-choice account list; selectedPosition is the selected adapter position, and -1 means
 * nothing is selected.
 */
public class ChooseAccountNumberAdapter extends BaseQuickAdapter<AllUserAccountsBean.ItemsBean, BaseViewHolder> {
    public int selectedPosition = -1;


    public ChooseAccountNumberAdapter(List<AllUserAccountsBean.ItemsBean> data) {
        super(R.layout.item_choose_account_number, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AllUserAccountsBean.ItemsBean item) {
        // The alias and the game username are joined with no separator between them.
        helper.setText(R.id.tv_accountNumber, item.getAlias() + item.getGameUsername())
                .setText(R.id.tv_gameName, item.getGameName());

        ImageView imageView = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), imageView, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        ShapeRelativeLayout relativeLayout = helper.getView(R.id.rl_bg);
        ImageView checkImage = helper.getView(R.id.img_check);

        // A fresh builder is made on every bind. Both branches set the same fill, and only the
        // selected branch adds a 1dp main-colour stroke.
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.setShapeType(ShapeType.RECTANGLE);
        shapeBuilder.setShapeCornersRadius(DisplayUtil.dip2px(8));

        if (selectedPosition == helper.getAdapterPosition()) {
            shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_f6f6f6));
            shapeBuilder.setShapeStrokeColor(getContext().getResources().getColor(R.color.color_main));
            shapeBuilder.setShapeStrokeWidth(DisplayUtil.dip2px(1));
            shapeBuilder.into(relativeLayout);

            // Visibility is set in both branches because rows are recycled; otherwise a reused row
            // would keep the check mark of the item it showed before.
            checkImage.setVisibility(View.VISIBLE);
        } else {
            shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_f6f6f6));
            shapeBuilder.into(relativeLayout);

            checkImage.setVisibility(View.GONE);
        }

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time. Tapping the
                // selected card again keeps it selected, and notifyDataSetChanged rebinds every
                // row so the previous choice is redrawn unselected.
                selectedPosition = helper.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }
}

/*
 * Renders category tags as a list in which at most one row is highlighted. The row whose layout
 * position equals selectedPosition shows the check image, a white background and main-colored
 * text. Every other row hides the check and uses a grey background and grey text. updateCheck
 * moves the highlight and redraws all rows.
 */
package com.telletro.ttyx.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.GameLibraryTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GameLibraryTypeAdapter extends BaseQuickAdapter<GameLibraryTypeBean, BaseViewHolder> {

    /**
     * Index of the highlighted row, compared with each holder's layout position during binding; it
     * is 0 unless the constructor passes another index.
     */
    public int selectedPosition = 0;

    public GameLibraryTypeAdapter(List<GameLibraryTypeBean> data, int selectedPosition) {
        super(R.layout.item_game_library_type, data);

        this.selectedPosition = selectedPosition;
    }

    public void updateCheck(int position) {
        selectedPosition = position;
        // Every row is rebound, not only the new one, so the previously highlighted row is also
        // repainted in the unselected style.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull GameLibraryTypeBean item) {

        if (selectedPosition == helper.getLayoutPosition()) {
            helper.getView(R.id.img_check).setVisibility(View.VISIBLE);
            helper.setBackgroundColor(R.id.itemView, getContext().getResources().getColor(R.color.color_white));
            helper.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.color_main));
        } else {
            helper.getView(R.id.img_check).setVisibility(View.GONE);
            helper.setBackgroundColor(R.id.itemView, getContext().getResources().getColor(R.color.color_f5f5f5));
            helper.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.color_999999));
        }
        helper.setText(R.id.tv_type, item.getTagName());
    }
}

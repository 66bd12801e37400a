/*
 * Binds one search-result game row: loads the rounded icon, writes the game name with each
 * occurrence of the current keyword colored, shows the voucher count and the total voucher value
 * only when nonzero, and writes the trimmed tags. The keyword is read at bind time, so callers set
 * it before the list is bound or refreshed.
 */
package com.telletro.ttyx.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.SearchGameBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class SearchGameAdapter extends BaseQuickAdapter<SearchGameBean.ItemsBean, BaseViewHolder> {
    public SearchGameAdapter() {
        super(R.layout.item_history_game);
    }
    /**
     * Search text to highlight; changing it affects only rows bound afterwards, since convert
     * reads it on each bind.
     */
    public String keyword;
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SearchGameBean.ItemsBean item) {
        ImageView imgIcon = holder.getView(R.id.iv_game_icon);
        ImageLoaderUtils.displayCorners(getContext(), imgIcon, item.getLogo(), R.mipmap.zhan_game);
        if (item.getGameName() != null && item.getGameName().contains(keyword)){
            SpannableString sp = new SpannableString(item.getGameName());
            //正则匹配
            Pattern p = Pattern.compile(Pattern.quote(keyword));
            Matcher m = p.matcher(sp);
            // Colors every non-overlapping match; for the name "ab ab" and keyword "ab" the spans
            // cover 0 to 2 and 3 to 5.
            while (m.find()) {
                // 设置颜色
                int start = m.start();
                int end = m.end();
                sp.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.blue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.setText(R.id.tv_gameName, sp);
        }else {
            holder.setText(R.id.tv_gameName, item.getGameName());
        }
        // Both branches set visibility because holders are reused, so a row with zero vouchers
        // must hide a label that an earlier row left visible; the same holds for the total below.
        if (item.getVoucherNum()!=0){
            holder.setText(R.id.tv_vouNum, "共"+item.getVoucherNum()+"张代金券");
            holder.setGone(R.id.tv_vouNum,false);
        }else {
            holder.setGone(R.id.tv_vouNum,true);
        }
        if (item.getVoucherAmountTotal() != 0){
            holder.setText(R.id.tv_jiazhi, "¥"+item.getVoucherAmountTotal());
            holder.setGone(R.id.tv_jiazhi,false);
        }else {
            holder.setGone(R.id.tv_jiazhi,true);
        }
        holder.setText(R.id.tv_gameType, item.getTags().trim());
    }
}

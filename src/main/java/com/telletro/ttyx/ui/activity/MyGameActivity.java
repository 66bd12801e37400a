/*
 * Shows the user's games on four pages of a ViewPagerFixed, with four TextView tabs above it whose
 * text color marks the current page. Tapping a tab moves the pager and recolors the tabs. Swiping
 * reaches onPageSelected, which recolors them the same way, so both paths share showSelectView.
 * Tab indices 0 to 3 must match the order in which initView adds the fragments.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.gznb.common.commonwidget.ViewPagerFixed;
import com.telletro.ttyx.R;
import com.telletro.ttyx.ui.adapter.FragmentAdapter;
import com.telletro.ttyx.ui.fragment.MyAllGameFragment;
import com.telletro.ttyx.ui.fragment.MyChargeMoneyFragment;
import com.telletro.ttyx.ui.fragment.MyDiscountFragment;
import com.telletro.ttyx.ui.fragment.MyFuliGameFragment;

import java.util.ArrayList;
import java.util.List;

public class MyGameActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_is_all)
    public TextView tvIsAll;
    @BindView(R.id.game_type_text)
    public TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    public TextView gameRankText;
    @BindView(R.id.game_kejin_text)
    public TextView gameKejinText;

    @BindView(R.id.viewPage)
    public ViewPagerFixed viewPage;

    /**
     * Colors a tab blue when its flag is true and color_666666 otherwise. Every caller in this
     * class passes exactly one true flag, so exactly one tab is highlighted. Colors are read from
     * resources on each call.
     */
    private void showSelectView(boolean selectAll, boolean selectType, boolean selectRank, boolean selectKejin) {
        if (selectAll) {
            tvIsAll.setTextColor(getResources().getColor(R.color.blue));
        } else {
            tvIsAll.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (selectType) {
            gameTypeText.setTextColor(getResources().getColor(R.color.blue));
        } else {
            gameTypeText.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (selectRank) {
            gameRankText.setTextColor(getResources().getColor(R.color.blue));
        } else {
            gameRankText.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (selectKejin) {
            gameKejinText.setTextColor(getResources().getColor(R.color.blue));
        } else {
            gameKejinText.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    @Override
    public void initView() {
        // The back control in the title bar just closes the activity.
        showTitle("我的游戏", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // List order fixes the page indices: 0 all, 1 fuli, 2 discount, 3 charge money. onClick
        // and onPageSelected use these numbers, so reordering the list means changing both.
        List<Fragment> fragments = new ArrayList<>();
        MyAllGameFragment allGameFragment = new MyAllGameFragment();
        MyFuliGameFragment fuliGameFragment = new MyFuliGameFragment();
        MyDiscountFragment discountFragment = new MyDiscountFragment();
        MyChargeMoneyFragment chargeMoneyFragment = new MyChargeMoneyFragment();

        fragments.add(allGameFragment);
        fragments.add(fuliGameFragment);
        fragments.add(discountFragment);
        fragments.add(chargeMoneyFragment);

        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(mFragmentAdapter);
        // Registering this activity lets swipes update the tab colors through onPageSelected. No
        // tab is recolored here, so until the first tap or page change the tabs keep the colors
        // set in the layout.
        viewPage.setOnPageChangeListener(this);
    }

    /**
     * Bound to the four tabs through the binding class. Each case moves the pager and also
     * recolors directly. ViewPager does not call onPageSelected when the requested page is already
     * current, so the direct call keeps the colors right in that case. Otherwise the colors are
     * set twice to the same result.
     */
    @OnClick({R.id.tv_is_all, R.id.game_type_text, R.id.game_rank_text, R.id.game_kejin_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_is_all:
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false, false);
                break;
            case R.id.game_type_text:
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false, false);
                break;
            case R.id.game_rank_text:
                viewPage.setCurrentItem(2);
                showSelectView(false, false, true, false);
                break;
            case R.id.game_kejin_text:
                viewPage.setCurrentItem(3);
                showSelectView(false, false, false, true);
                break;
        }
    }


    /**
     * Only the selected page matters for the tabs, so scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Maps the page index to a tab. Indices 0, 1 and 2 pick their own tab, and any other value
     * selects the fourth tab; with four fragments that can only be index 3.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            showSelectView(true, false, false, false);
        } else if (position == 1) {
            showSelectView(false, true, false, false);
        } else if (position == 2) {
            showSelectView(false, false, true, false);
        } else {
            showSelectView(false, false, false, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * This layout must contain tv_is_all, game_type_text, game_rank_text, game_kejin_text and
     * viewPage, because the binding class requires each of them.
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_my_game;
    }
}

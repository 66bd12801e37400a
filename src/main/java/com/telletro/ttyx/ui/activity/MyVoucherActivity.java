/*
 * Shows the user's vouchers on three pages of a ViewPagerFixed (usable, used and expired), with
 * three TextView tabs whose color marks the current page. Tab taps and swipes both end in
 * showSelectView, so the highlight follows either path. An icon on the right of the title opens an
 * XPopup dialog with usage instructions. Tab indices 0 to 2 must match the fragment order set in
 * initView.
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
import com.lxj.xpopup.XPopup;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.ui.adapter.FragmentAdapter;
import com.telletro.ttyx.ui.dialog.PublicLiftTipsPop;
import com.telletro.ttyx.ui.fragment.MyVoucherExpiredFragment;
import com.telletro.ttyx.ui.fragment.MyVoucherHaveBeenUsedFragment;
import com.telletro.ttyx.ui.fragment.MyVoucherUsableFragment;

import java.util.ArrayList;
import java.util.List;

public class MyVoucherActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_is_all)
    public TextView tvIsAll;
    @BindView(R.id.game_type_text)
    public TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    public TextView gameRankText;

    @BindView(R.id.viewPage)
    public ViewPagerFixed viewPage;

    /**
     * Same rule as in the four-tab case, with three tabs: the tab whose flag is true turns blue
     * and the others turn color_666666. Every caller passes exactly one true flag.
     */
    private void showSelectView(boolean selectAll, boolean selectType, boolean selectRank) {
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
    }

    @Override
    public void initView() {
        showTitle("我的代金券", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The icon opens a PublicLiftTipsPop with a title, three numbered instructions and a
        // confirm label. hasShadowBg dims the background, and moveUpToKeyboard lets the popup
        // shift above a visible keyboard.
        showRightImageView(R.mipmap.djj_tishi_icon, new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //弹窗提示
                new XPopup.Builder(MyVoucherActivity.this).hasShadowBg(true).moveUpToKeyboard(true)
                        .asCustom(new PublicLiftTipsPop(MyVoucherActivity.this, "使用说明", "1.使用该账号登录游戏；\n2.在游戏内购买道具；\n3.在支付页面选择可用的优惠券，完成支付。", "确定", new OnCallBackListener() {
                            // The callback is empty, so confirming triggers no further action from
                            // this activity.
                            @Override
                            public void callBack(Object object) {

                            }
                        })).show();
            }
        });

        // Page order is 0 usable, 1 used, 2 expired.
        List<Fragment> fragments = new ArrayList<>();
        MyVoucherUsableFragment usableFragment = new MyVoucherUsableFragment();
        MyVoucherHaveBeenUsedFragment usedFragment = new MyVoucherHaveBeenUsedFragment();
        MyVoucherExpiredFragment expiredFragment = new MyVoucherExpiredFragment();

        fragments.add(usableFragment);
        fragments.add(usedFragment);
        fragments.add(expiredFragment);

        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(mFragmentAdapter);
        // No tab is recolored here, so the layout's colors stay until the first tap or page
        // change.
        viewPage.setOnPageChangeListener(this);
    }

    /**
     * The tabs reuse the ids tv_is_all, game_type_text and game_rank_text for usable, used and
     * expired. Each case recolors directly because ViewPager does not call onPageSelected when the
     * requested page is already current.
     */
    @OnClick({R.id.tv_is_all, R.id.game_type_text, R.id.game_rank_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_is_all:
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false);
                break;
            case R.id.game_type_text:
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false);
                break;
            case R.id.game_rank_text:
                viewPage.setCurrentItem(2);
                showSelectView(false, false, true);
                break;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Indices 0 and 1 pick their own tab. Any other index selects the third tab, which with three
     * fragments means index 2.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            showSelectView(true, false, false);
        } else if (position == 1) {
            showSelectView(false, true, false);
        } else {
            showSelectView(false, false, true);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * This layout must hold the three tab ids and viewPage, because the binding class requires
     * them.
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_my_voucher;
    }
}

/*
 * Renders the account page: avatar, mobile number and voucher count from the stored user, the
 * cache size, and entries that open other screens. showData fills the user section from DataUtil
 * and runs again when the login_out, modify_successfully or login_success event tags are posted.
 * onHiddenChanged refreshes the cache size and, for a logged-in user, fetches the voucher count
 * from the server each time the fragment is shown again. Entries tied to an account send a
 * logged-out user to LoginActivity instead.
 */
package com.telletro.ttyx.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.base.BaseFragment;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonutils.SPUtils;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.ui.activity.AboutActivity;
import com.telletro.ttyx.ui.activity.AccountSafeActivity;
import com.telletro.ttyx.ui.activity.HopeCenterActivity;
import com.telletro.ttyx.ui.activity.LoginActivity;
import com.telletro.ttyx.ui.activity.MyGameActivity;
import com.telletro.ttyx.ui.activity.MyVoucherActivity;
import com.telletro.ttyx.ui.activity.WebViewActivity;
import com.telletro.ttyx.ui.widget.CircleImageView;
import com.telletro.ttyx.util.DataClearManager;
import com.telletro.ttyx.util.DataRequestUtil;
import com.telletro.ttyx.util.DataUtil;

import org.simple.eventbus.Subscriber;

public class MineFragment extends BaseFragment {

    @BindView(R.id.account_parent)
    public RelativeLayout accountParent;

    @BindView(R.id.avatar_image)
    public CircleImageView avatarImage;

    @BindView(R.id.cache_text)
    public TextView cacheText;

    @BindView(R.id.clear_cache_parent)
    public LinearLayout clearCacheParent;

    @BindView(R.id.djj_num)
    public TextView djj_num;

    @BindView(R.id.ll_about)
    public LinearLayout llAbout;

    @BindView(R.id.ll_my_djj)
    public LinearLayout llMyDjj;

    @BindView(R.id.ll_candan)
    public LinearLayout ll_candan;
    @BindView(R.id.tv_fenge)
    public TextView tv_fenge;

    @BindView(R.id.ll_my_game)
    public LinearLayout llMyGame;
    @BindView(R.id.ll_my_hope)
    public LinearLayout llMyHope;

    @BindView(R.id.ll_user_agreement)
    public LinearLayout llUserAgreement;

    @BindView(R.id.ll_user_privacy)
    public LinearLayout llUserPrivacy;

    @BindView(R.id.tv_phone_text)
    public TextView tvPhoneText;

    @BindView(R.id.view_statusBar)
    public View view_statusBar;

    /**
     * Gives the placeholder view the height stored in BaseActivity.STATUS_BAR_HEIGHT, so the
     * content below starts under the status bar area.
     */
    private void initStatusBar() {
        ViewGroup.LayoutParams layoutParams = this.view_statusBar.getLayoutParams();
        layoutParams.height = BaseActivity.STATUS_BAR_HEIGHT;
        this.view_statusBar.setLayoutParams(layoutParams);
    }

    private void showData() {
        try {
            // A logged-in user with no stored user bean leaves the previous avatar, number and
            // count in place.
            if (DataUtil.isLogin(this.mContext)) {
                if (DataUtil.getUserBean(this.mContext) != null) {
                    ImageLoaderUtils.displayRound(this.mContext, this.avatarImage, DataUtil.getUserBean(this.mContext).getAvatar(), R.mipmap.avatar_default);
                    this.tvPhoneText.setText(DataUtil.getUserBean(this.mContext).getMobile());
                    // A count of 0 hides the badge. For example, a count of 3 shows the text "3".
                    if (DataUtil.getUserBean(this.mContext).getVoucherNum() != 0) {
                        this.djj_num.setVisibility(View.VISIBLE);
                        // Concatenating with an empty string turns the int into text. Passing the
                        // int alone would make setText treat it as a string resource id.
                        this.djj_num.setText("" + DataUtil.getUserBean(this.mContext).getVoucherNum());
                    } else {
                        this.djj_num.setVisibility(View.GONE);
                    }
                }
            } else {
                // The logged-out branch resets all three views, so nothing from the previous
                // account stays on screen.
                this.tvPhoneText.setText("未登录");
                this.avatarImage.setImageResource(R.mipmap.avatar_default);
                this.djj_num.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while reading the stored user is caught, and the views keep whatever
            // state they had reached.
            e.getStackTrace();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        initStatusBar();
        showData();
        try {
            // Computing the cache size may throw. In that case the text is simply left unchanged.
            this.cacheText.setText(DataClearManager.getTotalCacheSize(this.mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Defaults to true when the key was never written, so ll_candan and tv_fenge are shown
        // unless false was stored. A false value leaves them at their layout visibility.
        boolean openQQGroup = SPUtils.getSharedBooleanData(mContext, "sp_key_kaiguan", true);
        if (openQQGroup) {
            ll_candan.setVisibility(View.VISIBLE);
            tv_fenge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any object posted with this tag triggers a redraw from stored data; the payload is ignored.
     */
    @Subscriber(tag = "login_out")
    public void loginOut(Object obj) {
        showData();
    }

    @Subscriber(tag = "modify_successfully")
    public void modify_successfully(Object obj) {
        showData();
    }

    @OnClick({R.id.account_parent, R.id.ll_my_djj, R.id.ll_my_game, R.id.clear_cache_parent, R.id.ll_about, R.id.ll_my_hope, R.id.ll_user_agreement, R.id.ll_user_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            // The account, voucher and game entries need a login; without one they open
            // LoginActivity.
            case R.id.account_parent:
                if (DataUtil.isLogin(this.mContext)) {
                    startActivity(AccountSafeActivity.class);
                    return;
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
            case R.id.clear_cache_parent:
                // The size is read again after clearing, so the label shows what remains.
                DataClearManager.clearAllCache(this.mContext);
                try {
                    this.cacheText.setText(DataClearManager.getTotalCacheSize(this.mContext));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.ll_about:
                startActivity(AboutActivity.class);
                return;
            case R.id.ll_my_djj:
                if (DataUtil.isLogin(this.mContext)) {
                    startActivity(MyVoucherActivity.class);
                    return;
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
            case R.id.ll_my_game:
                if (DataUtil.isLogin(this.mContext)) {
                    startActivity(MyGameActivity.class);
                    return;
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
            case R.id.ll_my_hope:
                startActivity(HopeCenterActivity.class);
                return;
            case R.id.ll_user_agreement:
                // Both calls pass an empty first argument and differ only in the type string, "1"
                // or "2".
                WebViewActivity.startAction(this.mContext, "", "1");
                return;
            case R.id.ll_user_privacy:
                WebViewActivity.startAction(this.mContext, "", "2");
                return;
            default:
                return;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible, that is when hidden is false.
        if (!hidden) {
            try {
                this.cacheText.setText(DataClearManager.getTotalCacheSize(this.mContext));
                if (DataUtil.isLogin(this.mContext)) {
                    // The voucher count is fetched on every unhide, so the badge can change
                    // without a login event. The callback casts its result to UserBean.
                    DataRequestUtil.getInstance(this.mContext).getMemberInfo(new OnCallBackListener() {
                        @Override
                        public void callBack(Object obj) {
                            UserBean userBean = (UserBean) obj;
                            // Same rule as in showData: a count of zero hides the badge.
                            if (userBean.getVoucherNum() != 0) {
                                MineFragment.this.djj_num.setVisibility(View.VISIBLE);
                                MineFragment.this.djj_num.setText("" + userBean.getVoucherNum());
                                return;
                            }
                            MineFragment.this.djj_num.setVisibility(View.GONE);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The payload must be a UserBean or null, or the cast throws before showData runs. The redraw
     * itself reads stored data, not the payload.
     */
    @Subscriber(tag = "login_success")
    public void refreshUserInfo(Object obj) {
        UserBean userBean = (UserBean) obj;
        showData();
    }
}

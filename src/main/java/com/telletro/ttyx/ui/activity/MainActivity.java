/*
 * Runs the main tabbed screen: four bottom tabs switch between fragments hosted in R.id.fl, and on
 * first show it handles the user agreement, storage permissions and the app version check.
 * initView picks the first tab at once only when the agreement has already been dealt with;
 * otherwise showAgreement's popup callback does it. setTabSelection drives every tab switch and
 * relies on hideFragments and setBottomView to reset the previous state first. The permission
 * result comes back through onRequestPermissionsResult under request code 996. Pressing back twice
 * within two seconds ends the app through exitBy2Click and the static isExit flag.
 */
package com.telletro.ttyx.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.baseapp.AppManager;
import com.gznb.common.commonutils.SPUtils;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.ui.dialog.PrivacyPolicyPop;
import com.telletro.ttyx.ui.fragment.GameLibraryFragment;
import com.telletro.ttyx.ui.fragment.HomeFragment;
import com.telletro.ttyx.ui.fragment.KryptonGoldNumberFragment;
import com.telletro.ttyx.ui.fragment.MessageFragment;
import com.telletro.ttyx.ui.fragment.MineFragment;
import com.telletro.ttyx.util.DataRequestUtil;
import com.telletro.ttyx.util.DataUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity {

    /**
     * The tab fragments are created lazily by setTabSelection and stay null until their tab is
     * first shown; hideFragments skips the null ones.
     */
    public HomeFragment homeFragment;
    public KryptonGoldNumberFragment kryptonGoldNumberFragment;
    public GameLibraryFragment gameLibraryFragment;
    public MessageFragment messageFragment;
    public MineFragment mineFragment;

    /**
     * Static exit flag shared by exitBy2Click and its timer task: true only during the two seconds
     * after a first back press.
     */
    public static Boolean isExit = false;

    /**
     * Set by the download callback in VersionCheckListener to the APK name that is then installed
     * from the install directory.
     */
    public String apkFileName = "";

    /**
     * Chooses which fragment tab index 0 shows: true gives homeFragment, false gives
     * kryptonGoldNumberFragment.
     */
    public boolean homeTabEnabled =true;

    @BindView(R.id.img_tabHome)
    public ImageView img_tabHome;
    @BindView(R.id.img_tabGameLibrary)
    public ImageView img_tabGameLibrary;
    @BindView(R.id.img_tabMessage)
    public ImageView img_tabMessage;
    @BindView(R.id.img_tabMine)
    public ImageView img_tabMine;
    @BindView(R.id.tv_tabHome)
    public TextView tv_tabHome;
    @BindView(R.id.ll_tabMessage)
    public LinearLayout ll_tabMessage;
    @BindView(R.id.ll_tabGameLibrary)
    public LinearLayout ll_tabGameLibrary;
    @BindView(R.id.tv_tabGameLibrary)
    public TextView tv_tabGameLibrary;
    @BindView(R.id.tv_tabMessage)
    public TextView tv_tabMessage;
    @BindView(R.id.tv_tabMine)
    public TextView tv_tabMine;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

        SPUtils.setSharedBooleanData(mContext,"sp_key_kaiguan",true);
        ll_tabMessage.setVisibility(View.VISIBLE);
        ll_tabGameLibrary.setVisibility(View.VISIBLE);
        // Defaults to true, so on a first install no tab is selected here and the agreement
        // popup's callback selects tab 0 instead.
        boolean agreementPending = SPUtils.getSharedBooleanData(mContext, "sp_show_agreement", true);
        if (!agreementPending) {
            setTabSelection(0);
        }
        initStatusBar();
        // Records the home view appearance event at startup, because opening this screen shows the
        // home tab without a click.
        DataUtil.maiDian(mContext,"HomeViewAppear","","","");

        showAgreement();
    }

    @Override
    public void initStatusBar() {
        // The layout's spacer view is hidden, and the real bar height from ImmersionBar is stored
        // in the inherited STATUS_BAR_HEIGHT for other screens to use.
        findViewById(R.id.view_statusBar).setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        STATUS_BAR_HEIGHT = ImmersionBar.getStatusBarHeight(this);
    }

    /**
     * 显示用户协议
     */
    private void showAgreement() {
        // Reads the same key as initView with the same default of true, so both methods agree on
        // whether the popup is needed.
        boolean agreementPending = SPUtils.getSharedBooleanData(this, "sp_show_agreement", true);
        if (agreementPending) {
            // The popup cannot be closed by touching outside it, so the user has to answer it
            // before the permission request and the tab selection run.
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)//是否移动到软键盘上面，默认为true
                    .asCustom(new PrivacyPolicyPop(this, new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {
                            // Accepting the agreement, or closing it with the back key, leads to the
                            // permission request, the version check and the first tab selection.
                            // initUM is not called on this path.
                            requestPermission();
                            requestAppVersion();
                            setTabSelection(0);
                        }
                    }))
                    .show();
        } else {
            // Analytics is started only on this path, when the agreement was already handled on an
            // earlier launch.
            initUM();
            requestPermission();
            requestAppVersion();
        }
    }

    /**
     * 初始化统计SDK
     */
    private void initUM() {
        // Turns on SDK logging, starts the analytics SDK for a phone device, and then lets page
        // views be collected automatically.
        UMConfigure.setLogEnabled(true);

        UMConfigure.init(
                this, "YOUR_UMENG_APP_KEY", "",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET"
        );

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Registered on the event bus for the login and logout tags, but both handlers leave the
     * screen unchanged.
     */
    @Subscriber(tag = "login_success")
    public void refreshUserInfo(Object msg) {
    }

    @Subscriber(tag = "login_out")
    public void loginOut(Object msg) {
    }

    @OnClick({R.id.ll_tabHome, R.id.ll_tabGameLibrary, R.id.ll_tabMessage, R.id.ll_tabMine})
    public void onClick(View v) {
        // Each tab click logs its own view event before switching, except the mine tab, which
        // switches without logging.
        switch (v.getId()) {
            case R.id.ll_tabHome://首页
                DataUtil.maiDian(mContext,"HomeViewAppear","","","");
                setTabSelection(0);
                break;
            case R.id.ll_tabGameLibrary://游戏列表
                DataUtil.maiDian(mContext,"GameLibraryViewAppear","","","");
                setTabSelection(1);
                break;
            case R.id.ll_tabMessage://消息
                Log.e("asdasdasda", "onClick: "+ SPUtils.getSharedBooleanData(mContext,"login_state",false));
                // The message tab needs a login: a logged-out user is sent to LoginActivity and
                // the current tab and bottom bar stay as they were.
                if (DataUtil.isLogin(MainActivity.this)) {
                    setTabSelection(2);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_tabMine://我的
                setTabSelection(3);
                break;
        }
    }

    /**
     * 设置tab布局
     *
     * @param index
     */
    public void setTabSelection(int index) {
        // Builds a single transaction that hides every fragment created so far, then shows or adds
        // the one for index and commits. For example, a first call with 1 adds a new
        // GameLibraryFragment; a later call with 1 hides it and shows it again in the same
        // transaction, so it ends up visible. An index outside 0–3 hides everything and leaves no
        // tab highlighted.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding happens before the show or add, so only the chosen fragment is visible when the
        // transaction commits.
        hideFragments(transaction);
        setBottomView(index);
        switch (index) {
            case 0:
                // Both branches of tab 0 share the container and the status bar style; only the
                // fragment differs.
                if (!homeTabEnabled) {
                    // 设置白色背景中的状态栏文字颜色
                    ImmersionBar.with(this)
                            .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                            .init();
                    if (kryptonGoldNumberFragment == null) {
                        kryptonGoldNumberFragment = new KryptonGoldNumberFragment();
                        transaction.add(R.id.fl, kryptonGoldNumberFragment);
                    } else {
                        transaction.show(kryptonGoldNumberFragment);
                    }
                } else {
                    // 设置白色背景中的状态栏文字颜色
                    ImmersionBar.with(this)
                            .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                            .init();
                    if (homeFragment == null) {
                        homeFragment = new HomeFragment();
                        transaction.add(R.id.fl, homeFragment);
                    } else {
                        transaction.show(homeFragment);
                    }
                }
                break;
            case 1:
                // 设置白色背景中的状态栏文字颜色
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                        .init();
                if (gameLibraryFragment == null) {
                    gameLibraryFragment = new GameLibraryFragment();
                    transaction.add(R.id.fl, gameLibraryFragment);
                } else {
                    transaction.show(gameLibraryFragment);
                }
                break;
            // The message tab is the only one that switches the status bar to light text; every
            // other tab sets dark text again.
            case 2:
                // 状态栏字体为亮色
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .init();
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    transaction.add(R.id.fl, messageFragment);
                } else {
                    transaction.show(messageFragment);
                }
                break;
            case 3:
                // 设置白色背景中的状态栏文字颜色
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                        .init();
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.fl, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // Until commit runs, none of the hide, show or add steps take effect.
        transaction.commit();
    }

    /**
     * Resets all four tabs to the black icon and grey text, then highlights only the one at
     * position; any other value leaves all four grey.
     */
    private void setBottomView(int position) {
        img_tabHome.setImageResource(R.mipmap.ic_tab_home_black);
        tv_tabHome.setTextColor(getResources().getColor(R.color.color_666666));
        img_tabGameLibrary.setImageResource(R.mipmap.ic_tab_game_library_black);
        tv_tabGameLibrary.setTextColor(getResources().getColor(R.color.color_666666));
        img_tabMessage.setImageResource(R.mipmap.ic_tab_message_black);
        tv_tabMessage.setTextColor(getResources().getColor(R.color.color_666666));
        img_tabMine.setImageResource(R.mipmap.ic_tab_mine_black);
        tv_tabMine.setTextColor(getResources().getColor(R.color.color_666666));
        switch (position) {
            case 0:
                img_tabHome.setImageResource(R.mipmap.ic_tab_home_blue);
                tv_tabHome.setTextColor(getResources().getColor(R.color.color_main));
                break;
            case 1:
                img_tabGameLibrary.setImageResource(R.mipmap.ic_tab_game_library_blue);
                tv_tabGameLibrary.setTextColor(getResources().getColor(R.color.color_main));
                break;
            case 2:
                img_tabMessage.setImageResource(R.mipmap.ic_tab_message_blue);
                tv_tabMessage.setTextColor(getResources().getColor(R.color.color_main));
                break;
            case 3:
                img_tabMine.setImageResource(R.mipmap.ic_tab_mine_blue);
                tv_tabMine.setTextColor(getResources().getColor(R.color.color_main));
                break;
        }
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Each fragment is hidden, not removed, so its views and state survive tab switches.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (kryptonGoldNumberFragment != null) {
            transaction.hide(kryptonGoldNumberFragment);
        }
        if (gameLibraryFragment != null) {
            transaction.hide(gameLibraryFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * 点击两次退出
     */
    private void exitBy2Click() {
        // First press: the flag is set, a toast is shown and a Timer clears the flag after 2000
        // ms. A second press within those 2 s finishes every activity and ends the process; a
        // press after that starts the cycle again.
        if (!isExit) {
            isExit = true; // 准备退出
            ToastUitl.showShort("再按一次退出程序");
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    setExit(false); // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            // AppManager closes all tracked activities before System.exit(0) ends the process.
            AppManager.getAppManager().finishAllActivity();
            System.exit(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is acted on; every key, back included, returns false without calling
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }


    /**
     * Static setter used by the timer task to clear the flag; it returns the value it was given.
     */
    public static Boolean setExit(Boolean isExit) {
        MainActivity.isExit = isExit;
        return isExit;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 996 matches the request code used in requestPermission.
        if (requestCode == 996) {
            // An empty result array, as when the request is cancelled, leaves the check without
            // any follow-up.
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        String permission = permissions[i];
                        deniedPermissions.add(permission);
                    }
                }
                // When every permission is granted, the version check is requested again, in
                // addition to the one issued right after requestPermission.
                if (deniedPermissions.isEmpty()) {
                    requestAppVersion();
                }
            }
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        // Both storage permissions are requested together if either one is missing; when both are
        // held, no dialog appears and no result callback follows.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    996);
        }
    }

    /**
     * The server reply is handled by VersionCheckListener, which may offer an update popup on this
     * activity.
     */
    private void requestAppVersion() {
        DataRequestUtil.getInstance(mContext).appVersion(new VersionCheckListener(this));
    }


}

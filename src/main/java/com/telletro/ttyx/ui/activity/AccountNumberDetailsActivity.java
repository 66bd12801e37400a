/*
 * Shows one game account listing, loaded by the "id" intent extra, and lets the user claim it for
 * free, buy it, collect extra coupons for it, watch its video and open related listings. initView
 * reads the extras and asks the presenter for the details. The success callback stores the bean,
 * builds the page on the first response and refreshes the coupon pop on every response. Click
 * handlers check login, real-name, adult and account-type state before calling the presenter,
 * whose callbacks show result pops and post EventBus events. Almost every handler reads
 * accountNumberDetails, so they depend on at least one successful load.
 */
package com.telletro.ttyx.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import xyz.doikki.videoplayer.player.VideoView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonutils.SPUtils;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.AccountNumberDetailsBean;
import com.telletro.ttyx.bean.AllUserAccountsBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.bean.ReceiveAccountNumberBean;
import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.contract.AccountNumberDetailsContract;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.listener.OnPositionCallBackListener;
import com.telletro.ttyx.presenter.AccountNumberDetailsPresenter;
import com.telletro.ttyx.ui.adapter.AccountNumberDetailsAdapter;
import com.telletro.ttyx.ui.adapter.GameScreenshotAdapter;
import com.telletro.ttyx.ui.dialog.BuyAccountNumberPop;
import com.telletro.ttyx.ui.dialog.ChooseAccountNumberPop;
import com.telletro.ttyx.ui.dialog.PublicLiftTipsPop;
import com.telletro.ttyx.ui.dialog.PublicTipsBottomPop;
import com.telletro.ttyx.ui.dialog.PublicTipsPop;
import com.telletro.ttyx.ui.dialog.ReceiveAccountNumberSuccessPop;
import com.telletro.ttyx.ui.dialog.ReceiveCouponPop;
import com.telletro.ttyx.ui.dialog.TransactionInstructionsPop;
import com.telletro.ttyx.ui.widget.video.CompleteView;
import com.telletro.ttyx.ui.widget.video.ErrorView;
import com.telletro.ttyx.ui.widget.video.GestureView;
import com.telletro.ttyx.ui.widget.video.PrepareView;
import com.telletro.ttyx.ui.widget.video.StandardVideoController;
import com.telletro.ttyx.ui.widget.video.TitleView;
import com.telletro.ttyx.ui.widget.video.VodControlView;
import com.telletro.ttyx.util.DataRequestUtil;
import com.telletro.ttyx.util.DataUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Describe: 账号详情
 */
public class AccountNumberDetailsActivity extends BaseActivity<AccountNumberDetailsPresenter> implements AccountNumberDetailsContract.View {

    /**
     * Fields bound by ButterKnife to ids in the activity_account_number_details layout; setData
     * and setList switch several of these sections to VISIBLE only when their data is present.
     */
    @BindView(R.id.loading)
    public LoadingLayout loading;
    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.rl_video)
    public RelativeLayout rl_video;
    @BindView(R.id.img_gamePic)
    public ImageView img_gamePic;
    @BindView(R.id.tv_accountNumberType)
    public ShapeTextView tv_accountNumberType;
    @BindView(R.id.tv_amountMoney)
    public TextView tv_amountMoney;
    @BindView(R.id.rl_cumulativeRecharge)
    public RelativeLayout rl_cumulativeRecharge;
    @BindView(R.id.tv_releaseTime)
    public TextView tv_releaseTime;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.ll_receiveExtraWelfare)
    public LinearLayout ll_receiveExtraWelfare;
    @BindView(R.id.rl_receiveExtraWelfare)
    public RelativeLayout rl_receiveExtraWelfare;
    @BindView(R.id.tv_givePrice)
    public TextView tv_givePrice;
    @BindView(R.id.tv_gameName)
    public TextView tv_gameName;
    @BindView(R.id.tv_gamePlatform)
    public TextView tv_gamePlatform;
    @BindView(R.id.tv_gameType)
    public TextView tv_gameType;
    @BindView(R.id.tv_gameArea)
    public TextView tv_gameArea;
    @BindView(R.id.tv_cumulativeRecharge)
    public TextView tv_cumulativeRecharge;
    @BindView(R.id.tv_technologicalProcess)
    public TextView tv_technologicalProcess;//玩法说明
    @BindView(R.id.ll_walfare)
    public LinearLayout ll_walfare;
    @BindView(R.id.tv_welfareContent)
    public TextView tv_welfareContent;//福利内容
    @BindView(R.id.tv_moreWelfare)
    public TextView tv_moreWelfare;
    @BindView(R.id.img_moreWelfare)
    public ImageView img_moreWelfare;
    @BindView(R.id.ll_moreWelfare)
    public LinearLayout ll_moreWelfare;
    @BindView(R.id.v_gameScreenshot)
    public View v_gameScreenshot;
    @BindView(R.id.ll_gameScreenshot)
    public LinearLayout ll_gameScreenshot;
    @BindView(R.id.rv_gameScreenshot)
    public RecyclerView rv_gameScreenshot;
    @BindView(R.id.ll_lookAgain)
    public LinearLayout ll_lookAgain;
    @BindView(R.id.rv_lookAgain)
    public RecyclerView rv_lookAgain;
    @BindView(R.id.tv_freeGetAccountNumber)
    public TextView tv_freeGetAccountNumber;

    /**
     * Built once in initDialog on the first successful load, then given fresh data on each later
     * load; receiveExtraWelfare and receiveOneFreeCouponSuccess use it, so both need that first
     * load to have happened.
     */
    public ReceiveCouponPop receiveCouponPop;

    /**
     * Replaced in initTitle by the "id" extra, then sent with every details, status, claim and
     * account-list request.
     */
    public String detailsId = "";
    public String gameName = "";

    /**
     * When false the summary is capped at 50 characters; each ll_moreWelfare click flips it after
     * updating the view.
     */
    public boolean welfareExpanded = false;//福利展开状态

    public GameScreenshotAdapter gameScreenshotAdapter;
    public AccountNumberDetailsAdapter recommendAdapter;

    /**
     * Replaced by each successful details response and read by the click handlers and presenter
     * callbacks.
     */
    public AccountNumberDetailsBean accountNumberDetails;//账号数据
    public boolean shouldDisplayCouponPop = false;//是否直接启动优惠券弹窗
    /**
     * Cleared after the first response has built the views, so later reloads skip setData,
     * initVideoView, setList and initDialog.
     */
    public boolean firstLoad = true;//是否第一次加载数据

    @OnClick({R.id.tv_receiveExtraWelfare, R.id.ll_introduce, R.id.ll_freeGetAccountNumber, R.id.ll_customerService,
            R.id.ll_moreWelfare})
    public void onClick(View view) {
        // Each case ends in break or return, so one click runs one action.
        switch (view.getId()) {
            case R.id.tv_receiveExtraWelfare://领取额外福利
                receiveExtraWelfare();
                break;
            case R.id.ll_moreWelfare://更多游戏福利
                // Example: with a 120-character summary, the collapsed state shows the first 50
                // characters; expanding sets the cap to 120, so the whole text shows; collapsing
                // sets it back to 50.
                if (welfareExpanded) {
                    img_moreWelfare.setImageResource(R.mipmap.ic_bottom_blue);//箭头向下
                    tv_welfareContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                    tv_welfareContent.setText(accountNumberDetails.getGameInfo().getWealSummary());
                    tv_moreWelfare.setText("更多");
                } else {
                    img_moreWelfare.setImageResource(R.mipmap.ic_top_blue);//箭头向上
                    // The cap equals the summary length, so setText keeps every character.
                    tv_welfareContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(accountNumberDetails.getGameInfo().getWealSummary().length())});//显示全部内容
                    tv_welfareContent.setText(accountNumberDetails.getGameInfo().getWealSummary());
                    tv_moreWelfare.setText("收起");
                }
                //状态切换
                welfareExpanded = !welfareExpanded;
                break;
            case R.id.ll_introduce://游戏详情介绍
                gameIntroduce();
                break;
            case R.id.ll_freeGetAccountNumber://免费领号
                // Checks run in order (login, real-name, adult); the first one that fails stops
                // the claim, so only a logged-in, verified adult reaches the account-type branch.
                if (!DataUtil.isLogin(this)) {
                    startActivity(LoginActivity.class);
                    return;
                }
                UserBean userBean = DataUtil.getUserBean(this);
                if (!userBean.isIsAuth()) {
                    ToastUitl.showLong("请先进行实名认证");
                    startActivity(RealNameAuthenticationActivity.class);
                    return;
                }
                if (!userBean.isAdult()) {
                    ToastUitl.showLong("根据国家新闻出版署最新规定，禁止向未成年用户提供支付服务。");
                    return;
                }
                // Only type "1" with a price other than exactly "0", "0.0" or "0.00" goes through
                // the purchase flow; e.g. "12.00" opens the instructions pop, while "0.00" or any
                // other type goes to receiveAccountNumber.
                if (accountNumberDetails.getGameInfo().getAccountType().equals("1")) {
                    if (!accountNumberDetails.getGameInfo().getPrice().equals("0") && !accountNumberDetails.getGameInfo().getPrice().equals("0.0") && !accountNumberDetails.getGameInfo().getPrice().equals("0.00"))
                        new XPopup.Builder(AccountNumberDetailsActivity.this)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(true)
                                .asCustom(new TransactionInstructionsPop(this, new OnCallBackListener() {
                                    @Override
                                    public void callBack(Object o) {
                                        //请求是否购号
                                        mPresenter.requestAccountStatus(detailsId);
                                    }
                                }))
                                .show();
                    else
                        receiveAccountNumber();
                } else {
                    receiveAccountNumber();
                }
                break;
            case R.id.ll_customerService:
                // Customer service opens only for a logged-in user; otherwise login opens instead.
                if (!DataUtil.isLogin(this)) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(ContactCustomerServiceActivity.class);
                break;
        }
    }

    //登录成功后重新请求账号数据
    @Subscriber(tag = "login_success")
    public void loginSuccess(Object loginSuccess) {
        // Reloads after a login event; since firstLoad is false by then, only the stored bean and
        // the coupon pop take the new data, and the views keep what the first response set.
        mPresenter.requestAccountNumberDetails(detailsId);
    }

    //领券说明弹出后标记领号说明已读
    @Subscriber(tag = "refresh_details")
    public void refreshDialogPop(Object event) {
        // Clears the flag locally as well as on the server, so the next claim tap goes straight to
        // the claim request.
        accountNumberDetails.getGameInfo().setIsAlertReceiveNotice(false);
        mPresenter.collarNumberDescriptionRead();
    }

    /**
     * 领取账号
     * 如果当前账号开启了领取提示，只弹出领号说明并标记为已读，否则直接领号
     */
    private void receiveAccountNumber() {
        // With the notice flag set, this tap only shows the notice and clears the flag, and no
        // claim is sent; e.g. the first tap shows the notice and a second tap calls
        // mPresenter.receiveAccountNumber.
        if (accountNumberDetails.getGameInfo().isIsAlertReceiveNotice()) {
            new XPopup.Builder(AccountNumberDetailsActivity.this)
                    .hasShadowBg(true)// 是否有阴影背景。默认为true
                    .moveUpToKeyboard(true)//是否移动到软键盘上面，默认为true
                    .asCustom(new PublicLiftTipsPop(this, "温馨提示", getResources().getString(R.string.collar_number_description), "确定", new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {

                        }
                    }))
                    .show();
            accountNumberDetails.getGameInfo().setIsAlertReceiveNotice(false);
            mPresenter.collarNumberDescriptionRead();
        } else {
            // 直接领取账号
            mPresenter.receiveAccountNumber(detailsId);
        }
    }

    /**
     * 领取额外福利
     */
    private void receiveExtraWelfare() {
        // Returns silently when details are not loaded yet or the response carried no voucher
        // info.
        if (accountNumberDetails == null) {
            return;
        }
        if (accountNumberDetails.getVoucherInfo() == null) {
            return;
        }

        // Type "1" accounts show the receive tips from the ext block instead of the coupon list
        // and return before the analytics event.
        if (accountNumberDetails.getGameInfo().getAccountType().equals("1")) {
            new XPopup.Builder(AccountNumberDetailsActivity.this)
                    .hasShadowBg(true)// 是否有阴影背景。默认为true
                    .moveUpToKeyboard(true)//是否移动到软键盘上面，默认为true
                    .asCustom(new PublicLiftTipsPop(this, accountNumberDetails.getExt().getReceiveTips().getTitle(), accountNumberDetails.getExt().getReceiveTips().getContent(), "确定", new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {

                        }
                    }))
                    .show();
            return;
        }

        // The event is logged before the pop opens; the pop height is capped at 600dp, converted
        // to pixels.
        DataUtil.maiDian(mContext, "GetVouchersSuccess", "", accountNumberDetails.getGameInfo().getAccountType(), accountNumberDetails.getGameInfo().getGameName());
        new XPopup.Builder(this)
                .hasShadowBg(true)// 是否有阴影背景。默认为true
                .moveUpToKeyboard(true)//是否移动到软键盘上面，默认为true
                .maxHeight(DisplayUtil.dip2px(600))
                .asCustom(receiveCouponPop)
                .show();
    }

    /**
     * initTitle must run first, because it fills detailsId from the intent before the request uses
     * it.
     */
    @Override
    public void initView() {
        //初始化头部
        initTitle();
        //请求账号数据
        mPresenter.requestAccountNumberDetails(detailsId);
    }

    private void initTitle() {
        // The coupon pop flag defaults to false when the caller did not set "displayCouponPop".
        detailsId = getIntent().getStringExtra("id");
        gameName = getIntent().getStringExtra("gameName");
        shouldDisplayCouponPop = getIntent().getBooleanExtra("displayCouponPop", false);
        // The title bar shows the game name passed by the caller, and its back action finishes the
        // activity.
        showTitle(gameName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取账号数据
     *
     * @param data
     */
    @Override
    public void requestAccountNumberDetailsSuccess(AccountNumberDetailsBean data) {
        // Switches the loading layout to content before the data is applied, on every successful
        // response.
        loading.showContent();

        accountNumberDetails = data;
        // Layout, video player, lists and the coupon pop are built only on the first response;
        // later refreshes after login or purchase only swap in the new data and refresh the coupon
        // pop.
        if (firstLoad) {
            setData();
            initVideoView();
            setList();
            initDialog();//初始化领取优惠券弹窗
            firstLoad = false;
        }
        // Runs on every response, so coupon data stays current even though the views are built
        // only once.
        receiveCouponPop.setData(accountNumberDetails);//设置领取优惠劵的数据
        // When the caller asked for the coupon pop through the "displayCouponPop" extra, it is
        // opened after the first successful load; reloads only refresh its data.
        if (shouldDisplayCouponPop) {//直接弹出领取额外福利
            // Cleared before the call so that reloads after login or purchase do not open the pop
            // again.
            shouldDisplayCouponPop = false;
            receiveExtraWelfare();
        }
    }


    @Override
    public void requestAccountNumberDetailsFail() {
        // Shows the loading layout's error state; the stored bean keeps whatever the last
        // successful load set.
        loading.showError();
    }

    @Override
    public void collarNumberDescriptionReadSuccess() {

    }

    @Override
    public void requestAccountStatusSuccess() {
        // Reached only after the status check started from the instructions pop succeeds.
        buyAccountNumber();
    }

    // 购号
    private void buyAccountNumber() {
        // Login is checked again here because this path starts from a presenter callback.
        if (!DataUtil.isLogin(this)) {
            startActivity(LoginActivity.class);
            return;
        }
        // The pop is not lifted above the keyboard, unlike the other pops here; it gets the pay
        // URL from the ext block, and its callback reloads the details so the page reflects the
        // purchase.
        new XPopup.Builder(this)
                .hasShadowBg(true)// 是否有阴影背景。默认为true
                .moveUpToKeyboard(false)//是否移动到软键盘上面，默认为true
                .asCustom(new BuyAccountNumberPop(this, accountNumberDetails.getExt().getPayUrl(), new OnCallBackListener() {
                    @Override
                    public void callBack(Object o) {
                        mPresenter.requestAccountNumberDetails(detailsId);
                    }
                }))
                .show();
    }

    /**
     * 领取领号成功
     *
     * @param data 数据
     */
    @Override
    public void receiveAccountNumberSuccess(ReceiveAccountNumberBean data) {
        // An empty err means success: the claim is logged with the listing title, the result pop
        // shows and other screens are notified; a non-empty err is shown as plain text.
        if (TextUtils.isEmpty(data.getErr())) {
            DataUtil.maiDian(mContext, "GetAccountNumberSuccess", "", accountNumberDetails.getGameInfo().getAccountType(), accountNumberDetails.getGameInfo().getTitle());
            new XPopup.Builder(this)
                    .hasShadowBg(true)// 是否有阴影背景。默认为true
                    .moveUpToKeyboard(true)//是否移动到软键盘上面，默认为true
                    .asCustom(new ReceiveAccountNumberSuccessPop(this, data, new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {

                        }
                    }))
                    .show();
            // Posts with tag "get_the_number_success" so subscribers elsewhere can refresh.
            EventBus.getDefault().post("刷新消息中心", "get_the_number_success");
        } else {
            //纯文字提示显示
            new XPopup.Builder(this)
                    .hasShadowBg(true)// 是否有阴影背景。默认为true
                    .moveUpToKeyboard(true)//是否移动到软键盘上面，默认为true
                    .asCustom(new PublicTipsPop(this, "温馨提示", data.getErr(), "确定", new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {

                        }
                    }))
                    .show();
        }
    }

    /**
     * 领取号失败
     */
    @Override
    public void receiveAccountNumberFail() {

    }

    /**
     * 领取单个优惠券成功
     */
    @Override
    public void receiveOneFreeCouponSuccess(int position, ReceiveAccountNumberBean data) {
        // Success marks the coupon at this position as received both in the pop's list and in the
        // stored voucher items, then redraws the pop's list; this relies on both lists sharing the
        // same order, since the pop was built from the voucher items.
        if (TextUtils.isEmpty(data.getErr())) {
            // 领取成功，刷新消息中心
            EventBus.getDefault().post("刷新消息中心", "get_the_number_success");
            receiveCouponPop.mList.get(position).setIsReceived(true);
            receiveCouponPop.adapterReceiveCoupon.notifyDataSetChanged();
            accountNumberDetails.getVoucherInfo().getItems().get(position).setIsReceived(true);
            new XPopup.Builder(this)
                    .hasShadowBg(true)// 是否有阴影背景。默认为true
                    .moveUpToKeyboard(true)//是否移动到软键盘上面，默认为true
                    .asCustom(new ReceiveAccountNumberSuccessPop(this, data, new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {

                        }
                    }))
                    .show();
        } else {
            //纯文字提示显示
            new XPopup.Builder(this)
                    .hasShadowBg(true)// 是否有阴影背景。默认为true
                    .moveUpToKeyboard(true)//是否移动到软键盘上面，默认为true
                    .asCustom(new PublicTipsPop(this, "温馨提示", data.getErr(), "确定", new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {

                        }
                    }))
                    .show();
        }

    }

    /**
     * 领取额外福利的优惠卷失败
     */
    @Override
    public void receiveOneFreeCouponFail() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover a view that was never bound.
        if (null != videoView) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != videoView) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, which unbinds the views.
        if (null != videoView) {
            // Releases the player so it stops using resources after the activity ends.
            videoView.release();
        }
        super.onDestroy();
    }

    /**
     * 游戏简介
     */
    private void gameIntroduce() {
        // Shows the game's brief summary in a bottom pop; the callback does nothing.
        new XPopup.Builder(this)
                .hasShadowBg(true)// 是否有阴影背景。默认为true
                .moveUpToKeyboard(true)//是否移动到软键盘上面，默认为true
                .asCustom(new PublicTipsBottomPop(this, "游戏简介", accountNumberDetails.getGameInfo().getBriefsummary(), new OnCallBackListener() {
                    @Override
                    public void callBack(Object o) {

                    }
                }))
                .show();
    }


    /**
     * 初始化视播放器
     */
    private void initVideoView() {
        // Builds the controller from its components, loads the cover into the prepare view's
        // thumbnail, then binds the controller to videoView and starts playback of the game video.
        AccountNumberDetailsBean.GameInfoBean gameInfo = accountNumberDetails.getGameInfo();
        StandardVideoController controller = new StandardVideoController(this);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb); //封面图
        ImageLoaderUtils.displayCornersnos(this,thumb,gameInfo.getCover());
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this)); //自动完成播放界面
        controller.addControlComponent(new ErrorView(this)); //错误界面
        TitleView titleView = new TitleView(this); //标题栏
        controller.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(this);//底部栏
        controller.addControlComponent(vodControlView); //点播控制条

        // Toggles mute and saves the new state under the key, with true meaning muted, so the next
        // preparing state restores it.
        vodControlView.setOnItemClickListener(new VodControlView.OnItemClickListener() {
            @Override
            public void onItemClick(ImageView iv_yinliang) {
                if (videoView.isMute()) {
                    iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                    videoView.setMute(false);
                    SPUtils.setSharedBooleanData(mContext, "sp_key_first_new_gamemec", false);
                } else {
                    iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                    videoView.setMute(true);
                    SPUtils.setSharedBooleanData(mContext, "sp_key_first_new_gamemec", true);
                }
            }
        });

        controller.addControlComponent(new GestureView(this)); //滑动调节亮度，音量，进度手势
        controller.setCanChangePosition(true); //设置是否禁止滑动调节进度

        titleView.setTitle("");
        controller.setEnableInNormal(true); //是否可以通过只旋转手机屏幕来切换横、竖屏
        videoView.setVideoController(controller); //设置控制器

        // The state listener is added before start, so the preparing state that start triggers
        // reaches it.
        videoView.setUrl(gameInfo.getVideo()); //设置视频地址
        //播放器的各种回调状态
        videoView.addOnStateChangeListener(mOnStateChangeListener);
        videoView.setLooping(true);//循环播放
        videoView.start(); //开始播放，不调用则不自动播放
    }

    /**
     * Created with the activity and attached to videoView in initVideoView.
     */
    public VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                // The preparing state restores the saved mute choice, muted by default, when
                // playback begins. It writes through the static VodControlView.iv_yinliang, so it
                // touches whichever control view set that field last.
                case VideoView.STATE_PREPARING://按保存的设置决定是否静音
                    // With nothing saved the default is true, so playback starts muted until the
                    // user unmutes once.
                    if (SPUtils.getSharedBooleanData(mContext, "sp_key_first_new_gamemec", true)) {
                        videoView.setMute(true);
                        VodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                    } else {
                        videoView.setMute(false);
                        VodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };


    private void setData() {
        // Each pass replaces runs of CRLF pairs without overlap; e.g. six CRLFs become three after
        // the first pass, and the three-CRLF pass turns them into one, while four CRLFs become two
        // and are then left alone.
        accountNumberDetails.getGameInfo().setWealSummary(accountNumberDetails.getGameInfo().getWealSummary().replaceAll("\r\n\r\n", "\r\n").replaceAll("\r\n\r\n\r\n", "\r\n").replaceAll("\r\n\r\n\r\n\r\n", "\r\n").replaceAll("\r\n\r\n\r\n\r\n\r\n", "\r\n"));
        AccountNumberDetailsBean.GameInfoBean gameInfo = accountNumberDetails.getGameInfo();

        // The static picture shows only when there is no video URL; otherwise the player's cover
        // is used.
        if (StringUtil.isEmpty(gameInfo.getVideo())) {
            img_gamePic.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayNoCorners(this, img_gamePic, gameInfo.getCover(), R.mipmap.zhan_banner);
        } else {
            img_gamePic.setVisibility(View.GONE);
        }

        // The type badge is a rectangle with 3dp corners whose fill colour is chosen by account
        // type below.
        ShapeBuilder builder = new ShapeBuilder();
        builder.setShapeType(ShapeType.RECTANGLE);
        builder.setShapeCornersRadius(DisplayUtil.dip2px(3));
        // Types other than "1", "2" and "3" leave the badge colour and text unset; only type "1"
        // shows price and recharge rows and decides between free and buy on the same three zero
        // strings used in onClick.
        switch (gameInfo.getAccountType()) {
            case "1"://"氪金号"
                builder.setShapeSolidColor(getResources().getColor(R.color.color_7ebe12));
                tv_accountNumberType.setText("氪金号");
                tv_amountMoney.setText("¥" + gameInfo.getPrice());
                tv_amountMoney.setVisibility(View.VISIBLE);
                rl_cumulativeRecharge.setVisibility(View.VISIBLE);
                tv_releaseTime.setText("发布于" + gameInfo.getPublishDateTime());
                tv_releaseTime.setVisibility(View.VISIBLE);
                if (gameInfo.getPrice().equals("0") || gameInfo.getPrice().equals("0.0") || gameInfo.getPrice().equals("0.00")) {
                    tv_freeGetAccountNumber.setText("免费领号");
                } else {
                    tv_freeGetAccountNumber.setText("立即购买");
                }
                break;
            case "2"://"折扣号",
                builder.setShapeSolidColor(getResources().getColor(R.color.color_ffb412));
                tv_accountNumberType.setText("折扣号");
                tv_releaseTime.setVisibility(View.GONE);
                tv_freeGetAccountNumber.setText("免费领号");
                break;
            case "3"://"福利号",
                builder.setShapeSolidColor(getResources().getColor(R.color.color_ff7b52));
                tv_accountNumberType.setText("福利号");
                tv_releaseTime.setVisibility(View.GONE);
                tv_freeGetAccountNumber.setText("免费领号");
                break;
        }
        builder.into(tv_accountNumberType);

        tv_content.setText(gameInfo.getTitle());
        // The extra-coupon section needs both the stored switch to be true and at least one
        // voucher item; the text shows the voucher amount.
        if (SPUtils.getSharedBooleanData(mContext, "sp_key_kaiguan", false) && accountNumberDetails.getVoucherInfo().getItems().size() != 0) {
            ll_receiveExtraWelfare.setVisibility(View.VISIBLE);
            rl_receiveExtraWelfare.setVisibility(View.VISIBLE);
            tv_givePrice.setText("赠送" + accountNumberDetails.getVoucherInfo().getAmount() + "元优惠券");
        }
        tv_gameName.setText(gameInfo.getGameName());
        tv_gamePlatform.setText(gameInfo.getDevice());
        tv_gameType.setText(gameInfo.getTags());
        tv_gameArea.setText(gameInfo.getServer());
        tv_cumulativeRecharge.setText(gameInfo.getRechargeTotal() + "元");
        tv_technologicalProcess.setText("");
        //玩法说明
        List<String> useDesc = accountNumberDetails.getUseDesc();
        StringBuffer sb = new StringBuffer();
        if (useDesc.size() > 0) {
            sb.append(useDesc.get(0));
            sb.append("\n");
        }
        for (int i = 1; i < useDesc.size(); i++) {
            sb.append(useDesc.get(i));
            sb.append("\n");
        }
        sb.append("4、根据国家法律规定，未成年人不能参与虚拟物品交易；");
        tv_technologicalProcess.setText(sb.toString());

        //福利内容(一开始只显示50个字，其他需要用更多来触发)
        if (!StringUtil.isEmpty(accountNumberDetails.getGameInfo().getWealSummary().trim())) {
            ll_walfare.setVisibility(View.VISIBLE);
        }
        // The filter is set before the text, as in the expand toggle, so the cap applies to it.
        tv_welfareContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        tv_welfareContent.setText(accountNumberDetails.getGameInfo().getWealSummary());

        // Screenshots use a three-column vertical grid; tapping one opens BigPhotoActivity with
        // the tapped position as "pos" and the whole list as "pics".
        if (accountNumberDetails.getGameInfo().getPicList().size() != 0) {
            ll_gameScreenshot.setVisibility(View.VISIBLE);
            v_gameScreenshot.setVisibility(View.VISIBLE);
            //设置游戏截图图的布局
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_gameScreenshot.setLayoutManager(gridLayoutManager);
            gameScreenshotAdapter = new GameScreenshotAdapter(accountNumberDetails.getGameInfo().getPicList());
            rv_gameScreenshot.setAdapter(gameScreenshotAdapter);
            gameScreenshotAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", position);
                    bundle.putStringArrayList("pics", (ArrayList<String>) accountNumberDetails.getGameInfo().getPicList());
                    startActivity(BigPhotoActivity.class, bundle);
                }
            });
        }
    }

    /**
     * 设置相关推荐列
     */
    private void setList() {
        // With no recommendations the method returns early, leaving ll_lookAgain untouched and
        // recommendAdapter null.
        if (accountNumberDetails.getRecommend().size() == 0) {
            return;
        }
        ll_lookAgain.setVisibility(View.VISIBLE);
        //设置推荐列表的布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_lookAgain.setLayoutManager(linearLayoutManager);
        recommendAdapter = new AccountNumberDetailsAdapter(accountNumberDetails.getRecommend());
        rv_lookAgain.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Opens another instance of this activity for the tapped recommendation, passing
                // its id and game name the way initTitle reads them.
                bundle.putString("id", recommendAdapter.getData().get(position).getId());
                bundle.putString("gameName", recommendAdapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose ids the bound fields use.
        return R.layout.activity_account_number_details;
    }


    //初始化弹窗
    private void initDialog() {
        // The pop receives the voucher items of the first response; each item tap requires login
        // and then goes to receiveFreeCoupon with the tapped position and item.
        receiveCouponPop = new ReceiveCouponPop(this, accountNumberDetails.getVoucherInfo().getItems(), new OnPositionCallBackListener() {
            @Override
            public void callBack(int position, Object o) {
                if (!DataUtil.isLogin(AccountNumberDetailsActivity.this)) {
                    startActivity(LoginActivity.class);
                    return;
                }
                AccountNumberDetailsBean.VoucherInfoBean.ItemsBean item = (AccountNumberDetailsBean.VoucherInfoBean.ItemsBean) o;
                receiveFreeCoupon(position, item);
            }
        });
    }

    private void receiveFreeCoupon(int position, AccountNumberDetailsBean.VoucherInfoBean.ItemsBean bean) {
        // Fetches the user's game accounts for this listing with a Pagination built from 1 and
        // 100, then picks the username for the coupon: none gives an empty string, one gives its
        // username, and several open a chooser.
        Pagination pagination = new Pagination(1, 100);
        DataRequestUtil.getInstance(this).getAllUserAccounts(detailsId, pagination, new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                AllUserAccountsBean allUserAccountsBean = (AllUserAccountsBean) ((BaseResponse) o).getData();
                List<AllUserAccountsBean.ItemsBean> list = allUserAccountsBean.getItems();
                if (list.size() == 0) {
                    mPresenter.receiveOneFreeCoupon(position, bean.getId(), bean.getAccountId(), "");// 刚开号
                } else if (list.size() == 1) {
                    mPresenter.receiveOneFreeCoupon(position, bean.getId(), bean.getAccountId(), list.get(0).getGameUsername());// 一个号
                } else {
                    // 有多个个时
                    new XPopup.Builder(AccountNumberDetailsActivity.this)
                            .hasShadowBg(true)// 是否有阴影背景。默认为true
                            .moveUpToKeyboard(true)//是否移动到软键盘上面，默认为true
                            .asCustom(new ChooseAccountNumberPop(AccountNumberDetailsActivity.this, true, list, new OnCallBackListener() {
                                @Override
                                public void callBack(Object o) {
                                    // The chooser returns the index of the picked entry in list,
                                    // which selects the username sent with the coupon request.
                                    int accountIndex = (Integer) o;
                                    mPresenter.receiveOneFreeCoupon(position, bean.getId(), bean.getAccountId(), list.get(accountIndex).getGameUsername());
                                }
                            }))
                            .show();
                }
            }

        });
    }
}

/*
 * Shows the home screen: a banner carousel, a vertical list of topic sections and a row of
 * shortcut tiles, all filled from one HomeBean loaded through HomePresenter. initView registers
 * the pull-to-refresh listener and then calls autoRefresh, so the first load takes the same
 * onRefresh path as a manual pull. That path calls mPresenter.requestHomeData(), which ends in
 * requestHomeDataSuccess or requestHomeDataFail. On success the banner and the list are rebuilt
 * from scratch and bannerList is replaced; bannerPageClick later indexes that list by page
 * position. Taps on tiles, banner pages and list rows call DataUtil.maiDian with an event name and
 * then open other activities, passing ids and titles in a Bundle.
 */
package com.telletro.ttyx.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.base.BaseFragment;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.HomeBean;
import com.telletro.ttyx.bean.NewsDetailsBean;
import com.telletro.ttyx.contract.HomeContract;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.presenter.HomePresenter;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.activity.DiscountNumberActivity;
import com.telletro.ttyx.ui.activity.GetFreeCouponActivity;
import com.telletro.ttyx.ui.activity.KryptonGoldNumberActivity;
import com.telletro.ttyx.ui.activity.LoginActivity;
import com.telletro.ttyx.ui.activity.MainActivity;
import com.telletro.ttyx.ui.activity.NewsWebViewActivity;
import com.telletro.ttyx.ui.activity.SearchGameActivity;
import com.telletro.ttyx.ui.activity.SpecialActivity;
import com.telletro.ttyx.ui.activity.WelfareNumberActivity;
import com.telletro.ttyx.ui.adapter.HomeBannerHolder;
import com.telletro.ttyx.ui.adapter.HomeBannerrAdapter;
import com.telletro.ttyx.ui.adapter.HomeListChildAdapter;
import com.telletro.ttyx.util.DataRequestUtil;
import com.telletro.ttyx.util.DataUtil;
import com.zhpan.bannerview.BannerViewPager;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.view_statusBar)
    public View view_statusBar;
    @BindView(R.id.ll_getFreeCoupon)
    public LinearLayout ll_getFreeCoupon;
    @BindView(R.id.ll_topS)
    public LinearLayout ll_topS;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv)
    public RecyclerView rv;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home;
    }

    /**
     * Assigned in initBanner on every successful load, so it stays null until the first
     * requestHomeDataSuccess; bannerPageClick depends on that assignment having happened.
     */
    public BannerViewPager<HomeBean.BannerListBean, HomeBannerHolder> banner;
    /**
     * Replaced by the list from the latest HomeBean. Page positions reported by the banner index
     * into it, so it must be the same list that was passed to create().
     */
    public List<HomeBean.BannerListBean> bannerList = new ArrayList<>();
    /**
     * Set in initView by casting the host activity, so the fragment must be hosted by MainActivity
     * or the cast throws. The customer-service tap uses it to switch tabs.
     */
    public MainActivity mainActivity;

    /**
     * Sets the placeholder view's height to BaseActivity.STATUS_BAR_HEIGHT, so the layout reserves
     * that much space at its top.
     */
    private void initStatusBar() {
        ViewGroup.LayoutParams layoutParams = view_statusBar.getLayoutParams();
        layoutParams.height = BaseActivity.STATUS_BAR_HEIGHT;
        view_statusBar.setLayoutParams(layoutParams);
    }

    /**
     * Every pull, and the autoRefresh in initView, reloads the whole home payload in one request;
     * this screen has no paging.
     */
    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
             mPresenter.requestHomeData();
            }
        });
        //屏蔽上拉加载更多
        srl.setNoMoreData(true);
    }

    @Override
    public void initView() {
        initStatusBar();
        initRefresh();
        mainActivity = (MainActivity) getActivity() ;
        // Triggers the onRefresh listener registered in initRefresh, so initRefresh must run first
        // for the listener to be in place.
        srl.autoRefresh();
        ll_getFreeCoupon.setVisibility(View.VISIBLE);
        ll_topS.setVisibility(View.VISIBLE);
    }

    /**
     * One handler serves every shortcut view wired in HomeFragment_ViewBinding. Only the
     * customer-service icon checks login: a logged-in user is switched to tab 2 of MainActivity,
     * and anyone else is sent to LoginActivity. Each other tile calls DataUtil.maiDian with a
     * fixed event name and three empty strings before it opens its activity.
     */
    @OnClick({R.id.img_customerService, R.id.ll_search,R.id.ll_kryptonGold,R.id.ll_discount,R.id.ll_getFreeCoupon,R.id.ll_walfare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_customerService:
                if (DataUtil.isLogin(getActivity())) {
                    mainActivity.setTabSelection(2);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_search:
                startActivity(SearchGameActivity.class);
                break;
            case R.id.ll_kryptonGold:
                DataUtil.maiDian(mContext, "ClickPaidAccountsIcon", "", "", "");
                startActivity(KryptonGoldNumberActivity.class);
                break;
            case R.id.ll_discount:
                DataUtil.maiDian(mContext, "ClickDiscountAccountsIcon", "", "", "");
                startActivity(DiscountNumberActivity.class);
                break;
            case R.id.ll_getFreeCoupon:
                DataUtil.maiDian(mContext, "ClickReceiveFreeCouponsIcon", "", "", "");
                startActivity(GetFreeCouponActivity.class);
                break;
            case R.id.ll_walfare:
                DataUtil.maiDian(mContext, "ClickBenefitAccountsIcon", "", "", "");
                startActivity(WelfareNumberActivity.class);
                break;
        }
    }

    /**
     * Stops the refresh spinner and switches the loading layout to its content state, then
     * rebuilds the banner and the list. bannerList must be set before initBanner because create()
     * receives it.
     */
    @Override
    public void requestHomeDataSuccess(HomeBean homeBean) {
        srl.finishRefresh();
        //屏蔽上拉加载更多
        srl.setNoMoreData(true);
        loading.showContent();
        bannerList = homeBean.getBannerList();
        initBanner();
        initList(homeBean.getList());
    }

    /**
     * Ends the refresh and switches the loading layout to its error view. The banner, the list and
     * bannerList keep whatever the last successful load left.
     */
    @Override
    public void requestHomeDataFail() {
        srl.finishRefresh(false);
        loading.showError();
    }

    /**
     * Looks the banner up in the fragment's root view on every call and reconfigures it with the
     * current bannerList. setLifecycleRegistry ties it to this fragment's lifecycle. Margins are
     * given in dp and converted with DisplayUtil.dip2px, and pages advance every 3000 ms.
     */
    private void initBanner() {
        banner = getView().findViewById(R.id.banner);
        banner.setLifecycleRegistry(getLifecycle())
                .setOnPageClickListener(this::bannerPageClick)
                .setAdapter(new HomeBannerrAdapter(DisplayUtil.dip2px(15)))
                .setPageMargin(DisplayUtil.dip2px(10f))
                .setRevealWidth(DisplayUtil.dip2px(15f))
                .setPageStyle(8)
                .setIndicatorVisibility(View.GONE)
                .setInterval(3000)
                .create(bannerList);
    }

    /**
     * A tap on a page other than the current one first scrolls to that page with animation. The
     * tap is then still handled for the tapped position.
     */
    private void bannerPageClick(int position) {
        if (position != banner.getCurrentItem()) {
            banner.setCurrentItem(position,true);
        }
        HomeBean.BannerListBean bannerListBean  = bannerList.get(position);
        DataUtil.maiDian(mContext,"ClickHomeFeaturedBanner",bannerList.get(position).getTitle(),bannerList.get(position).getType(),"");
        Bundle bundle = new Bundle();
        // Branches on the banner type. "info" opens AccountNumberDetailsActivity with linkId as
        // id, and "special" opens SpecialActivity with the title and linkId. "news" waits for a
        // detail request first. Any other type does nothing after the maiDian call.
        switch (bannerList.get(position).getType()) {
            case "info":
                bundle.putString("id",bannerListBean.getLinkId());
                bundle.putString("gameName",bannerListBean.getTitle());
                startActivity(AccountNumberDetailsActivity.class,bundle);
                break;
            case "news":
                // Fetches the news body by linkId before navigating. The callback fills the same
                // bundle with the banner title and the fetched content, so the activity opens only
                // when callBack runs.
                DataRequestUtil.getInstance(getActivity()).requestNewsDetail(bannerListBean.getLinkId(), new OnCallBackListener() {
                    @Override
                    public void callBack(Object data) {
                        NewsDetailsBean newsDetailsBean = (NewsDetailsBean) data;
                        bundle.putString("title",bannerListBean.getTitle());
                        bundle.putString("content",newsDetailsBean.getContent());
                        startActivity(NewsWebViewActivity.class,bundle);
                    }
                });
                break;
            case "special":
                bundle.putString("specialName",bannerListBean.getTitle());
                bundle.putString("specialID",bannerListBean.getLinkId());
                startActivity(SpecialActivity.class,bundle);
                break;
        }
    }

    /**
     * Creates a new BaseBinderAdapter on every load and installs it on rv, so the old rows are
     * dropped rather than updated. ListBinder is the only binder registered, so every element must
     * be a HomeBean.ListBean.
     */
    private void initList(List<HomeBean.ListBean> list) {
        BaseBinderAdapter baseBinderAdapter = new BaseBinderAdapter();
        baseBinderAdapter.addItemBinder(HomeBean.ListBean.class, new ListBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(baseBinderAdapter);
        // The adapter takes a List<Object>, so the typed items are copied one by one into a new
        // list. An empty list gives an empty adapter.
        List<Object> objectList = new ArrayList<>();
        for (HomeBean.ListBean l : list) {
            objectList.add(l);
        }
        baseBinderAdapter.setList(objectList);
    }

    /**
     * Renders one home section into item_home_list. The section type decides whether the row shows
     * a nested account list or a cover image that links to a special page.
     */
    public class ListBinder extends QuickItemBinder<HomeBean.ListBean> {

        private ListBinder() {
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, HomeBean.ListBean data) {
            // Only the title is set for every type. For a type other than "list" or "special", the
            // row keeps the visibilities and click listener its holder already had.
            holder.setText(R.id.tv_theme,data.getTitle());
            RecyclerView recyclerView;
            if ("list".equals(data.getType())) {
                holder.setVisible(R.id.rv_list,true);
                holder.setVisible(R.id.tv_more,false);
                holder.setVisible(R.id.img_theme,false);
                // The row itself opens nothing; a listener left from a special section goes.
                holder.itemView.setOnClickListener(null);
                // Each bind gives the nested RecyclerView a new layout manager and a new
                // HomeListChildAdapter over data.getItems(), so a recycled row never shows the
                // previous section's items.
                recyclerView = holder.getView(R.id.rv_list);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                HomeListChildAdapter childAdapter = new HomeListChildAdapter(data.getItems());
                recyclerView.setAdapter(childAdapter);
                childAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Reads the clicked item from childAdapter's data by position. It sends
                        // the section title, account type and game name to maiDian, then opens the
                        // account details with the item id and game name.
                        DataUtil.maiDian(mContext,"ClickTheCommodityInTheTopic",data.getTitle(),childAdapter.getData().get(position).getAccountType(),childAdapter.getData().get(position).getGameName());
                        Bundle bundle = new Bundle();
                        bundle.putString("id",childAdapter.getData().get(position).getId());
                        bundle.putString("gameName",childAdapter.getData().get(position).getGameName());
                        startActivity(AccountNumberDetailsActivity.class,bundle);
                    }
                });
            } else if ("special".equals(data.getType())) {
                holder.setVisible(R.id.rv_list,false);
                holder.setVisible(R.id.tv_more,true);
                holder.setVisible(R.id.img_theme,true);
                ImageView imageView = holder.getView(R.id.img_theme);
                ImageLoaderUtils.displayCorners(getActivity(),imageView,data.getCover(),R.mipmap.zhan_banner, DisplayUtil.dip2px(13));
                // The whole row is the click target in this case, not a single child view. It
                // opens SpecialActivity with the section title as specialName and projectId as
                // specialID.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("specialName",data.getTitle());
                        bundle.putString("specialID",data.getProjectId());
                        startActivity(SpecialActivity.class,bundle);
                    }
                });
            }
        }

        /**
         * Clicks are handled by the listeners set in convert, so this binder-level callback does
         * nothing.
         */
        @Override
        public void onClick(@NotNull BaseViewHolder holder, @NonNull @NotNull View view, HomeBean.ListBean data, int position) {

        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_list;
        }
    }
    public class ThemeBinder extends QuickItemBinder<HomeBean.ListBean> {

         @Override
         public void convert(@NotNull BaseViewHolder holder, HomeBean.ListBean data) {

         }

         @Override
         public void onClick(@NotNull BaseViewHolder holder, @NonNull @NotNull View view, HomeBean.ListBean data, int position) {

         }

         @Override
         public int getLayoutId() {
             return R.layout.item_home_theme;
         }
     }
}

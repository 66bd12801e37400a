/*
 * Shows free vouchers in two lists: a horizontal row of platform-wide vouchers set up from the
 * first successful response, and a vertical, paged list of game offers that opens the account
 * detail screen. initView wires the title, the list and the refresh layout, creates the pagination
 * and sends the first request, which the presenter answers through getFreeCouponListSuccess or
 * getFreeCouponListFail. Tapping a platform voucher fetches the user's accounts. It then either
 * tells the user to get an account first or lets them pick one, and that account's game username
 * is sent to the presenter to collect the vouchers. A successful collection hides the
 * platform-wide section.
 */
package com.telletro.ttyx.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.AllUserAccountsBean;
import com.telletro.ttyx.bean.FreeCouponBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.GetFreeCouponContract;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.presenter.GetFreeCouponPresenter;
import com.telletro.ttyx.ui.adapter.GetFreeCouponCommonPlatformAdapter;
import com.telletro.ttyx.ui.adapter.GetFreeCouponGameOffersAdapter;
import com.telletro.ttyx.ui.dialog.ChooseAccountNumberPop;
import com.telletro.ttyx.ui.dialog.PublicTipsPop;
import com.telletro.ttyx.util.DataRequestUtil;
import com.telletro.ttyx.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class GetFreeCouponActivity extends BaseActivity<GetFreeCouponPresenter> implements GetFreeCouponContract.View {
    @BindView(R.id.srl)
    public SmartRefreshLayout                 srl;
    @BindView(R.id.tv_commonPlatform)
    public TextView                           tv_commonPlatform;
    @BindView(R.id.rv_commonPlatform)
    public RecyclerView                       rv_commonPlatform;
    @BindView(R.id.rv_gameOffers)
    public RecyclerView                       rv_gameOffers;
    /**
     * Paging state for the game offers list only: refresh sets page to 1, load-more increments it,
     * and the success callback reads it to replace or append.
     */
    public Pagination                 pagination;
    public GetFreeCouponGameOffersAdapter    gameOffersAdapter;
    public GetFreeCouponCommonPlatformAdapter commonPlatformAdapter;
    /**
     * True until the first successful response, which is the only one that builds or hides the
     * platform-wide section; later refreshes and pages leave that section untouched.
     */
    public boolean                    firstLoad = true;
    /**
     * No-more-data footer for the game offers list, inflated once in initTitle.
     */
    public View                       bottomView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_free_coupon;
    }

    @Override
    public void initView() {
        initTitle();
        initList();
        initRefresh();
        pagination = new Pagination(1, 10);
        requestData();
    }

    @Override
    public void getFreeCouponListSuccess(FreeCouponBean freeCouponBean) {
        // Example: a first response with an empty general voucher list hides the label and the
        // row. A later refresh that does return vouchers still does not show them, because
        // firstLoad is already false.
        if (firstLoad) {
            //通用平台券
            if(freeCouponBean.getGeneralVoucherList().size() == 0) {
                tv_commonPlatform.setVisibility(View.GONE);
                rv_commonPlatform.setVisibility(View.GONE);
            } else {
                //设置布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_commonPlatform.setLayoutManager(layoutManager);
                //设置adapter
                commonPlatformAdapter = new GetFreeCouponCommonPlatformAdapter(freeCouponBean.getGeneralVoucherList());
                rv_commonPlatform.setAdapter(commonPlatformAdapter);
                //列表条目的点击事件处理
                commonPlatformAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Every item in the row starts the same flow, whatever its position: the
                        // tap is passed to DataUtil.maiDian, and then receiveFreeCoupon collects
                        // vouchers for an account the user chooses.
                        DataUtil.maiDian(mContext,"GetGeneralVoucheSuccess","","","");
                        receiveFreeCoupon();
                    }
                });
            }
            firstLoad = false;
        }
        //如果服务端返回的“more”标志为1，说明还有更多数据，不显示底部布局。否则显示底部布局，表示没有更多数据
        if (1 == freeCouponBean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            gameOffersAdapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            gameOffersAdapter.setFooterView(bottomView);
        }

        //如果页码等于1，说明是刷新操作，否则就是加载更多
        if (1 == pagination.getPage()) {
            gameOffersAdapter.setList(freeCouponBean.getItems());
            srl.finishRefresh();
        } else {
            gameOffersAdapter.addData(freeCouponBean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getFreeCouponListFail() {
        DataUtil.finishFailedLoad(srl, pagination);
    }

    @OnClick(R.id.ll_search)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search://搜索
                startActivity(SearchGameActivity.class);
                break;
            default:
                break;
        }
    }

    private void initList() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_gameOffers.setLayoutManager(layoutManager);
        //设置adapter
        gameOffersAdapter = new GetFreeCouponGameOffersAdapter(new ArrayList<>());
        rv_gameOffers.setAdapter(gameOffersAdapter);
        //列表条目的点击事件处理
        gameOffersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Items are read from the adapter's data by position. displayCouponPop true is
                // sent along with the id and game name.
                bundle.putString("id", gameOffersAdapter.getData().get(position).getId());
                bundle.putString("gameName", gameOffersAdapter.getData().get(position).getGameName());
                bundle.putBoolean("displayCouponPop", true);
                startActivity(AccountNumberDetailsActivity.class, bundle);
                // The tap is passed to DataUtil.maiDian after the detail screen is started, with
                // the game name as the last argument.
                DataUtil.maiDian(mContext,"GetGameVouche","","",gameOffersAdapter.getData().get(position).getGameName());
            }
        });
    }

    private void initRefresh() {
        //下拉刷新时
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                requestData();
            }
        });
        //上拉加载更多时
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pagination.page++;
                requestData();
            }
        });
    }

    private void initTitle() {
        showTitle("免费领劵", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showRightImageView(R.mipmap.ic_search_grey, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchGameActivity.class);
            }
        });
        bottomView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    private void requestData() {
        // Only the pagination is sent, with no sort key or game filter.
        mPresenter.getFreeCouponList(pagination);
    }

    private void receiveFreeCoupon() {
        // This local object shadows the field, so the account request never changes the page of
        // the offers list.
        Pagination pagination = new Pagination(1, 100);
        DataRequestUtil.getInstance(this).getAllUserAccounts("", pagination, new OnCallBackListener() {
            @Override
            public void callBack(Object obj) {
                // The callback hands back an untyped object, which is cast to the accounts
                // response.
                BaseResponse<AllUserAccountsBean> baseResponse = (BaseResponse<AllUserAccountsBean>)obj;
                //账号列表
                List<AllUserAccountsBean.ItemsBean> accounts = baseResponse.getData().getItems();
                // With no accounts, only a notice is shown and its callback does nothing;
                // otherwise the picker lists every returned account.
                if(accounts.size() == 0) {//没有账号
                    new XPopup.Builder(GetFreeCouponActivity.this).hasShadowBg(true).moveUpToKeyboard(true).asCustom(new PublicTipsPop(GetFreeCouponActivity.this,"温馨提示","您现在还未领取游戏账号，请领取游戏账号后再领取相应代金券。","确定",new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {

                        }
                    })).show();
                } else {//有账号
                    new XPopup.Builder(GetFreeCouponActivity.this).hasShadowBg(true).moveUpToKeyboard(true).asCustom(new ChooseAccountNumberPop(GetFreeCouponActivity.this, true,  accounts,new OnCallBackListener() {
                        @Override
                        public void callBack(Object obj) {
                            // The picker reports the chosen row as an Integer index into accounts,
                            // and the presenter collects vouchers for that account's game
                            // username.
                            int i = (int) obj;
                            mPresenter.oneClickVoucherCollection(accounts.get(i).getGameUsername());
                        }
                    })).show();
                }
            }
        });
    }

    @Override
    public void oneClickVoucherCollectionSuccess(Object obj) {
        // Hides the platform-wide section after a successful collection, the same way an empty
        // first response does.
        tv_commonPlatform.setVisibility(View.GONE);
        rv_commonPlatform.setVisibility(View.GONE);
        ToastUitl.showShort("领取成功");
    }

    /**
     * On failure nothing changes, so the platform-wide section stays visible and can be tapped
     * again.
     */
    @Override
    public void oneClickVoucherCollectionFail() {

    }
}

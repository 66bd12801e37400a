/*
 * Shows a paged list of accounts that can be sorted four ways, with pull-to-refresh and load-more.
 * initView sets up the title, list and refresh listeners, creates the pagination at page 1 and
 * makes the first request. Refresh, load-more and the sort tabs all change the shared pagination
 * page or sortType and then call requestData. The presenter answers through
 * requestAccountListSuccess or requestAccountListFail. On success the current page decides whether
 * the list is replaced or appended to.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.AccountListCommentBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.AccountListCommentContract;
import com.telletro.ttyx.presenter.AccountListCommentPresenter;
import com.telletro.ttyx.ui.adapter.KryptonGoldNumberAdapter;
import com.telletro.ttyx.util.DataUtil;

import java.util.ArrayList;

public class KryptonGoldNumberActivity extends BaseActivity<AccountListCommentPresenter> implements AccountListCommentContract.View {

    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.tv_newest)
    public TextView tv_newest;
    @BindView(R.id.tv_costPerformance)
    public TextView tv_costPerformance;
    @BindView(R.id.tv_priceAse)
    public TextView tv_priceAse;
    @BindView(R.id.tv_priceDesc)
    public TextView tv_priceDesc;
    @BindView(R.id.rv)
    public RecyclerView rv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_krypton_gold;
    }

    /**
     * Created empty in initList; a page-1 success replaces its data, and later pages append to it.
     */
    public KryptonGoldNumberAdapter adapter;
    /**
     * Shared paging state: the listeners and onClick change the page, and
     * requestAccountListSuccess reads it to tell a fresh load from a load-more.
     */
    public Pagination pagination;

    public LinearLayoutManager layoutManager;
    /**
     * Sent with every request; this class never reassigns it after this initial value.
     */
    public String keyword = "";
    /**
     * Sort key sent with each request; onClick sets it to new, ratio, priceAsc or priceDesc.
     */
    public String sortType = "new";

    @Override
    public void initView() {
        initTitle();
        initList();
        initRefresh();
        // The refresh listeners are registered before this line, but they read pagination only
        // when the user pulls, so they find it already set.
        pagination = new Pagination(1, 10);
        requestData();
    }

    //初始化标题
    private void initTitle() {
        showTitle("氪金号", v -> finish());
        showRightImageView(R.mipmap.ic_search_grey, v -> {
            startActivity(SearchGameActivity.class);
        });
        // Inflated with no parent so the same view can be handed to the adapter as a footer on any
        // success that reports no more data.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom,null);
    }

    /**
     * 没有更多数据时显示在列表底部
     */
    public View footerView;

    //初始化列表
    private void initList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new KryptonGoldNumberAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped item's game name goes into the tracking event, and the same item at
                // this position supplies the detail screen's extras below.
                DataUtil.maiDian(mContext,"ClickTheGameOfPaidAccountsIcon","","", KryptonGoldNumberActivity.this.adapter.getData().get(position).getGameName());
                Bundle bundle = new Bundle();
                // The detail screen receives the item's id and gameName under these two keys.
                bundle.putString("id", KryptonGoldNumberActivity.this.adapter.getData().get(position).getId());
                bundle.putString("gameName", KryptonGoldNumberActivity.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    //初始化刷新控件
    private void initRefresh() {
        //初始化刷新
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the next success replace the list and call
                // finishRefresh.
                pagination.page = 1;
                requestData();
            }
        });
        //初始化加载
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so page 2 is sent after page 1; a failed
                // request steps it back in requestAccountListFail.
                pagination.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        // Every load goes through here with the current keyword, sortType and pagination; the
        // answer arrives later at one of the two callbacks.
        mPresenter.requestAccountList("1",keyword,sortType,pagination);
    }

    //请求数据成功
    @Override
    public void requestAccountListSuccess(AccountListCommentBean accountListCommentBean) {
        // Only a value of 1 counts as more pages remaining; any other value disables load-more and
        // shows the footer.
        if (1 == accountListCommentBean.getPaginated().getMore()) {
            //设置可以加载更多数据
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            //设置没有更多了
            srl.setNoMoreData(true);
            adapter.setFooterView(footerView);
        }
        // Page 1 covers the first load, a pull-to-refresh and a sort change. For example, after
        // two load-mores the page is 3 and items are appended; tapping a sort tab sets it back to
        // 1, so the next success scrolls to the top and replaces the list.
        if (1 == pagination.getPage()) {
            //刷新加载,列表滚到顶部
            layoutManager.scrollToPosition(0);
            adapter.setList(accountListCommentBean.getItems());
            srl.finishRefresh();
        } else {
            //加载更多
            adapter.addData(accountListCommentBean.getItems());
            srl.finishLoadMore();
        }
    }

    /**
     * On failure the refresh or load-more indicator is finished and a raised page stepped back.
     */
    @Override
    public void requestAccountListFail() {
        DataUtil.finishFailedLoad(srl, pagination);
    }

    @OnClick({R.id.tv_newest, R.id.tv_costPerformance, R.id.tv_priceAse, R.id.tv_priceDesc})
    public void onClick(View v) {
        // Each branch greys every tab, highlights the tapped one, resets to page 1 so results
        // under the new order replace the old list, and then requests data.
        switch (v.getId()) {
            case R.id.tv_newest:
                clearCheck();
                tv_newest.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "new";
                requestData();
                break;
            case R.id.tv_costPerformance:
                clearCheck();
                tv_costPerformance.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "ratio";
                requestData();
                break;
            case R.id.tv_priceAse:
                clearCheck();
                tv_priceAse.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "priceAsc";
                requestData();
                break;
            case R.id.tv_priceDesc:
                clearCheck();
                tv_priceDesc.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "priceDesc";
                requestData();
                break;
        }
    }

    /**
     * Greying all four tabs first leaves only the one onClick recolours afterwards highlighted.
     */
    private void clearCheck() {
        tv_newest.setTextColor(getResources().getColor(R.color.color_666666));
        tv_costPerformance.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceAse.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceDesc.setTextColor(getResources().getColor(R.color.color_666666));
    }

}

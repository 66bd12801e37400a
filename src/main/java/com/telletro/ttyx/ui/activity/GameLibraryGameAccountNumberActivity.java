/*
 * Shows a paged, sortable list of game accounts for one game and opens a detail screen when an
 * entry is tapped. initView wires the title, the list and the refresh layout, creates the shared
 * pagination and sends the first request. Every request goes through requestData with the current
 * gameId, sortType and page, and the presenter answers through the success or fail callback. In
 * the success callback, page 1 replaces the list and any later page is appended. Pull-to-refresh
 * and the four sort tabs reset the page to 1, while load-more advances it.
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
import com.telletro.ttyx.bean.GameLibraryGameAccountNumberBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.GameLibraryGameAccountNumberContract;
import com.telletro.ttyx.presenter.GameLibraryGameAccountNumberPresenter;
import com.telletro.ttyx.ui.adapter.GameLibraryGameAccountNumberAdapter;
import com.telletro.ttyx.util.DataUtil;

import java.util.ArrayList;

public class GameLibraryGameAccountNumberActivity extends BaseActivity<GameLibraryGameAccountNumberPresenter> implements GameLibraryGameAccountNumberContract.View {

    @BindView(R.id.srl)
    public SmartRefreshLayout        srl;
    @BindView(R.id.tv_newest)
    public TextView                  tv_newest;
    @BindView(R.id.tv_costPerformance)
    public TextView                  tv_costPerformance;//性价比
    @BindView(R.id.tv_priceAse)
    public TextView                  tv_priceAse;//价格升片
    @BindView(R.id.tv_priceDesc)
    public TextView                  tv_priceDesc;//价格降片
    @BindView(R.id.rv)
    public RecyclerView              rv;
    /**
     * Filled from the intent in initTitle. If the "gameID" extra is absent, getStringExtra returns
     * null, and that null replaces this empty default.
     */
    public String                              gameId    = "";
    /**
     * Sort key sent with every request. The tab handlers switch it among "new", "ratio",
     * "priceAsc" and "priceDesc", and the starting value is the same key the newest tab sets.
     */
    public String                              sortType  = "new";
    /**
     * Shared page state: refresh and the sort tabs set page to 1, load-more increments it, and the
     * success callback reads it to decide between replacing and appending.
     */
    public Pagination                          pagination;
    public GameLibraryGameAccountNumberAdapter adapter;
    public LinearLayoutManager                 layoutManager;
    /**
     * Footer inflated once in initTitle and attached only when the server reports that no further
     * pages exist.
     */
    public View                                bottomView;
    /**
     * False only for the very first request; requestData passes the current value to the presenter
     * and then sets it, so every later call sends true.
     */
    public boolean                             hasRequested = false;

    @Override
    public void requestGameLibraryGameAccountNumberSuccess(GameLibraryGameAccountNumberBean gameLibraryGameAccountNumberBean) {
        //如果服务端返回的“more”标志为1，说明还有更多数据，不显示底部布局。否则显示底部布局，表示没有更多数据
        if (1 == gameLibraryGameAccountNumberBean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(bottomView);
        }

        //如果页码等于1，说明是刷新操作，否则就是加载更多
        if (1 == pagination.getPage()) {
            //确保页面显示的是列表的第一条数据
            layoutManager.scrollToPosition(0);
            adapter.setList(gameLibraryGameAccountNumberBean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(gameLibraryGameAccountNumberBean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_library_account_number;
    }

    @Override
    public void initView() {
        initTitle();
        initList();
        initRefresh();
        // Must exist before requestData runs, since the request and both callbacks read it.
        pagination = new Pagination(1, 10);
        requestData();
    }

    /**
     * On failure the refresh or load-more spinner is finished and a page incremented by load-more
     * is stepped back.
     */
    @Override
    public void requestGameLibraryGameAccountNumberFail() {
        DataUtil.finishFailedLoad(srl, pagination);
    }

    @OnClick({R.id.tv_newest, R.id.tv_costPerformance, R.id.tv_priceAse, R.id.tv_priceDesc})
    public void onClick(View v) {
        // Each tab greys all four labels, highlights itself, resets to page 1 so the response
        // replaces the list rather than appending to it, stores its sort key and requests again.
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
            default:
                break;
        }
    }

    /**
     * Resets all four sort labels to grey, so the caller can then highlight just the chosen one.
     */
    private void clearCheck() {
        tv_newest.setTextColor(getResources().getColor(R.color.color_666666));
        tv_costPerformance.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceAse.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceDesc.setTextColor(getResources().getColor(R.color.color_666666));
    }

    private void initList() {
        layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        //设置adapter
        adapter = new GameLibraryGameAccountNumberAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        //列表条目的点击事件处理
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's own data list, and the tapped item's id and game
                // name are passed to the detail screen under the keys "id" and "gameName".
                bundle.putString("id", adapter.getData().get(position).getId());
                bundle.putString("gameName", adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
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
        // The game id is read under the key "gameID", so callers must put it under exactly that
        // key.
        gameId = getIntent().getStringExtra("gameID");
        showTitle(getIntent().getStringExtra("gameName"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Inflated without a parent so it can be handed to the adapter later as a footer.
        bottomView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    private void requestData() {
        mPresenter.requestGameLibraryGameAccountNumber(gameId, sortType, pagination, hasRequested);
        hasRequested = true;
    }
}

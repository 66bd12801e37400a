/*
 * Lists the user's game accounts of kind "3" page by page through MyGamePresenter, with
 * pull-to-refresh and load-more. Each row's copy buttons copy its username or password, and a tap
 * on the row opens the account's details. initView sets up the list and requests page 1; replies
 * come back through MyGameSuccess or MyGameFail. The single Pagination object is changed by the
 * listeners and read by the presenter, and its page decides whether a reply replaces or extends
 * the list.
 */
package com.telletro.ttyx.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseFragment;
import com.gznb.common.commonutils.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.MyGameBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.MyGameContract;
import com.telletro.ttyx.presenter.MyGamePresenter;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.adapter.MyAllGameAdapter;
import com.telletro.ttyx.util.DataUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

/**
 * 我的游戏帐号列表fragment（类型"3"）
 */
public class MyFuliGameFragment extends BaseFragment<MyGamePresenter> implements MyGameContract.View {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    /**
     * Source of the rows on screen; both click listeners look up the account at the clicked
     * position in its data.
     */
    public MyAllGameAdapter adapter;
    /**
     * Begins at page 1 with 10 per page; refresh resets the page to 1 and load-more increments it.
     */
    public Pagination pagination;
    /**
     * Part of the footer row, hidden while more pages remain.
     */
    public LinearLayout footerLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_myall;
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 is what makes MyGameSuccess replace the list rather than append to it
                // when the reply arrives.
                pagination.page = 1;
                requestData();//重新加载数据
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed request steps it back.
                pagination.page++;
                requestData();//重新加载数据
            }
        });
    }

    private void requestData() {
        mPresenter.getMyGameAccountList("3", pagination);
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无游戏账号~");
        loading.setEmptyImage(R.mipmap.game_empty);
        // Created before requestData below, which hands it to the presenter.
        pagination = new Pagination(1, 10);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAllGameAdapter(new ArrayList<>());
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        footerLayout = view.findViewById(R.id.ll_bottom);
        adapter.addFooterView(view);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_fuzhi1,R.id.tv_fuzhi2);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.tv_fuzhi1:
                        // MyFuliGameFragment.this is needed because the callback's own adapter
                        // parameter hides the field of the same name.
                        StringUtil.copyContent(mContext,MyFuliGameFragment.this.adapter.getData().get(position).getGameUsername());
                        break;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(mContext,MyFuliGameFragment.this.adapter.getData().get(position).getGamePassword());
                        break;
                }
            }
        });
        requestData();
        initRefresh();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",MyFuliGameFragment.this.adapter.getData().get(position).getAccountId());
                bundle.putString("gameName",MyFuliGameFragment.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class,bundle);
            }
        });
    }


    @Override
    public void MyGameSuccess(MyGameBean myGamesBeans) {
        // A more value of 1 leaves load-more enabled with the footer hidden; with any other value,
        // load-more is switched off and the footer shows.
        if (1 == myGamesBeans.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            footerLayout.setVisibility(View.GONE);
        } else {
            srl.setNoMoreData(true);
            footerLayout.setVisibility(View.VISIBLE);
        }
        // Example: a refresh sets page 1, so an empty reply shows the empty view and clears the
        // list through setList. A load-more to page 2 appends with addData and ends only the
        // load-more state.
        if (1 == pagination.getPage()) {//为第一页的时候
            if (myGamesBeans.getItems() != null && myGamesBeans.getItems().size() > 0) {
                loading.showContent();
            } else {//为空的时候
                loading.showEmpty();
            }
            adapter.setList(myGamesBeans.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(myGamesBeans.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void MyGameFail() {
        // Rows already loaded stay visible on failure; the empty view shows only when the list has
        // none.
        if (adapter.getData().isEmpty()) {
            loading.showEmpty();
        }
        // Also receives the shared counter, so any change it makes to the page carries into the
        // next refresh or load-more.
        DataUtil.finishFailedLoad(srl, pagination);
    }
}

/*
 * Lists the user's game accounts of kind "2" a page at a time through MyGamePresenter. It supports
 * pull-to-refresh and load-more, copies an account's username or password, and opens the account's
 * details when a row is tapped. initView builds the list and asks for the first page; the
 * presenter replies through MyGameSuccess or MyGameFail. One Pagination object is shared by the
 * listeners and the presenter, and its page decides whether a reply replaces the list or is
 * appended to it.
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
 * 我的游戏帐号列表fragment（类型"2"）
 */
public class MyDiscountFragment extends BaseFragment<MyGamePresenter> implements MyGameContract.View {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    /**
     * Holds every row loaded so far; the click listeners read account fields from its data by
     * position.
     */
    public MyAllGameAdapter adapter;
    /**
     * Starts at page 1 with size 10; refresh sets it back to 1 and load-more raises it.
     */
    public Pagination pagination;
    /**
     * Inner layout of the list footer, made visible once the server reports no further pages.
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
                // With the page back at 1, MyGameSuccess replaces the list instead of appending to
                // it.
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
        mPresenter.getMyGameAccountList("2", pagination);
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无游戏账号~");
        loading.setEmptyImage(R.mipmap.game_empty);
        pagination = new Pagination(1, 10);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAllGameAdapter(new ArrayList<>());
        // Inflated without a parent because the adapter adds it as a footer row.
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
                        // The callback's adapter parameter hides the field, so the field is
                        // reached through MyDiscountFragment.this.
                        StringUtil.copyContent(mContext,MyDiscountFragment.this.adapter.getData().get(position).getGameUsername());
                        break;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(mContext,MyDiscountFragment.this.adapter.getData().get(position).getGamePassword());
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
                bundle.putString("id",MyDiscountFragment.this.adapter.getData().get(position).getAccountId());
                bundle.putString("gameName",MyDiscountFragment.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class,bundle);
            }
        });
    }


    @Override
    public void MyGameSuccess(MyGameBean myGamesBeans) {
        // Only a more flag of exactly 1 keeps load-more on and hides the footer; 0 or any other
        // value stops load-more and shows the footer.
        if (1 == myGamesBeans.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            footerLayout.setVisibility(View.GONE);
        } else {
            srl.setNoMoreData(true);
            footerLayout.setVisibility(View.VISIBLE);
        }
        // The shared counter still holds the requested page. After a refresh it is 1, so an empty
        // reply shows the empty view and the list is replaced; after a load-more to page 3, the
        // items are appended.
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
        // The empty view appears only when no rows are loaded, so a failed load-more keeps the
        // rows already on screen.
        if (adapter.getData().isEmpty()) {
            loading.showEmpty();
        }
        // The shared page counter is passed along, so whatever this call changes in it is what the
        // next request sends.
        DataUtil.finishFailedLoad(srl, pagination);
    }
}

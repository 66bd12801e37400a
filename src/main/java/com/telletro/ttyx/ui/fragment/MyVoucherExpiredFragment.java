/*
 * Lists vouchers of kind "3" a page at a time through MyVoucherPresenter, with pull-to-refresh and
 * load-more but no row clicks. initView sets up the list and asks for page 1; the presenter
 * answers through getMyVoucherSuccess or getMyVoucherFail. The listeners and the presenter share
 * one Pagination object, whose page decides whether a reply replaces the list or is added to it.
 */
package com.telletro.ttyx.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gznb.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.MyVoucherBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.MyVoucherContract;
import com.telletro.ttyx.presenter.MyVoucherPresenter;
import com.telletro.ttyx.ui.adapter.MyVoucherAdapter;
import com.telletro.ttyx.util.DataUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

/**
 * 代金券MyVoucherExpiredFragment
 */
public class MyVoucherExpiredFragment extends BaseFragment<MyVoucherPresenter> implements MyVoucherContract.View {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    /**
     * Rows loaded so far; getMyVoucherFail checks whether its data is empty.
     */
    public MyVoucherAdapter adapter;
    /**
     * Page 1 with size 10 at the start; refresh resets the page to 1 and load-more raises it.
     */
    public Pagination pagination;
    /**
     * The footer's inner layout, shown once no further pages remain.
     */
    public LinearLayout footerLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_myall;
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back at page 1, the next reply replaces the list rather than extending it.
                pagination.page = 1;
                requestData();//重新加载数据
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed request steps it back.
                pagination.page++;
                requestData();//重新加载数据
            }
        });
    }

    private void requestData() {
        mPresenter.getMyVoucherList("3", pagination);
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无代金券~");
        loading.setEmptyImage(R.mipmap.djj_empty);
        // Created before requestData, which sends it.
        pagination = new Pagination(1, 10);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyVoucherAdapter(new ArrayList<>());
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        footerLayout = view.findViewById(R.id.ll_bottom);
        adapter.addFooterView(view);
        recyclerView.setAdapter(adapter);
        requestData();
        initRefresh();
    }


    @Override
    public void getMyVoucherSuccess(MyVoucherBean myVoucherBeans) {
        // A more flag of 1 keeps load-more on and hides the footer; 0 or another value turns
        // load-more off and shows the footer.
        if (1 == myVoucherBeans.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            footerLayout.setVisibility(View.GONE);
        } else {
            srl.setNoMoreData(true);
            footerLayout.setVisibility(View.VISIBLE);
        }
        // For example, a refresh gives page 1, so empty items show the empty view and setList
        // clears old rows; a load-more to page 2 calls addData instead.
        if (1 == pagination.getPage()) {//为第一页的时候
            if (myVoucherBeans.getItems() != null && myVoucherBeans.getItems().size() > 0) {
                loading.showContent();
            } else {//为空的时候
                loading.showEmpty();
            }
            adapter.setList(myVoucherBeans.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(myVoucherBeans.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getMyVoucherFail() {
        // A failed load-more leaves the existing rows in place; the empty view shows only when
        // nothing is loaded.
        if (adapter.getData().isEmpty()) {
            loading.showEmpty();
        }
        // Takes the shared counter, so its page after this call is what the next request uses.
        DataUtil.finishFailedLoad(srl, pagination);
    }
}

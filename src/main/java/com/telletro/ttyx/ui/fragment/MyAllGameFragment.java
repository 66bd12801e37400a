/*
 * Shows a paged list of the user's game-account entries for the "0" category, with pull-to-refresh
 * and load-more. initView sets up the adapter, a footer row that marks the end of the list, and
 * handlers for copying fields and opening a detail screen, then issues the first request and wires
 * up the refresh layout. Each request goes through the presenter with the shared Pagination, and
 * the reply arrives in MyGameSuccess or MyGameFail. These callbacks read the current page to
 * decide whether to replace the list or append to it, so page must always hold the page the latest
 * request asked for.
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

public class MyAllGameFragment extends BaseFragment<MyGamePresenter> implements MyGameContract.View {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    /**
     * Starts out empty; MyGameSuccess replaces its data on page 1 and appends to it on later
     * pages.
     */
    public MyAllGameAdapter adapter;
    /**
     * Row inside the footer view, visible only when the last response reported no further pages.
     */
    public LinearLayout bottomLayout;
    /**
     * Created in initView with page 1 and size 10; the refresh listeners change page, and the
     * callbacks read it back.
     */
    public Pagination pagination;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_myall;
    }

    @Override
    public void initView() {
        // Empty-state text and image shown whenever showEmpty is called in the callbacks below.
        loading.setEmptyText("暂无游戏账号~");
        loading.setEmptyImage(R.mipmap.game_empty);
        pagination = new Pagination(1, 10);
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llManager);
        adapter = new MyAllGameAdapter(new ArrayList<>());

        // Inflated without a parent and then attached as the adapter's footer; bottomLayout is
        // kept so MyGameSuccess can show or hide it.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        bottomLayout = footerView.findViewById(R.id.ll_bottom);
        adapter.addFooterView(footerView);

        recyclerView.setAdapter(adapter);
        // Registering these two ids is what makes onItemChildClick fire for those views inside a
        // row.
        adapter.addChildClickViewIds(R.id.tv_fuzhi1,
                R.id.tv_fuzhi2);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's data list; the field is reached through
                // MyAllGameFragment.this because the adapter parameter shadows it.
                switch (view.getId()) {
                    case R.id.tv_fuzhi1:
                        StringUtil.copyContent(mContext, MyAllGameFragment.this.adapter.getData().get(position).getGameUsername());
                        break;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(mContext, MyAllGameFragment.this.adapter.getData().get(position).getGamePassword());
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The detail activity receives the row's account id under "id" and its game name
                // under "gameName".
                Bundle bundle = new Bundle();
                bundle.putString("id", MyAllGameFragment.this.adapter.getData().get(position).getAccountId());
                bundle.putString("gameName", MyAllGameFragment.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
        // The first request goes out before the refresh listeners are attached and uses page 1
        // from the fresh Pagination.
        requestData();
        initRefresh();
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 sends the response down MyGameSuccess's replace branch.
                pagination.page = 1;
                requestData();
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed request steps it back.
                pagination.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        // "0" is passed unchanged to the presenter together with the shared pagination object.
        mPresenter.getMyGameAccountList("0", pagination);
    }

    @Override
    public void MyGameSuccess(MyGameBean bean) {
        // A more value of 1 keeps load-more enabled and hides the footer; any other value, such as
        // 0, turns load-more off and shows the footer.
        if (1 == bean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            bottomLayout.setVisibility(View.GONE);
        } else {
            srl.setNoMoreData(true);
            bottomLayout.setVisibility(View.VISIBLE);
        }
        // Page 1 means this answers the first load or a refresh, so the list is replaced and
        // finishRefresh is called. For example, after two load-mores page is 3, so the items are
        // appended and finishLoadMore is called instead.
        if (1 == pagination.getPage()) {
            if (null != bean.getItems() && bean.getItems().size() > 0) {
                loading.showContent();
            } else {
                // Both a null item list and an empty one lead to the empty view.
                loading.showEmpty();
            }
            adapter.setList(bean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(bean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void MyGameFail() {
        // Failure shows the empty view only while the list has nothing, and ends the refresh or
        // load-more.
        if (adapter.getData().isEmpty()) {
            loading.showEmpty();
        }
        // The pagination object passed here is the same one the listeners changed, so its page is
        // the value the failed request used.
        DataUtil.finishFailedLoad(srl, pagination);
    }
}

/*
 * Shows the same kind of paged game-account list as MyAllGameFragment, but asks the presenter for
 * the "1" category. Pull-to-refresh resets the shared Pagination to page 1, and load-more raises
 * it. MyGameSuccess and MyGameFail then read that page to choose between replacing the list and
 * appending to it, and to pick which spinner to finish. The copy handlers and the row-click
 * handler read the clicked entry from the adapter's current data by position.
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

public class MyChargeMoneyFragment extends BaseFragment<MyGamePresenter> implements MyGameContract.View {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    /**
     * Starts with an empty list; page-1 responses replace its data and later pages append to it.
     */
    public MyAllGameAdapter adapter;
    /**
     * Footer row that MyGameSuccess shows only when the server reports there are no further pages.
     */
    public LinearLayout bottomLayout;
    /**
     * Shared with the refresh listeners and the callbacks; initView creates it at page 1 with size
     * 10.
     */
    public Pagination pagination;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_myall;
    }

    @Override
    public void initView() {
        // Used each time showEmpty runs, whether after an empty first page or after a failure on
        // an empty list.
        loading.setEmptyText("暂无游戏账号~");
        loading.setEmptyImage(R.mipmap.game_empty);
        pagination = new Pagination(1, 10);
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llManager);
        adapter = new MyAllGameAdapter(new ArrayList<>());

        // The footer is inflated with no parent and added to the adapter; only its ll_bottom row
        // is kept for toggling.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        bottomLayout = footerView.findViewById(R.id.ll_bottom);
        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);
        // Only views registered here make onItemChildClick fire, so a new clickable child needs
        // its id added.
        adapter.addChildClickViewIds(R.id.tv_fuzhi1,
                R.id.tv_fuzhi2);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter parameter shadows the field, which is why the data is read through
                // MyChargeMoneyFragment.this.adapter.
                switch (view.getId()) {
                    case R.id.tv_fuzhi1:
                        StringUtil.copyContent(mContext, MyChargeMoneyFragment.this.adapter.getData().get(position).getGameUsername());
                        break;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(mContext, MyChargeMoneyFragment.this.adapter.getData().get(position).getGamePassword());
                        break;
                }
            }
        });
        // The first request and the refresh wiring happen before the row-click listener is set;
        // all three run within initView.
        requestData();
        initRefresh();
        // Opens the detail screen with the row's account id under "id" and its game name under
        // "gameName".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", MyChargeMoneyFragment.this.adapter.getData().get(position).getAccountId());
                bundle.putString("gameName", MyChargeMoneyFragment.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes MyGameSuccess replace the list instead of appending
                // to it.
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
        // Differs from MyAllGameFragment only in passing "1" instead of "0" to the same presenter
        // call.
        mPresenter.getMyGameAccountList("1", pagination);
    }

    @Override
    public void MyGameSuccess(MyGameBean bean) {
        // more == 1 re-enables load-more and hides the footer; any other value disables load-more
        // and shows the footer row.
        if (1 == bean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            bottomLayout.setVisibility(View.GONE);
        } else {
            srl.setNoMoreData(true);
            bottomLayout.setVisibility(View.VISIBLE);
        }
        // On page 1, the empty view or the content is chosen from this response alone. For
        // example, a refresh that returns 0 items shows empty even if the list held rows before.
        if (1 == pagination.getPage()) {
            if (null != bean.getItems() && bean.getItems().size() > 0) {
                loading.showContent();
            } else {
                // Reached both when getItems() is null and when it has no elements.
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
        // The shared pagination is handed over together with srl, so the page it holds is the one
        // the failed request used.
        DataUtil.finishFailedLoad(srl, pagination);
    }
}

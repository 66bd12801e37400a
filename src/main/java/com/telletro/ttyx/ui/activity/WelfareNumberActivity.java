/*
 * Shows a paged list of accounts that loads ten rows per page through the presenter and opens a
 * detail screen when a row is tapped. The pagination object is the shared state: pull-to-refresh
 * resets it to page 1, load-more advances it, and the success callback reads its page to decide
 * whether to replace rows or append them. The server's more flag decides whether further loading
 * is allowed and whether the bottom footer is shown.
 */
package com.telletro.ttyx.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.telletro.ttyx.ui.adapter.WelfareNumberAdapter;
import com.telletro.ttyx.util.DataUtil;

import java.util.ArrayList;

public class WelfareNumberActivity extends BaseActivity<AccountListCommentPresenter> implements AccountListCommentContract.View {

    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv)
    public RecyclerView rv;

    public WelfareNumberAdapter adapter;

    public View footerView;

    public Pagination pagination;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_number;
    }

    @Override
    public void initView() {

        initTitle();
        initList();
        initRefresh();

        // This is created after the listeners are registered, which is fine because they only read
        // it when they fire. It must exist before requestData below, which passes it to the
        // presenter.
        pagination = new Pagination(1, 10);

        requestData();

    }

    private void initTitle() {
        showTitle("福利号", new View.OnClickListener() {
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

        // The footer is inflated once with no parent and reused; it is attached only when the last
        // page has been reached.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);

    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        adapter = new WelfareNumberAdapter(new ArrayList<>());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row's game name is reported as an event, and its id and game name go
                // in the bundle for the details screen; the position indexes the adapter's data
                // list directly.
                DataUtil.maiDian(mContext,"ClickTheGameOfBenefitAccountsIcon","","",WelfareNumberActivity.this.adapter.getData().get(position).getGameName());
                Bundle bundle = new Bundle();
                bundle.putString("id", WelfareNumberActivity.this.adapter.getData().get(position).getId());
                bundle.putString("gameName", WelfareNumberActivity.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, so the success callback then replaces the
                // list instead of appending to it.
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
        mPresenter.requestAccountList("3","","new",pagination);
    }

    @Override
    public void requestAccountListSuccess(AccountListCommentBean data) {
        // A more flag of 1 re-enables load-more and removes the end footer; any other value blocks
        // further load-more and shows the footer.
        if (1 == data.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(footerView);
        }

        // Page 1 comes from the first load or a refresh, so its rows replace the list. For
        // example, after two load-mores the page is 3, so the rows are appended and the load-more
        // animation is ended instead of the refresh one.
        if (1 == pagination.getPage()) {
            adapter.setList(data.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(data.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void requestAccountListFail() {
        DataUtil.finishFailedLoad(srl, pagination);
    }
}

/*
 * Paged list of discount accounts. The presenter is asked for accounts with the fixed arguments
 * "2", "" and "new", and the results come back through requestAccountListSuccess or
 * requestAccountListFail. The shared Pagination decides whether a response replaces the list or
 * extends it. Pull-to-refresh resets to page 1 and load-more advances the page. Tapping a row
 * opens its detail screen, and the search icon opens game search.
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
import com.telletro.ttyx.ui.adapter.DiscountNumberAdapter;
import com.telletro.ttyx.util.DataUtil;

import java.util.ArrayList;

public class DiscountNumberActivity extends BaseActivity<AccountListCommentPresenter> implements AccountListCommentContract.View {

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Shared between requests and responses; created in initView as Pagination(1, 10), starting on
     * page 1.
     */
    private Pagination pagination;
    private DiscountNumberAdapter adapter;
    /**
     * Footer shown once the server reports no further pages; it is inflated once and reused.
     */
    private View footerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_number;
    }

    @Override
    public void initView() {
        initTitle();
        initList();
        initRefresh();
        // Built after initRefresh, which is fine because the listeners read it only when they
        // fire. It must exist before the requestData call below.
        pagination = new Pagination(1, 10);
        requestData();
    }

    private void initTitle() {
        showTitle("折扣号", new View.OnClickListener() {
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
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    private void requestData() {
        mPresenter.requestAccountList("2", "", "new", pagination);
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new DiscountNumberAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the tapped row from the outer adapter field. Position indexes the same
                // data list that supplies the id and name for the detail screen.
                DataUtil.maiDian(mContext, "ClickTheGameOfDiscountAccountsIcon", "", "", DiscountNumberActivity.this.adapter.getData().get(position).getGameName());
                Bundle bundle = new Bundle();
                bundle.putString("id", DiscountNumberActivity.this.adapter.getData().get(position).getId());
                bundle.putString("gameName", DiscountNumberActivity.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success handler replace the list instead of
                // appending to it.
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; requestAccountListFail rolls it back.
                pagination.page++;
                requestData();
            }
        });
    }

    @Override
    public void requestAccountListSuccess(AccountListCommentBean bean) {
        // A getMore value of 1 keeps load-more enabled and removes the footer. Any other value
        // ends paging: with more 0 on page 3, for example, the footer is added and the items are
        // still appended.
        if (1 == bean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(footerView);
        }
        // The page at reply time decides what happens. After a refresh it is 1 and the list is
        // replaced; after the first load-more it is 2 and the items are appended.
        if (1 == pagination.getPage()) {
            adapter.setList(bean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(bean.getItems());
            srl.finishLoadMore();
        }
    }

    /**
     * On failure the refresh or load-more indicator is stopped and a raised page rolled back.
     */
    @Override
    public void requestAccountListFail() {
        DataUtil.finishFailedLoad(srl, pagination);
    }
}

/*
 * Shows a paged, sortable list of accounts, requested through AccountListCommentPresenter with the
 * fixed argument "1", the current keyword and sortType, and pagination. The paging state lives in
 * pagination. Pull-to-refresh and the sort tabs reset page to 1, load-more increments it, and
 * requestAccountListSuccess uses that page number to choose between replacing and appending. The
 * response's more flag turns load-more on or off and removes or attaches a footer inflated from
 * layout_bottom. Tapping a row opens AccountNumberDetailsActivity for that account, and the search
 * icon opens SearchGameActivity.
 */
package com.telletro.ttyx.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.AccountListCommentBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.AccountListCommentContract;
import com.telletro.ttyx.presenter.AccountListCommentPresenter;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.activity.SearchGameActivity;
import com.telletro.ttyx.ui.adapter.KryptonGoldNumberAdapter;
import com.telletro.ttyx.util.DataUtil;

import java.util.ArrayList;

public class KryptonGoldNumberFragment extends BaseFragment<AccountListCommentPresenter> implements AccountListCommentContract.View {
    @Override
    public int getLayoutResource() {
        return R.layout.activity_krypton_golds;
    }

    @BindView(R.id.rv)
    public RecyclerView rv;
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
    @BindView(R.id.iv_sousuo)
    public ImageView iv_sousuo;
    public KryptonGoldNumberAdapter adapter;
    public LinearLayoutManager layoutManager;
    public Pagination pagination;
    /**
     * Sent with every request. This class never changes it, so it stays empty unless it is set
     * from outside.
     */
    public String keyword = "";
    /**
     * Sort key passed to requestAccountList. onClick sets it to "new", "ratio", "priceAsc" or
     * "priceDesc".
     */
    public String sortType = "new";
    /**
     * Inflated once in initFooter. requestAccountListSuccess attaches or removes it depending on
     * whether more pages exist.
     */
    public View footerView;

    private void initList() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // Starts empty; the first successful response fills it through setList.
        adapter = new KryptonGoldNumberAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The outer adapter field is named in full because the listener's own adapter
                // parameter shadows it.
                DataUtil.maiDian(mContext,"ClickTheGameOfPaidAccountsIcon","","",KryptonGoldNumberFragment.this.adapter.getData().get(position).getGameName());
                Bundle bundle  = new Bundle();
                bundle.putString("id",KryptonGoldNumberFragment.this.adapter.getData().get(position).getId());
                bundle.putString("gameName", KryptonGoldNumberFragment.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class,bundle);
            }
        });
    }

    /**
     * Both listeners read pagination, which initView assigns right after this method. Nothing here
     * triggers them before that assignment.
     */
    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 1 loaded, a pull-up sets page to 2, and the response is then
                // appended instead of replacing the list.
                pagination.page++;
                requestData();
            }
        });
    }

    private void initFooter() {
        // Inflated with a null parent, so it gets no layout params from a root. It is used only as
        // the adapter's footer.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    private void requestData() {
        mPresenter.requestAccountList("1", keyword, sortType, pagination);
    }

    @Override
    public void initView() {
        initFooter();
        initList();
        initRefresh();
        // Starts paging at page 1. It is created after initRefresh and before the first
        // requestData, which sends it.
        pagination = new Pagination(1, 10);
        requestData();
    }

    @Override
    public void requestAccountListSuccess(AccountListCommentBean accountListCommentBean) {
        // A more value of 1 means another page exists, so load-more stays enabled and the footer
        // is removed. Any other value disables load-more and shows footerView.
        if (1 == accountListCommentBean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(footerView);
        }
        // Page 1 comes from the initial load, a refresh or a sort change, so the list is replaced
        // and scrolled to the top. Later pages are appended. finishRefresh or finishLoadMore is
        // chosen to match the page just received.
        if (1 == pagination.getPage()) {
            layoutManager.scrollToPosition(0);
            adapter.setList(accountListCommentBean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(accountListCommentBean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void requestAccountListFail() {
        DataUtil.finishFailedLoad(srl, pagination);
    }

    /**
     * Each sort tab greys all four tabs through clearCheck, colors itself with color_main, resets
     * to page 1 and requests again with its sort key, so the response replaces the list.
     */
    @OnClick({R.id.tv_newest, R.id.tv_costPerformance, R.id.tv_priceAse, R.id.tv_priceDesc,R.id.iv_sousuo})
    public void onClick(View view) {
        switch (view.getId()) {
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
            case R.id.iv_sousuo:
                startActivity(SearchGameActivity.class);
                break;
        }
    }

    /**
     * Resets all four sort tabs to color_666666, so only the tab colored afterwards appears
     * selected.
     */
    private void clearCheck() {
        tv_newest.setTextColor(getResources().getColor(R.color.color_666666));
        tv_costPerformance.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceAse.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceDesc.setTextColor(getResources().getColor(R.color.color_666666));
    }
}

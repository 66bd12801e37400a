/*
 * Shows a paged, sortable list of results for one game id, with a header card filled from the
 * response's first entry. initView reads the intent extras and builds the list, its header and the
 * refresh listeners. It then creates page 1 with size 10 and calls requestData. Every later
 * request goes through requestData with the shared gameId, sortOrder and pagination. The presenter
 * answers with searchResSuccess or searchResFail. On success the list is replaced when the page is
 * 1 and appended to otherwise, and the response's more flag decides whether another page can load.
 */
package com.telletro.ttyx.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.bean.SearchResBean;
import com.telletro.ttyx.contract.SearchGameResultContract;
import com.telletro.ttyx.presenter.SearchGameResultPresenter;
import com.telletro.ttyx.ui.adapter.SearchGameResultAdapter;
import com.telletro.ttyx.util.DataUtil;

/**
 * 搜索结果页
 */
public class SearchGameResultActivity extends BaseActivity<SearchGameResultPresenter> implements SearchGameResultContract.View {


    /**
     * Filled by SearchGameResultActivity_ViewBinding, which also sends taps on the four sort
     * labels to onClick.
     */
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

    /**
     * These header views come from the layout inflated in initList, not from binding, so they stay
     * null until initList has run; searchResSuccess writes into them on every response.
     */
    public ImageView gameCoverImage,gameLogoImage;
    public TextView accountTypeText,gameContentText,gameNameText;
    public TextView claimButton;

    public SearchGameResultAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * sortOrder starts empty, so the first request and any refresh before a sort tap send "" to
     * the presenter; onClick switches it to "new", "ratio", "priceAsc" or "priceDesc".
     */
    public String gameId, gameTitle, sortOrder = "";

    /**
     * Shared by every request path; its page value is also what searchResSuccess reads to choose
     * between replacing and appending.
     */
    public Pagination pagination;
    public SearchResBean searchResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_krypton_gold;
    }

    /**
     * The id travels under "gameid" and the search key under "gameName"; initView reads both back,
     * and the key becomes the screen title.
     */
    public static void startAction(Context context, String id, String searchkey) {
        Intent intent = new Intent(context, SearchGameResultActivity.class);
        intent.putExtra("gameid", id);
        intent.putExtra("gameName", searchkey);
        context.startActivity(intent);
    }

    private void initTitle() {
        showTitle(gameTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * pagination must exist before requestData, because the presenter receives that same object
     * and later requests change its page in place.
     */
    @Override
    public void initView() {
        gameId = getIntent().getStringExtra("gameid");
        gameTitle = getIntent().getStringExtra("gameName");
        initTitle();
        initList();
        initRefresh();
        pagination = new Pagination(1, 10);
        requestData();
    }

    private void initList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        // The header is inflated without a parent and then handed to the adapter, so it scrolls as
        // the first row above the results.
        @SuppressLint("InflateParams")
        View  headerView = LayoutInflater.from(mContext).inflate(R.layout.menu_header_search_game_result, null);
        gameCoverImage = headerView.findViewById(R.id.iv_game_icon);
        gameLogoImage = headerView.findViewById(R.id.img_gameIcon);
        accountTypeText = headerView.findViewById(R.id.tv_accountNumberType);
        gameContentText = headerView.findViewById(R.id.tv_content);
        gameNameText = headerView.findViewById(R.id.tv_gameName);
        claimButton = headerView.findViewById(R.id.stv_linghao);
        adapter = new SearchGameResultAdapter();
        adapter.addHeaderView(headerView);
        rv.setAdapter(adapter);

        // Opens AccountNumberDetailsActivity with the tapped item's id and game name, using the
        // same "id" and "gameName" keys as the header's claim button.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", SearchGameResultActivity.this.adapter.getData().get(position).getId());
                bundle.putString("gameName", SearchGameResultActivity.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        // Refresh resets the page to 1 so searchResSuccess replaces the list; load-more adds one,
        // so after page 2 the next request asks for page 3.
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
                pagination.page++;
                requestData();
            }
        });

    }

    private void requestData() {
        mPresenter.searchRes(gameId, sortOrder, pagination);
    }

    /**
     * The header is refilled from getFirst on every response, load-more pages included. The cover
     * gets 8dp corners and the logo 12dp, each with a mipmap placeholder. Account type "1", "2" or
     * "3" picks the label and button text; any other value leaves the previous text in place.
     */
    @Override
    public void searchResSuccess(SearchResBean searchRes) {
        searchResult = searchRes;

        ImageLoaderUtils.displayCorners(mContext, gameCoverImage, searchRes.getFirst().getCover(), R.mipmap.zhan_banner, DisplayUtil.dip2px(8));
        ImageLoaderUtils.displayCorners(mContext,gameLogoImage,searchRes.getFirst().getLogo(),R.mipmap.zhan_game,DisplayUtil.dip2px(12));

        gameContentText.setText(searchRes.getFirst().getGameName());
        gameNameText.setText(searchRes.getFirst().getTitle());
        switch (searchRes.getFirst().getAccountType()){
            case "1":
                accountTypeText.setText("氪金号");
                claimButton.setText("购买账号");
                break;
            case "2":
                accountTypeText.setText("折扣号");
                claimButton.setText("免费领号");
                break;
            case "3":
                accountTypeText.setText("福利号");
                claimButton.setText("免费领号");
                break;
            default:
                break;
        }
        // The listener captures this response, so the button always opens the first entry of the
        // latest result.
        claimButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", searchRes.getFirst().getId());
                bundle.putString("gameName", searchRes.getFirst().getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });

        // A more value of exactly 1 keeps load-more enabled; any other value marks the list as
        // complete.
        if (1 == searchResult.getPaginated().getMore()) {
            srl.setNoMoreData(false);
        } else {
            srl.setNoMoreData(true);
        }
        // Page 1 scrolls to the top, replaces the data and closes the refresh; other pages append
        // and close the load-more. For example, a refresh after reaching page 3 sets the page back
        // to 1, so the list is replaced rather than extended.
        if (1 == pagination.getPage()) {
            layoutManager.scrollToPosition(0);
            adapter.setList(searchResult.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(searchResult.getItems());
            srl.finishLoadMore();
        }

    }

    @Override
    public void searchResFail() {
        // Hands both the refresh layout and the pagination to DataUtil.finishFailedLoad, so any
        // handling of the page number after a failure happens there.
        DataUtil.finishFailedLoad(srl, pagination);
    }


    /**
     * Each sort tap greys all the labels, highlights the tapped one in color_main and resets to
     * page 1 before requesting, so the new order replaces the list instead of being appended to
     * it.
     */
    @OnClick({R.id.tv_newest, R.id.tv_costPerformance, R.id.tv_priceAse, R.id.tv_priceDesc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_newest:
                clearCheck();
                tv_newest.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortOrder = "new";
                requestData();
                break;
            case R.id.tv_costPerformance:
                clearCheck();
                tv_costPerformance.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortOrder = "ratio";
                requestData();
                break;
            case R.id.tv_priceAse:
                clearCheck();
                tv_priceAse.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortOrder = "priceAsc";
                requestData();
                break;
            case R.id.tv_priceDesc:
                clearCheck();
                tv_priceDesc.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortOrder = "priceDesc";
                requestData();
                break;
            default:
                break;
        }
    }

    /**
     * Resets all four labels to color_666666, so after onClick colours one of them only that one
     * stays highlighted.
     */
    private void clearCheck() {
        tv_newest.setTextColor(getResources().getColor(R.color.color_666666));
        tv_costPerformance.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceAse.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceDesc.setTextColor(getResources().getColor(R.color.color_666666));

    }
}

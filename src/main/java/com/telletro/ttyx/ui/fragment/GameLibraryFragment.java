/*
 * Lists games by category. On start the presenter is asked for the categories, and the first one
 * becomes the current type and triggers the first page of games. The fragment keeps typeId and one
 * shared Pagination, and every list request (a category tap, pull to refresh, load more) goes
 * through requestData with both. The result replaces the list on page 1 and is appended on later
 * pages, while the server's more flag decides whether load more stays on or the bottom footer is
 * shown. Tapping a game logs an event and opens its account screen with the game id and name.
 */
package com.telletro.ttyx.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.gznb.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.GameLibraryListBean;
import com.telletro.ttyx.bean.GameLibraryTypeBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.GameLibraryContract;
import com.telletro.ttyx.presenter.GameLibraryPresenter;
import com.telletro.ttyx.ui.activity.GameLibraryGameAccountNumberActivity;
import com.telletro.ttyx.ui.activity.SearchGameActivity;
import com.telletro.ttyx.ui.adapter.GameLibraryGameAdapter;
import com.telletro.ttyx.ui.adapter.GameLibraryTypeAdapter;
import com.telletro.ttyx.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class GameLibraryFragment extends BaseFragment<GameLibraryPresenter> implements GameLibraryContract.View {
    @BindView(R.id.view_statusBar)
    public View view_statusBar;
    @BindView(R.id.rv_type)
    public RecyclerView rv_type;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv_game)
    public RecyclerView rv_game;

    public GameLibraryTypeAdapter typeAdapter;
    public GameLibraryGameAdapter gameAdapter;
    public Pagination pagination;

    /**
     * Current category id: empty until the categories arrive, then set to the first or the tapped
     * category.
     */
    public String typeId = "";

    /**
     * Footer shown below the list once the last page has loaded; it is inflated once and reused.
     */
    public View footerView;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_game_library;
    }

    @Override
    public void initView() {
        initStatusBar();
        initList();
        initRefresh();

        // Created before the category request because that request's success callback calls
        // requestData, which reads it.
        pagination = new Pagination(1, 10);
        mPresenter.requestGameLibraryType();
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_game.setLayoutManager(manager);
        gameAdapter = new GameLibraryGameAdapter(new ArrayList<>());
        rv_game.setAdapter(gameAdapter);

        // The tapped game is read from the adapter's current data, so the position indexes the
        // list as loaded so far.
        gameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DataUtil.maiDian(mContext, "ClickGameOfGameLibrary", "", gameAdapter.getData().get(position).getTags(), gameAdapter.getData().get(position).getGameName());
                Bundle bundle = new Bundle();
                bundle.putString("gameID", gameAdapter.getData().get(position).getId());
                bundle.putString("gameName", gameAdapter.getData().get(position).getGameName());
                startActivity(GameLibraryGameAccountNumberActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes the success callback replace the list
                // instead of appending to it.
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; on failure the same pagination is
                // passed to DataUtil.finishFailedLoad.
                pagination.page++;
                requestData();
            }
        });

        //添加空布局
        View view = LayoutInflater.from(mContext).inflate(R.layout._loading_layout_empty, null);
        ImageView emptyImage = view.findViewById(R.id.empty_image);
        TextView emptyText = view.findViewById(R.id.empty_text);
        emptyImage.setImageResource(R.mipmap.yxk_empty);
        emptyText.setText("暂无此类游戏");
        // The adapter shows this view when a category returns no games.
        gameAdapter.setEmptyView(view);
    }

    private void initStatusBar() {
        ViewGroup.LayoutParams layoutParams = view_statusBar.getLayoutParams();
        layoutParams.height = BaseActivity.STATUS_BAR_HEIGHT;
        view_statusBar.setLayoutParams(layoutParams);

        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    @OnClick({R.id.img_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                startActivity(SearchGameActivity.class);
                break;
        }
    }

    @Override
    public void requestGameLibraryTypeSuccess(List<GameLibraryTypeBean> beans) {
        // The adapter and its listener are built each time the categories arrive, so a repeated
        // success replaces both.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_type.setLayoutManager(manager);
        typeAdapter = new GameLibraryTypeAdapter(beans, 0);
        rv_type.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Switching category resets to page 1 so the new games replace the old ones, and
                // updateCheck moves the highlight.
                typeId = beans.get(position).getId();
                pagination.page = 1;
                requestData();
                DataUtil.maiDian(mContext, "ClickGameTypeOfGameLibrary", "", typeAdapter.getData().get(position).getTagName(), "");
                typeAdapter.updateCheck(position);
            }
        });

        // The first category is loaded by default, so the list must hold at least one entry.
        typeId = beans.get(0).getId();
        requestData();
    }

    @Override
    public void requestGameLibraryTypeFail() {

    }

    private void requestData() {
        mPresenter.requestGameLibraryList(typeId, pagination);
    }

    @Override
    public void requestGameLibraryListSuccess(GameLibraryListBean bean) {
        // A more flag of 1 means another page exists, so load more is re-enabled and the footer
        // removed; any other value turns load more off and adds the footer.
        if (1 == bean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            gameAdapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            gameAdapter.setFooterView(footerView);
        }

        // Page 1 replaces the list and ends a refresh; later pages append and end a load more. For
        // example, after two load-more calls the page is 3 and the items are added to the list.
        if (1 == pagination.getPage()) {
            gameAdapter.setList(bean.getItems());
            srl.finishRefresh();
        } else {
            gameAdapter.addData(bean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void requestGameLibraryListFail() {
        DataUtil.finishFailedLoad(srl, pagination);
    }
}

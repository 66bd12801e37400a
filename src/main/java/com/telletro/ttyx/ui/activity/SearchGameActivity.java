/*
 * Runs the game search screen. Typing, the keyboard search action, the search button, a history
 * chip and a result tap all send the current keyword and a shared Pagination to the presenter. The
 * presenter answers through searchSuccess. Search history is kept in shared preferences as a
 * single comma-joined string under one key, and it is shown newest first as chips in the flow
 * layout. searchSuccess replaces the list on page 1 and appends on later pages. It also switches
 * between the result list and the history panel, and it stores the response that load-more checks
 * for further pages.
 */
package com.telletro.ttyx.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.SPUtils;
import com.gznb.common.commonutils.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.bean.SearchGameBean;
import com.telletro.ttyx.contract.SearchGameContract;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.presenter.SearchGamePresenter;
import com.telletro.ttyx.ui.adapter.SearchGameAdapter;
import com.telletro.ttyx.ui.widget.ClearEditText;
import com.telletro.ttyx.ui.widget.XCFlowLayout;
import com.telletro.ttyx.util.DataUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 介绍：搜索功能
 */
public class SearchGameActivity extends BaseActivity<SearchGamePresenter> implements TextWatcher, SearchGameContract.View {
    @BindView(R.id.search_game_back)
    public TextView searchGameBack;
    @BindView(R.id.home_search_edit)
    public ClearEditText homeSearchEdit;
    @BindView(R.id.search_text)
    public ShapeTextView searchText;
    @BindView(R.id.basket_parent)
    public LinearLayout basketParent;
    @BindView(R.id.history_hint)
    public LinearLayout historyHint;
    @BindView(R.id.history_flowlayout)
    public XCFlowLayout historyFlowlayout;
    @BindView(R.id.recommend_parent)
    public NestedScrollView recommendParent;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    public LoadingLayout loading;

    public SearchGameAdapter searchAdapter;
    public Pagination pagination;
    /**
     * Null until the first searchSuccess; load-more relies on it to know whether another page
     * exists.
     */
    public SearchGameBean lastResult;
    /**
     * The keyword sent to the presenter, and also handed to the adapter for highlighting in
     * searchSuccess.
     */
    public String searchContent = "";
    /**
     * One shared params object for every history chip: no left margin, 10dp on the right and 15dp
     * on top.
     */
    public ViewGroup.MarginLayoutParams itemLayoutParams;
    /**
     * Time of the last accepted search-button click. Starting at 0 means the first click always
     * passes the 1000 ms check.
     */
    public long lastClickTime=0L;
    public static final int MIN_CLICK_DELAY_TIME=1000;

    public static void startAction(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchGameActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_game;
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无搜索历史~");
        loading.setEmptyImage(R.mipmap.sousuo_empty);
        itemLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        itemLayoutParams.leftMargin = 0;
        itemLayoutParams.rightMargin = DisplayUtil.dip2px(10);
        itemLayoutParams.topMargin = DisplayUtil.dip2px(15);
        itemLayoutParams.bottomMargin = 0;


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        searchAdapter = new SearchGameAdapter();
        recyclerView.setAdapter(searchAdapter);

        // Builds the history chips before pagination exists. The chip listeners read pagination
        // only when they are clicked, which happens after initView has finished.
        getLocalSearchData();

        // Page 1 with 20 items per page; refresh and each new search reset page to 1, and load-more
        // increments it.
        pagination = new Pagination(1, 20);
        homeSearchEdit.addTextChangedListener(this);
        homeSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = homeSearchEdit.getText().toString().trim();
                    pagination.page = 1;
                    loadData();
                    return true;
                }
                return false;
            }
        });
        // Clearing the field rebuilds the history chips from preferences.
        homeSearchEdit.setOnClearListener(new OnCallBackListener() {
            @Override
            public void callBack(Object data) {
                getLocalSearchData();
            }
        });

        searchAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (searchAdapter.getData() != null || searchAdapter.getData().size() > 0) {
                    // Records the tapped game's name in the history. searchEvent then reloads with
                    // the current searchContent, not with this name.
                    searchEvent(searchAdapter.getData().get(position).getGameName());
                }
                // Reports a "SearchDataSuccess" event with the tapped game's name through
                // DataUtil.maiDian, and then opens the result screen with that game's id and name.
                DataUtil.maiDian(mContext, "SearchDataSuccess", "", "", searchAdapter.getData().get(position).getGameName());
                SearchGameResultActivity.startAction(mContext, searchAdapter.getData().get(position).getId(),
                        searchAdapter.getData().get(position).getGameName());

            }
        });
        initRefresh();

        DataUtil.maiDian(mContext, "SearchViewAppear", "", "", "");
    }

    /**
     * Sends the current keyword and page to the presenter; the results come back asynchronously
     * through searchSuccess.
     */
    private void loadData() {
        mPresenter.search(searchContent, pagination);
    }

    @SuppressLint("NewApi")
    @OnClick({R.id.search_game_back, R.id.search_text, R.id.basket_parent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_game_back:
                finish();
                break;
            case R.id.search_text:
                // Throttles the search button. If the last click was at 5000 ms, a click at 5800
                // (800 ms later) only shows a toast, while one at 6100 (1100 ms later) searches
                // and becomes the new lastClickTime.
                long currentClickTime=Calendar.getInstance().getTimeInMillis();
                if(currentClickTime-lastClickTime>MIN_CLICK_DELAY_TIME){
                    lastClickTime=currentClickTime;
                    searchContent = homeSearchEdit.getText().toString().trim();
                    pagination.page = 1;
                    loadData();
                }else{
                    Toast.makeText(mContext,"少侠手速太快了，请慢点",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.basket_parent:
                // Writes an empty string, so the rebuild below falls into the empty branch and
                // hides the history panel.
                SPUtils.setSharedStringData(mContext, "sp_key_search_game_contents", "");
                getLocalSearchData();
                break;
        }
    }

    /**
     * Moves s to the end of the comma-joined history. For "a,b,c" and s = "b" the result is
     * "a,c,b"; for "a,b" and s = "d" it is "a,b,d"; with no history it is just "d".
     */
    private void searchEvent(String s) {

        String contents = SPUtils.getSharedStringData(mContext, "sp_key_search_game_contents");
        if (!StringUtil.isEmpty(contents)) {
            // contains is a substring test, so "ab,c" with s = "a" enters this branch. The
            // exact-match loop then removes nothing, which gives the same "ab,c,a" as appending.
            if (contents.contains(s)) {
                String[] array = contents.split(",");
                List<String> tempList = new ArrayList<>();
                for (String s1 : array) {
                    tempList.add(s1);
                }
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < tempList.size(); i++) {
                    if (tempList.get(i).equals(s)) {
                        // Removing shifts the next entry into index i, so i is stepped back to
                        // check it too. This drops every exact copy of s.
                        tempList.remove(i);
                        --i;
                        continue;
                    }
                    stringBuffer.append(tempList.get(i) + ",");
                }
                // The buffer ends with a comma, so s joins as the last, newest entry.
                s = stringBuffer.toString() + s;
            } else {
                s = contents + "," + s;
            }
        }
        SPUtils.setSharedStringData(mContext, "sp_key_search_game_contents", s);

        loadData();
    }

    @SuppressLint("NewApi")
    public void getLocalSearchData() {
        String contents = SPUtils.getSharedStringData(mContext, "sp_key_search_game_contents");
        if (!StringUtil.isEmpty(contents)) {
            loading.showContent();
            // Splits the stored string and reverses it so the newest entry is first; "a,c,b"
            // becomes chips b, c, a.
            String[] array = contents.split(",");
            List<String> tempList = new ArrayList<>();
            for (String s : array) {
                tempList.add(s);
            }
            Collections.reverse(tempList);
            recommendParent.setVisibility(View.VISIBLE);
            //圆角和边框自定义
            ShapeBuilder builder = new ShapeBuilder()
                    .setShapeType(ShapeType.RECTANGLE)
                    .setShapeCornersRadius(DisplayUtil.dip2px(12))
                    .setShapeSolidColor(getResources().getColor(R.color.color_f5f5f5));
            // Clears the old chips first, because this method runs again after clears and history
            // changes and would otherwise add duplicates.
            historyFlowlayout.removeAllViews();
            for (int i = 0; i < tempList.size(); i++) {
                TextView textView = new ShapeTextView(SearchGameActivity.this);

                textView.setText(tempList.get(i));
                textView.setTextSize(13);
                textView.setTextColor(getResources().getColor(R.color.color_666666));
                textView.setPadding(DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(6),
                        DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(6));
                // Applies the shared rounded, filled background to this chip.
                builder.into(textView);
                historyFlowlayout.addView(textView, itemLayoutParams);
                // Copies the loop index into a local so each listener keeps its own position.
                int position = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchContent = tempList.get(position);
                        // setText fires afterTextChanged, which already runs a page-1 search with
                        // this text before the explicit loadData below.
                        homeSearchEdit.setText(searchContent);
                        homeSearchEdit.setSelection(searchContent.length());
                        pagination.page = 1;
                        loadData();
                    }
                });
            }
        } else {
            // With no history, the loading layout shows the empty text and image set in initView.
            loading.showEmpty();
            recommendParent.setVisibility(View.GONE);
        }

    }

    public void initRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                loadData();
                // The refresh indicator is closed right after the request is sent, not when the
                // result arrives; searchSuccess calls finishRefresh again on page 1.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // If no result has arrived yet, lastResult is null and the resulting exception
                    // ends in finishLoadMore(false). A getMore of 1 means another page exists.
                    if (lastResult.getPaginated().getMore() == 1) {
                        pagination.page++;
                        loadData();
                        // The page is advanced and the indicator closed before the response
                        // arrives. searchSuccess then appends the items because the page is no
                        // longer 1.
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    @Override
    public void searchSuccess(SearchGameBean searchGameEntity) {
        lastResult = searchGameEntity;
        searchAdapter.setKeyword(searchContent);
        // Keeps load-more enabled only while the server reports more pages; any value other than 1
        // marks the end.
        if (1 == searchGameEntity.getPaginated().getMore()) {
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
        }
        // Page 1 replaces the list, and later pages append. For example, after one load-more, page
        // 2's 20 items are added below the first 20.
        if (1 == pagination.getPage()) {
            searchAdapter.setList(searchGameEntity.getItems());
            refreshLayout.finishRefresh();
        } else {
            searchAdapter.addData(searchGameEntity.getItems());
            refreshLayout.finishLoadMore();
        }
        //搜索列表
        if (searchGameEntity.getItems().size() > 0) {
            recommendParent.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            loading.showContent();
        } else {//显示历史搜索内容
            recommendParent.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if(!StringUtil.isEmpty(SPUtils.getSharedStringData(mContext, "sp_key_search_game_contents"))){
                loading.showContent();
            }else {
                loading.showEmpty();
            }
        }
    }

    @Override
    public void searchFail() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Every text change, including clearing the field, starts a new page-1 search with the trimmed
     * text. There is no delay or throttle on this path.
     */
    @Override
    public void afterTextChanged(Editable s) {
        searchContent = homeSearchEdit.getText().toString().trim();
        pagination.page = 1;
        loadData();
    }

}

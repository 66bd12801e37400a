/*
 * Shows a full-screen horizontal pager of pictures. The picture list and the start index come from
 * the launching Intent and feed a RecyclerView with a PagerSnapHelper, so each swipe settles on
 * one picture. A scroll listener keeps a "current/total" label in step with the page. initView
 * sets a black status bar and then runs initList, which needs rv and tv_pos to be bound already.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StatusBarUtil;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.RecyclerViewPageChangeListenerHelper;
import com.telletro.ttyx.ui.adapter.BigPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

public class BigPhotoActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_pos)
    TextView tv_pos;

    /**
     * Starts as an empty list, but initList replaces it with the "pics" extra.
     */
    private List<String> pictures = new ArrayList<>();
    /**
     * Zero-based index of the first picture to show, read from the "pos" extra and defaulting to
     * 0.
     */
    private int position = 0;

    private void initList() {
        position = getIntent().getIntExtra("pos", 0);
        pictures = getIntent().getStringArrayListExtra("pics");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the list scroll sideways like a pager; the snap helper
        // below limits each fling to one item.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        rv.setLayoutManager(linearLayoutManager);
        // snapHeper实现使用scrollToPosition, 实现滑动到指定位置
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv);
        BigPhotoAdapter bigPhotoAdapter = new BigPhotoAdapter(pictures);
        rv.setAdapter(bigPhotoAdapter);

        // Jumps without animation, so with pos 2 and five pictures the third picture opens at once
        // and the label reads "3/5".
        rv.scrollToPosition(position);
        tv_pos.setText(position + 1 + "/" + pictures.size());

        // The helper is built on the same snapHelper so it can tell which page has snapped. It
        // reports nothing until it is registered with addOnScrollListener below.
        RecyclerViewPageChangeListenerHelper recyclerViewPageChangeListenerHelper = new RecyclerViewPageChangeListenerHelper(snapHelper,
                new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int i) {
                        // Turns the zero-based page into a one-based label, so page 0 of 4 reads
                        // "1/4".
                        tv_pos.setText(i + 1 + "/" + pictures.size());
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }
                });
        rv.addOnScrollListener(recyclerViewPageChangeListenerHelper);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_big_photo;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(this,
                getResources().getColor(R.color.color_black));
        initList();
    }

    @OnClick({R.id.rl_goBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_goBack:
                finish();
                break;
        }
    }

}

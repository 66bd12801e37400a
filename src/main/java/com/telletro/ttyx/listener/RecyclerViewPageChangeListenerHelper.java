/*
 * Turns RecyclerView scroll events into page-change events. Every scroll-state change and scroll
 * offset is forwarded to the supplied OnPageChangeListener. When scrolling comes to rest, the
 * SnapHelper is asked which view is snapped, and that view's adapter position is reported through
 * onPageSelected. Each distinct resting position is reported once.
 */
package com.telletro.ttyx.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * RecyclerView 监听页面变化事件的辅助类
 */


public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    /**
     * Last position reported through onPageSelected. Starting at -1 means the first idle state
     * with a position of 0 or more always reports.
     */
    public int oldPosition = -1;
    public SnapHelper snapHelper;
    public OnPageChangeListener onPageChangeListener;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = snapHelper.findSnapView(layoutManager);
        // Falls back to 0 when findSnapView returns no view, so a scroll with nothing snapped can
        // still report page 0 once.
        int position = 0;
        if (snapView != null) {
            position = layoutManager.getPosition(snapView);
        }

        if (onPageChangeListener != null) {
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);
            // Only the idle state reports a page, so dragging and settling never fire
            // onPageSelected. The oldPosition check drops repeats: settling back on page 3 when
            // oldPosition is already 3 reports nothing. oldPosition is only updated while a
            // listener is set.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && oldPosition != position) {
                oldPosition = position;
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    public interface OnPageChangeListener {
        /**
         * 页面发生改变事件
         *
         * @param position 当前选中的 position
         */
        void onPageSelected(int position);

        /**
         * @param newState RecyclerView.SCROLL_STATE_IDLE = 0; 停止滑动
         *                 RecyclerView.SCROLL_STATE_DRAGGING = 1;正在被外部拖拽,一般为用户正在用手指滚动
         *                 RecyclerView.SCROLL_STATE_SETTLING = 2;自动滚动开始
         */
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        /**
         * @param dx X轴滑动的距离
         * @param dy Y轴滑动的距离
         */
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }
}

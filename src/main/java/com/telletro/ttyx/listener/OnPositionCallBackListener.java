/*
 * Callback that returns an item position together with an untyped result object.
 */
package com.telletro.ttyx.listener;

/**
 * 返回位置和数据的回调接口
 */
public interface OnPositionCallBackListener {

    void callBack(final int position, Object o);
}

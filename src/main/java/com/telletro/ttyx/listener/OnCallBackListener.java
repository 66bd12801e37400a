/*
 * Single-method callback that hands an untyped result object back to the caller.
 */
package com.telletro.ttyx.listener;

/**
 * 返回数据的回调接口
 */
public interface OnCallBackListener {
    void callBack(Object o);
}

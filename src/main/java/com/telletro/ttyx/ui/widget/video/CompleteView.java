/*
 * Subclasses dkplayer-ui's completion view unchanged, exposing it under this package.
 */
package com.telletro.ttyx.ui.widget.video;

import android.content.Context;

/**
 * 播放完成界面 (dkplayer-ui's CompleteView).
 */
public class CompleteView extends xyz.doikki.videocontroller.component.CompleteView {

    public CompleteView(Context context) {
        super(context);
    }
}

/*
 * Subclasses dkplayer-ui's gesture hint view unchanged; only a Context constructor is offered.
 */
package com.telletro.ttyx.ui.widget.video;

import android.content.Context;

/**
 * 手势调节亮度、音量、进度的提示界面 (dkplayer-ui's GestureView).
 */
public class GestureView extends xyz.doikki.videocontroller.component.GestureView {

    public GestureView(Context context) {
        super(context);
    }
}

/*
 * Subclasses dkplayer-ui's error view unchanged, built from a Context only.
 */
package com.telletro.ttyx.ui.widget.video;

import android.content.Context;

/**
 * 播放出错界面 (dkplayer-ui's ErrorView).
 */
public class ErrorView extends xyz.doikki.videocontroller.component.ErrorView {

    public ErrorView(Context context) {
        super(context);
    }
}

/*
 * Subclasses dkplayer-ui's title bar unchanged; only a Context constructor is offered.
 */
package com.telletro.ttyx.ui.widget.video;

import android.content.Context;

/**
 * 标题栏 (dkplayer-ui's TitleView, with setTitle).
 */
public class TitleView extends xyz.doikki.videocontroller.component.TitleView {

    public TitleView(Context context) {
        super(context);
    }
}

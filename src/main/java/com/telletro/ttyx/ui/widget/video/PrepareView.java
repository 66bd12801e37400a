package com.telletro.ttyx.ui.widget.video;

import android.content.Context;

/**
 * 准备播放界面 (dkplayer-ui's PrepareView); its layout has the cover ImageView R.id.thumb.
 */
public class PrepareView extends xyz.doikki.videocontroller.component.PrepareView {

    public PrepareView(Context context) {
        super(context);
    }
}

package com.telletro.ttyx.ui.widget.video;

import android.content.Context;

/**
 * 视频控制器: dkplayer-ui's standard GestureVideoController (lock button, loading indicator,
 * gestures); the components are added by the caller.
 */
public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }
}

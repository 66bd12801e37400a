package com.telletro.ttyx.ui.widget.video;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telletro.ttyx.R;

/**
 * 点播控制条: dkplayer-ui's VodControlView with a mute icon before the full-screen button; taps on
 * the icon go to the listener set by setOnItemClickListener, which switches the sound and the image.
 */
public class VodControlView extends xyz.doikki.videocontroller.component.VodControlView {

    /**
     * The mute icon of the control view created last.
     */
    public static ImageView iv_yinliang;
    private OnItemClickListener onItemClickListener;

    public VodControlView(Context context) {
        super(context);
        int size = getResources().getDimensionPixelSize(R.dimen.dkplayer_controller_height);
        int padding = getResources().getDimensionPixelSize(R.dimen.dkplayer_controller_icon_padding);
        iv_yinliang = new ImageView(context);
        iv_yinliang.setPadding(padding, padding, padding, padding);
        iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
        final ImageView icon = iv_yinliang;
        icon.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(icon);
            }
        });
        LinearLayout bottomContainer = findViewById(R.id.bottom_container);
        // Before the last child, the full-screen button.
        bottomContainer.addView(icon, bottomContainer.getChildCount() - 1, new LinearLayout.LayoutParams(size, size));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ImageView iv_yinliang);
    }
}

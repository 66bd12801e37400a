// Stand-in for the XPopup library (com.lxj:xpopup): the base popup view. It is a full-size layer added
// over the activity's content; the subclass's getImplLayoutId() layout is inflated into it once.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private FrameLayout contentContainer;
    private boolean created;
    private boolean showing;
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = this::moveUpToKeyboard;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's own layout, inflated into the popup the first time it is shown. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits in the full-size layer (centre or bottom). */
    protected abstract LayoutParams createContentLayoutParams();

    /** Widest the content may be, in pixels (0: no cap). */
    protected int getMaxWidth() {
        return 0;
    }

    /** Tallest the content may be, in pixels (0: no cap). */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Called once, after the layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Called each time the popup has been dismissed, posted to the main looper after the view is gone. */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ViewGroup root = findActivity(getContext()).findViewById(android.R.id.content);
        if (!created) {
            contentContainer = new ContentContainer(getContext());
            // Taps on the content must not fall through to the layer, which closes on touch outside.
            contentContainer.setClickable(true);
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
            addView(contentContainer, createContentLayoutParams());
            setOnClickListener(v -> {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            });
            setFocusableInTouchMode(true);
            created = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        root.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        showing = true;
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        contentContainer.setTranslationY(0);
        ((ViewGroup) getParent()).removeView(this);
        new Handler(Looper.getMainLooper()).post(this::onDismiss);
    }

    /** The back key closes the popup when dismissOnBackPressed is set; it never reaches the activity. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** With moveUpToKeyboard, lifts the content above a shown soft keyboard. */
    private void moveUpToKeyboard() {
        View rootView = getRootView();
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int keyboardHeight = rootView.getHeight() - visible.bottom;
        int shift = 0;
        if (popupInfo.moveUpToKeyboard && keyboardHeight > rootView.getHeight() / 5) {
            int[] location = new int[2];
            contentContainer.getLocationOnScreen(location);
            int bottom = location[1] - (int) contentContainer.getTranslationY() + contentContainer.getHeight();
            shift = Math.max(0, bottom - visible.bottom);
        }
        if (contentContainer.getTranslationY() != -shift) {
            contentContainer.setTranslationY(-shift);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context");
    }

    /** Holds the inflated layout and keeps it within the popup's maximum width and height. */
    private class ContentContainer extends FrameLayout {

        ContentContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getMaxHeight()));
        }

        private int cap(int spec, int max) {
            int mode = MeasureSpec.getMode(spec);
            if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) {
                return spec;
            }
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}

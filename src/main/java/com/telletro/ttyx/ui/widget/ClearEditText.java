package com.telletro.ttyx.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.telletro.ttyx.listener.OnCallBackListener;

/**
 * 带清除按钮的输入框: the right drawable (the one set in XML, else the framework's clear icon) is
 * shown while there is text; tapping it empties the text and calls the listener set by
 * setOnClearListener.
 */
public class ClearEditText extends EditText {

    private Drawable clearDrawable;
    private OnCallBackListener callBackListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        showClearDrawable(length() > 0);
    }

    /**
     * Registers the callback fired (with null) after the clear button has emptied the text.
     */
    public void setOnClearListener(OnCallBackListener listener) {
        this.callBackListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the EditText constructor, before clearDrawable is set.
        if (clearDrawable != null) {
            showClearDrawable(text.length() > 0);
        }
    }

    private void showClearDrawable(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            if (callBackListener != null) {
                callBackListener.callBack(null);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}

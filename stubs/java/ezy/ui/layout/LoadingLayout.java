// Stand-in for the LoadingLayout library (ezy.ui.layout, czy1121/loadinglayout): a FrameLayout around one
// content child that shows either the content or a loading, empty or error state. It starts loading.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telletro.ttyx.R;

/**
 * Keeps one child visible and sets every other child to GONE; the first child is the content, the
 * loading, empty and error views are added when first shown, and loading is shown once inflation
 * ends.
 */
public class LoadingLayout extends FrameLayout {
    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private String emptyText = "";
    private int emptyImage;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        showLoading();
    }

    public void setEmptyText(String text) {
        emptyText = text;
        if (emptyView != null) {
            ((TextView) emptyView.findViewById(R.id.empty_text)).setText(text);
        }
    }

    public void setEmptyImage(int drawableRes) {
        emptyImage = drawableRes;
        if (emptyView != null) {
            ((ImageView) emptyView.findViewById(R.id.empty_image)).setImageResource(drawableRes);
        }
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = progressBar;
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout._loading_layout_empty, this, false);
            addView(emptyView);
            setEmptyText(emptyText);
            if (emptyImage != 0) {
                setEmptyImage(emptyImage);
            }
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            TextView textView = new TextView(getContext());
            textView.setText("加载失败");
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            errorView = textView;
        }
        show(errorView);
    }

    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == view ? VISIBLE : GONE);
        }
    }
}

// Stand-in for the gznb common library (com.gznb.common): the base of every activity.
package com.gznb.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gznb.common.baseapp.AppManager;
import com.telletro.ttyx.R;

import org.simple.eventbus.EventBus;

/**
 * Puts getLayoutId() into a shell (status-bar placeholder, hidden title bar, content), binds
 * ButterKnife, creates the presenter named by the type argument (none for raw subclasses), then
 * calls initStatusBar() and initView(). Registers with EventBus and AppManager until destroyed.
 */
public abstract class BaseActivity<T extends BasePresenter> extends FragmentActivity {
    public static int STATUS_BAR_HEIGHT;

    public Context mContext;
    public T mPresenter;
    public View view_statusBar;

    private View baseTitleBar;
    private TextView baseTitleText;
    private ImageView baseTitleBack;
    private ImageView baseTitleRight;
    private Unbinder baseUnbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.base_activity);
        view_statusBar = findViewById(R.id.view_statusBar);
        baseTitleBar = findViewById(R.id.base_title_bar);
        baseTitleText = findViewById(R.id.base_title_text);
        baseTitleBack = findViewById(R.id.base_title_back);
        baseTitleRight = findViewById(R.id.base_title_right);
        ViewGroup content = findViewById(R.id.base_content);
        LayoutInflater.from(this).inflate(getLayoutId(), content, true);
        baseUnbinder = ButterKnife.bind(this);

        mPresenter = BasePresenter.forScreen(this);
        if (mPresenter != null) {
            mPresenter.mContext = this;
            mPresenter.mView = this;
        }
        AppManager.getAppManager().addActivity(this);
        EventBus.getDefault().register(this);

        initStatusBar();
        initView();
    }

    /**
     * Lets the window draw under a transparent status bar (dark icons) and gives the placeholder
     * view the status bar's height.
     */
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        STATUS_BAR_HEIGHT = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = view_statusBar.getLayoutParams();
        layoutParams.height = STATUS_BAR_HEIGHT;
        view_statusBar.setLayoutParams(layoutParams);
    }

    /** Shows the title bar with the given title (null shows none); the back arrow calls onBack. */
    public void showTitle(String title, View.OnClickListener onBack) {
        baseTitleBar.setVisibility(View.VISIBLE);
        baseTitleText.setText(title);
        baseTitleBack.setOnClickListener(onBack);
    }

    /** Shows the title bar's right image with the given drawable and click listener. */
    public void showRightImageView(int drawableRes, View.OnClickListener listener) {
        baseTitleBar.setVisibility(View.VISIBLE);
        baseTitleRight.setImageResource(drawableRes);
        baseTitleRight.setVisibility(View.VISIBLE);
        baseTitleRight.setOnClickListener(listener);
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppManager.getAppManager().removeActivity(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (baseUnbinder != null) {
            baseUnbinder.unbind();
        }
    }
}

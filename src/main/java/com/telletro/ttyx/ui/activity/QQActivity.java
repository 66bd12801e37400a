/*
 * Lets the user enter a QQ number and saves it through DataRequestUtil.editMemberInfo. The finish
 * button trims the input and rejects empty text or emoji with a toast. Otherwise it sends the
 * request and closes the screen once the request's callback runs.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.util.DataRequestUtil;

public class QQActivity extends BaseActivity {

    @BindView(R.id.et_qq)
    public EditText etQq;
    @BindView(R.id.tv_finish)
    public ShapeTextView tvFinish;


    @Override
    public void initView() {
        showTitle("QQ", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_finish)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_finish) {
            // Trimming first means input made only of spaces counts as empty.
            String qq = etQq.getText().toString().trim();

            if (StringUtil.isEmpty(qq)) {
                showShortToast(getString(R.string.yyqqbnwk));
                return;
            }
            if (StringUtil.isEmoji(qq)) {
                showShortToast(getString(R.string.yyqqbnbhbq));
                return;
            }

            // Only the sixth argument carries the entered value; the other five are empty strings.
            DataRequestUtil.getInstance(mContext).editMemberInfo("", "", "", "", "", qq, new OnCallBackListener() {
                @Override
                public void callBack(Object object) {
                    // The toast and finish happen inside the callback, so the screen stays open
                    // until the request calls back.
                    showShortToast(getString(R.string.yysavecg));
                    finish();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_qq;
    }
}

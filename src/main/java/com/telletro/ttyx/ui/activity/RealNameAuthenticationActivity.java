/*
 * Runs the real-name screen: it prefills two text fields from the stored user bean, checks them
 * when the finish button is clicked, and sends them to DataRequestUtil.realAuth. The title bar's
 * back action closes the screen. The checks run in a fixed order, and the first failure shows its
 * toast and stops the submit. On the request's callback, a saved message is shown and the activity
 * finishes.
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
import com.telletro.ttyx.util.DataUtil;

/**
 * 实名认证
 */
public class RealNameAuthenticationActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_finish)
    public ShapeTextView tvFinish;
    @Override
    public int getLayoutId() {
        return R.layout.act_realname;
    }

    @Override
    public void initView() {
        showTitle("实名认证", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });


        // A field is prefilled only when the stored value is non-empty. The user bean is fetched
        // again from DataUtil for each read.
        if(!StringUtil.isEmpty(DataUtil.getUserBean(mContext).getIdNum())){
            // The ID number from the user bean goes into etInput and the real name into etPhone,
            // the fields that the submit reads them from.
            String idNum =  DataUtil.getUserBean(mContext).getIdNum();
            etInput.setText(idNum);
            // Puts the cursor after the prefilled text so typing continues at the end.
            etInput.setSelection(idNum.length());
        }
        if(!StringUtil.isEmpty(DataUtil.getUserBean(mContext).getRealName())){
            String realName =  DataUtil.getUserBean(mContext).getRealName();
            etPhone.setText(realName);
            etPhone.setSelection(realName.length());
        }
    }


    @OnClick({R.id.tv_finish})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_finish) {
            // Both values are trimmed first, so input made only of spaces fails the empty checks
            // below.
            String realName = etPhone.getText().toString().trim();
            String idNum = etInput.getText().toString().trim();

            if (StringUtil.isEmpty(realName)){
                showShortToast(getString(R.string.yyzsxmbnwk));
                return;
            }

            // The name is rejected if StringUtil.isEmoji reports it, even when it is non-empty.
            if (StringUtil.isEmoji(realName)){
                showShortToast(getString(R.string.yyzsxmbn));
                return;
            }

            if (StringUtil.isEmpty(idNum)){
                showShortToast(getString(R.string.yysfzhbnwk));
                return;
            }

            // Only the length is checked: 15 or 18 characters pass and, for example, 17 fails. The
            // characters themselves are not validated here.
            if (!(idNum.length() == 15 || idNum.length() == 18)){
                showShortToast(getString(R.string.yysfzhmwx));
                return;
            }

            // The name is read from etPhone and the number from etInput. They are passed to
            // realAuth in the order idNum, realName.
            DataRequestUtil.getInstance(mContext).realAuth(idNum, realName, new OnCallBackListener() {
                @Override
                public void callBack(Object data) {
                    showShortToast(getString(R.string.yysavecg));
                    finish();
                }
            });
        }
    }

}

/*
 * Shows the About screen. It sets a title bar whose back action closes the screen, then fills
 * three text views with fixed paragraphs that embed the app name read from resources. The views
 * are injected by ButterKnife from the act_about layout.
 */
package com.telletro.ttyx.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.telletro.ttyx.R;

public class AboutActivity extends BaseActivity {

    /**
     * These fields are public so the generated binding class can assign and clear them directly.
     */
    @BindView(R.id.tv_1)
    public ShapeTextView tv1;
    @BindView(R.id.tv_2)
    public ShapeTextView tv2;

    @BindView(R.id.tv_3)
    public ShapeTextView tv3;

    @Override
    public void initView() {
        showTitle("关于我们", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });


        // The four leading spaces indent the paragraph's first line, and the app name is inserted
        // twice in this one.
        tv1.setText("    【"+getResources().getString(R.string.app_name)+"】是专门为您打造的福利账号领取平台。主要为您提供免费福利号，免费折扣号，氪金成品号，让您不花钱也能玩到爽！"+getResources().getString(R.string.app_name)+"全方位满足您的需求，与官方平台深度合作，提供各种优质账号和贴心的服务，让您省钱又省心！");
        tv2.setText("    "+getResources().getString(R.string.app_name)+" 与官方平台深度合作，所有账号均为无绑定资料的账号，您只需领取之后尽快绑定完善账号资料即可永久独享，无需担心账号找回问题!");
        tv3.setText("    "+getResources().getString(R.string.app_name)+"打造全新交易模式，创造福利，创造价值！官方深度合作，激活沉寂角色，为游戏注入新鲜血液；惠及玩家，无需氪金即可畅玩高价值成品号!");

    }



    /**
     * This layout must contain tv_1, tv_2 and tv_3, because the binding looks them up as required
     * views.
     */
    @Override
    public int getLayoutId()  { return R.layout.act_about;   }
}

/*
 * Shows one special topic, fetched once by its id: a cover image, a description and a list of
 * items. initView runs initTitle, which reads "specialID" and "specialName" and inflates a footer,
 * and then asks the presenter. requestSpecialSuccess stores the bean and calls initData, which
 * fills the views and builds a new adapter from the bean's items. Tapping an item logs an event
 * through DataUtil.maiDian and opens AccountNumberDetailsActivity. There is no paging or refresh.
 */
package com.telletro.ttyx.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.SpecialBean;
import com.telletro.ttyx.contract.SpecialContract;
import com.telletro.ttyx.presenter.SpecialPresenter;
import com.telletro.ttyx.ui.adapter.SpecialAdapter;
import com.telletro.ttyx.util.DataUtil;

/**
 * 专题详情
 */
public class SpecialActivity extends BaseActivity<SpecialPresenter> implements SpecialContract.View {


    @BindView(R.id.img_special)
    public ImageView img_special;
    @BindView(R.id.tv_specialContent)
    public TextView tv_specialContent;
    @BindView(R.id.rv)
    public RecyclerView rv;


    /**
     * Both start empty, but initTitle overwrites them with the intent extras, which are null when
     * the extras are absent.
     */
    public String specialId = "", specialName = "";
    public SpecialAdapter adapter;
    /**
     * Inflated in initTitle, before any data arrives, so initData can attach it straight away.
     */
    public View footerView;
    public SpecialBean special;


    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }

    /**
     * initTitle has to run first because it is what sets specialId for the request.
     */
    @Override
    public void initView() {
        initTitle();
        mPresenter.requestSpecial(specialId);

    }

    private void initTitle() {
        specialId = getIntent().getStringExtra("specialID");
        specialName = getIntent().getStringExtra("specialName");
        showTitle(specialName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    @Override
    public void requestSpecialSuccess(SpecialBean special) {
        this.special = special;
        initData();
    }

    @Override
    public void requestSpecialFail() {

    }

    /**
     * A new layout manager and adapter are built on every success, so a second response would
     * replace the whole list. The cover has no rounded corners and uses zhan_game as its
     * placeholder.
     */
    private void initData() {
        ImageLoaderUtils.displayNoCorners(this, img_special, special.getCover(), R.mipmap.zhan_game);
        tv_specialContent.setText(special.getDesc());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new SpecialAdapter(special.getItems());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // Logs the tap under the event name, along with the topic name, the item's account
                // type and its game name.
                DataUtil.maiDian(mContext, "ClickTheCommodityInTheTopic", specialName,
                        SpecialActivity.this.adapter.getData().get(position).getAccountType(), SpecialActivity.this.adapter.getData().get(position).getGameName());
                Bundle bundle = new Bundle();
                bundle.putString("id", SpecialActivity.this.adapter.getData().get(position).getId());
                bundle.putString("gameName", SpecialActivity.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });

        // The footer is set after the adapter is attached, so it sits below the last item.
        adapter.setFooterView(footerView);
    }

}

/*
 * Shows a bottom sheet listing vouchers, each row with a receive button, and hands the chosen row
 * back through a position listener. The list comes from the constructor, but the account details
 * come from setData, which must be called before any receive tap because the click handler reads
 * them. onCreate binds the views, wires the close icon, then builds the adapter with a
 * no-more-data footer after the items. While the details' notice flag is set, a receive tap only
 * shows a notice and clears the flag, so claiming takes a further tap.
 */
package com.telletro.ttyx.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.AccountNumberDetailsBean;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.listener.OnPositionCallBackListener;
import com.telletro.ttyx.ui.adapter.ReceiveCouponAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ReceiveCouponPop extends BottomPopupView implements View.OnClickListener {

    public Context mContext;
    public List<AccountNumberDetailsBean.VoucherInfoBean.ItemsBean> mList;
    public OnPositionCallBackListener onPositionCallBackListener;
    public ImageView img_dismiss;
    public RecyclerView rv;
    /**
     * Null until setData is called; read on every receive tap.
     */
    public AccountNumberDetailsBean accountDetails;
    public ReceiveCouponAdapter adapterReceiveCoupon;

    public ReceiveCouponPop(@NonNull Context context, List<AccountNumberDetailsBean.VoucherInfoBean.ItemsBean> list, OnPositionCallBackListener onPositionCallBackListener) {
        super(context);
        mContext = context;
        mList = list;
        this.onPositionCallBackListener = onPositionCallBackListener;
    }

    private void initEvent() {
        img_dismiss.setOnClickListener(this);
    }

    private void initView() {
        img_dismiss = findViewById(R.id.img_dismiss);
        rv = findViewById(R.id.rv);
    }

    private void setList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        adapterReceiveCoupon = new ReceiveCouponAdapter(mList);
        //添加暂无更多数据布局
        View viewNo = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        adapterReceiveCoupon.addFooterView(viewNo);
        rv.setAdapter(adapterReceiveCoupon);
        // Only the receive button inside each row is routed to the child-click listener below.
        adapterReceiveCoupon.addChildClickViewIds(R.id.tv_receive);
        adapterReceiveCoupon.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_receive) {
                    //判断是否是首次领取
                    if (accountDetails.getGameInfo().isIsAlertReceiveNotice()) {
                        new XPopup.Builder(mContext)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(true)
                                .asCustom(new ReceiveCouponFirstTimePop(mContext, "温馨提示", getResources().getString(R.string.receive_coupon_first_time), getResources().getString(R.string.collar_number_description), "确定", new OnCallBackListener() {
                                    @Override
                                    public void callBack(Object result) {

                                    }
                                }))
                                .show();
                        // Clearing the flag in the local object means the next tap takes the else
                        // branch, even before any refresh arrives.
                        accountDetails.getGameInfo().setIsAlertReceiveNotice(false);
                        //刷新详情
                        EventBus.getDefault().post("", "refresh_details");
                    } else {
                        // Example: with the flag true, a tap on row 2 only shows the notice. A
                        // second tap on row 2 calls the listener with 2 and that row's item,
                        // unless the item is already marked received, in which case nothing
                        // happens.
                        if (!adapterReceiveCoupon.getData().get(position).isIsReceived()) {
                            onPositionCallBackListener.callBack(position, adapterReceiveCoupon.getData().get(position));
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
        setList();
    }

    /**
     * Stores the caller's reference, so the flag change in the click handler writes into the
     * caller's object.
     */
    public void setData(AccountNumberDetailsBean accountDetails) {
        this.accountDetails = accountDetails;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_receive_coupon;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_dismiss) {
            dismiss();
        }
    }
}

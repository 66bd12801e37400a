/*
 * Centered popup that lists the caller's accounts and reports which one the user picked. The list
 * given to the constructor feeds the adapter in onCreate; tapping the confirm button reads the
 * adapter's selected position, passes it to the listener and closes the popup, or shows a toast
 * when nothing is selected. A static request manager is created by requestData and set to null on
 * dismiss, so it is shared across all instances of the popup.
 */
package com.telletro.ttyx.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.baserx.RxManager;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.core.CenterPopupView;
import com.telletro.ttyx.R;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.api.RxSubscriber;
import com.telletro.ttyx.bean.AllUserAccountsBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.ui.adapter.ChooseAccountNumberAdapter;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseAccountNumberPop extends CenterPopupView implements View.OnClickListener {
    /**
     * Static, so a request started from one popup and a dismiss of another touch the same manager.
     */
    public static RxManager rxManager;
    public Context context;
    public OnCallBackListener onCallBackListener;
    public TextView tv_oneClickCollectionDesc;
    public ImageView img_dismiss;
    public RecyclerView rv;
    public ShapeTextView tv_receive;
    public ChooseAccountNumberAdapter adapterChoose;
    /**
     * Only true changes anything: the description is made visible, while false leaves the layout's
     * own visibility.
     */
    public boolean showCollectionDesc = false;
    /**
     * Account id sent with the request; it stays empty unless a caller sets it.
     */
    public String accountId = "";
    public ChooseAccountNumberPop(@NonNull Context context,boolean showCollectionDesc,List<AllUserAccountsBean.ItemsBean> accountList, OnCallBackListener onCallBackListener) {
        super(context);
        this.context = context;
        this.accountList=accountList;
        this.showCollectionDesc=showCollectionDesc;
        this.onCallBackListener=onCallBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_choose_account_number;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView must run first, since initEvent attaches listeners to views that initView looks
        // up.
        initView();
        initEvent();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Drops the static reference on every dismiss, so a later requestData starts with a fresh
        // manager.
        rxManager = null;
    }

    private void initEvent() {
        img_dismiss.setOnClickListener(this);
        tv_receive.setOnClickListener(this);
    }

    /**
     * Filled by the constructor before onCreate runs, so setList in initView receives the caller's
     * list.
     */
    public List<AllUserAccountsBean.ItemsBean> accountList;
    private void initView() {
        tv_oneClickCollectionDesc = findViewById(R.id.tv_oneClickCollectionDesc);
        img_dismiss = findViewById(R.id.img_dismiss);
        rv = findViewById(R.id.rv);
        tv_receive = findViewById(R.id.tv_receive);
        if (showCollectionDesc){
            tv_oneClickCollectionDesc.setVisibility(VISIBLE);
        }
        setList(accountList);
    }

    private void requestData() {
        rxManager = new RxManager();
        // Requests the first page with 100 entries; a failed put is only logged, and the body is
        // sent with whatever fields were set.
        Pagination pageInfo = new Pagination(1, 100);
        JSONObject object = new JSONObject();
        try {
            object.put("accountId", accountId);
            object.put("pagination", pageInfo.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        rxManager.addSubscription(Api.getDefault().getAllUserAccounts(requestBody)
                , new RxSubscriber<BaseResponse<AllUserAccountsBean>>(context, false) {
                    @Override
                    public void onSucceed(BaseResponse<AllUserAccountsBean> bean) {

                    }

                    @Override
                    public void onFail(String err) {

                    }
                });
    }

    //设置RecyclerView
    private void setList(List<AllUserAccountsBean.ItemsBean> accountList) {
        // A new vertical layout manager and adapter are built for the given list, so calling this
        // again replaces the adapter and any selection it held.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(mLinearLayoutManager);
        adapterChoose = new ChooseAccountNumberAdapter(accountList);
        rv.setAdapter(adapterChoose);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_dismiss:
                dismiss();
                break;
                case R.id.tv_receive:
                    chooseAccountNumber();
                    break;
        }
    }

    private void chooseAccountNumber() {
        // A negative position means no row is selected; the toast keeps the popup open for another
        // try.
        int selectedPosition = adapterChoose.selectedPosition;
        if (selectedPosition < 0) {
            ToastUitl.showShort("请选择账号");
            return;
        }
        // The listener is called before dismiss, with the selected position that the adapter
        // reports.
        onCallBackListener.callBack(selectedPosition);
        dismiss();
    }
}

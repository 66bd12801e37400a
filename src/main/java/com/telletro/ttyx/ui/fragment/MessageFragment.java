/*
 * Shows a paged list of message items loaded through MessagePresenter, with pull-to-refresh and
 * load-more driven by one shared Pagination whose page field every request reads. initView builds
 * the list and adapter, sends the first request, and then attaches the refresh listeners. The
 * refresh, load-more and unhide paths each set pagination.page before calling requestData.
 * MessageSuccess uses that same page to decide whether to replace the list (page 1) or append to
 * it, and it stores the qq and wx values that the onClick handlers later copy. Buttons inside an
 * item copy fields of that item to the clipboard; the other buttons open screens or external apps.
 */
package com.telletro.ttyx.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gznb.common.base.BaseFragment;
import com.gznb.common.commonutils.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.MessageBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.contract.MessageContract;
import com.telletro.ttyx.presenter.MessagePresenter;
import com.telletro.ttyx.ui.activity.HopeCenterActivity;
import com.telletro.ttyx.ui.adapter.MessageAdapter;
import com.telletro.ttyx.util.DataUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

public class MessageFragment extends BaseFragment<MessagePresenter> implements View.OnClickListener, MessageContract.View {
    /**
     * If set before initView runs, tv_goBack is made visible. Nothing here hides it again.
     */
    public boolean canGoBack = false;

    @BindView(R.id.im_wenda)
    public ImageView imWenda;
    /**
     * The ll_bottom row of the layout_no_more_date footer. It is shown only when the response
     * reports no further pages.
     */
    public LinearLayout footerLayout;

    @BindView(R.id.ll_mrrw)
    public ShapeLinearLayout llMrrw;

    @BindView(R.id.ll_xsrw)
    public ShapeLinearLayout llXsrw;
    public MessageAdapter messageAdapter;

    @BindView(R.id.loading)
    public LoadingLayout loading;
    /**
     * Created in initView with page 1 and size 10. Any code that touches page before initView
     * would hit null.
     */
    public Pagination pagination;
    /**
     * Filled from the last successful response and copied by the ll_xsrw button. It stays null
     * until the first MessageSuccess.
     */
    public String qq;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.srl)
    public SmartRefreshLayout srl;

    @BindView(R.id.tv_goBack)
    public TextView tv_goBack;

    @BindView(R.id.tv_qq)
    public TextView tvQq;

    @BindView(R.id.tv_weixin)
    public TextView tvWeixin;
    public String wx;

    private void initRefresh() {
        this.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes MessageSuccess replace the list and finish the refresh
                // instead of appending.
                MessageFragment.this.pagination.page = 1;
                requestData();
            }
        });
        this.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so responses for page 2, 3 and later take
                // the append branch in MessageSuccess.
                MessageFragment.this.pagination.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        // The same Pagination instance is passed every time, so its current page decides what is
        // fetched.
        this.mPresenter.getMessageCenterData(this.pagination);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        if (this.canGoBack) {
            this.tv_goBack.setVisibility(View.VISIBLE);
        }
        this.loading.setEmptyText("暂无消息~");
        this.loading.setEmptyImage(R.mipmap.message_empty);
        // Page 1 with 10 items per page. The refresh listeners and MessageSuccess rely on this
        // object existing before the first request.
        this.pagination = new Pagination(1, 10);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
        this.messageAdapter = new MessageAdapter(new ArrayList<>());
        View footerView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_no_more_date, null);
        this.footerLayout = footerView.findViewById(R.id.ll_bottom);
        // Added as a footer so it always follows the items. MessageSuccess toggles its inner
        // ll_bottom.
        this.messageAdapter.addFooterView(footerView);
        this.recyclerView.setAdapter(this.messageAdapter);
        // Only these child ids reach the listener below; other taps inside an item are ignored.
        this.messageAdapter.addChildClickViewIds(R.id.tv_gameDownLink, R.id.tv_fuzhi1, R.id.tv_fuzhi2, R.id.tv_fuzhi3);
        this.messageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_fuzhi1:
                        // position is the tapped item's position in the adapter data, which is
                        // filled from messageBean.getItems().
                        StringUtil.copyContent(MessageFragment.this.getActivity(), messageAdapter.getData().get(position).getGameUsername());
                        return;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(MessageFragment.this.getActivity(), messageAdapter.getData().get(position).getGamePassword());
                        return;
                    case R.id.tv_fuzhi3:
                        StringUtil.copyContent(MessageFragment.this.getActivity(), messageAdapter.getData().get(position).getServer());
                        return;
                    case R.id.tv_gameDownLink:
                        // Copies only the Android entry of the item's download links.
                        StringUtil.copyContent(MessageFragment.this.getActivity(), messageAdapter.getData().get(position).getGameDownLink().getAndroid());
                        return;
                    default:
                        return;
                }
            }
        });
        // Requests the first page. Later requests come from the refresh listeners and from
        // onHiddenChanged.
        requestData();
        initRefresh();
    }

    @Override
    @OnClick({R.id.tv_goBack, R.id.im_wenda, R.id.ll_xsrw, R.id.ll_mrrw})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.im_wenda:
                startActivity(HopeCenterActivity.class);
                return;
            case R.id.ll_mrrw:
                // Without the app, a toast appears and nothing is copied.
                if (!DataUtil.isWeixinAvilible(this.mContext)) {
                    Toast.makeText(this.mContext, "请先安装微信客户端后重试", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // wx is copied before the launch, so the value stays in the clipboard even if
                    // the launch below fails.
                    StringUtil.copyContents(this.mContext, this.wx, "示例公众号");
                    try {
                        // startActivity throws if no installed app handles the scheme. The catch
                        // turns that into a no-op after the copy.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")));
                        return;
                    } catch (Exception e) {
                        // no app can open the link; ignored
                        return;
                    }
                }
            case R.id.ll_xsrw:
                // Copies qq with a label taken from resources, then tries to open a chat link. If
                // no app handles the link, the copied text is all that remains.
                StringUtil.copyContents(this.mContext, this.qq, getString(R.string.gyqqfzjtb));
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + this.qq)));
                    return;
                } catch (Exception e) {
                    // no app can open the link; ignored
                    return;
                }
            case R.id.tv_goBack:
                // Closes the host activity, not just this fragment.
                getActivity().finish();
                return;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the list restarts from page 1, so the
        // response replaces rather than appends.
        if (!hidden) {
            this.pagination.page = 1;
            requestData();
        }
    }

    @Override
    public void MessageFail() {
        // Failure shows the empty state only while the list has nothing, and ends the refresh or
        // load-more; a failed load-more steps the page back.
        if (this.messageAdapter.getData().isEmpty()) {
            this.loading.showEmpty();
        }
        DataUtil.finishFailedLoad(this.srl, this.pagination);
    }

    @Override
    public void MessageSuccess(MessageBean messageBean) {
        this.qq = messageBean.getInfo().getQq();
        this.wx = messageBean.getInfo().getWechat();
        this.tvQq.setText(this.qq);
        this.tvWeixin.setText(this.wx);
        // A more value of 1 means another page exists: load-more stays enabled and the footer is
        // hidden. Any other value disables load-more and shows the footer.
        if (1 == messageBean.getPaginated().getMore()) {
            this.srl.setNoMoreData(false);
            this.footerLayout.setVisibility(View.GONE);
        } else {
            this.srl.setNoMoreData(true);
            this.footerLayout.setVisibility(View.VISIBLE);
        }
        // Example: after a refresh, page is 1, so the items replace the list. After two
        // load-mores, page is 3, so the items are appended and only finishLoadMore is called.
        if (1 == this.pagination.getPage()) {
            // A null or empty item list on page 1 shows the empty state.
            if (messageBean.getItems() != null && messageBean.getItems().size() > 0) {
                this.loading.showContent();
            } else {
                this.loading.showEmpty();
            }
            this.messageAdapter.setList(messageBean.getItems());
            this.srl.finishRefresh();
            return;
        }
        // Later pages get no empty check, so the loading layout keeps whatever state page 1 left.
        this.messageAdapter.addData(messageBean.getItems());
        this.srl.finishLoadMore();
    }
}

/*
 * Checks the "my games" and "my vouchers" screens, whose tabs are fragments in a view pager.
 * Helpers wait for a page fragment to exist, read a list row's texts, and wait for a loading
 * layout's empty state. failedLoadsEnd points the shared API base URL at an unreachable address
 * for one refresh and one load-more, then restores it. Each page is checked for its contents and
 * then for how it handles the failed loads.
 */
package com.telletro.ttyx;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.activity.MyGameActivity;
import com.telletro.ttyx.ui.activity.MyVoucherActivity;
import com.telletro.ttyx.ui.fragment.MyAllGameFragment;
import com.telletro.ttyx.ui.fragment.MyChargeMoneyFragment;
import com.telletro.ttyx.ui.fragment.MyDiscountFragment;
import com.telletro.ttyx.ui.fragment.MyFuliGameFragment;
import com.telletro.ttyx.ui.fragment.MyVoucherExpiredFragment;
import com.telletro.ttyx.ui.fragment.MyVoucherHaveBeenUsedFragment;
import com.telletro.ttyx.ui.fragment.MyVoucherUsableFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.List;

import static com.telletro.ttyx.MessageTest.clipboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPagesTest extends AppTest {

    /** The page fragment of the class, once the view pager has made it and its list has loaded. */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // Waits first because the view pager creates its page fragments lazily, then returns the
        // first fragment of that class.
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    static List<String> row(RecyclerView list, int position) {
        // findViewByPosition returns null for rows not laid out, so callers scroll a row into view
        // first.
        return texts(list.getLayoutManager().findViewByPosition(position));
    }

    /** Texts of the loading layout's empty state, once shown. */
    static List<String> empty(ViewGroup loading) {
        idleUntil(() -> loading.findViewById(R.id.empty_text) != null && loading.findViewById(R.id.empty_text).isShown());
        return texts(loading);
    }

    /**
     * With the server out of reach, a pull to refresh ends, a load-more steps its page back so the
     * next one asks for it again, and the list stays as shown.
     */
    static void failedLoadsEnd(SmartRefreshLayout srl, View list, Pagination pagination) {
        // BASE_URL is shared static state, so it is saved here and restored in finally, letting
        // later requests reach the server even if a wait fails.
        String url = Api.BASE_URL;
        boolean shown = list.isShown();
        Api.BASE_URL = "http://127.0.0.1:1/";
        try {
            srl.autoRefresh();
            // Checked right after autoRefresh so the wait below cannot pass simply because the
            // refresh never started.
            assertTrue(srl.getState() != RefreshState.None);
            idleUntil(() -> {
                AccountListTest.settle();
                return srl.getState() == RefreshState.None;
            });
            // The page is recorded before the load-more; the wait passes once a failed load leaves
            // the page where it was.
            int page = pagination.getPage();
            MessageTest.pullUp(srl);
            idleUntil(() -> pagination.getPage() == page);
        } finally {
            Api.BASE_URL = url;
        }
        // Whatever was shown before, list or empty text, must still be shown after both failures.
        assertEquals(shown, list.isShown());
    }

    @Test
    public void myGamesListClaimedAccountsByType() throws IOException {
        UserBean user = signIn("13940000301");
        JsonObject welfare = MessageTest.claim(user, 1, MessageTest.WELFARE).get(0);
        // One welfare and one discount claim let each type tab show exactly one row and the all
        // tab show two.
        JsonObject discount = MessageTest.claim(user, 1, MessageTest.DISCOUNT).get(0);
        MyGameActivity games = Robolectric.buildActivity(MyGameActivity.class).setup().get();

        MyAllGameFragment all = page(games, MyAllGameFragment.class);
        idleUntil(() -> all.adapter.getData().size() == 2);
        List<String> newest = row(all.recyclerView, 0);
        // Claim order alone doesn't fix which type is newest, so either type label is accepted in
        // the first row.
        assertTrue(newest.toString(), newest.contains("福利号") || newest.contains("折扣号"));
        click(all.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_fuzhi1));
        assertEquals(all.adapter.getData().get(0).getGameUsername(), clipboard());
        click(all.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_fuzhi2));
        assertEquals(all.adapter.getData().get(0).getGamePassword(), clipboard());
        click(all.recyclerView.getLayoutManager().findViewByPosition(1));
        Intent details = shadowOf(games).getNextStartedActivity();
        assertEquals(AccountNumberDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Tapping a row passes the account id and game name on to the details screen.
        assertEquals(all.adapter.getData().get(1).getAccountId(), details.getStringExtra("id"));
        assertEquals(all.adapter.getData().get(1).getGameName(), details.getStringExtra("gameName"));
        failedLoadsEnd(all.srl, all.recyclerView, all.pagination);

        click(games.gameTypeText);
        MyFuliGameFragment fuli = page(games, MyFuliGameFragment.class);
        idleUntil(() -> fuli.adapter.getData().size() == 1);
        assertTrue(row(fuli.recyclerView, 0).contains("账号：" + welfare.get("gameUsername").getAsString()));
        assertTrue(row(fuli.recyclerView, 0).contains("福利号"));
        failedLoadsEnd(fuli.srl, fuli.recyclerView, fuli.pagination);

        click(games.gameRankText);
        MyDiscountFragment rebate = page(games, MyDiscountFragment.class);
        idleUntil(() -> rebate.adapter.getData().size() == 1);
        assertTrue(row(rebate.recyclerView, 0).contains("账号：" + discount.get("gameUsername").getAsString()));
        assertTrue(row(rebate.recyclerView, 0).contains("折扣号"));
        failedLoadsEnd(rebate.srl, rebate.recyclerView, rebate.pagination);

        // Paid accounts are bought, never claimed: none here.
        click(games.gameKejinText);
        // The paid tab is the fourth page of the pager.
        assertEquals(3, games.viewPage.getCurrentItem());
        MyChargeMoneyFragment paid = page(games, MyChargeMoneyFragment.class);
        assertTrue(empty(paid.loading).contains("暂无游戏账号~"));
        // The recycler is not shown on an empty page, so the empty text view is passed as the view
        // that must stay shown.
        failedLoadsEnd(paid.srl, paid.loading.findViewById(R.id.empty_text), paid.pagination);
    }

    @Test
    public void myVouchersListUsableUsedAndExpiredWithTips() throws IOException {
        UserBean user = signIn("13940000302");
        String held = MessageTest.claim(user, 1, MessageTest.FREE)
                .get(0).get("gameUsername").getAsString();
        post("oneClickVoucherCollection", "{\"gameUsername\":\"" + held + "\"}", user.getToken());
        MyVoucherActivity vouchers = Robolectric.buildActivity(MyVoucherActivity.class).setup().get();

        MyVoucherUsableFragment usable = page(vouchers, MyVoucherUsableFragment.class);
        // Three vouchers come from the single collection above.
        idleUntil(() -> usable.adapter.getData().size() == 3);
        List<String> newest = row(usable.recyclerView, 0);
        assertTrue(newest.toString(), newest.contains("全平台新人券") && newest.contains("满30元可用")
                && newest.contains("10") && newest.contains("全平台游戏通用") && newest.contains("2026-01-01至2027-12-31"));
        // The row shows the account the voucher came from, with four spaces between the username
        // and password parts.
        assertTrue(newest.contains("账号：" + held + "    密码：" + usable.adapter.getData().get(0).getGamePassword()));
        // Row 2 may lie below the visible area, so it is scrolled in and waited for before its
        // texts are read.
        usable.recyclerView.scrollToPosition(2);
        idleUntil(() -> usable.recyclerView.getLayoutManager().findViewByPosition(2) != null);
        assertTrue(row(usable.recyclerView, 2).contains("任意金额"));
        failedLoadsEnd(usable.srl, usable.recyclerView, usable.pagination);

        click(vouchers.gameTypeText);
        MyVoucherHaveBeenUsedFragment used = page(vouchers, MyVoucherHaveBeenUsedFragment.class);
        assertTrue(empty(used.loading).contains("暂无代金券~"));
        failedLoadsEnd(used.srl, used.loading.findViewById(R.id.empty_text), used.pagination);
        click(vouchers.gameRankText);
        MyVoucherExpiredFragment expired = page(vouchers, MyVoucherExpiredFragment.class);
        assertTrue(empty(expired.loading).contains("暂无代金券~"));
        failedLoadsEnd(expired.srl, expired.loading.findViewById(R.id.empty_text), expired.pagination);

        // The title's right button adds the usage instructions popup to the content view;
        // confirming removes it.
        click(vouchers.findViewById(R.id.base_title_right));
        View content = vouchers.findViewById(android.R.id.content);
        assertTrue(texts(content).contains("使用说明"));
        click(content.findViewById(R.id.tv_confirm));
        idleUntil(() -> !texts(content).contains("使用说明"));
    }
}

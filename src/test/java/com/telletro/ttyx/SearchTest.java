/*
 * Tests the game search screen and its result screen. The first test types queries and watches the
 * suggestion list narrow, taps a result so it is stored as history, replays and clears that
 * history, and checks that a new query after load-more restarts paging. The second opens one
 * game's result screen, sorts and pages its paid accounts and follows a row into account details.
 * Every step waits on adapter data, since results arrive after requests.
 */
package com.telletro.ttyx;

import android.content.Intent;
import android.view.View;

import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.activity.SearchGameActivity;
import com.telletro.ttyx.ui.activity.SearchGameResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import static com.telletro.ttyx.AccountListTest.clickRow;
import static com.telletro.ttyx.AccountListTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTest {

    @Test
    public void typingSearchesAndATappedResultGoesToHistory() {
        SearchGameActivity s = Robolectric.buildActivity(SearchGameActivity.class).setup().get();
        assertTrue(texts(s.loading).contains("暂无搜索历史~"));

        // One character matches two games; appending a second narrows to one, so each edit starts
        // a new search.
        s.homeSearchEdit.setText("仙");
        idleUntil(() -> s.searchAdapter.getData().size() == 2);
        s.homeSearchEdit.append("剑");
        idleUntil(() -> s.searchAdapter.getData().size() == 1);
        // settle is called before reading row texts so the rows are bound.
        settle();
        List<String> row = texts(s.recyclerView);
        assertTrue(row.toString(), row.containsAll(List.of("仙剑奇缘", "共1张代金券", "¥8")));

        // The search button refuses a second tap within a second.
        s.searchText.performClick();
        // The looper is idled between taps so the first search runs; the second tap still falls
        // inside the one-second window and is refused.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        s.searchText.performClick();
        assertEquals("少侠手速太快了，请慢点", ShadowToast.getTextOfLatestToast());

        // Row 0 is the only result; its intent carries the game id as a string extra.
        Intent result = clickRow(s, s.recyclerView, 0);
        assertEquals(SearchGameResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("6", result.getStringExtra("gameid"));

        // The tapped game is now a history chip; the chip searches again and the bin clears it.
        SearchGameActivity again = Robolectric.buildActivity(SearchGameActivity.class).setup().get();
        // A fresh screen reads history again, so the chip from the tapped result is shown.
        assertEquals(1, again.historyFlowlayout.getChildCount());
        again.historyFlowlayout.getChildAt(0).performClick();
        assertEquals("仙剑奇缘", again.homeSearchEdit.getText().toString());
        idleUntil(() -> again.searchAdapter.getData().size() == 1 && again.recyclerView.getVisibility() == View.VISIBLE);
        // The bin hides the history block; the next fresh screen shows the empty-history text, so
        // the clear was stored.
        again.findViewById(R.id.basket_parent).performClick();
        assertEquals(View.GONE, again.recommendParent.getVisibility());
        SearchGameActivity cleared = Robolectric.buildActivity(SearchGameActivity.class).setup().get();
        assertTrue(texts(cleared.loading).contains("暂无搜索历史~"));

        // After a load-more, a new search starts again at its first page.
        cleared.pagination = new Pagination(1, 1);
        cleared.homeSearchEdit.setText("仙");
        idleUntil(() -> cleared.searchAdapter.getData().size() == 1);
        assertTrue(cleared.refreshLayout.autoLoadMore());
        settle();
        idleUntil(() -> cleared.searchAdapter.getData().size() == 2);
        // The query after load-more must start from its first page; the check below fails if it
        // keeps the advanced page and returns games without this character.
        cleared.homeSearchEdit.setText("剑");
        idleUntil(() -> cleared.searchAdapter.getData().stream().allMatch(g -> g.getGameName().contains("剑")));
        assertEquals(1, cleared.searchAdapter.getData().size());
    }

    @Test
    public void resultShowsTheGameAndItsAccounts() {
        Intent intent = new Intent().putExtra("gameid", "7").putExtra("gameName", "星海征途");
        SearchGameResultActivity r = Robolectric.buildActivity(SearchGameResultActivity.class, intent).setup().get();
        // Ten accounts make a full first page, which the later load-more extends to eleven.
        idleUntil(() -> r.adapter.getData().size() == 10);
        assertEquals("星海征途", r.gameContentText.getText().toString());
        assertEquals("星海舰长11号", r.gameNameText.getText().toString());
        assertEquals("氪金号", r.accountTypeText.getText().toString());
        assertEquals("购买账号", r.claimButton.getText().toString());
        r.claimButton.performClick();
        assertEquals("711", shadowOf(r).getNextStartedActivity().getStringExtra("id"));

        // Ascending price sort puts account 701 first.
        r.tv_priceAse.performClick();
        idleUntil(() -> "701".equals(r.adapter.getData().get(0).getId()));
        assertTrue(r.srl.autoLoadMore());
        settle();
        idleUntil(() -> r.adapter.getData().size() == 11);
        assertEquals("711", r.adapter.getData().get(10).getId());
        MyPagesTest.failedLoadsEnd(r.srl, r.rv, r.pagination);

        // Position 0 of the list is the game header; the first account follows it.
        Intent details = clickRow(r, r.rv, 1);
        assertEquals(AccountNumberDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("701", details.getStringExtra("id"));

        // Only paid accounts are listed; the header shows the game's newest account of any type.
        Intent mixed = new Intent().putExtra("gameid", "1").putExtra("gameName", "九州仙途");
        SearchGameResultActivity m = Robolectric.buildActivity(SearchGameResultActivity.class, mixed).setup().get();
        idleUntil(() -> "福利号".equals(m.accountTypeText.getText().toString()));
        // The ids are compared as a whole list, so any extra account of another type fails the
        // test.
        assertEquals(List.of("101"), m.adapter.getData().stream().map(i -> i.getId()).collect(Collectors.toList()));
    }
}

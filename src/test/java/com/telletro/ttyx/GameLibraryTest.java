/*
 * Robolectric tests of the game library: the tab inside MainActivity, reached after confirming the
 * privacy popup and waiting for the home tab, and the per-game account list opened from it. Both
 * reuse AccountListTest's settle and clickRow and MyPagesTest.failedLoadsEnd.
 */
package com.telletro.ttyx;

import android.content.Intent;
import android.view.View;

import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.activity.GameLibraryGameAccountNumberActivity;
import com.telletro.ttyx.ui.activity.MainActivity;
import com.telletro.ttyx.ui.fragment.GameLibraryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.telletro.ttyx.AccountListTest.clickRow;
import static com.telletro.ttyx.AccountListTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GameLibraryTest extends AppTest {

    @Test
    public void libraryTabListsCategoriesAndTheirGames() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.findViewById(R.id.btn_confirm) != null);
        main.findViewById(R.id.btn_confirm).performClick();
        // Waits for the home tab so the switch to the library happens after start-up has finished.
        idleUntil(() -> main.homeFragment != null && main.homeFragment.isVisible());
        main.findViewById(R.id.ll_tabGameLibrary).performClick();
        idleUntil(() -> main.gameLibraryFragment != null && main.gameLibraryFragment.gameAdapter != null
                && main.gameLibraryFragment.gameAdapter.getData().size() == 7);
        GameLibraryFragment f = main.gameLibraryFragment;
        settle();
        // settle lays out the category rows; the first of seven categories starts selected with
        // its check mark shown.
        assertEquals(0, f.typeAdapter.selectedPosition);
        assertEquals(View.VISIBLE, f.rv_type.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_check).getVisibility());
        assertEquals(7, f.typeAdapter.getData().size());

        // A category without games shows the empty view.
        f.rv_type.findViewHolderForAdapterPosition(6).itemView.performClick();
        idleUntil(() -> f.gameAdapter.getData().isEmpty());
        settle();
        assertTrue(texts(f.rv_game).contains("暂无此类游戏"));
        assertEquals(6, f.typeAdapter.selectedPosition);

        f.rv_type.findViewHolderForAdapterPosition(4).itemView.performClick();
        idleUntil(() -> f.gameAdapter.getData().size() == 2);
        assertEquals("九州仙途", f.gameAdapter.getData().get(0).getGameName());
        MyPagesTest.failedLoadsEnd(f.srl, f.rv_game, f.pagination);
        // Category 4 has two games; the second row passes gameID "6" to the per-game account
        // screen.
        Intent games = clickRow(main, f.rv_game, 1);
        assertEquals(GameLibraryGameAccountNumberActivity.class.getName(), games.getComponent().getClassName());
        assertEquals("6", games.getStringExtra("gameID"));
    }

    @Test
    public void gameAccountsSortPageAndOpenDetails() {
        // The intent has no component; buildActivity sets it.
        Intent intent = new Intent().putExtra("gameID", "7").putExtra("gameName", "星海征途");
        GameLibraryGameAccountNumberActivity a = Robolectric.buildActivity(GameLibraryGameAccountNumberActivity.class, intent).setup().get();
        idleUntil(() -> a.adapter.getData().size() == 10);
        assertTrue(texts(a.getWindow().getDecorView()).contains("星海征途"));
        // Default order puts 711 first; price ascending puts 701 first, and load-more then adds
        // one row, 711, at index 10 with the footer.
        assertEquals("711", a.adapter.getData().get(0).getId());

        a.tv_priceAse.performClick();
        idleUntil(() -> "701".equals(a.adapter.getData().get(0).getId()));
        a.srl.autoLoadMore();
        settle();
        idleUntil(() -> a.adapter.getData().size() == 11 && a.adapter.hasFooterLayout());
        assertEquals("711", a.adapter.getData().get(10).getId());
        MyPagesTest.failedLoadsEnd(a.srl, a.rv, a.pagination);

        Intent details = clickRow(a, a.rv, 0);
        assertEquals(AccountNumberDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("701", details.getStringExtra("id"));
    }
}

/*
 * Robolectric tests of the paged account lists: the krypton-gold, discount and welfare activities
 * and the krypton-gold fragment MainActivity shows on tab zero. settle advances the main looper
 * clock two seconds so refresh animations finish, and clickRow settles before tapping because an
 * unlaid row has no view holder. Each test checks the first page, a sort or load-more step, hands
 * the refresh layout, list and pagination to MyPagesTest.failedLoadsEnd and checks what a row tap
 * starts.
 */
package com.telletro.ttyx;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.activity.DiscountNumberActivity;
import com.telletro.ttyx.ui.activity.KryptonGoldNumberActivity;
import com.telletro.ttyx.ui.activity.MainActivity;
import com.telletro.ttyx.ui.activity.SearchGameActivity;
import com.telletro.ttyx.ui.activity.WelfareNumberActivity;
import com.telletro.ttyx.ui.fragment.KryptonGoldNumberFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountListTest extends AppTest {

    /** Lets the refresh layout's animations run (they need the clock to move). */
    static void settle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Clicks the row at the position and returns the started intent. */
    static Intent clickRow(android.app.Activity activity, RecyclerView rv, int position) {
        settle();
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw here.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static int color(android.app.Activity activity, int id) {
        // Resolves the resource colour so it can be compared with a TextView's current text
        // colour.
        return activity.getResources().getColor(id);
    }

    @Test
    public void kryptonGoldSortsPagesRefreshesAndOpensDetailsAndSearch() {
        KryptonGoldNumberActivity a = Robolectric.buildActivity(KryptonGoldNumberActivity.class).setup().get();
        // The first page holds ten rows, led by account 101, with no footer yet.
        idleUntil(() -> a.adapter.getData().size() == 10);
        assertEquals("101", a.adapter.getData().get(0).getId());
        assertFalse(a.adapter.hasFooterLayout());

        a.tv_priceAse.performClick();
        // Price ascending reloads with 701 first, and the chosen sort label turns color_main while
        // the newest label keeps color_666666.
        idleUntil(() -> "701".equals(a.adapter.getData().get(0).getId()));
        assertEquals(color(a, R.color.color_main), a.tv_priceAse.getCurrentTextColor());
        assertEquals(color(a, R.color.color_666666), a.tv_newest.getCurrentTextColor());

        // Load more until the server says there is no more: the footer shows and paging stops.
        a.srl.autoLoadMore();
        settle();
        // One load-more adds five rows, 10 + 5 = 15, and the server reports no more, so the footer
        // appears with its end text.
        idleUntil(() -> a.adapter.getData().size() == 15 && a.adapter.hasFooterLayout());
        assertEquals("没有更多了", ((TextView) ((android.view.ViewGroup) a.footerView).getChildAt(0)).getText().toString());
        a.srl.autoLoadMore();
        settle();
        // A second load-more after the end leaves the page counter at 2.
        assertEquals(2, a.pagination.getPage());
        MyPagesTest.failedLoadsEnd(a.srl, a.rv, a.pagination);

        // Pull to refresh with a keyword: page 1 again, only that game's accounts.
        a.keyword = "九州";
        a.srl.autoRefresh();
        settle();
        idleUntil(() -> a.adapter.getData().size() == 1);
        assertEquals("101", a.adapter.getData().get(0).getId());

        Intent details = clickRow(a, a.rv, 0);
        assertEquals(AccountNumberDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getExtras().getString("id"));
        a.findViewById(R.id.base_title_right).performClick();
        assertEquals(SearchGameActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void discountAndWelfareListTheirTypeAndPage() {
        DiscountNumberActivity d = Robolectric.buildActivity(DiscountNumberActivity.class).setup().get();
        RecyclerView drv = d.findViewById(R.id.rv);
        idleUntil(() -> drv.getAdapter().getItemCount() == 5);
        Intent details = clickRow(d, drv, 0);
        assertEquals("201", details.getExtras().getString("id"));
        // The discount screen's pagination is read by reflection for the shared check.
        MyPagesTest.failedLoadsEnd(d.findViewById(R.id.srl), drv, ReflectionHelpers.getField(d, "pagination"));

        WelfareNumberActivity w = Robolectric.buildActivity(WelfareNumberActivity.class).setup().get();
        idleUntil(() -> w.adapter.getData().size() == 10 && !w.adapter.hasFooterLayout());
        w.srl.autoLoadMore();
        settle();
        // Welfare's second page adds one row, 10 + 1 = 11, with id 311, and shows the footer.
        idleUntil(() -> w.adapter.getData().size() == 11 && w.adapter.hasFooterLayout());
        assertEquals("311", w.adapter.getData().get(10).getId());
        assertEquals("301", clickRow(w, w.rv, 0).getExtras().getString("id"));
        MyPagesTest.failedLoadsEnd(w.srl, w.rv, w.pagination);
    }

    @Test
    public void mainTabZeroShowsKryptonGoldFragmentWhenSwitchedOff() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set before the privacy popup is confirmed, so tab zero gets KryptonGoldNumberFragment
        // and homeFragment stays null.
        main.homeTabEnabled = false;
        idleUntil(() -> main.findViewById(R.id.btn_confirm) != null);
        main.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> main.kryptonGoldNumberFragment != null && main.kryptonGoldNumberFragment.adapter != null
                && main.kryptonGoldNumberFragment.adapter.getData().size() == 10);
        KryptonGoldNumberFragment f = main.kryptonGoldNumberFragment;
        assertTrue(main.homeFragment == null);

        f.tv_priceDesc.performClick();
        // Price descending puts 711 first, and that row's tap passes 711 as the id.
        idleUntil(() -> "711".equals(f.adapter.getData().get(0).getId()));
        assertEquals(color(main, R.color.color_main), f.tv_priceDesc.getCurrentTextColor());
        assertEquals("711", clickRow(main, f.rv, 0).getExtras().getString("id"));
        MyPagesTest.failedLoadsEnd(f.srl, f.rv, f.pagination);
        f.iv_sousuo.performClick();
        settle();
        assertEquals(SearchGameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

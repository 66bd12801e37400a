/*
 * Robolectric tests of the home tab: the server's banners and sections, pull-to-refresh through a
 * failing address, and where each tap leads. startHome confirms the privacy popup, waits for
 * banners and an idle refresh layout, and consumes the permission request so later checks see only
 * tap intents. runUntil advances the clock 50 ms on each poll so refresh animations can finish,
 * and next polls with peek, which leaves the intent queued, then takes it. Expected content is
 * fetched from the same server through post.
 */
package com.telletro.ttyx;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.activity.DiscountNumberActivity;
import com.telletro.ttyx.ui.activity.GetFreeCouponActivity;
import com.telletro.ttyx.ui.activity.KryptonGoldNumberActivity;
import com.telletro.ttyx.ui.activity.LoginActivity;
import com.telletro.ttyx.ui.activity.MainActivity;
import com.telletro.ttyx.ui.activity.NewsWebViewActivity;
import com.telletro.ttyx.ui.activity.SearchGameActivity;
import com.telletro.ttyx.ui.activity.SpecialActivity;
import com.telletro.ttyx.ui.activity.WelfareNumberActivity;
import com.telletro.ttyx.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /** Like idleUntil, but lets the clock run too, so that animations (the pull-to-refresh) play. */
    static void runUntil(BooleanSupplier condition) {
        // idleUntil still sleeps 20 ms between polls and gives up after ten seconds; idleFor moves
        // the looper clock so delayed tasks run.
        idleUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Starts the app's main screen as on a first start, agrees to the privacy popup and waits for the home data. */
    private static MainActivity startHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getWindow().getDecorView().findViewById(R.id.btn_confirm) != null);
        main.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        runUntil(() -> main.homeFragment != null && main.homeFragment.banner != null
                && main.homeFragment.srl.getState() == RefreshState.None);
        // Agreeing also asks for the storage permissions.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        return main;
    }

    private static Intent next(MainActivity main) {
        // peekNextStartedActivity does not remove the intent, so the poll can repeat until one
        // exists.
        runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private static String opened(MainActivity main) {
        return next(main).getComponent().getClassName();
    }

    private static View row(HomeFragment home, int position) {
        // Throws if the position has no laid-out view holder.
        return home.rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsTheServersBannersAndSections() throws Exception {
        // Read from the same server the app uses, so the assertions follow whatever data it
        // serves.
        JsonObject data = post("requestHomeData", "{}", "").getAsJsonObject("data");
        MainActivity main = startHome();
        HomeFragment home = main.homeFragment;

        JsonArray banners = data.getAsJsonArray("bannerList");
        assertEquals(banners.size(), home.bannerList.size());
        for (int i = 0; i < banners.size(); i++) {
            // Banners must keep the server's order, compared by linkId one by one.
            assertEquals(banners.get(i).getAsJsonObject().get("linkId").getAsString(), home.bannerList.get(i).getLinkId());
        }
        JsonArray sections = data.getAsJsonArray("list");
        // One adapter item per section; every section title and each item title of the first
        // section must be shown.
        assertEquals(sections.size(), home.rv.getAdapter().getItemCount());
        List<String> shown = texts(home.rv);
        for (JsonElement section : sections) {
            assertTrue(shown.contains(section.getAsJsonObject().get("title").getAsString()));
        }
        List<String> firstSection = texts(row(home, 0));
        for (JsonElement item : sections.get(0).getAsJsonObject().getAsJsonArray("items")) {
            assertTrue(firstSection.contains(item.getAsJsonObject().get("title").getAsString()));
        }
    }

    @Test
    public void pullReloadsAndAFailedLoadShowsTheError() {
        MainActivity main = startHome();
        HomeFragment home = main.homeFragment;
        RecyclerView.Adapter<?> first = home.rv.getAdapter();

        home.srl.autoRefresh();
        // A finished refresh sets a new adapter, so the condition compares references with the one
        // saved before the pull.
        runUntil(() -> home.rv.getAdapter() != first && home.srl.getState() == RefreshState.None);
        assertTrue(texts(home.loading).contains("今日推荐"));

        String url = Api.BASE_URL;
        // Points the app at a local port the test expects to fail, so the pull shows the error
        // text and the section text disappears.
        Api.BASE_URL = "http://127.0.0.1:1/";
        home.srl.autoRefresh();
        runUntil(() -> texts(home.loading).contains("加载失败"));
        assertTrue(!texts(home.loading).contains("今日推荐"));

        // the failed pull ends, so a later one loads again
        runUntil(() -> home.srl.getState() == RefreshState.None);
        // Restores the address saved before the failing pull.
        Api.BASE_URL = url;
        home.srl.autoRefresh();
        runUntil(() -> texts(home.loading).contains("今日推荐"));
    }

    @Test
    public void tapsOpenTheirScreens() throws Exception {
        MainActivity main = startHome();
        HomeFragment home = main.homeFragment;

        // Banners: info, news and special (server data order), each by its type.
        home.banner.setCurrentItem(1, false);
        // Waits until the banner's inner pager has three pages attached; setCurrentItem(1, false)
        // jumps there without animation.
        idleUntil(() -> ((ViewGroup) home.banner.getChildAt(0)).getChildCount() == 3);
        ViewGroup pager = (ViewGroup) home.banner.getChildAt(0);
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(pager.getChildAt(i));
        }
        // Intents are keyed by target class, so click order does not matter, but two banners
        // opening the same screen would leave only the last one.
        Map<String, Intent> byScreen = new HashMap<>();
        for (View page : pages) {
            page.performClick();
            Intent intent = next(main);
            byScreen.put(intent.getComponent().getClassName(), intent);
        }
        Intent info = byScreen.get(AccountNumberDetailsActivity.class.getName());
        assertEquals("101", info.getStringExtra("id"));
        assertEquals("九州仙途", info.getStringExtra("gameName"));
        Intent news = byScreen.get(NewsWebViewActivity.class.getName());
        assertEquals("冬季福利活动开启", news.getStringExtra("title"));
        assertTrue(news.getStringExtra("content").contains("12月15日至12月31日"));
        assertEquals("1", byScreen.get(SpecialActivity.class.getName()).getStringExtra("specialID"));

        // Sections: a "list" row opens the details, a "special" section its special.
        ((RecyclerView) row(home, 0).findViewById(R.id.rv_list)).getChildAt(0).performClick();
        Intent details = next(main);
        assertEquals(AccountNumberDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("id"));
        // Row 1 is tapped as a whole, and its special passes its name and id 1.
        row(home, 1).performClick();
        Intent special = next(main);
        assertEquals("仙侠专题", special.getStringExtra("specialName"));
        assertEquals("1", special.getStringExtra("specialID"));

        // Shortcuts, and the customer-service icon signed out and then signed in.
        View root = home.getView();
        root.findViewById(R.id.ll_kryptonGold).performClick();
        // opened waits for and removes each intent, so every shortcut is checked on its own.
        assertEquals(KryptonGoldNumberActivity.class.getName(), opened(main));
        root.findViewById(R.id.ll_discount).performClick();
        assertEquals(DiscountNumberActivity.class.getName(), opened(main));
        root.findViewById(R.id.ll_walfare).performClick();
        assertEquals(WelfareNumberActivity.class.getName(), opened(main));
        root.findViewById(R.id.ll_getFreeCoupon).performClick();
        assertEquals(GetFreeCouponActivity.class.getName(), opened(main));
        root.findViewById(R.id.ll_search).performClick();
        assertEquals(SearchGameActivity.class.getName(), opened(main));
        root.findViewById(R.id.img_customerService).performClick();
        // Signed out, customer service goes to login; after signIn the same tap switches to the
        // message tab and hides home.
        assertEquals(LoginActivity.class.getName(), opened(main));
        signIn("13910000001");
        root.findViewById(R.id.img_customerService).performClick();
        idleUntil(() -> main.messageFragment != null && main.messageFragment.isVisible());
        assertTrue(home.isHidden());
    }
}

/*
 * Checks the "mine" tab signed out and signed in. It looks at the phone label, where each entry
 * leads, cache clearing, and the voucher badge. The opened helper clicks an entry and reduces the
 * started intent to the class's simple name plus its "type" extra, so one string comparison covers
 * both target and page. Signing in is followed by posting "login_success" by hand, and the badge
 * is refreshed by leaving the tab and showing it again.
 */
package com.telletro.ttyx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.ui.activity.AboutActivity;
import com.telletro.ttyx.ui.activity.AccountSafeActivity;
import com.telletro.ttyx.ui.activity.HopeCenterActivity;
import com.telletro.ttyx.ui.activity.LoginActivity;
import com.telletro.ttyx.ui.activity.MainActivity;
import com.telletro.ttyx.ui.activity.MyGameActivity;
import com.telletro.ttyx.ui.activity.MyVoucherActivity;
import com.telletro.ttyx.ui.activity.WebViewActivity;
import com.telletro.ttyx.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {

    /**
     * Takes and consumes the next started intent, so each call sees only the activity its own
     * click started.
     */
    static String opened(Activity from, View entry) {
        click(entry);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Strips everything up to the last dot from the short class name, then appends the "type"
        // extra if present. For example, WebViewActivity with type "1" gives "WebViewActivity1".
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + (next.hasExtra("type") ? next.getStringExtra("type") : "");
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsEntries() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File cached = new File(main.getCacheDir(), "mine-test.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // A 200 KB file in the cache directory guarantees a non-zero cache size before
            // clearing.
            out.write(new byte[200 * 1024]);
        }
        click(main.findViewById(R.id.ll_tabMine));
        idleUntil(() -> main.mineFragment != null && main.mineFragment.isVisible());
        MineFragment mine = main.mineFragment;

        assertEquals("未登录", mine.tvPhoneText.getText().toString());
        assertEquals(View.GONE, mine.djj_num.getVisibility());
        for (View entry : new View[]{mine.accountParent, mine.llMyGame, mine.llMyDjj}) {
            assertEquals(LoginActivity.class.getSimpleName(), opened(main, entry));
        }
        assertEquals(HopeCenterActivity.class.getSimpleName(), opened(main, mine.llMyHope));
        assertEquals(AboutActivity.class.getSimpleName(), opened(main, mine.llAbout));
        assertEquals(WebViewActivity.class.getSimpleName() + "1", opened(main, mine.llUserAgreement));
        assertEquals(WebViewActivity.class.getSimpleName() + "2", opened(main, mine.llUserPrivacy));

        String before = mine.cacheText.getText().toString();
        // The text itself is the failure message, so a failing run shows the size the screen
        // reported.
        assertFalse(before, before.equals("0.0KB"));
        click(mine.clearCacheParent);
        assertEquals("0.0KB", mine.cacheText.getText().toString());
        // Clearing must both reset the label and delete the file written above.
        assertFalse(cached.exists());

        String mobile = "13940000201";
        UserBean user = signIn(mobile);
        // Posted here so the open fragment updates; the next assertion expects the number without
        // waiting.
        EventBus.getDefault().post(user, "login_success");
        assertEquals(mobile, mine.tvPhoneText.getText().toString());
        // Signed in but holding no vouchers yet, the badge stays hidden.
        assertEquals(View.GONE, mine.djj_num.getVisibility());
        assertEquals(AccountSafeActivity.class.getSimpleName(), opened(main, mine.accountParent));
        assertEquals(MyGameActivity.class.getSimpleName(), opened(main, mine.llMyGame));
        assertEquals(MyVoucherActivity.class.getSimpleName(), opened(main, mine.llMyDjj));

        // Three general vouchers collected elsewhere show on the badge when the tab is shown again.
        String held = MessageTest.claim(user, 1, MessageTest.FREE)
                .get(0).get("gameUsername").getAsString();
        // Voucher collection is tied to an account the user holds, so one free account is claimed
        // first.
        post("oneClickVoucherCollection", "{\"gameUsername\":\"" + held + "\"}", user.getToken());
        // Switching tabs away and back makes the fragment fetch again and show the badge.
        click(main.findViewById(R.id.ll_tabHome));
        click(main.findViewById(R.id.ll_tabMine));
        idleUntil(() -> mine.djj_num.getVisibility() == View.VISIBLE);
        assertEquals("3", mine.djj_num.getText().toString());
    }
}

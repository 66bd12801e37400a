/*
 * Checks the privacy agreement popup that MainActivity adds on a first start. Pressing back
 * dismisses it and goes on to the home page and update popup without storing consent. Confirming
 * stores consent, requests a permission and goes on the same way, and a later start skips the
 * popup. The count helper counts popups among the direct children of the content view. The back
 * helper sends a full key press. The test ends by clearing MainActivity's static exit flag set by
 * the double-press check.
 */
package com.telletro.ttyx;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.gznb.common.commonutils.SPUtils;
import com.telletro.ttyx.ui.activity.MainActivity;
import com.telletro.ttyx.ui.dialog.PrivacyPolicyPop;
import com.telletro.ttyx.ui.dialog.VersionUpdatePop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrivacyTest extends AppTest {

    @Test
    public void backGoesOnButAsksAgainAgreeingIsStoredAndGoesOnOnceAndBackAsksForASecondPress() {
        // The back key closes the popup and goes on once, without storing the agreement.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> count(first, PrivacyPolicyPop.class) == 1);
        back(first);
        idleUntil(() -> first.homeFragment != null && first.homeFragment.isVisible() && count(first, VersionUpdatePop.class) > 0);
        idleUntil(() -> true);
        // Exactly one update popup must be shown, not one per path that leads on.
        assertEquals(1, count(first, VersionUpdatePop.class));
        assertEquals(0, count(first, PrivacyPolicyPop.class));
        // The preference still holds its default, so the agreement was not stored and the next
        // start asks again.
        assertTrue(SPUtils.getSharedBooleanData(first, "sp_show_agreement", true));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> count(main, PrivacyPolicyPop.class) == 1);
        // A tap outside the popup does not close it; the refusal (System.exit) is not clicked here.
        AccountDetailsTest.popup(main).performClick();
        // The tap outside does not dismiss the popup, and the home page is not created while it is
        // open.
        assertEquals(1, count(main, PrivacyPolicyPop.class));
        assertTrue(main.homeFragment == null);

        main.findViewById(R.id.btn_confirm).performClick();
        assertFalse(SPUtils.getSharedBooleanData(main, "sp_show_agreement", true));
        assertEquals(0, count(main, PrivacyPolicyPop.class));
        idleUntil(() -> main.homeFragment != null && main.homeFragment.isVisible() && count(main, VersionUpdatePop.class) > 0);
        idleUntil(() -> true);
        assertEquals(1, count(main, VersionUpdatePop.class));
        // Agreeing leads to a runtime permission request.
        assertNotNull(shadowOf(main).getLastRequestedPermission());

        // The next start asks nothing and shows the home page.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored agreement keeps the popup from being added at all on this start.
        assertEquals(0, count(again, PrivacyPolicyPop.class));
        idleUntil(() -> again.homeFragment != null && again.homeFragment.isVisible() && count(again, VersionUpdatePop.class) == 1);

        // The first back press closes the update popup, the next one asks for a second press.
        back(again);
        idleUntil(() -> count(again, VersionUpdatePop.class) == 0);
        back(again);
        // The second back press only shows the toast, and the activity keeps running.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        // The flag lives in static state, so it is cleared to leave later tests starting from a
        // first press.
        MainActivity.setExit(false);
    }

    private static void back(MainActivity main) {
        // Both key down and key up are sent, so handlers that act on either event see a full
        // press.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static int count(MainActivity main, Class<?> type) {
        ViewGroup content = main.findViewById(android.R.id.content);
        int n = 0;
        // Only direct children of the content view are counted, which is where these popups are
        // added.
        for (int i = 0; i < content.getChildCount(); i++) {
            n += type.isInstance(content.getChildAt(i)) ? 1 : 0;
        }
        return n;
    }
}

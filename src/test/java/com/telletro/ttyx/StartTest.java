/*
 * Checks the launch path: the welcome screen finishes and starts MainActivity, which shows the
 * privacy prompt and has no home fragment until the user agrees.
 */
package com.telletro.ttyx;

import android.content.Intent;

import com.telletro.ttyx.ui.activity.MainActivity;
import com.telletro.ttyx.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void welcomeLeadsToMainAndAgreeingShowsHome() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(welcome::isFinishing);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("同意"));
        // Before agreement the home fragment has not been created at all, not merely hidden.
        assertTrue(main.homeFragment == null);
        main.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        // Agreeing both creates the fragment and makes it visible.
        idleUntil(() -> main.homeFragment != null && main.homeFragment.isVisible());
    }
}

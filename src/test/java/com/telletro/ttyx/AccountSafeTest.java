/*
 * Robolectric tests of the account-safety screen for a signed-in user. The first test changes QQ
 * and real-name data on the server through post, stores the fresh user with signIn, and pauses and
 * resumes the screen to see the new values; the second signs out from it and checks the stored
 * sign-in and the still-open Mine tab.
 */
package com.telletro.ttyx;

import android.view.View;

import com.gznb.common.commonutils.SPUtils;
import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.ui.activity.AccountSafeActivity;
import com.telletro.ttyx.ui.activity.MainActivity;
import com.telletro.ttyx.ui.activity.RealNameAuthenticationActivity;
import com.telletro.ttyx.util.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountSafeTest extends AppTest {

    @Test
    public void showsTheAccountAndRefreshesOnReturn() throws IOException {
        String mobile = "13940000401";
        // signIn stores the user in shared preferences, so the screen shows its mobile on
        // creation, with QQ unset and identity not verified.
        UserBean user = signIn(mobile);
        ActivityController<AccountSafeActivity> controller = Robolectric.buildActivity(AccountSafeActivity.class).setup();
        AccountSafeActivity safe = controller.get();
        assertEquals(mobile, safe.phoneText.getText().toString());
        assertEquals("未设置", safe.qqText.getText().toString());
        assertEquals("未认证", safe.identityCardText.getText().toString());
        click(safe.identityCardParent);
        // An unverified identity row opens the real-name screen.
        assertEquals(RealNameAuthenticationActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());

        // Changed on the server and stored again, as the QQ and real-name screens do, the screen shows it on return.
        post("updateMemberInfo", "{\"type\":\"qq\",\"qq\":\"12345678\"}", user.getToken());
        post("realAuth", "{\"realName\":\"测试\",\"idNum\":\"110101199001011234\"}", user.getToken());
        // Signing in again stores the updated user; pause then resume makes the open screen read
        // it again.
        signIn(mobile);
        controller.pause().resume();
        assertEquals("12345678", safe.qqText.getText().toString());
        assertEquals("已认证", safe.identityCardText.getText().toString());
        click(safe.identityCardParent);
        assertEquals("已实名", ShadowToast.getTextOfLatestToast());
        // Once verified, the tap only shows a toast and starts nothing.
        assertNull(shadowOf(safe).getNextStartedActivity());
    }

    @Test
    public void signingOutClearsTheUserAndTheMineTab() throws IOException {
        UserBean user = signIn("13940000402");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_tabMine));
        idleUntil(() -> main.mineFragment != null && main.mineFragment.isVisible());
        assertEquals(user.getMobile(), main.mineFragment.tvPhoneText.getText().toString());

        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        assertEquals(View.VISIBLE, safe.loginOutBtn.getVisibility());
        // The button finishes the screen and clears login_state and user_bean, and the
        // MainActivity built above, still alive, already shows signed out with the voucher count
        // hidden.
        click(safe.loginOutBtn);
        assertTrue(safe.isFinishing());
        assertFalse(DataUtil.isLogin(RuntimeEnvironment.getApplication()));
        assertNull(SPUtils.getSharedObjectData(RuntimeEnvironment.getApplication(), "user_bean"));
        assertEquals("未登录", main.mineFragment.tvPhoneText.getText().toString());
        assertEquals(View.GONE, main.mineFragment.djj_num.getVisibility());
    }
}

/*
 * Drives the sign-in screen under Robolectric through its SMS-code path. It reads the code the app
 * prints to the console and checks the order of gates: mobile number, agreement checkbox, then a
 * correct code. A correct sign-in stores the login state and user, finishes the screen, and posts
 * exactly one "login_success" event. A second test checks that the two agreement links open the
 * web page screen with the matching type extra and bundled asset URL.
 */
package com.telletro.ttyx;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gznb.common.commonutils.SPUtils;
import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.ui.activity.LoginActivity;
import com.telletro.ttyx.ui.activity.WebViewActivity;
import com.telletro.ttyx.util.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /** Records the users posted with "login_success". */
    public static class Events {
        /**
         * Filled on whatever thread the bus delivers on; the test reads it only after the sign-in
         * screen has finished.
         */
        public final List<Object> signedIn = new ArrayList<>();

        /**
         * The tag must match the one the app posts with, or this method is never called and the
         * count check later fails.
         */
        @Subscriber(tag = "login_success")
        public void onLogin(Object user) {
            signedIn.add(user);
        }
    }

    @Test
    public void smsCodeSignsInOnceAgreedWithTheRightCode() {
        String mobile = "13940000001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View oneClick = login.findViewById(R.id.tv_oneClickLogin);
        // Waits for the one-click entry to hide, which the next assertion relies on to find the
        // mobile and code fields shown.
        idleUntil(() -> oneClick.getVisibility() == View.GONE);
        EditText mobileEdit = login.findViewById(R.id.et_mobile);
        EditText codeEdit = login.findViewById(R.id.et_smsCode);
        TextView getCode = login.findViewById(R.id.tv_getSmsCode);
        assertTrue(mobileEdit.isShown() && codeEdit.isShown());

        click(getCode);
        // With an empty number the request must be refused and the button left enabled, so no
        // countdown starts.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(getCode.isEnabled());

        mobileEdit.setText(mobile);
        // The sent code only appears on standard output, so output is captured in a buffer while
        // the request runs.
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            click(getCode);
            idleUntil(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally so later tests still print to the real console even if the wait
            // times out.
            System.setOut(out);
        }
        assertFalse(getCode.isEnabled());
        // A successful send disables the button and shows a countdown starting at 60 seconds.
        assertEquals("60s", getCode.getText().toString());
        String printed = console.toString();
        // The prefix is 7 + 11 + 2 = 20 characters for an 11-digit number, so adding 20 lands on
        // the first digit of the six-digit code. If the line is missing, indexOf gives -1 and the
        // substring starts at 19 instead.
        int at = printed.indexOf("SMS to " + mobile + ": ") + 20;
        String code = printed.substring(at, at + 6);

        codeEdit.setText(code);
        click(login.findViewById(R.id.tv_login));
        // The right code alone is not enough: login is refused until the agreement box is ticked,
        // so the box is clicked next.
        assertEquals("请先阅读用户协议和隐私政策并勾选", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.img_isAagre));

        // Picks a six-digit code that can never equal the real one, so this attempt must fail.
        codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.tv_login));
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A wrong code leaves the screen open and stores no login.
        assertFalse(DataUtil.isLogin(login));

        // Registered only around the last attempt and removed in finally, so the shared default
        // bus holds no stale subscriber for later tests.
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            codeEdit.setText(code);
            click(login.findViewById(R.id.tv_login));
            idleUntil(login::isFinishing);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertTrue(SPUtils.getSharedBooleanData(RuntimeEnvironment.getApplication(), "login_state", false));
        UserBean stored = DataUtil.getUserBean(RuntimeEnvironment.getApplication());
        assertEquals(mobile, stored.getMobile());
        assertFalse(stored.getToken().isEmpty());
        // Exactly one post proves a single successful sign-in event, carrying the signed-in user.
        assertEquals(1, events.signedIn.size());
        assertEquals(mobile, ((UserBean) events.signedIn.get(0)).getMobile());
    }

    @Test
    public void agreementLinksOpenTheBundledPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each row pairs the "type" extra with the asset URL, and matches by index with the view
        // ids below.
        String[][] links = {{"1", "file:///android_asset/protocol.html"}, {"2", "file:///android_asset/privacy.html"}};
        int[] ids = {R.id.tv_userAgreement, R.id.tv_privacyPolicy};
        for (int i = 0; i < ids.length; i++) {
            click(login.findViewById(ids[i]));
            Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(links[i][0], next.getStringExtra("type"));
            // The started intent is fed into a real WebViewActivity so the URL it actually loads
            // can be read from its web view shadow.
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
            assertEquals(links[i][1], shadowOf(page.webView).getLastLoadedUrl());
        }
    }
}

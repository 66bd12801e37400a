/*
 * Robolectric tests of claiming a free account from the details screen opened by
 * AccountDetailsTest.open. verified signs in, sends a real-name request with the given ID number
 * and signs in again so the stored user carries the server's new state. One test walks a verified
 * user through the notice popup, the success popup and its copy buttons, and the refusal of a
 * repeat claim; the other checks the gates in order: sign-in, real name, then age.
 */
package com.telletro.ttyx;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.activity.LoginActivity;
import com.telletro.ttyx.ui.activity.RealNameAuthenticationActivity;
import com.telletro.ttyx.ui.dialog.PublicLiftTipsPop;
import com.telletro.ttyx.ui.dialog.PublicTipsPop;
import com.telletro.ttyx.ui.dialog.ReceiveAccountNumberSuccessPop;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import static com.telletro.ttyx.AccountDetailsTest.open;
import static com.telletro.ttyx.AccountDetailsTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClaimTest extends AppTest {

    /**
     * These two ID numbers are the only input that differs between the adult and minor cases
     * below.
     */
    static final String ADULT_ID = "110101199001011234";
    static final String MINOR_ID = "110101201501011234";

    /** A signed-in user whose real name is verified on the server with the ID number. */
    static UserBean verified(String mobile, String idNum) throws IOException {
        UserBean user = signIn(mobile);
        post("realAuth", "{\"realName\":\"王五\",\"idNum\":\"" + idNum + "\"}", user.getToken());
        // The second signIn replaces the stored user_bean with the one fetched after verification.
        return signIn(mobile);
    }

    @Test
    public void firstClaimShowsNoticeNextHandsOutCredentialsThenRefusesAgain() throws Exception {
        UserBean user = verified("13930000011", ADULT_ID);
        AccountNumberDetailsActivity a = open("203");

        click(a.findViewById(R.id.ll_freeGetAccountNumber));
        assertTrue(popup(a) instanceof PublicLiftTipsPop);
        // The first tap only shows the notice popup; the test waits until VoucherTest.noticeUnread
        // reports it read on the server before tapping again.
        idleUntil(() -> !VoucherTest.noticeUnread("203", user.getToken()));

        click(a.findViewById(R.id.ll_freeGetAccountNumber));
        idleUntil(() -> popup(a) instanceof ReceiveAccountNumberSuccessPop);
        ReceiveAccountNumberSuccessPop success = (ReceiveAccountNumberSuccessPop) popup(a);
        List<String> shown = texts(success);
        String name = success.receiveAccountNumberBean.getGameUsername();
        assertTrue(shown.contains("领号成功") && shown.contains("剑影江湖") && shown.contains("账号：" + name)
                && name.startsWith("jy203"));
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy button replaces the clipboard's primary clip, so the username is checked
        // before the password copy overwrites it.
        click(success.tv_copyAccountNumber);
        assertEquals(name, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(success.tv_copyPwd);
        assertEquals(success.receiveAccountNumberBean.getGamePassword(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(a.findViewById(R.id.ll_freeGetAccountNumber));
        idleUntil(() -> popup(a) instanceof PublicTipsPop);
        assertTrue(texts(popup(a)).contains("您已领取过该账号，请在“我的游戏”中查看"));
    }

    @Test
    public void claimNeedsSignInRealNameAndAdulthood() throws Exception {
        AccountNumberDetailsActivity a = open("203");
        click(a.findViewById(R.id.ll_freeGetAccountNumber));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        signIn("13930000012");
        click(a.findViewById(R.id.ll_freeGetAccountNumber));
        // Signed in but not verified: a toast, then the real-name screen.
        assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(RealNameAuthenticationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        verified("13930000012", MINOR_ID);
        click(a.findViewById(R.id.ll_freeGetAccountNumber));
        assertEquals("根据国家新闻出版署最新规定，禁止向未成年用户提供支付服务。", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // A single child in the content frame means no popup was attached for the minor.
        assertEquals(1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
    }
}

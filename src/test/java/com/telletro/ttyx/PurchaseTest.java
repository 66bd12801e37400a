/*
 * Tests buying an account from its details screen: agreeing to the transaction terms, the pay page
 * loaded in a WebView, and an account that is already sold. agreeAndBuy is shared by both tests
 * and leaves the terms popup closed, so whatever appears next comes from the purchase request
 * itself.
 */
package com.telletro.ttyx;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.dialog.BuyAccountNumberPop;
import com.telletro.ttyx.ui.dialog.TransactionInstructionsPop;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.telletro.ttyx.AccountDetailsTest.open;
import static com.telletro.ttyx.AccountDetailsTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PurchaseTest extends AppTest {

    /** Agrees to the transaction instructions, first forgetting to tick the box once. */
    static void agreeAndBuy(AccountNumberDetailsActivity a) {
        click(a.findViewById(R.id.ll_freeGetAccountNumber));
        TransactionInstructionsPop terms = (TransactionInstructionsPop) popup(a);
        // Buying without ticking the box shows a toast and keeps the terms popup open.
        click(terms.tv_buy);
        assertEquals("请先确认已读并勾选", ShadowToast.getTextOfLatestToast());
        assertTrue(terms.isShown());
        click(terms.img_isAagre);
        click(terms.tv_buy);
        assertFalse(terms.isShown());
    }

    @Test
    public void unsoldAccountOpensPayPageAndUnpaidPaymentBuysNothing() throws Exception {
        UserBean user = ClaimTest.verified("13930000021", ClaimTest.ADULT_ID);
        AccountNumberDetailsActivity a = open("101");
        agreeAndBuy(a);

        // The pay popup appears only after a request, so the test waits for it instead of reading
        // the popup at once.
        idleUntil(() -> popup(a) instanceof BuyAccountNumberPop);
        BuyAccountNumberPop pay = (BuyAccountNumberPop) popup(a);
        WebView web = pay.webView;
        assertEquals(a.accountNumberDetails.getExt().getPayUrl(), shadowOf(web).getLastLoadedUrl());
        // The token reaches the pay page as an extra HTTP header on the load, not in the URL.
        assertEquals(user.getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));

        // the page's Alipay button, with Alipay installed; the billing stand-in answers unpaid
        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        // A ResolveInfo registered for the intent makes the package manager report an app that can
        // handle the pay scheme.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "Pay";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(alipay, info);
        ((BuyAccountNumberPop.JsToJava) shadowOf(web).getJavascriptInterface("maiyou")).alipayapp("accountId=101&price=168");
        idleUntil(() -> !pay.isShown());

        // After an unpaid result the account is still for sale and the user owns no game accounts.
        assertEquals(1, post("requestAccountStatus", "{\"accountId\":\"101\"}", user.getToken())
                .getAsJsonObject("status").get("succeed").getAsInt());
        assertEquals(0, post("getMyGameAccountList", "{\"accountType\":\"0\",\"pagination\":{\"page\":1,\"count\":10}}", user.getToken())
                .getAsJsonObject("data").getAsJsonArray("items").size());
    }

    @Test
    public void soldAccountShowsTheServersMessage() throws Exception {
        ClaimTest.verified("13930000022", ClaimTest.ADULT_ID);
        AccountNumberDetailsActivity a = open("104");
        agreeAndBuy(a);
        idleUntil(() -> "该账号已售出".equals(ShadowToast.getTextOfLatestToast()));
        // The content root holds a single child, so no popup is left over the screen.
        assertEquals(1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
    }
}

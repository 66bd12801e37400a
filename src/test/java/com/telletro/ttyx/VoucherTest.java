/*
 * Tests claiming vouchers on an account's details screen and on the free-coupon page. openVouchers
 * taps the extra-welfare button and returns the voucher popup, receiveButton finds a row's claim
 * button in it, and noticeUnread reads the claim-notice flag from the server. The claim flow is
 * ordered: signed out, a tap shows a notice and then leads to login; signed in, the first tap only
 * shows the notice and marks it read. The next tap claims, opening a game account when the user
 * has none, using the only one, or asking which when there are several.
 */
package com.telletro.ttyx;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gznb.common.commonutils.SPUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.activity.GetFreeCouponActivity;
import com.telletro.ttyx.ui.activity.LoginActivity;
import com.telletro.ttyx.ui.dialog.ChooseAccountNumberPop;
import com.telletro.ttyx.ui.dialog.PublicLiftTipsPop;
import com.telletro.ttyx.ui.dialog.PublicTipsPop;
import com.telletro.ttyx.ui.dialog.ReceiveAccountNumberSuccessPop;
import com.telletro.ttyx.ui.dialog.ReceiveCouponFirstTimePop;
import com.telletro.ttyx.ui.dialog.ReceiveCouponPop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;

import static com.telletro.ttyx.AccountDetailsTest.open;
import static com.telletro.ttyx.AccountDetailsTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VoucherTest extends AppTest {

    /**
     * Returns the server's isAlertReceiveNotice for the account under the given token; an
     * IOException becomes an AssertionError so the method can be called inside idleUntil lambdas.
     */
    static boolean noticeUnread(String accountId, String token) {
        try {
            return post("requestAccountNumberDetails", "{\"id\":\"" + accountId + "\"}", token).getAsJsonObject("data")
                    .getAsJsonObject("gameInfo").get("isAlertReceiveNotice").getAsBoolean();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * position indexes the popup list's attached child views, so it reaches only rows that are
     * laid out.
     */
    static View receiveButton(ReceiveCouponPop pop, int position) {
        return pop.rv.getChildAt(position).findViewById(R.id.tv_receive);
    }

    static ReceiveCouponPop openVouchers(AccountNumberDetailsActivity a) {
        click(a.findViewById(R.id.tv_receiveExtraWelfare));
        return (ReceiveCouponPop) popup(a);
    }

    @Test
    public void noticeFirstThenClaimsWithNewAndWithOwnGameAccount() throws IOException {
        SPUtils.setSharedBooleanData(RuntimeEnvironment.getApplication(), "sp_key_kaiguan", true);
        String mobile = "13930000031";
        UserBean user = ClaimTest.verified(mobile, ClaimTest.ADULT_ID);
        // The user is verified on the server but signed out locally by clearing the login flag and
        // cached bean, so the screen opens signed out.
        SPUtils.setSharedBooleanData(RuntimeEnvironment.getApplication(), "login_state", false);
        SPUtils.setSharedObjectData(RuntimeEnvironment.getApplication(), "user_bean", null);
        AccountNumberDetailsActivity a = open("201");
        assertEquals("赠送30元优惠券", a.tv_givePrice.getText().toString());

        ReceiveCouponPop pop = openVouchers(a);
        assertTrue(texts(pop).contains("九州仙途折扣券") && texts(pop).contains("九州仙途满减券"));

        // signed out: the notice, then sign-in; signing in reloads the details into the open popup, the notice still unread
        click(receiveButton(pop, 0));
        // tv_confirm closes the notice; the second tap then goes to login.
        click(popup(a).findViewById(R.id.tv_confirm));
        click(receiveButton(pop, 0));
        Intent toLogin = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_smsCode)).setText(smsCode(mobile, "login", ""));
        click(login.findViewById(R.id.img_isAagre));
        // The current details object is kept so the reload after sign-in can be detected by
        // reference.
        Object before = a.accountNumberDetails;
        click(login.findViewById(R.id.tv_login));
        idleUntil(() -> login.isFinishing() && a.accountNumberDetails != before);
        // Signing in did not mark the notice read; only a tap while signed in does.
        assertTrue(noticeUnread("201", user.getToken()));
        // The same popup stays open, so the later taps use its refreshed rows.
        assertTrue(popup(a) == pop);

        // first tap: the notice only, marked read on the server
        click(receiveButton(pop, 0));
        assertTrue(popup(a) instanceof ReceiveCouponFirstTimePop);
        // The read flag is set by a request, so the check is repeated until the server reports it.
        idleUntil(() -> !noticeUnread("201", user.getToken()));

        // no game account yet: the claim opens one
        click(receiveButton(pop, 0));
        idleUntil(() -> popup(a) instanceof ReceiveAccountNumberSuccessPop);
        ReceiveAccountNumberSuccessPop success = (ReceiveAccountNumberSuccessPop) popup(a);
        assertTrue(texts(success).contains("领号领劵成功"));
        // The new game username is kept to show that the second claim goes to the same account.
        String name = success.receiveAccountNumberBean.getGameUsername();
        assertTrue(pop.mList.get(0).isIsReceived());

        // a received voucher is not claimed again
        click(receiveButton(pop, 0));
        // The popup is unchanged, so tapping a received voucher starts nothing new.
        assertTrue(popup(a) == success);

        // one game account: the claim is for it
        click(receiveButton(pop, 1));
        idleUntil(() -> popup(a) != success);
        assertTrue(texts(popup(a)).contains("领劵成功"));
        assertEquals(name, ((ReceiveAccountNumberSuccessPop) popup(a)).receiveAccountNumberBean.getGameUsername());
        assertTrue(pop.mList.get(1).isIsReceived());
    }

    @Test
    public void severalGameAccountsAskWhichOneAndPaidAccountShowsTips() throws IOException {
        SPUtils.setSharedBooleanData(RuntimeEnvironment.getApplication(), "sp_key_kaiguan", true);
        // Account 101 is the paid account; its button shows claim instructions instead of
        // vouchers.
        AccountNumberDetailsActivity paid = open("101");
        click(paid.findViewById(R.id.tv_receiveExtraWelfare));
        assertTrue(popup(paid) instanceof PublicLiftTipsPop);
        assertTrue(texts(popup(paid)).contains("领取说明"));

        UserBean user = ClaimTest.verified("13930000032", ClaimTest.ADULT_ID);
        // The description is marked read first so the claim goes straight to the choice; claiming
        // 303 and 309 gives the user two game accounts.
        post("collarNumberDescriptionRead", "{}", user.getToken());
        post("receiveAccountNumber", "{\"id\":\"303\"}", user.getToken());
        post("receiveAccountNumber", "{\"id\":\"309\"}", user.getToken());
        AccountNumberDetailsActivity a = open("202");
        ReceiveCouponPop pop = openVouchers(a);
        click(receiveButton(pop, 0));
        idleUntil(() -> popup(a) instanceof ChooseAccountNumberPop);
        ChooseAccountNumberPop choose = (ChooseAccountNumberPop) popup(a);
        assertEquals(2, choose.rv.getChildCount());

        // Claiming before picking a row is refused with a toast.
        click(choose.tv_receive);
        assertEquals("请选择账号", ShadowToast.getTextOfLatestToast());
        // The second row is picked; the success popup below must carry its username.
        click(choose.rv.getChildAt(1).findViewById(R.id.rl_bg));
        click(choose.tv_receive);
        assertFalse(choose.isShown());
        idleUntil(() -> popup(a) instanceof ReceiveAccountNumberSuccessPop);
        assertEquals(choose.accountList.get(1).getGameUsername(),
                ((ReceiveAccountNumberSuccessPop) popup(a)).receiveAccountNumberBean.getGameUsername());
        assertTrue(pop.mList.get(0).isIsReceived());
    }

    @Test
    public void freeCouponPageOpensOffersAndCollectsPlatformVouchers() throws IOException {
        String mobile = "13930000033";
        UserBean signedIn = signIn(mobile);
        GetFreeCouponActivity page = Robolectric.buildActivity(GetFreeCouponActivity.class).setup().get();
        idleUntil(() -> page.gameOffersAdapter.getData().size() > 0);
        // Three platform vouchers and eight game offers come from the first page, with a footer
        // under the offers.
        assertEquals(3, page.commonPlatformAdapter.getData().size());
        assertTrue(texts(page.rv_commonPlatform).containsAll(Arrays.asList("任意金额", "满100元可用")));
        assertEquals(8, page.gameOffersAdapter.getData().size());
        assertTrue(page.gameOffersAdapter.hasFooterLayout());

        // a pull to refresh binds the rows again without repeating their chips
        page.srl.autoRefresh();
        // The state is checked at once to show the refresh started; settle runs on every poll so
        // the rows rebind before the state returns to None.
        assertTrue(page.srl.getState() != RefreshState.None);
        idleUntil(() -> {
            AccountListTest.settle();
            return page.srl.getState() == RefreshState.None;
        });
        ViewGroup chips = page.rv_gameOffers.getChildAt(0).findViewById(R.id.ll_walfare);
        // The chip count must equal the space-separated words in the first offer's gameDesc, for
        // example "a b c" gives three, so a rebind that added chips again would double it.
        assertEquals(page.gameOffersAdapter.getData().get(0).getGameDesc().split(" ").length, chips.getChildCount());
        MyPagesTest.failedLoadsEnd(page.srl, page.rv_gameOffers, page.pagination);

        // an offer opens its account with the voucher popup open
        click(page.rv_gameOffers.getChildAt(0));
        Intent offer = shadowOf(page).getNextStartedActivity();
        // The displayCouponPop extra is set, and the details screen opens the voucher popup on its
        // own.
        assertTrue(offer.getBooleanExtra("displayCouponPop", false));
        AccountNumberDetailsActivity details = open(offer);
        idleUntil(() -> popup(details) instanceof ReceiveCouponPop);
        // once closed, a reload after sign-in does not open it again
        ((ReceiveCouponPop) popup(details)).dismiss();
        // loginSuccess is called directly to force a reload; the reference check shows it ran.
        Object shown = details.accountNumberDetails;
        details.loginSuccess(signedIn);
        idleUntil(() -> details.accountNumberDetails != shown);
        // The dismissed popup is not reopened by this reload.
        assertFalse(popup(details) instanceof ReceiveCouponPop);

        // no game account yet: only a notice
        click(page.rv_commonPlatform.getChildAt(0));
        idleUntil(() -> popup(page) instanceof PublicTipsPop);
        // With no game account, a platform voucher only shows a notice.
        assertTrue(texts(popup(page)).contains("您现在还未领取游戏账号，请领取游戏账号后再领取相应代金券。"));

        // Verifying the same mobile and claiming account 302 gives one game account, so the choice
        // popup appears.
        UserBean user = ClaimTest.verified(mobile, ClaimTest.ADULT_ID);
        post("receiveAccountNumber", "{\"id\":\"302\"}", user.getToken());
        click(page.rv_commonPlatform.getChildAt(0));
        idleUntil(() -> popup(page) instanceof ChooseAccountNumberPop);
        ChooseAccountNumberPop choose = (ChooseAccountNumberPop) popup(page);
        click(choose.rv.getChildAt(0).findViewById(R.id.rl_bg));
        click(choose.tv_receive);
        idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // After collecting, the platform list and its title are hidden and the server lists no
        // general vouchers left.
        assertFalse(page.rv_commonPlatform.isShown() || page.tv_commonPlatform.isShown());
        assertEquals(0, post("requestFreeCouponList", "{\"pagination\":{\"page\":1,\"count\":10}}", user.getToken())
                .getAsJsonObject("data").getAsJsonArray("generalVoucherList").size());
    }
}

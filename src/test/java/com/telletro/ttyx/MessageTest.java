/*
 * Covers the message centre as a sign-in-gated tab and as a fragment hosted in the
 * customer-service screen. It also provides helpers that other tests reuse: claiming free accounts
 * through the server, reading the clipboard, and firing load-more by hand. The tests claim
 * accounts for fresh numbers and then check the message rows, their copy buttons and the QQ and
 * WeChat service cards. They also check refresh and paging with one message per page, and that the
 * server's answers parse into beans that Java serialization accepts.
 */
package com.telletro.ttyx;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.telletro.ttyx.bean.AccountNumberDetailsBean;
import com.telletro.ttyx.bean.AllUserAccountsBean;
import com.telletro.ttyx.bean.HomeBean;
import com.telletro.ttyx.bean.MessageBean;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.ui.activity.ContactCustomerServiceActivity;
import com.telletro.ttyx.ui.activity.HopeCenterActivity;
import com.telletro.ttyx.ui.activity.LoginActivity;
import com.telletro.ttyx.ui.activity.MainActivity;
import com.telletro.ttyx.ui.fragment.MessageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageTest extends AppTest {

    /** Free accounts: welfare (type 3) first, then discount (type 2); those the claim and voucher tests take stay out. */
    static final String[] WELFARE = {"311", "310", "308", "307", "306", "305", "304", "301"};
    /**
     * Kept apart from WELFARE so a test can claim exactly one discount account.
     */
    static final String[] DISCOUNT = {"204"};
    /**
     * WELFARE followed by DISCOUNT. Tests that only need some free account try all of them in this
     * order.
     */
    static final String[] FREE = {"311", "310", "308", "307", "306", "305", "304", "301", "204"};

    /** Verifies the user as an adult on the server, then claims free accounts there until `count` are held. */
    static List<JsonObject> claim(UserBean user, int count, String... accountIds) throws IOException {
        // Real-name verification is posted first because claiming depends on it. The fixed
        // identity is the same for every test user.
        post("realAuth", "{\"realName\":\"测试\",\"idNum\":\"110101199001011234\"}", user.getToken());
        List<JsonObject> claimed = new ArrayList<>();
        for (String id : accountIds) {
            JsonObject data = post("receiveAccountNumber", "{\"id\":\"" + id + "\"}", user.getToken()).getAsJsonObject("data");
            // An empty "err" marks a successful claim. Ids the server refuses, for example ones
            // already taken, are skipped and the next id is tried.
            if (data.get("err").getAsString().isEmpty()) {
                claimed.add(data);
                // Stops as soon as `count` claims succeed, so with count 1 over FREE only the
                // first claimable id is used.
                if (claimed.size() == count) {
                    return claimed;
                }
            }
        }
        // Reached when the ids run out before `count` claims succeed, which fails the calling
        // test.
        throw new AssertionError("no free accounts left to claim");
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so something must have been copied before this
        // is called.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The library build has no footer, so its pull-up gesture cannot run here: fire the screen's load-more listener as the gesture does. */
    static void pullUp(SmartRefreshLayout srl) {
        try {
            // Reads the private listener field by name; a rename in the library makes this throw
            // and the test fail.
            Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            listener.setAccessible(true);
            ((OnLoadMoreListener) listener.get(srl)).onLoadMore(srl);
        } catch (ReflectiveOperationException e) {
            // Wraps reflection errors so the failure surfaces as a test failure without a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void messageTabNeedsSignIn() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.ll_tabMessage);
        // Signed out, the tab opens the sign-in screen and never creates the message fragment.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(main.messageFragment);

        signIn("13940000101");
        click(main.ll_tabMessage);
        idleUntil(() -> main.messageFragment != null && main.messageFragment.isVisible());
        // getNextStartedActivity consumes the intent it returns, so null here means the second tap
        // started nothing new.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void claimMessagesShowWithCopyButtonsAndServiceCards() throws IOException {
        UserBean user = signIn("13940000102");
        JsonObject first = claim(user, 1, FREE).get(0);
        ContactCustomerServiceActivity host = Robolectric.buildActivity(ContactCustomerServiceActivity.class).setup().get();
        // The customer-service screen hosts the message fragment in its R.id.fl container, which
        // lets the list be tested on its own.
        MessageFragment messages = (MessageFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl);
        idleUntil(() -> messages.messageAdapter.getData().size() == 1);
        View row = messages.recyclerView.getLayoutManager().findViewByPosition(0);
        List<String> shown = texts(row);
        assertTrue(shown.contains(first.get("gameName").getAsString()));
        assertTrue(shown.contains(first.get("gameUsername").getAsString()));
        assertTrue(shown.contains(first.get("gamePassword").getAsString()));
        assertTrue(shown.contains("领号成功"));
        // The server field is checked non-empty before it is looked up among the row texts, so an
        // empty value cannot pass the contains check.
        assertTrue(messages.messageAdapter.getData().get(0).getContent().contains(first.get("gameName").getAsString()));
        String server = messages.messageAdapter.getData().get(0).getServer();
        assertFalse(server.isEmpty());
        assertTrue(shown.contains(server));

        // The three copy buttons copy, in order, the username, the password and the server.
        click(row.findViewById(R.id.tv_fuzhi1));
        assertEquals(first.get("gameUsername").getAsString(), clipboard());
        click(row.findViewById(R.id.tv_fuzhi2));
        assertEquals(first.get("gamePassword").getAsString(), clipboard());
        click(row.findViewById(R.id.tv_fuzhi3));
        assertEquals(server, clipboard());
        click(row.findViewById(R.id.tv_gameDownLink));
        // The download link is checked only by shape: an .apk under the test download host.
        assertTrue(clipboard().matches("https://dl\\.example/\\w+\\.apk"));

        assertEquals("800012345", messages.tvQq.getText().toString());
        assertEquals("天天游戏福利", messages.tvWeixin.getText().toString());
        click(messages.llXsrw);
        assertEquals("800012345", clipboard());
        assertEquals("QQ号已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        // The QQ card both copies the number and starts the QQ chat link for it.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345", shadowOf(host).getNextStartedActivity().getDataString());

        click(messages.llMrrw);
        // Without WeChat installed the card only shows a toast, and the clipboard still holds the
        // QQ number from before.
        assertEquals("请先安装微信客户端后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("800012345", clipboard());
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // Installing a package with WeChat's package name in the shadow package manager is enough
        // for the app to treat the client as present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        click(messages.llMrrw);
        assertEquals("天天游戏福利", clipboard());
        assertEquals("weixin://", shadowOf(host).getNextStartedActivity().getDataString());

        click(messages.imWenda);
        assertEquals(HopeCenterActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The back button is shown when the fragment sits in this host screen.
        assertTrue(messages.tv_goBack.isShown());
    }

    @Test
    public void refreshAndPagingLoadTheNewestClaims() throws IOException {
        UserBean user = signIn("13940000103");
        ContactCustomerServiceActivity host = Robolectric.buildActivity(ContactCustomerServiceActivity.class).setup().get();
        MessageFragment messages = (MessageFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl);
        // A new user starts with no messages, so the test waits for the empty state view first.
        idleUntil(() -> messages.loading.findViewById(R.id.empty_text) != null && messages.loading.findViewById(R.id.empty_text).isShown());
        assertTrue(texts(messages.loading).contains("暂无消息~"));

        claim(user, 2, FREE);
        // The pagination is replaced before the refresh so it is used by both loads. The list then
        // grows by one message per load: one after the refresh, two after the pull-up with the
        // page at 2.
        messages.pagination = new Pagination(1, 1);
        messages.srl.autoRefresh();
        idleUntil(() -> messages.messageAdapter.getData().size() == 1);
        // The footer stays hidden after the first page and shows once a further page has loaded.
        assertEquals(View.GONE, messages.footerLayout.getVisibility());

        pullUp(messages.srl);
        idleUntil(() -> messages.messageAdapter.getData().size() == 2);
        assertEquals(2, messages.pagination.getPage());
        assertEquals(View.VISIBLE, messages.footerLayout.getVisibility());
        MyPagesTest.failedLoadsEnd(messages.srl, messages.recyclerView, messages.pagination);
    }

    @Test
    public void answersCanBePassedOnSerialized() throws IOException {
        UserBean user = signIn("13940000104");
        // One page request body shared by the two paged endpoints.
        String page = "{\"pagination\":{\"page\":1,\"count\":10}}";
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        // Each answer is parsed into its bean and serialized; any object reached from it that is
        // not Serializable makes writeObject throw and the test fail. Home data is fetched without
        // a token.
        out.writeObject(new Gson().fromJson(post("requestHomeData", "{}", "").get("data"), HomeBean.class));
        out.writeObject(new Gson().fromJson(post("requestAccountNumberDetails", "{\"id\":\"101\"}", user.getToken()).get("data"), AccountNumberDetailsBean.class));
        out.writeObject(new Gson().fromJson(post("getMessageCenterData", page, user.getToken()).get("data"), MessageBean.class));
        out.writeObject(new Gson().fromJson(post("getAllUserAccounts", page, user.getToken()).get("data"), AllUserAccountsBean.class));
    }
}

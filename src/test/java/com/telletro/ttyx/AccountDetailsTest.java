/*
 * Robolectric tests of the account details screen, run against the local AppServer whose address
 * AppTest puts in Api.BASE_URL. Both open helpers build the activity through its full start-up and
 * then poll the main looper until the server's answer fills accountNumberDetails, so every
 * assertion sees loaded data. popup takes the newest child of the content frame, where the tests
 * look for bottom popups. The tests cover releasing the video, a paid account's texts, welfare
 * toggle, intro popup, mute choice, screenshots and recommendations, and a free account whose
 * customer-service tap needs sign-in.
 */
package com.telletro.ttyx;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.gznb.common.commonutils.SPUtils;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.activity.BigPhotoActivity;
import com.telletro.ttyx.ui.activity.ContactCustomerServiceActivity;
import com.telletro.ttyx.ui.activity.LoginActivity;
import com.telletro.ttyx.ui.widget.video.VodControlView;

import xyz.doikki.videoplayer.player.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountDetailsTest extends AppTest {

    static AccountNumberDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountNumberDetailsActivity.class)
                .putExtra("id", id).putExtra("gameName", "九州仙途");
        return open(intent);
    }

    static AccountNumberDetailsActivity open(Intent intent) {
        // setup() runs create, start, resume and makes the screen visible, but the details come
        // from a background call, so idleUntil polls for up to ten seconds and throws
        // AssertionError if accountNumberDetails stays null.
        AccountNumberDetailsActivity a = Robolectric.buildActivity(AccountNumberDetailsActivity.class, intent).setup().get();
        idleUntil(() -> a.accountNumberDetails != null);
        return a;
    }

    static View popup(android.app.Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // The last child is taken, so with no popup attached this returns the screen's own layout;
        // callers check its type or texts instead of assuming a popup is there.
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void leavingTheScreenReleasesTheVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountNumberDetailsActivity.class).putExtra("id", "101");
        ActivityController<AccountNumberDetailsActivity> screen = Robolectric.buildActivity(AccountNumberDetailsActivity.class, intent).setup();
        // Playback only starts because AppTest gives every media source sixty seconds through
        // ShadowMediaPlayer; the null check covers polls made before the view exists.
        idleUntil(() -> screen.get().videoView != null && screen.get().videoView.isPlaying());
        VideoView player = screen.get().videoView;
        // The controller steps through pause, stop and destroy in lifecycle order, and the player
        // was captured first so the assertion reads that same instance afterwards.
        screen.pause().stop().destroy();
        assertEquals(VideoView.STATE_IDLE, player.getCurrentPlayState());
    }

    @Test
    public void paidAccountShowsItsFactsPicturesRecommendationsAndVideo() {
        String video = "http://video.example/jzxt.mp4";
        // Stores false under this key before opening, so the screen starts unmuted; the mute tap
        // later flips the stored value to true.
        SPUtils.setSharedBooleanData(RuntimeEnvironment.getApplication(), "sp_key_first_new_gamemec", false);
        AccountNumberDetailsActivity a = open("101");

        assertEquals("氪金号", a.tv_accountNumberType.getText().toString());
        assertEquals("¥168", a.tv_amountMoney.getText().toString());
        assertEquals("立即购买", a.tv_freeGetAccountNumber.getText().toString());
        assertEquals("VIP12满级剑修 全身橙装", a.tv_content.getText().toString());
        assertEquals("九州仙途|安卓/iOS|仙侠|双线一区|3280元", a.tv_gameName.getText() + "|" + a.tv_gamePlatform.getText()
                + "|" + a.tv_gameType.getText() + "|" + a.tv_gameArea.getText() + "|" + a.tv_cumulativeRecharge.getText());
        String usage = a.tv_technologicalProcess.getText().toString();
        assertTrue(usage.startsWith("1、领取账号后") && usage.contains("\n3、") && usage.endsWith("4、根据国家法律规定，未成年人不能参与虚拟物品交易；"));

        // welfare: 50 characters, then all of it, then 50 again
        String welfare = a.accountNumberDetails.getGameInfo().getWealSummary();
        // The collapsed text is the first 50 characters, so a summary of 50 or fewer would make
        // the toggle change nothing and substring(0, 50) would throw.
        assertTrue(welfare.length() > 50);
        assertEquals(welfare.substring(0, 50), a.tv_welfareContent.getText().toString());
        // click idles the main looper after each tap, so the second tap on the same row counts.
        click(a.findViewById(R.id.ll_moreWelfare));
        assertEquals(welfare, a.tv_welfareContent.getText().toString());
        assertEquals("收起", a.tv_moreWelfare.getText().toString());
        click(a.findViewById(R.id.ll_moreWelfare));
        assertEquals(welfare.substring(0, 50), a.tv_welfareContent.getText().toString());
        assertEquals("更多", a.tv_moreWelfare.getText().toString());

        // game intro in a bottom popup
        click(a.findViewById(R.id.ll_introduce));
        assertTrue(texts(popup(a)).contains("游戏简介"));
        assertTrue(texts(popup(a)).contains(a.accountNumberDetails.getGameInfo().getBriefsummary()));

        // video: the account's video, the saved (unmuted) choice applied, the toggle remembered
        assertEquals(video, ReflectionHelpers.getField(a.videoView, "mUrl"));
        idleUntil(() -> a.videoView.isPlaying());
        assertFalse(a.videoView.isMute());
        click(VodControlView.iv_yinliang);
        assertTrue(a.videoView.isMute());
        assertTrue(SPUtils.getSharedBooleanData(a, "sp_key_first_new_gamemec", false));

        // a screenshot opens the big pictures at that page; the pages count "n/m"
        click(a.rv_gameScreenshot.getChildAt(1));
        Intent pics = shadowOf(a).getNextStartedActivity();
        assertEquals(BigPhotoActivity.class.getName(), pics.getComponent().getClassName());
        BigPhotoActivity big = Robolectric.buildActivity(BigPhotoActivity.class, pics).setup().get();
        assertTrue(texts(big.getWindow().getDecorView()).contains("2/3"));
        androidx.recyclerview.widget.RecyclerView rv = big.findViewById(R.id.rv);
        rv.smoothScrollToPosition(2);
        idleUntil(() -> texts(big.getWindow().getDecorView()).contains("3/3"));
        click(big.findViewById(R.id.rl_goBack));
        assertTrue(big.isFinishing());

        // a recommendation opens another details page
        click(a.rv_lookAgain.getChildAt(0));
        Intent next = shadowOf(a).getNextStartedActivity();
        // The recommendation passes its own id, and opening that intent with the same helper loads
        // a second details page whose content text is the recommendation's title.
        assertEquals(a.accountNumberDetails.getRecommend().get(0).getId(), next.getStringExtra("id"));
        AccountNumberDetailsActivity other = open(next);
        assertEquals(a.accountNumberDetails.getRecommend().get(0).getTitle(), other.tv_content.getText().toString());
    }

    @Test
    public void freeAccountAndCustomerServiceAfterSignIn() throws Exception {
        AccountNumberDetailsActivity a = open("301");
        assertEquals("福利号", a.tv_accountNumberType.getText().toString());
        assertEquals("免费领号", a.tv_freeGetAccountNumber.getText().toString());
        assertFalse(a.tv_amountMoney.isShown());

        click(a.findViewById(R.id.ll_customerService));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // signIn writes login_state and user_bean to shared preferences, and the next tap on the
        // same open activity already goes to customer service.
        signIn("13930000001");
        click(a.findViewById(R.id.ll_customerService));
        Intent service = shadowOf(a).getNextStartedActivity();
        assertEquals(ContactCustomerServiceActivity.class.getName(), service.getComponent().getClassName());
        ContactCustomerServiceActivity c = Robolectric.buildActivity(ContactCustomerServiceActivity.class, service).setup().get();
        View back = c.findViewById(R.id.tv_goBack);
        assertTrue(back.isShown());
        back.performClick();
        assertTrue(c.isFinishing());
    }
}

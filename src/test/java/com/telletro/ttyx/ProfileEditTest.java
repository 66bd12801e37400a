/*
 * Robolectric tests for profile edits made under a signed-in user: changing the bound mobile
 * through a verify screen followed by a binding screen, saving a QQ number, and real-name
 * verification. Each test works the screens through their views and compares toast texts. It then
 * reads the result back from the cached UserBean or from a post to the server. The mobile test
 * must verify the old number first, because the binding screen is built only from the intent the
 * verify screen starts.
 */
package com.telletro.ttyx;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.ui.activity.AccountSafeActivity;
import com.telletro.ttyx.ui.activity.BindingPhoneActivity;
import com.telletro.ttyx.ui.activity.ModifyPhoneActivity;
import com.telletro.ttyx.ui.activity.QQActivity;
import com.telletro.ttyx.ui.activity.RealNameAuthenticationActivity;
import com.telletro.ttyx.util.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileEditTest extends AppTest {

    @Test
    public void changingTheMobileClosesBothScreensAndShowsTheNewMobile() throws IOException {
        UserBean user = signIn("13950000001");
        ActivityController<AccountSafeActivity> safeController = Robolectric.buildActivity(AccountSafeActivity.class).setup();
        AccountSafeActivity safe = safeController.get();
        // Tapping the bound-phone row starts the verify screen; its intent is taken with
        // getNextStartedActivity so the screen is built as the app would launch it.
        click(safe.findViewById(R.id.bind_phone_parent));
        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class,
                shadowOf(safe).getNextStartedActivity()).setup().get();
        assertEquals("请输入13950000001收到的短信验证码", modify.phoneText.getText().toString());

        // Next with an empty code is refused locally, before any code has been requested.
        click(modify.tvNext);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        click(modify.tvYzm);
        idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is fetched for the old number with the same bind_mobile purpose and token that
        // the request on this screen used.
        modify.etInput.setText(smsCode("13950000001", "bind_mobile", user.getToken()));
        click(modify.tvNext);
        idleUntil(() -> shadowOf(modify).peekNextStartedActivity() != null);
        Intent next = shadowOf(modify).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), next.getComponent().getClassName());

        BindingPhoneActivity binding = Robolectric.buildActivity(BindingPhoneActivity.class, next).setup().get();
        ((EditText) binding.findViewById(R.id.et_phone)).setText("13950000002");
        // The toast is reset so the wait below cannot be met by the sent notice left over from the
        // old number.
        ShadowToast.reset();
        click(binding.findViewById(R.id.tv_yzm));
        idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) binding.findViewById(R.id.et_input)).setText(smsCode("13950000002", "bind_mobile", user.getToken()));
        click(binding.findViewById(R.id.tv_finish));
        // A successful save finishes both the binding screen and the verify screen beneath it.
        idleUntil(() -> binding.isFinishing() && modify.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The account screen is cycled through pause and resume before the new number is read from
        // it.
        safeController.pause().resume();
        assertEquals("13950000002", ((TextView) safe.findViewById(R.id.phone_text)).getText().toString());

        // Leaving before the code is sent: its answer still comes and shows the notice.
        ActivityController<ModifyPhoneActivity> left = Robolectric.buildActivity(ModifyPhoneActivity.class).setup();
        ShadowToast.reset();
        left.get().tvYzm.performClick();
        // Destroying the screen right after the tap checks that the pending reply still produces
        // its toast with no screen alive.
        left.pause().stop().destroy();
        idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void qqIsSavedAndEmptyOrEmojiIsRefused() throws IOException {
        UserBean user = signIn("13950000003");
        QQActivity qq = Robolectric.buildActivity(QQActivity.class).setup().get();
        click(qq.tvFinish);
        assertEquals("QQ不能为空", ShadowToast.getTextOfLatestToast());
        // Digits followed by a surrogate pair must get the emoji message, not the empty-field one.
        qq.etQq.setText("12345\uD83D\uDE00");
        click(qq.tvFinish);
        assertEquals("QQ不能包含表情", ShadowToast.getTextOfLatestToast());

        qq.etQq.setText("123456789");
        click(qq.tvFinish);
        idleUntil(qq::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The cached bean is read back through DataUtil to check local state as well as the
        // server.
        UserBean cached = DataUtil.getUserBean(qq);
        assertEquals("123456789", cached.getQq());
        // The answer carries the salt too; it stays the salt and does not become the real name.
        assertEquals("", cached.getRealName());
        assertEquals(user.getSalt(), cached.getSalt());
        // getMemberInfo confirms the server stored the same number.
        assertEquals("123456789", post("getMemberInfo", "{}", user.getToken()).getAsJsonObject("data").get("qq").getAsString());
    }

    @Test
    public void realNameIsCheckedVerifiedAndPreFilledInItsOwnField() throws IOException {
        signIn("13950000004");
        RealNameAuthenticationActivity real = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        // On this screen etPhone holds the name; the pre-fill check at the end depends on that.
        real.etPhone.setText("张三");
        // Seventeen characters, one short of the 18-character form, so the ID is refused locally.
        real.etInput.setText("11010519900307123");
        click(real.tvFinish);
        assertEquals("身份证号码无效", ShadowToast.getTextOfLatestToast());

        // Adding the check character X gives 18 characters, which passes and is saved.
        real.etInput.setText("11010519900307123X");
        click(real.tvFinish);
        idleUntil(real::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        UserBean cached = DataUtil.getUserBean(real);
        assertTrue(cached.isIsAuth());
        assertEquals("张三", cached.getRealName());
        assertEquals("11010519900307123X", cached.getIdNum());

        // A second instance opens with both fields filled from the saved verification.
        RealNameAuthenticationActivity again = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        assertEquals("张三", again.etPhone.getText().toString());
        assertEquals("11010519900307123X", again.etInput.getText().toString());
    }
}

/*
 * Tests the special-topic screen and the news screen. The topic test asks the server for topic 2
 * first and uses that answer as the expected description, item count, titles, and the second
 * item's id and game name, so the checks follow the server's data rather than fixed values. The
 * news test passes a title and HTML in the intent and checks that the WebView received the HTML
 * unchanged as text/html.
 */
package com.telletro.ttyx;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telletro.ttyx.ui.activity.AccountNumberDetailsActivity;
import com.telletro.ttyx.ui.activity.NewsWebViewActivity;
import com.telletro.ttyx.ui.activity.SpecialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SpecialNewsTest extends AppTest {

    @Test
    public void specialShowsItsCoverDescriptionAndAccounts() throws Exception {
        // The topic is fetched with an empty token, since no user signs in here.
        JsonObject data = post("requestSpecial", "{\"id\":\"2\"}", "").getAsJsonObject("data");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialActivity.class)
                .putExtra("specialID", "2").putExtra("specialName", "策略专题");
        SpecialActivity special = Robolectric.buildActivity(SpecialActivity.class, intent).setup().get();
        // The test waits for the adapter field to be set before any view is read.
        idleUntil(() -> special.adapter != null);

        List<String> shown = texts(special.getWindow().getDecorView());
        assertTrue(shown.contains("策略专题"));
        assertNotNull(special.img_special.getDrawable());
        assertEquals(data.get("desc").getAsString(), special.tv_specialContent.getText().toString());
        assertEquals(data.getAsJsonArray("items").size(), special.adapter.getData().size());
        for (JsonElement item : data.getAsJsonArray("items")) {
            assertTrue(shown.contains(item.getAsJsonObject().get("title").getAsString()));
        }

        // Adapter position 1 is compared with index 1 of the server items, so the list has no
        // header before the first item.
        special.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(special).getNextStartedActivity();
        assertEquals(AccountNumberDetailsActivity.class.getName(), details.getComponent().getClassName());
        JsonObject second = data.getAsJsonArray("items").get(1).getAsJsonObject();
        assertEquals(second.get("id").getAsString(), details.getStringExtra("id"));
        assertEquals(second.get("gameName").getAsString(), details.getStringExtra("gameName"));
    }

    @Test
    public void newsShowsItsTitleAndHtml() {
        String html = "<html><body><h3>账号安全提醒</h3><p>请及时修改密码。</p></body></html>";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsWebViewActivity.class)
                .putExtra("title", "账号安全提醒").putExtra("content", html);
        NewsWebViewActivity news = Robolectric.buildActivity(NewsWebViewActivity.class, intent).setup().get();

        assertTrue(texts(news.getWindow().getDecorView()).contains("账号安全提醒"));
        // The HTML is compared with the data given to loadDataWithBaseURL, so it must reach the
        // WebView unchanged.
        assertEquals(html, shadowOf(news.webView).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(news.webView).getLastLoadDataWithBaseURL().mimeType);
    }
}

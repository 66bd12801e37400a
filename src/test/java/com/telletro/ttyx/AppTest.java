package com.telletro.ttyx;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gznb.common.commonutils.SPUtils;
import com.telletro.ttyx.api.Api;
import com.telletro.ttyx.bean.UserBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared test set-up: one server stand-in per test JVM, the app pointed at it, and view helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static AppServer server;

    @Before
    public void pointAppAtServer() {
        synchronized (AppTest.class) {
            if (server == null) {
                server = AppServer.start(0);
            }
        }
        Api.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/";
        // Robolectric's media player knows no video unless told: every address plays a minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Runs what a test left queued, so that ButterKnife's clicks are enabled again for the next test. */
    @After
    public void runQueuedTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls the server directly, as the app does, and returns its whole answer. */
    public static JsonObject post(String method, String json, String token) throws IOException {
        Request request = new Request.Builder().url(Api.BASE_URL + method).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** Sends a sign-in code to the mobile and returns the code the server prints. */
    public static String smsCode(String mobile, String type, String token) throws IOException {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            post("sendSmsCode", "{\"type\":\"" + type + "\",\"mobile\":\"" + mobile + "\"}", token);
        } finally {
            System.setOut(out);
        }
        String text = captured.toString();
        int at = text.lastIndexOf("SMS to " + mobile + ": ");
        return text.substring(at + ("SMS to " + mobile + ": ").length()).trim().substring(0, 6);
    }

    /** Signs in on the server with the SMS code and stores the user as LoginActivity does. */
    public static UserBean signIn(String mobile) throws IOException {
        String code = smsCode(mobile, "login", "");
        JsonObject answer = post("login", "{\"type\":\"code\",\"mobile\":\"" + mobile + "\",\"code\":\"" + code + "\"}", "");
        UserBean user = new Gson().fromJson(answer.get("data"), UserBean.class);
        SPUtils.setSharedBooleanData(RuntimeEnvironment.getApplication(), "login_state", true);
        SPUtils.setSharedObjectData(RuntimeEnvironment.getApplication(), "user_bean", user);
        return user;
    }

    /** Runs the main looper until the condition holds (background calls finish in between). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks like a user: ButterKnife ignores a click until the main looper has run after the last one. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every shown TextView under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

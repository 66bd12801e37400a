/*
 * Tests the version update popup shown on MainActivity. Each test first stores sp_show_agreement
 * as false so the privacy prompt does not cover the popup, then waits for the update button. The
 * first test checks the no-network refusal, a full download to tradingBox.apk, and that an
 * installer intent is started after the download and after each install tap. The second makes the
 * download fail, once through an unreachable address and once through an unwritable storage root,
 * and expects the popup to return to its information view.
 */
package com.telletro.ttyx;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;

import com.gznb.common.commonutils.SPUtils;
import com.telletro.ttyx.ui.activity.MainActivity;
import com.telletro.ttyx.ui.dialog.VersionUpdatePop;
import com.telletro.ttyx.util.Configuration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateCheckTest extends AppTest {

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        SPUtils.setSharedBooleanData(RuntimeEnvironment.getApplication(), "sp_show_agreement", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.findViewById(R.id.tv_update) != null);
        assertTrue(texts(main.getWindow().getDecorView()).contains("1. 新增专题页面\n2. 优化领号流程\n3. 修复已知问题"));
        // Intents started while the main screen loaded are dropped, so the installer checks below
        // see only the update's intents.
        shadowOf(main).clearNextStartedActivities();

        // Without a network the download is not started.
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline check.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.findViewById(R.id.tv_update).performClick();
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        // The downloading panel stays hidden, so no download began.
        assertEquals(View.GONE, main.findViewById(R.id.ll_downloading).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        main.findViewById(R.id.tv_update).performClick();
        idleUntil(() -> main.findViewById(R.id.tv_install).getVisibility() == View.VISIBLE);
        // A bar at 100 and a 65536-byte file show the whole file was written.
        assertEquals(100, ((ProgressBar) main.findViewById(R.id.progressBar)).getProgress());
        File apk = new File(Configuration.getInstallDirectoryPath(), "tradingBox.apk");
        assertEquals(65536, apk.length());
        checkInstallerStarted(main);

        main.findViewById(R.id.tv_install).performClick();
        checkInstallerStarted(main);
        // The installer is started once per download and once per click on "install".
        idleUntil(() -> true);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadGoesBackToTheUpdateButton() throws IOException {
        SPUtils.setSharedBooleanData(RuntimeEnvironment.getApplication(), "sp_show_agreement", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.findViewById(R.id.tv_update) != null);
        VersionUpdatePop pop = (VersionUpdatePop) AccountDetailsTest.popup(main);
        View information = main.findViewById(R.id.ll_information);

        // The download address cannot be reached.
        String url = pop.version.getUrl();
        // Port 1 on the loopback address has no listener here, so the connection fails.
        pop.version.setUrl("http://127.0.0.1:1/tradingBox.apk");
        main.findViewById(R.id.tv_update).performClick();
        idleUntil(() -> information.getVisibility() == View.VISIBLE);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());

        // The storage root cannot be made, so the file cannot be written.
        ShadowToast.reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // createTempFile makes a regular file, so the sdcard directory beneath it can never be
        // created.
        ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("storage", null).toPath().resolve("sdcard"));
        Configuration.ROOT_PATH = "file:///sdcard/trading/";
        // The real address is restored so only the storage step can fail.
        pop.version.setUrl(url);
        main.findViewById(R.id.tv_update).performClick();
        idleUntil(() -> information.getVisibility() == View.VISIBLE);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // The install button stays hidden after the failure.
        assertEquals(View.GONE, main.findViewById(R.id.tv_install).getVisibility());
    }

    /**
     * Takes the next started intent and checks it views the APK through the app's file provider
     * with the package-archive type; with no intent it fails on getAction.
     */
    private static void checkInstallerStarted(MainActivity main) {
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.telletro.ttyx.fileprovider/files/app/tradingBox.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}

/*
 * Shows a centered popup with the new version's notes and, when the user taps update, downloads
 * the APK with OkHttp while reporting progress to the UI through a Handler. The click handler
 * checks the network, swaps the information panel for the progress panel and starts the download.
 * The OkHttp callback streams the body into a fixed file name under the install directory and
 * posts what=1 messages carrying a percent, or what=2 on failure. At 100 percent the listener
 * receives the file name and the install button appears; tapping install passes the same name
 * again.
 */
package com.telletro.ttyx.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gznb.common.commonutils.FileUtil;
import com.gznb.common.commonutils.NetWorkUtils;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.core.CenterPopupView;
import com.telletro.ttyx.R;
import com.telletro.ttyx.bean.VersionBean;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.util.Configuration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VersionUpdatePop extends CenterPopupView implements View.OnClickListener {
    public LinearLayout ll_information, ll_downloading;
    public TextView tv_updateContent, tv_update, tv_install;
    public ProgressBar progressBar;

    public Context context;
    public VersionBean version;
    public OnCallBackListener onCallBackListener;

    /**
     * Fixed file name: every download writes to this same file, and it is the value passed to the
     * callback listener.
     */
    public String apkName = "tradingBox.apk";

    public File installDir;

    /**
     * Only stores the version data and listener; the views are looked up later, in onCreate.
     */
    public VersionUpdatePop(@NonNull Context context, VersionBean version, OnCallBackListener onCallBackListener) {
        super(context);
        this.version = version;
        this.context = context;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_version_update;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void downLoadAPK(String url) {
        // Any file left from an earlier run is deleted first, so a failed download does not leave
        // an old APK under this name.
        String filePath = Configuration.getInstallDirectoryPath() + apkName;

        // Creates the directory tree if it is missing, because the FileOutputStream in writeFile
        // needs it to exist.
        installDir = new File(Configuration.getInstallDirectoryPath());
        if (!installDir.exists()) {
            installDir.mkdirs();
        }

        if (FileUtil.fileIsExists(filePath)) {
            FileUtil.deleteFile(filePath);
        }

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the call on an OkHttp worker thread, so the callbacks below reach the UI
        // only through handler messages.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("myTag", "下载失败");
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A non-successful response is closed here and reported as a failure; a successful
                // one is streamed by writeFile, which closes the body stream.
                if (response.isSuccessful()) {
                    writeFile(response);
                } else {
                    response.close();
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Handles messages on the thread that created the popup: what=1 carries a percent in arg1, and
     * what=2 signals a failed download.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                progressBar.setProgress(msg.arg1);
                // The int cast truncates the percent, so it reaches exactly 100 only once every
                // byte of the declared content length has been read.
                if (100 == msg.arg1) {
                    onCallBackListener.callBack(apkName);
                    tv_install.setVisibility(View.VISIBLE);
                }
            } else if (msg.what == 2) {
                // A failed download goes back to the update button, so it can be tried again.
                ToastUitl.showShort("下载失败");
                ll_downloading.setVisibility(View.GONE);
                ll_information.setVisibility(View.VISIBLE);
            }
        }
    };

    private void initEvent() {
        tv_update.setOnClickListener(this);
        tv_install.setOnClickListener(this);
    }

    private void initView() {
        ll_information = findViewById(R.id.ll_information);
        ll_downloading = findViewById(R.id.ll_downloading);
        tv_updateContent = findViewById(R.id.tv_updateContent);
        tv_update = findViewById(R.id.tv_update);
        tv_install = findViewById(R.id.tv_install);
        progressBar = findViewById(R.id.progressBar);
        tv_updateContent.setText(version.getContent());
    }

    /**
     * Copies the body into the APK file in 1 KB chunks on the OkHttp thread, posting a progress
     * message after each chunk.
     */
    private void writeFile(Response response) {
        InputStream is = response.body().byteStream();
        FileOutputStream fos = null;
        File file = new File(Configuration.getInstallDirectoryPath(), apkName);
        try {
            fos = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int ch = -1;
            long countLength = response.body().contentLength();
            long tempLength = 0;
            while ((ch = is.read(buf)) != -1) {
                fos.write(buf, 0, ch);
                tempLength += ch;
                Message message = handler.obtainMessage(1);
                // Percent of bytes received so far: for example, 512 of 2048 bytes gives 0.25 *
                // 100 = 25.
                message.arg1 = (int) (((tempLength * 1.0f) / countLength) * 100f);
                handler.sendMessage(message);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A read or write error sends the failure message, which returns the UI to the
            // information panel.
            handler.sendEmptyMessage(2);
        } finally {
            // Both streams are closed after a normal finish and after an error.
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                // Without a network the panels stay as they are and no download starts.
                if (!NetWorkUtils.isNetConnected(context)) {
                    ToastUitl.showShort(context.getString(R.string.no_net));
                    return;
                }

                ll_information.setVisibility(View.GONE);
                ll_downloading.setVisibility(View.VISIBLE);
                downLoadAPK(version.getUrl());
                break;
            case R.id.tv_install:
                // Passes only the file name; what happens to the file is up to the listener.
                onCallBackListener.callBack(apkName);
                break;
        }
    }
}

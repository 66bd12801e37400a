/*
 * Hands a downloaded APK to the system installer through a content URI.
 */
package com.telletro.ttyx.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 下载后的安装
 */
public class DownloadUtils {

    /**
     * 通过 FileProvider 打开系统安装界面安装 APK
     */
    public static void installApk(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, "com.telletro.ttyx.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK allows starting
        // from a non-activity Context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

/*
 * Static helpers that read the device model and brand and this app's version, check whether WeChat
 * or Alipay can be opened, and report storage paths and space. The version lookups share
 * getPackageInfo, which turns a missing package into null so its callers return a fallback.
 */
package com.telletro.ttyx.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.gznb.common.baseapp.BaseApplication;

import java.io.File;

/**
 * 设备与应用信息、存储路径
 */
public class DeviceUtil {

    /**
     * 手机型号
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 手机品牌
     */
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * 版本名，未找到时为 ""
     */
    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A package can have no versionName, so a null one is also mapped to "".
        if (info == null || info.versionName == null) {
            return "";
        }
        return info.versionName;
    }

    /**
     * 版本号，未找到时为 -1
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return -1;
        }
        return info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 fetch only the basic info, which includes the version fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 判断手机是否安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Delegates to DataUtil, so this class exposes the same check.
        return DataUtil.isWeixinAvilible(context);
    }

    /**
     * 判断手机是否安装支付宝
     */
    public static boolean checkAliPayInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        // Checks only that some activity handles an alipays: link; nothing is launched.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * 外部存储根路径，以 "/" 结尾
     */
    public static String getExternalStorage() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    /**
     * 应用内部 files 目录，以 "/" 结尾
     */
    public static String getInternalFilesDir() {
        return BaseApplication.getAppContext().getFilesDir().getAbsolutePath() + "/";
    }

    /**
     * 是否有可用的外部存储
     */
    public static boolean hasSDCard() {
        // Only MEDIA_MOUNTED counts, so a read-only mount gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 路径所在分区是否还有可用空间（路径不存在时看最近的已存在上级目录）
     */
    public static boolean isPathHasSpace(String path) {
        File file = new File(path);
        // Walks up to the nearest existing ancestor: /sdcard/a/b with only /sdcard present checks
        // /sdcard, and a relative path with no existing part ends at null and gives false.
        while (file != null && !file.exists()) {
            file = file.getParentFile();
        }
        return file != null && file.getUsableSpace() > 0;
    }
}

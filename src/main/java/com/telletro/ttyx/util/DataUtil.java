/*
 * Static helpers in three groups: package lookups through PackageManager, reads of the logged-in
 * user and login flag from SPUtils, and file, analytics and list-paging work. The user getters all
 * go through getUserBean, which reads the object DataRequestUtil stores under "user_bean", and
 * they return an empty string when none is stored. UnZipFolder streams a zip into a target folder
 * and skips entries whose canonical path falls outside it.
 */
package com.telletro.ttyx.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.gznb.common.commonutils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.telletro.ttyx.bean.Pagination;
import com.telletro.ttyx.bean.UserBean;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DataUtil {
    //---------获取数据---------------------------------------------------------------------------------------
    /**
     * 获取版本号
     *
     * @param context
     * @param packageName
     * @return 版本号，未找到时为 -1
     */
    public static int getVersionCode(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();

        // An installed package's code overwrites this value, so -1 comes back only when the lookup
        // throws NameNotFoundException.
        int curVersionCode = -1;
        try {
            PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            curVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return curVersionCode;
    }

    /**
     * 检查应用是否已安装
     *
     * @param context
     * @param packageName
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            // Only whether the lookup succeeds matters, and the returned ApplicationInfo is
            // discarded. A missing package throws NameNotFoundException, which gives false.
            pm.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            Log.e("aaa", "微信支付已安装");
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("aaa", "微信支付插件未安装");
            installed = false;
        }
        return installed;
    }

    /**
     * 判断手机是否安装微信
     *
     * @return true 已安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Scans every installed package for one fixed package name and returns on the first match.
        // Flags 0 asks for basic package info only.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否登录
     *
     * @param context
     */
    public static boolean isLogin(Context context) {
        // Reads the flag alone, so a stored user_bean does not count as logged in. The default is
        // false when the flag was never set.
        return SPUtils.getSharedBooleanData(context, "login_state", false);
    }

    /**
     * 获取手机号
     */
    public static String getUserMobile(Context context) {
        UserBean user = getUserBean(context);
        if (user == null) {
            // An empty string rather than null when no user is stored. Otherwise the stored field
            // is returned as it is.
            return "";
        }
        return user.getMobile();
    }

    /**
     * 获取Token
     */
    public static String getUserToken(Context context) {
        UserBean user = getUserBean(context);
        if (user == null) {
            return "";
        }
        return user.getToken();
    }

    /**
     * 获取SALT
     */
    public static String getUserSalt(Context context) {
        UserBean user = getUserBean(context);
        if (user == null) {
            return "";
        }
        return user.getSalt();
    }

    /**
     * 获取用户ID
     */
    public static String getUserId(Context context) {
        UserBean user = getUserBean(context);
        if (user == null) {
            return "";
        }
        return user.getUid();
    }

    /**
     * 获取用户基本信息
     */
    public static UserBean getUserBean(Context context) {
        return (UserBean) SPUtils.getSharedObjectData(context, "user_bean");
    }

    /**
     * A failed list request ends its gesture: the refresh for page 1, else the load-more, whose
     * raised page is stepped back so the next load-more asks for it again.
     */
    public static void finishFailedLoad(RefreshLayout srl, Pagination pagination) {
        if (1 == pagination.getPage()) {
            srl.finishRefresh(false);
        } else {
            // For example, a failed request for page 3 sets page back to 2 and ends the load-more
            // unsuccessfully.
            pagination.page--;
            srl.finishLoadMore(false);
        }
    }

    //---------详细操作---------------------------------------------------------------------------------------

    /**
     * 遍历删除文件
     *
     * @param f
     */
    public static void deleteFile(File f) {
        // Recurses depth first so each directory is emptied before its own delete, since deleting
        // a non-empty directory fails. All delete results are ignored.
        if (f.isDirectory()) {
            // listFiles returns null for a directory that cannot be read; it then has no children
            // to go through.
            File[] children = f.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }

            f.delete();
        } else if (f.exists()) {
            f.delete();
        }
    }

    /**
     * 友盟打点
     *
     * @param eventId
     * @param title
     * @param type
     * @param name
     */
    public static void maiDian(Context context, String eventId, String title, String type, String name) {
        Map<String, Object> map = new HashMap<String, Object>();

        // Mobile is always sent, as an empty string when no user is stored. The other keys are
        // added only when non-empty.
        map.put("Mobile", getUserMobile(context));

        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }

        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }

        if (!TextUtils.isEmpty(name)) {
            map.put("Name", name);
        }

        MobclickAgent.onEventObject(context, eventId, map);
    }

    /**
     * 清空SP
     */
    public static void clearData(Context context) {
        SPUtils.clear(context);
    }

    /**
     * 解压zip文件
     *
     * @param context
     * @param path
     * @param target
     * @throws Exception
     */
    public static void UnZipFolder(Context context, String path, String target) throws Exception {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(path));
        // Ends with a separator so the prefix test below keeps entries inside the folder. For
        // target "/data/out", a path "/data/out2/x" would match "/data/out" but does not match
        // "/data/out/".
        String targetRoot = new File(target).getCanonicalPath() + File.separator;
        ZipEntry zipEntry;
        String szName = "";
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();

            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(target + File.separator + szName);
                // 跳过指向目标目录之外的条目
                if (!folder.getCanonicalPath().startsWith(targetRoot)) {
                    continue;
                }
                folder.mkdirs();
            } else {
                File file = new File(target + File.separator + szName);
                // 跳过指向目标目录之外的条目
                if (!file.getCanonicalPath().startsWith(targetRoot)) {
                    continue;
                }
                // Parent folders are made here because a file entry may come before its directory
                // entry, or without one.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // 获取文件的输出流
                FileOutputStream out = new FileOutputStream(file);
                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while ((len = inZip.read(buffer)) != -1) {
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        inZip.close();
    }
}

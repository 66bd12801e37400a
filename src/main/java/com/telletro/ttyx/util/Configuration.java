/*
 * Works out where the app keeps its files: a root folder on external storage when a card is
 * present, else the internal files folder, with app, game and zip folders under it, plus an
 * internal image folder. ROOT_PATH is shared static state. The getters built on getRootPath set
 * the folders up on first use, while the getters that read DeviceUtil directly create nothing.
 */
package com.telletro.ttyx.util;

import com.gznb.common.commonutils.FileUtil;

import java.io.File;

/**
 * Description:文件路径封装
 */
public class Configuration {

    public static final String TAG = "Configuration";

    /**
     * 数据存储跟路径
     */
    public static String ROOT_PATH = "file:///sdcard/" + "trading" + "/";

    /**
     * 创建文件跟路径
     */
    public static String getExternalROOTPath() {
        return DeviceUtil.getExternalStorage() + "trading/";
    }

    /**
     * 手机内部跟路径
     */
    public static String getInternalROOTPath() {
        return DeviceUtil.getInternalFilesDir();
    }

    /**
     * 获取根路径，不存在时先初始化目录
     */
    public static String getRootPath() {
        // Until initDirectoryPath runs, ROOT_PATH holds its file URI form. Whenever FileUtil
        // reports the current path missing, the folders are set up and ROOT_PATH is replaced by
        // the external or internal path.
        if (!FileUtil.fileIsExists(ROOT_PATH)) {
            initDirectoryPath();
        }
        return ROOT_PATH;
    }

    /**
     * 安装包路径
     */
    public static String getInstallDirectoryPath() {
        return getRootPath() + "app/";
    }


    /**
     * Built from the internal files folder rather than the root, so unlike getInstallGamePath it
     * never starts folder setup.
     */
    public static String getInstallText() {
        return DeviceUtil.getInternalFilesDir() +"game/";
    }
    /**
     * 游戏内部文件存储路径
     */
    public static String getInstallGamePath() {
        return getRootPath() + "game/";
    }

    /**
     * 图片压缩包路径
     */
    public static String getImageZipDirectoryPath() {
        return getRootPath() + "zip/";
    }


    /**
     * 获取图片路径
     */
    public static String getUserImageDirectoryPath() {
        // This getter and the three below all return the same internal image folder.
        return DeviceUtil.getInternalFilesDir() +  "image/";
    }

    /**
     * 获取图片路径
     */
    public static String getUserImageDirectoryPaths() {
        return DeviceUtil.getInternalFilesDir() +  "image/";
    }

    /**
     * 获取图片路径
     */
    public static String getHomeImagPath() {
        return DeviceUtil.getInternalFilesDir() + "image/";
    }

    /**
     * 获取图片路径
     */
    public static String getHomeImagPaths() {
        return DeviceUtil.getInternalFilesDir() + "image/";
    }

    /**
     * 本地文件目录
     */
    public static void initDirectoryPath() {

        if (DeviceUtil.hasSDCard()) {
            ROOT_PATH = getExternalROOTPath();
        } else {
            ROOT_PATH = getInternalROOTPath();
        }

        File path = new File(ROOT_PATH);
        if (!path.exists()) {
            // If the root cannot be made and DeviceUtil finds no space there, setup stops early.
            // ROOT_PATH is already reassigned, but the permissions and subfolders are not set up.
            boolean flag = path.mkdirs();
            if (!flag) {
                if (!DeviceUtil.isPathHasSpace(ROOT_PATH)) {
                    return;
                }
            }
        }

        // The false owner-only flag grants read, write and execute to all users, not just the app.
        // The returned results are not checked.
        path.setReadable(true, false);
        path.setWritable(true, false);
        path.setExecutable(true, false);

        // Subdirectories are made with mkdir, not mkdirs, so they rely on the root created above.
        // The install path is built from ROOT_PATH here, as getRootPath would come back to this
        // method while the root is missing.
        File app = new File(ROOT_PATH + "app/");
        if (!app.exists()) {
            app.mkdir();
        }

        File file = new File(getUserImageDirectoryPath());
        if (!file.exists()) {
            file.mkdir();
        }
    }
}

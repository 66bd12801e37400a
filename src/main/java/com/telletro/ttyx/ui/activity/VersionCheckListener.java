/*
 * Handles the answer to the app version request made by MainActivity. The reply is cast to
 * VersionBean; when its version is higher than the installed version code, a VersionUpdatePop is
 * shown. For example, server 12 against installed 11 shows the popup, while 11 against 11 shows
 * nothing. A forced update blocks closing the popup by outside touch or by back. The popup's
 * callback gives the APK file name, which is stored on the activity and installed from the install
 * directory.
 */
package com.telletro.ttyx.ui.activity;

import com.lxj.xpopup.XPopup;
import com.telletro.ttyx.bean.VersionBean;
import com.telletro.ttyx.listener.OnCallBackListener;
import com.telletro.ttyx.ui.dialog.VersionUpdatePop;
import com.telletro.ttyx.util.Configuration;
import com.telletro.ttyx.util.DeviceUtil;
import com.telletro.ttyx.util.DownloadUtils;

import java.io.File;

public class VersionCheckListener implements OnCallBackListener {
    private final MainActivity mainActivity;

    public VersionCheckListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void callBack(Object o) {
        // Any other object type makes this cast throw a ClassCastException.
        VersionBean versionBean = (VersionBean) o;
        boolean is_force_update = versionBean.isIs_must_update();
        if (versionBean.getVersion() > DeviceUtil.getVersionCode(mainActivity)) {
            new XPopup.Builder(mainActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(true)
                    .dismissOnTouchOutside(!is_force_update)
                    .dismissOnBackPressed(!is_force_update)
                    .asCustom(new VersionUpdatePop(mainActivity, versionBean
                            , new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {
                            // The name is kept on the activity and the file is resolved inside
                            // Configuration's install directory.
                            mainActivity.apkFileName = (String) o;
                            DownloadUtils.installApk(mainActivity.mContext,
                                    new File(Configuration.getInstallDirectoryPath()
                                            , mainActivity.apkFileName));
                        }
                    }))
                    .show();
        }
    }

}

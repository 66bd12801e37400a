// Stand-in for the gznb common library (com.gznb.common): the Application named in the manifest;
// it holds the application Context for the helpers that take none, and gives every
// SmartRefreshLayout (whose layouts declare no footer) the classic footer, without which load-more
// never starts.
package com.gznb.common.baseapp;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    static {
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}

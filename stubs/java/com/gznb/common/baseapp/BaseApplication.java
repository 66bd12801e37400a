// Stand-in for the gznb common library (com.gznb.common): the Application named in the manifest;
// it holds the application Context for the helpers that take none.
package com.gznb.common.baseapp;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}

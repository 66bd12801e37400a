// Stand-in for the gznb common library (com.gznb.common): toasts with the application Context.
package com.gznb.common.commonutils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.gznb.common.baseapp.BaseApplication;

/** May be called from any thread; the toast is shown on the main thread. */
public class ToastUitl {

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getAppContext(), text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(BaseApplication.getAppContext(), text, duration).show());
        }
    }
}

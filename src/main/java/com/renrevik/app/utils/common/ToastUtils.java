/*
 * Shows one toast at a time on the top activity. Any call made while a toast is still within its
 * display window is dropped, not queued.
 */
package com.renrevik.app.utils.common;

import android.os.Handler;
import android.widget.Toast;

import com.renrevik.app.utils.ActivityNavigator;

public class ToastUtils {
    private static Toast toast;
    private static boolean canToast = true;

    public static void show(String text) {
        if (!canToast) return;
        canToast = false;
        toast = Toast.makeText(ActivityNavigator.getInstance().getTopActivity(), "", Toast.LENGTH_SHORT);
        // Text over 10 characters gets the long duration. The text must be non-null.
        int duration = text.length() > 10 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;

        toast.setText(text);
        toast.setDuration(duration);
        toast.show();
        // 提示显示期间不再弹出新的提示
        new Handler().postDelayed(() -> resetThrottle(), duration == Toast.LENGTH_LONG ? 3500 : 2000);
    }

    private static void resetThrottle() {
        canToast = true;
    }
}

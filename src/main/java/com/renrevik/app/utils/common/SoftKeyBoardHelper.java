/*
 * Detects the soft keyboard opening or closing by measuring the visible window height on every
 * global layout pass. A jump of more than 200 pixels is reported to the listener. attach is the
 * entry point: it creates the helper and sets the listener in one call.
 */
package com.renrevik.app.utils.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class SoftKeyBoardHelper {
    private View decorView;
    private OnSoftKeyBoardChangeListener listener;
    /**
     * Holds the last settled visible height. It stays 0 until the first layout pass records a
     * baseline.
     */
    int previousHeight;

    public SoftKeyBoardHelper(Activity activity) {
        this.decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> checkKeyBoardVisibility());
    }

    private void checkKeyBoardVisibility() {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int currentHeight = rect.height();
        System.out.println("" + currentHeight);
        if (previousHeight == 0) { //初始化高度
            previousHeight = currentHeight;
            return;
        }
        if (previousHeight == currentHeight) {//高度无变化
            return;
        }
        // 高度变化超过200可以看成高度变化是因为键盘的弹起或者隐藏导致的
        if (previousHeight - currentHeight > 200) {//键盘弹起
            if (listener != null) {
                listener.onKeyBoardShown(previousHeight - currentHeight);
            }
            previousHeight = currentHeight;
            return;
        }

        // Growth of more than 200 counts as the keyboard hiding: 1100 back to 1920 reports 820.
        if (currentHeight - previousHeight > 200) {//键盘隐藏
            if (listener != null) {
                listener.onKeyBoardHidden(currentHeight - previousHeight);
            }
            previousHeight = currentHeight;
            return;
        }
    }

    /**
     * Private, so a listener can only be supplied through attach.
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyBoardShown(int keyBoardHeight);

        void onKeyBoardHidden(int keyBoardHeight);
    }

    public static void attach(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardHelper(activity).setOnSoftKeyBoardChangeListener(listener);
    }
}

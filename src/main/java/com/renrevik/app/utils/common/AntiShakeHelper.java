/*
 * Throttles clicks. The first call always passes, and after that a call passes only when 500 ms or
 * more have gone by since the last call that passed; a rejected call does not restart the timer.
 */
package com.renrevik.app.utils.common;

import android.os.SystemClock;

/**
 * 点击防抖：距上次放行不足 MIN_INTERVAL 毫秒的点击判为快速点击（返回 true，调用方丢弃这次点击）。
 * 每个页面各持有一个实例，各方法共用同一个计时。
 */
public class AntiShakeHelper {
    private static final long MIN_INTERVAL = 500;
    private long lastClickTime;
    private boolean clicked;

    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is not affected by wall-clock changes, so changing the device time
        // cannot block clicks or let them through.
        if (clicked && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        clicked = true;
        lastClickTime = now;
        return false;
    }

    /**
     * check, a, j_check and collect all call isFastClick and share one timer, so a call that
     * passes through any one of them blocks all the others for 500 ms.
     */
    public boolean check() {
        return isFastClick();
    }

    public boolean a() {
        return isFastClick();
    }

    public boolean j_check() {
        return isFastClick();
    }

    public boolean collect() {
        return isFastClick();
    }
}

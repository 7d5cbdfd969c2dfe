/*
 * Caches screen size, density and status bar height in static fields, and adjusts an activity's
 * display density for layout scaling. initScreenMetrics fills the cache once from the default
 * display and resets the scroll offsets on every call. getScreenHeight and getScreenWidth fill in
 * size and density lazily while they are still zero. adaptWidth and adaptHeight overwrite the
 * activity's DisplayMetrics so that dp values scale to a given design width or height.
 */
package com.renrevik.app.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /**
     * 屏幕高度（像素）
     */
    public static int screenHeight;
    /**
     * 屏幕宽度（像素）
     */
    public static int screenWidth;
    /**
     * 状态栏高度（像素）
     */
    public static int statusBarHeight;

    /**
     * 比率
     */
    public static float density;

    /**
     * x轴滑动的偏移量
     */
    public static int scrollOffsetX;
    /**
     * y轴滑动的偏移量
     */
    public static int scrollOffsetY;

    /**
     * 初始化屏幕宽高信息
     */
    public static void initScreenMetrics(Activity activity) {
        // Any zero field triggers a full refresh, so a status bar height of 0 (resource not found)
        // makes every call query the display again.
        if (density == 0.0f || screenWidth == 0 || screenHeight == 0 || statusBarHeight == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            density = metrics.density;
            screenHeight = metrics.heightPixels;
            screenWidth = metrics.widthPixels;
            statusBarHeight = getStatusBarHeight(activity);
        }
        // The scroll offsets are reset even when the cached metrics are kept.
        scrollOffsetX = 0;
        scrollOffsetY = 0;
    }

    /**
     * 冒泡排序
     */
    public int[] bubbleSort(int[] a) {

        // Sorts a in place and returns the same array; after each outer pass the largest remaining
        // value sits at index i. For example, {3,1,2} becomes {1,2,3}.
        for (int i = a.length - 1; i >= 0; i--) {
            for (int j = 0; j < i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }

        }
        return a;
    }

    /**
     * 返回屏幕高度
     *
     * @param activity the activity.
     */
    public static int getScreenHeight(Activity activity) {
        // Refills size and density but leaves statusBarHeight unchanged.
        if (screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            density = metrics.density;
            screenHeight = metrics.heightPixels;
            screenWidth = metrics.widthPixels;
        }
        return screenHeight;
    }

    /**
     * 返回屏幕宽度
     *
     * @param activity the activity
     */
    public static int getScreenWidth(Activity activity) {
        if (screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            density = metrics.density;
            screenHeight = metrics.heightPixels;
            screenWidth = metrics.widthPixels;
        }
        return screenWidth;
    }

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 10dp at density
        // 2.75 gives 27.5 + 0.5, which is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; a resourceId of 0 means not
        // found, and the result then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * 按宽度适配
     */
    public static void adaptWidth(Activity activity, int uiWidth) {
        applyDensityScale(activity, (float) uiWidth, true);
    }

    /**
     * 按高度适配
     */
    public static void adaptHeight(Activity activity, int uiHeight) {
        applyDensityScale(activity, (float) uiHeight, false);
    }

    private static void applyDensityScale(Activity activity, float uiSize, boolean isWidth) {
        // The system metrics keep the user's font scale, taken as scaledDensity / density before
        // the activity's values are changed.
        DisplayMetrics appDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        if (isWidth) {
            // Density becomes screen pixels per design unit: a screen 1080 px wide with uiWidth
            // 360 gives density 3.0.
            activityDisplayMetrics.density = (float) activityDisplayMetrics.widthPixels / uiSize;
        } else {
            activityDisplayMetrics.density = (float) activityDisplayMetrics.heightPixels / uiSize;
        }
        // Keeps the font scale. For example, system scaledDensity 3.3 over density 3.0 is a ratio
        // of 1.1, so a new density of 2.0 gives scaledDensity 2.2.
        activityDisplayMetrics.scaledDensity = activityDisplayMetrics.density
                * (appDisplayMetrics.scaledDensity / appDisplayMetrics.density);
        // 160 dpi corresponds to density 1.0, so density 3.0 gives densityDpi 480.
        activityDisplayMetrics.densityDpi = (int) (160.0F * activityDisplayMetrics.density);
    }

}

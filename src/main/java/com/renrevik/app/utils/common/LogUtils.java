/*
 * Writes info-level log lines only while AppConfig.LOG_ENABLED is true; otherwise each call does
 * nothing.
 */
package com.renrevik.app.utils.common;

import android.util.Log;

import com.renrevik.app.AppConfig;

/**
 * 日志输出，由 AppConfig.LOG_ENABLED 控制是否打印
 */
public class LogUtils {

    public static void logInfo(String tag, String msg) {
        if (AppConfig.LOG_ENABLED) {
            Log.i(tag, msg);
        }
    }
}

/*
 * Gates android.util.Log calls by a public static level: each logX method prints only when
 * logLevel is strictly greater than that method's constant. With the default 5, everything except
 * verbose prints, and setting logLevel to 1 silences them all. logLongInfo bypasses the gate and
 * splits text longer than 3072 characters into several Log.i calls.
 */
package com.renrevik.app.utils.common;

import android.util.Log;

public class Logger {
    public static int logLevel = 5;
    public static int LEVEL_ERROR = 1;
    public static int LEVEL_WARN = 2;
    public static int LEVEL_INFO = 3;
    public static int LEVEL_DEBUG = 4;
    public static int LEVEL_VERBOSE = 5;

    public static void logError(String tag, String content) {
        if (logLevel > LEVEL_ERROR) {
            Log.e(tag, content);
        }
    }

    public static void logWarn(String tag, String content) {
        if (logLevel > LEVEL_WARN) {
            Log.w(tag, content);
        }
    }

    public static void logInfo(String tag, String content) {
        if (logLevel > LEVEL_INFO) {
            Log.i(tag, content);
        }
    }

    public static void logDebug(String tag, String content) {
        if (logLevel > LEVEL_DEBUG) {
            Log.d(tag, content);
        }
    }

    public static void logVerbose(String tag, String content) {
        if (logLevel > LEVEL_VERBOSE) {
            Log.v(tag, content);
        }
    }


    /**
     * 分段打印过长的日志
     */
    public static void logLongInfo(String tag, String content) {
        if (tag == null || tag.length() == 0
                || content == null || content.length() == 0)
            return;

        long length = content.length();
        if (length <= 3072) {//3k字符
            Log.i(tag, content);
        } else {
            // For example, 7000 characters print as chunks of 3072, 3072 and 856, with the
            // remainder printed after the loop.
            while (content.length() > 3072) {//循环分段打印日志
                String logContent = content.substring(0, 3072);
                content = content.substring(3072);
                Log.i(tag, logContent);
            }
            Log.i(tag, content);
        }
    }
}

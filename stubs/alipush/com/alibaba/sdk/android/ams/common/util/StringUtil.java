// Stand-in for the Alibaba Cloud push SDK (not served): only the members this app calls.
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {
    /** Whether the string is null or has no characters. */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}

// Stand-in for the Umeng share SDK (not served): only the members this app calls.
package com.umeng.socialize;

/** The app keys of each share platform. */
public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}

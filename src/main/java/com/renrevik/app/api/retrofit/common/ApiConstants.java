/*
 * Holds fixed page links and service keys. The page links are built from RetrofitUtils.getBaseUrl
 * once, when this class is first loaded. Changing the renrevik.baseUrl property after that does
 * not change them.
 */
package com.renrevik.app.api.retrofit.common;

/**
 * 后台提供的网页地址，以及第三方登录、分享、统计用的 key（此处为占位值）
 */
public class ApiConstants {

    //用户协议
    public static final String URL_USERAGREEMENT = RetrofitUtils.getBaseUrl() + "page/agreement.html";
    //隐私政策
    public static final String URL_USERPRIVACY = RetrofitUtils.getBaseUrl() + "page/privacy.html";
    //常见问题
    public static final String URL_CJWT = RetrofitUtils.getBaseUrl() + "page/cjwt.html";
    //车辆保险
    public static final String URL_USERSAFE = RetrofitUtils.getBaseUrl() + "page/safe.html";
    //行业快讯
    public static final String URL_HYKX = RetrofitUtils.getBaseUrl() + "page/hykx.html";

    /**
     * Compile-time String constants are copied into the classes that use them, so changing one
     * requires rebuilding those classes.
     */
    public static final String WX_KEY = "wx_app_id";
    public static final String WX_SECRET = "wx_app_secret";
    public static final String WX_MINI_ID = "gh_mini_program";
    public static final String UM_KEY = "umeng_app_key";
    //微信登录回调后写入，绑定手机号时提交
    public static String UNIONID = "";
}

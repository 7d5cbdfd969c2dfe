/*
 * Thin static wrappers that hand each call to DateUtils, so detail pages share its phone masking
 * and date formatting.
 */
package com.renrevik.app.utils.common;

/**
 * 详情页展示用的格式化方法，规则与 DateUtils 中的同名方法一致
 */
public class FormatUtils {

    /**
     * 11 位手机号打码，如 "138 **** ***8"
     */
    public static String maskPhone(String phone) {
        return DateUtils.maskPhone(phone);
    }

    /**
     * 秒级时间戳转 "yyyy/MM/dd HH:mm:ss"
     */
    public static String formatSlashDateTime(int timestamp) {
        return DateUtils.formatSlashDateTime(timestamp);
    }
}

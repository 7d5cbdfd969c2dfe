/*
 * Static helpers for the Android app: reading channel metadata and the version from the package
 * manager, formatting numbers and distances, opening the dialer, splitting and parsing strings,
 * and checking phone and ID-card numbers. The methods keep no shared state. The one chain is that
 * getAppVersionName decodes the integer from getVersionCode, and isUpdateAvailable compares a
 * server version against that decoded name. Methods that read package data need a valid Context or
 * an initialised BaseApplication.getINSTANCE().
 */
package com.renrevik.app.utils.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.renrevik.app.ui.BaseApplication;
import com.renrevik.app.utils.ActivityNavigator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * App 工具类
 * 提供 App 相关的基础工具方法，包括渠道、版本、电话、格式化等
 */
public class AppUtils {

    /**
     * 获取友盟渠道号
     * 读取 AndroidManifest.xml 中的 UMENG_CHANNEL 字段
     *
     * @param context 上下文
     * @return 渠道号
     */
    public static String getUmengChannel(Context context) {
        // Stays null when the package manager or metadata bundle is missing or any exception is
        // thrown, so callers must handle null.
        String channel = null;
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    // String.valueOf turns a missing key's null into the text "null" rather than a
                    // null reference, so a manifest without this entry yields "null".
                    channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * 格式化为两位小数
     *
     * @param d 原始值
     * @return 格式化后的字符串
     */
    public static String formatTwoDecimals(double d) {
        // Always prints two fractional digits, e.g. 3.1 becomes "3.10". It rounds with
        // DecimalFormat's default half-even mode, and the decimal separator follows the default
        // locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * 格式化距离显示
     * 转换单位并保留两位小数，不大于 1km 显示 <1km
     *
     * @param distanceM 距离（米）
     * @return 格式化后的距离字符串
     */
    public static String formatDistance(double distanceM) {
        // Locale.US fixes the decimal separator to a dot, which the Double.parseDouble calls below
        // need; a comma separator would make them throw.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Trace: 1534.567 m formats to "1534.57", giving 1.53457 km, which formats to "1.53", so
        // the result is "1.53km".
        distanceM = Double.parseDouble(df.format(distanceM));
        double distanceKm = distanceM / 1000;
        // Exactly 1000 m gives 1.0, which is not greater than 1, so it returns "<1km" along with
        // every shorter distance.
        if (distanceKm > 1) {
            distanceKm = Double.parseDouble(df.format(distanceKm));
            // Concatenating a double uses Double.toString, so 2000 m prints "2.0km", not "2.00km".
            return distanceKm + "km";
        } else {
            return "<1km";
        }
    }

    /**
     * 拨打电话
     */
    public static void dialPhone(Context context, String phone) {
        // 用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is used.
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * 逗号分隔的字符串转列表
     *
     * @param str 逗号分隔的字符串
     * @return 字符串列表
     */
    public static ArrayList<String> splitCommaList(String str) {
        ArrayList<String> dataArr = new ArrayList<>();
        // Null or empty input gives an empty list, never null.
        if (StringUtils.isEmpty(str)) return dataArr;
        // split drops trailing empty pieces but keeps inner ones: "a,,b," gives [a, "", b].
        String[] strArr = str.split(",");
        for (String tempStr : strArr) {
            dataArr.add(tempStr);
        }
        return dataArr;
    }

    /**
     * 获取当前应用版本名称
     *
     * @return 版本名称字符串
     */
    public static String getAppVersionName() {
        // The -1 from a failed lookup skips formatting and returns an empty string.
        int versionCode = getVersionCode();
        String versionName = "";
        if (versionCode > 0) {
            // Each decimal digit becomes a component: 123 gives "1.2.3" and 1205 gives "12.0.5".
            // Minor and revision are single digits, 0–9.
            int revision = versionCode % 10;
            int minor = (versionCode / 10) % 10;
            int major = versionCode / 100;
            versionName = String.format("%1$d.%2$d.%3$d", major, minor, revision);
        }
        return versionName;
    }

    /**
     * 获取应用程序版本号（Int）
     */
    private static int getVersionCode() {
        int versionCode = -1;
        try {
            // Only NameNotFoundException is caught; the -1 default survives only that case.
            versionCode = BaseApplication.getINSTANCE().getPackageManager().getPackageInfo(
                    BaseApplication.getINSTANCE().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError("WANGDONG", "getCurrVersionCode() NameNotFoundException");
        }
        return versionCode;
    }

    /**
     * 获取应用包名
     *
     * @return 包名字符串
     */
    public static String getAppPackageName() {
        // Takes the package name from whatever activity ActivityNavigator reports as on top.
        return ActivityNavigator.getTopActivity().getPackageName();
    }

    /**
     * 验证手机号码是否有效
     *
     * @param phoneNo 手机号码
     * @return true 表示号码有效
     */
    public static boolean isValidPhoneNumber(String phoneNo) {
        // A null phoneNo throws NullPointerException here instead of returning false.
        if (phoneNo.length() != 11) return false;
        // Needs 11 digits, a leading 1 and a second digit from 3 to 9, so a number starting "12"
        // fails.
        Pattern p = Pattern.compile("^[1][3-9]\\d{9}$");
        Matcher m = p.matcher(phoneNo);
        return m.matches();
    }

    /**
     * 验证身份证号码是否有效
     *
     * @param idCardStr 身份证号码
     * @return true 表示号码有效
     */
    public static boolean isValidIdCard(String idCardStr) {
        if (idCardStr == null || "".equals(idCardStr)) {
            return false;
        }
        // The first branch takes 18 characters: six digits not starting with 0, a year 1800–2099,
        // month 01–12, a day from [0-2][1-9] or 10/20/30/31, three digits, then a digit, X or x.
        // The second takes the 15-digit form with a two-digit year and no check character.
        String regex = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" +
                "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";
        boolean matches = idCardStr.matches(regex);
        if (matches) {
            // Only the 18-character form is checksummed; a 15-digit match returns true straight
            // from the regex.
            if (idCardStr.length() == 18) {
                try {
                    char[] charArray = idCardStr.toCharArray();
                    int[] idCardWi = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                    String[] idCardY = new String[]{"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
                    int idCardWiSum = 0;
                    // The regex makes the first 17 characters digits, so parseInt cannot fail;
                    // each digit is multiplied by its idCardWi weight and summed.
                    for (int i = 0; i < idCardWi.length; i++) {
                        int idCardWiNum = Integer.parseInt(String.valueOf(charArray[i]));
                        int idCardWiSingle = idCardWiNum * idCardWi[i];
                        idCardWiSum += idCardWiSingle;
                    }
                    char idCardLast = charArray[17];
                    // The remainder 0–10 indexes idCardY; e.g. a weighted sum of 189 gives 189 %
                    // 11 = 2, so the expected last character is "X".
                    int idCardMod = idCardWiSum % 11;
                    String idCardY1 = idCardY[idCardMod].toUpperCase();
                    // Upper-casing both sides lets a trailing lowercase x match "X".
                    String idCardLast1 = String.valueOf(idCardLast).toUpperCase();
                    if (idCardY1.equals(idCardLast1)) {
                        return true;
                    } else {
                        System.out.println("身份证最后一位:" +
                                String.valueOf(idCardLast).toUpperCase() +
                                "错误,正确的应该是:" + idCardY[idCardMod].toUpperCase());
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("异常:" + idCardStr);
                    return false;
                }
            }
        }
        return matches;
    }

    /**
     * 版本号比较方法
     *
     * @param v1 版本号 1
     * @param v2 版本号 2
     * @return v1 > v2 返回 1，v1 < v2 返回 -1，相等返回 0
     */
    public static int compareVersion(String v1, String v2) {
        // Identical strings return 0 before any parsing; a null v1 throws NullPointerException.
        if (v1.equals(v2)) return 0;

        String[] version1Array = v1.split("\\.");
        String[] version2Array = v2.split("\\.");
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // 在共同长度内逐位比较，遇到不同的位即停止
        while (index < minLen && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        if (diff == 0) {
            // 说明版本号前面部分相同，多出的位数，存在不为 0 的情况，版本号大
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            // Parts compare as numbers: "1.10" vs "1.9" gives 10 − 9 = 1, so 1. A non-numeric part
            // throws NumberFormatException.
            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * @param versionNo 服务端版本号
     * @return boolean
     * @Description 判断是否需要更新，true 要更新，false 不更新
     */
    public static boolean isUpdateAvailable(String versionNo) {
        // Dots are removed and the rest read as one integer, e.g. server "2.0.1" is 201 against
        // local "1.2.3" as 123, giving true.
        int serviceVersion = Integer.parseInt(versionNo.replaceAll("\\.", ""));
        // If getAppVersionName returns "", parseInt throws NumberFormatException.
        int localVersion = Integer.parseInt(AppUtils.getAppVersionName().replaceAll("\\.", ""));
        Log.d("版本", serviceVersion + "|" + localVersion);
        return localVersion < serviceVersion;
    }

    /**
     * json 字符串转 map
     *
     * @param jsonStr JSON 字符串
     * @return 解析后的 Map，失败返回 null
     */
    public static Map<String, Object> jsonToMap(String jsonStr) {
        // Null throws on trim. A blank string throws StringIndexOutOfBoundsException at charAt(0),
        // which the JSONException handler does not catch.
        jsonStr = jsonStr.trim();
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            if (jsonStr.charAt(0) == '[') {// 判断是否为数组
                JSONArray jsonArray = new JSONArray(jsonStr);
                // Arrays become maps keyed "0", "1", …, so [5,{"a":1}] yields
                // {"0":"5","1":{"a":"1"}}.
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object obj = jsonArray.get(i);
                    if ((obj instanceof JSONArray) ||
                            (obj instanceof JSONObject)) {// 如果是数组或对象，就重新解析
                        // Nested containers are re-serialised and parsed recursively; a failed
                        // nested parse stores null under that key rather than failing the outer
                        // call.
                        map.put(i + "", jsonToMap(obj.toString().trim()));
                    } else {
                        map.put(i + "", jsonArray.getString(i));
                    }
                }
            } else if (jsonStr.charAt(0) == '{') {// 如果是对象
                JSONObject jsonObject = new JSONObject(jsonStr);
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    Object obj = jsonObject.get(key);
                    if ((obj instanceof JSONArray) || (obj instanceof JSONObject)) {
                        map.put(key, jsonToMap(obj.toString().trim()));
                    } else {
                        // Scalars, JSON null included, are stored as their toString text, so every
                        // value is a String or a nested Map.
                        map.put(key, obj.toString().trim());
                    }
                }
            } else {
                // Text starting with anything else is logged and gives an empty map, not null.
                Log.e("异常", "json2Map: 字符串格式错误");
            }
        } catch (JSONException e) {
            Log.e("异常", "json2Map: ", e);
            // A parse error drops any partial entries and returns null.
            map = null;
        }
        return map;
    }
}

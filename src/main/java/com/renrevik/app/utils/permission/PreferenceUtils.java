/*
 * Stores and reads app-wide key/value settings in one private SharedPreferences file, with the key
 * names kept as constants. putValue and getValue pick the typed SharedPreferences call from the
 * runtime class of the value or of the default. Because of that, a key has to be read back with a
 * default of the same type it was written with. Writes use commit, so each call finishes writing
 * to disk before it returns.
 */
package com.renrevik.app.utils.permission;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 使用SharedPreferences保存类
 */
public class PreferenceUtils {
    /**
     * 文件名
     */
    private final static String PREF_NAME = "share_date";

    /**
     * 用户ID
     */
    public final static String USER_ID = "user_id";
    /**
     * token
     */
    public final static String TOKEN = "token";
    /**
     * 手机号码
     */
    public final static String MOBILE = "mobile";
    /**
     * 阿里云推送id
     */
    public static final String ALI_PUSH_ID = "ali_push_id";
    /**
     * 引导页
     */
    public static final String GUIDE = "guide";
    /**
     * These strings are the stored key names, so changing one loses access to values already saved
     * under the old name.
     */
    public static final String SET_PWD = "SETPWD";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String UPDATE_DIALOG = "update_dialog";
    public static final String WECHAT_TAG = "wechat_tag";
    public static final String USER_PRIVACY = "user_privaty";

    /**
     * 保存一个属性,按值的类型写入
     *
     * @param context
     * @param key     属性名
     * @param value   属性值
     */
    public static void putValue(Context context, String key, Object value) {
        // 得到值的类型名
        String pojoType = value.getClass().getSimpleName();

        // 打开SharedPreferences.Editor,取得编辑器
        SharedPreferences.Editor mEditor = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE).edit();
        // Dispatch is on the simple class name, so only boxed String, Integer, Boolean, Float and
        // Long match here. A Double falls through, nothing is put, and commit still runs. A null
        // value throws at getClass above.
        if ("String".equals(pojoType)) {
            mEditor.putString(key, (String) value);
        } else if ("Integer".equals(pojoType)) {
            mEditor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(pojoType)) {
            mEditor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(pojoType)) {
            mEditor.putFloat(key, (Float) value);
        } else if ("Long".equals(pojoType)) {
            mEditor.putLong(key, (Long) value);
        } else if (value instanceof Set) {
            mEditor.putStringSet(key, (Set<String>) value);
        }
        // 提交所有存入的数据
        mEditor.commit();
    }

    /**
     * defaultValue serves both as the fallback and as the type selector: getValue(ctx, key, 5)
     * calls getInt and returns 5 when the key is missing. Returns null when the default's type
     * matches no branch. A value stored under another type makes the typed getter throw
     * ClassCastException.
     */
    public static Object getValue(Context context, String key, Object defaultValue) {
        // 得到值的类型名
        String pojoType = defaultValue.getClass().getSimpleName();
        SharedPreferences mSharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        if ("String".equals(pojoType)) {
            return mSharedPreferences.getString(key, (String) defaultValue);
        } else if ("Integer".equals(pojoType)) {
            return mSharedPreferences.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(pojoType)) {
            return mSharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if ("Float".equals(pojoType)) {
            return mSharedPreferences.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(pojoType)) {
            return mSharedPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Set) {

            return mSharedPreferences.getStringSet(key, (Set<String>) defaultValue);
        }
        return null;
    }

    public static void clearAll(Context context) {

        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit();
        // Removes every key in this file, including token and user id, in one commit.
        editor.clear();
        editor.commit();
    }

    // 移除某个属性
    public static void removePlaceholderKey(Context context) {
        SharedPreferences.Editor spe = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        spe.remove("定义的键名");
        spe.commit();
    }
}

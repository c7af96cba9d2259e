/*
 * Every method opens the same private preferences file, named after the package id. Writes use
 * apply, so readers in this process see a value at once while the disk write happens later.
 */
package com.valtebex.library_base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences封装: 基本类型原样保存,其他对象(含Map)存为Gson JSON
 */
public class SPUtils {

    private static SharedPreferences sp() {
        return AppUtils.getApplication().getSharedPreferences(AppUtils.getApplicationId(), Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Null removes the key. A Double is not among the typed cases, so it ends up stored as a
        // JSON string.
        if (value == null) editor.remove(key);
        else if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, new Gson().toJson(value));
        editor.apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        Object value = sp().getAll().get(key);
        // Reading through getAll lets a stored int or long satisfy either getter: a stored Long of
        // 5 reads as 5 here, and larger longs are truncated by intValue.
        return value instanceof Number ? ((Number) value).intValue() : defValue;
    }

    /** Int和Long保存的值都可读出 */
    public static long getLong(String key, long defValue) {
        Object value = sp().getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defValue;
    }

    /** 读取put保存的对象,没有时返回null */
    public static <T> T getObject(String key, Class<T> clazz) {
        // getString throws ClassCastException if the key holds a value that is not a string;
        // objects written by put's fallback are stored as strings.
        String json = sp().getString(key, null);
        return json == null ? null : new Gson().fromJson(json, clazz);
    }

    public static void removeKey(String key) {
        sp().edit().remove(key).apply();
    }
}

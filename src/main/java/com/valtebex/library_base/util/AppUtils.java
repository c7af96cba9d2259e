/*
 * Most methods start from getApplication, so they depend on that reflective lookup succeeding. The
 * version readers and isInstallApp turn failures into fallback values, while getCode and getPhone
 * are plain string helpers.
 */
package com.valtebex.library_base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.webkit.WebSettings;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.Map;

/**
 * Static helpers that reach the running Application and foreground Activity through ActivityThread
 * by reflection, so callers need no Context of their own.
 */
public class AppUtils {

    /**
     * 获取Application
     */
    public static Application getApplication() {
        try {
            // currentApplication is static, hence invoke(null); any reflective failure prints the
            // trace and yields null.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取包名
     */
    public static String getApplicationId() {
        return getApplication().getPackageName();
    }

    private static PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        // Flag 0 requests only the basic PackageInfo.
        return getApplication().getPackageManager().getPackageInfo(getApplicationId(), 0);
    }

    /**
     * 当前应用程序版本名称
     */
    public static String getAppVersionName() {
        try {
            String name = getPackageInfo().versionName;
            // A null versionName becomes an empty string, as does any lookup failure.
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 当前应用程序版本号
     */
    public static int getAppVersionCode() {
        try {
            return getPackageInfo().versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 随机生成length位十六进制字符
     */
    public static String getCode(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // forDigit over 0..15 gives lowercase '0'-'9' and 'a'-'f', so length 4 yields
            // something like 3fa0; length 0 gives an empty string.
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    /**
     * 手机号中间四位隐藏 138****1234
     */
    public static String getPhone(String phone) {
        if (phone == null) return "";
        if (phone.length() < 11) return phone;
        // Keeps the first three characters and everything from index 7: 12345678901 becomes
        // 123****8901. Shorter input is returned unchanged, and longer input keeps all of its
        // trailing characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * WebView的默认UserAgent
     */
    public static String getUserAgent() {
        String agent;
        try {
            agent = WebSettings.getDefaultUserAgent(getApplication());
        } catch (Exception e) {
            // Falls back to the JVM http.agent property when the WebView call fails; a null from
            // either source becomes an empty string.
            agent = System.getProperty("http.agent");
        }
        return agent == null ? "" : agent;
    }

    /**
     * 是否为应用主进程
     */
    public static boolean isCurrentProgress() {
        ActivityManager am = (ActivityManager) getApplication().getSystemService(Application.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // The main process is named after the package by default, so a matching name means the
            // main process. Missing data, or no entry for this pid, counts as true.
            if (info.pid == Process.myPid()) return getApplicationId().equals(info.processName);
        }
        return true;
    }

    /**
     * 是否安装了某应用
     */
    public static boolean isInstallApp(String packageName) {
        try {
            // The lookup succeeds only for an installed package; any exception, including not
            // found, means false.
            getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 通过反射获取当前未暂停的 Activity
     */
    public static Activity getGlobleActivity() {
        Activity mCurrentActivity = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
            // Returns the first record whose private paused flag is false, in the map's iteration
            // order, so that order decides when several activities are unpaused. Any reflection
            // failure leaves null.
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    mCurrentActivity = (Activity) activityField.get(activityRecord);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCurrentActivity;
    }
}

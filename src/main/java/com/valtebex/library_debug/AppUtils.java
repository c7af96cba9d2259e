/*
 * Gives static access to the running Application, its package name and version name, and an
 * unpaused Activity, all found through reflection on android.app.ActivityThread. The Application
 * is looked up once when the class loads and kept in a static field that the other getters build
 * on. If that lookup fails, the field stays null: getApplicationId then throws and
 * getAppVersionName returns null.
 */
package com.valtebex.library_debug;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Field;
import java.util.Map;

class AppUtils {

    /**
     * Set only by the static initializer; null if the reflective call threw or returned null.
     */
    private static Application application;

    static {
        try {
            // currentApplication is static, so the null receiver and empty argument list are
            // enough to call it.
            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取Application
     */
    public static Application getApplication() {
        return application;
    }

    /**
     * 获取包名
     *
     */
    public static String getApplicationId() {
        return getApplication().getPackageName();
    }

    /**
     * 当前应用程序版本名称
     */
    public static String getAppVersionName() {
        try {
            return getApplication().getPackageManager()
                    .getPackageInfo(getApplicationId(), 0).versionName;
        } catch (Exception e) {
            // A missing package, a null application or any other failure all give a null version
            // name instead of an exception.
            return null;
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
            // mActivities is a private map of activity records, so setAccessible is needed before
            // its value can be read.
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            // Takes the first record whose paused flag is false, in the map's own iteration order.
            // An empty map, or one where every record is paused, leaves the result null.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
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
            // Any reflection failure is printed and null is returned rather than thrown.
            e.printStackTrace();
        }
        return mCurrentActivity;
    }


}

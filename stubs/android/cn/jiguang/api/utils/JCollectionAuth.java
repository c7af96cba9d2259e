// Stand-in for JCore's JCollectionAuth: keeps the user's data-collection consent; JPushInterface.init registers only with it.
package cn.jiguang.api.utils;

import android.content.Context;
import cn.jpush.android.api.JPushInterface;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        JPushInterface.prefs(context).edit().putBoolean("auth", auth).apply();
    }

    public static boolean getAuth(Context context) {
        return JPushInterface.prefs(context).getBoolean("auth", false);
    }
}

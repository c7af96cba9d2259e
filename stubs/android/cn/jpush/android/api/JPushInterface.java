// Stand-in for the JPush Android SDK's JPushInterface (no push service here): keeps a registration id and alias
// on the device and announces the registration to the app's receivers; the ACTION_/EXTRA_ names are the
// broadcast keys the app's receivers read.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import cn.jiguang.api.utils.JCollectionAuth;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    /** Carries one of the ACTION_ names when a broadcast is sent as ACTION_RECEIVE_MESSAGE. */
    public static final String EXTRA_ACTION = "cn.jpush.android.ACTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static boolean debug;

    public static void setDebugMode(boolean debugMode) { debug = debugMode; }

    /** Vendor-channel selection; there are no channels in this stand-in. */
    public static void setSmartPushEnable(Context context, boolean enable) {}

    /** Registers (after the collection consent) and tells the app's receivers the registration id. */
    public static void init(Context context) {
        if (!JCollectionAuth.getAuth(context)) return;
        String id = getRegistrationID(context);
        if (debug) Log.d("JPush", "registered " + id);
        deliver(context, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, id));
    }

    /** Delivers an event as the service does: to the app's plain receivers under its own action, and to its
     *  JPushMessageReceiver as ACTION_RECEIVE_MESSAGE carrying that action in EXTRA_ACTION. */
    public static void deliver(Context context, Intent event) {
        String pkg = context.getPackageName();
        context.sendBroadcast(new Intent(event).setPackage(pkg).addCategory(pkg));
        context.sendBroadcast(new Intent(event).setAction(ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_ACTION, event.getAction())
                .setPackage(pkg).addCategory(pkg));
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    /** The device's registration id, made on first use and kept. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences sp = prefs(context);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }
}

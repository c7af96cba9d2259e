/*
 * Receives push broadcasts and picks a branch by the intent's action string, logging each one.
 * Only the notification-received and notification-opened actions go further, reading named keys
 * out of the intent's extras bundle. The notification manager is fetched on the first broadcast
 * and cached on this receiver instance.
 */
package com.valtebex.library_push.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.helper.Logger;

import com.valtebex.library_base.util.LogUtils;

import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // getExtras returns null when the intent carries no extras, and this bundle is passed
        // unchanged to the two helpers.
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

            Logger.d(TAG, "JPush 用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            Logger.d(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            Logger.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

            Logger.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);

        } else {

            // Any other action, including a null one, is only logged.
            Logger.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 接收推送下来的通知
     */
    private void receivingNotification(Context context, Bundle bundle) {
        // getString returns null for a missing key, which is then logged as the text "null".
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Logger.d(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Logger.d(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Logger.d(TAG, "extras : " + extras);
    }

    /**
     * 用户点击打开了通知
     */
    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        //解析传递过来的extras
        String myKey;
        try {
            // A missing or non-JSON extras string makes this throw, and the catch only logs it.
            JSONObject extrasJson = new JSONObject(extras);
            // optString gives an empty string instead of throwing when "myKey" is absent.
            myKey = extrasJson.optString("myKey");
        } catch (Exception e) {
            LogUtils.e("Unexpected: extras is not a valid json" + e);
        }
    }
}

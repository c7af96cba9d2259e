// Stand-in for the JPush SDK's JPushMessageReceiver: turns a delivered push broadcast (JPushInterface ACTION_/EXTRA_
// keys, either as its action or under EXTRA_ACTION of ACTION_RECEIVE_MESSAGE) into a call of the matching overridable.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import static cn.jpush.android.api.JPushInterface.*;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = ACTION_RECEIVE_MESSAGE.equals(intent.getAction()) ? intent.getStringExtra(EXTRA_ACTION) : intent.getAction();
        if (action == null) return;
        // Actions not listed are dropped. onCommandResult and onNotificationSettingsCheck are
        // never called by this stub, whereas the JPush SDK delivers command results to
        // onCommandResult.
        switch (action) {
            case ACTION_REGISTRATION_ID: onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID)); break;
            case ACTION_CONNECTION_CHANGE: onConnected(context, intent.getBooleanExtra(EXTRA_CONNECTION_CHANGE, false)); break;
            case ACTION_NOTIFICATION_CLICK_ACTION: onMultiActionClicked(context, intent); break;
            case ACTION_MESSAGE_RECEIVED:
                CustomMessage m = new CustomMessage();
                m.title = intent.getStringExtra(EXTRA_TITLE);
                m.message = intent.getStringExtra(EXTRA_MESSAGE);
                m.extra = intent.getStringExtra(EXTRA_EXTRA);
                onMessage(context, m);
                break;
            case ACTION_NOTIFICATION_RECEIVED: onNotifyMessageArrived(context, notification(intent)); break;
            case ACTION_NOTIFICATION_OPENED: onNotifyMessageOpened(context, notification(intent)); break;
            case ACTION_NOTIFICATION_DISMISSED: onNotifyMessageDismiss(context, notification(intent)); break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage n = new NotificationMessage();
        n.notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
        n.notificationTitle = intent.getStringExtra(EXTRA_NOTIFICATION_TITLE);
        n.notificationContent = intent.getStringExtra(EXTRA_ALERT);
        n.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
        return n;
    }

    public void onMessage(Context context, CustomMessage customMessage) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}

    public void onMultiActionClicked(Context context, Intent intent) {}

    public void onRegister(Context context, String registrationId) {}

    public void onConnected(Context context, boolean isConnected) {}

    public void onCommandResult(Context context, CmdMessage cmdMessage) {}

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {}
}

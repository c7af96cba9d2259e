// Stand-in for the JPush SDK's NotificationMessage: a delivered notification.
package cn.jpush.android.api;

/**
 * JPush's NotificationMessage also carries msgId and more fields.
 */
public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}

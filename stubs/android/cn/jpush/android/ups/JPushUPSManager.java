// Stand-in for the JPush SDK's JPushUPSManager: registration answers on the main thread with the device's registration id.
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {
    public static void registerToken(Context context, String appKey, String appId, String appSecret,
                                     UPSRegisterCallBack callBack) {
        String token = JPushInterface.getRegistrationID(context);
        new Handler(Looper.getMainLooper()).post(() -> callBack.onResult(new TokenResult(token, 0)));
    }
}

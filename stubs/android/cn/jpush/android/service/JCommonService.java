// Stand-in for the JPush SDK's JCommonService (the app subclasses it to host the push service; nothing to bind here).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}

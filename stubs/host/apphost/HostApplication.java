// Host stand-in (Robolectric is this app's host here): the app's own Application, started with the
// stand-in backend running and the app's saved server setting (the keys Constant.saveBaseUrl writes)
// pointed at it, as a user's choice in the server switch would leave them. No fixed address is called.
package apphost;

import com.valtebex.aiyouxuan.ui.app.AppApplication;
import com.valtebex.library_base.util.SPUtils;
import stubserver.StubServer;

public class HostApplication extends AppApplication {
    private static StubServer server;

    /** One stand-in backend per JVM, on a free port of 127.0.0.1. */
    public static synchronized StubServer server() {
        if (server == null) server = StubServer.start(Integer.getInteger("stubserver.port", 0));
        return server;
    }

    @Override
    public void onCreate() {
        SPUtils.put("IP_ARRAY", server().baseUrl());
        SPUtils.put("IP_ARRAY_H5", server().baseUrl());
        SPUtils.put("IP_ARRAY_NAME", "stub");
        super.onCreate();
    }
}

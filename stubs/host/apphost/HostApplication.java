// Host stand-in (Robolectric is this app's host here): the app's own Application, started with the
// stand-in backend running and the app's saved server setting (the keys Constant.saveBaseUrl writes)
// pointed at it, as a user's choice in the server switch would leave them. No fixed address is called.
package apphost;

import com.valtebex.aiyouxuan.ui.app.AppApplication;
import com.valtebex.library_base.util.SPUtils;
import java.net.URL;
import org.robolectric.shadows.ShadowStatFs;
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
        // java.net.URL's http goes through the device's own stack (android-all's okhttp), as on a phone: its header
        // lookups ignore case, which Aria's file-length read (getHeaderFields().get("Content-Length")) rests on.
        if (System.getProperty("apphost.http") == null) {
            System.setProperty("apphost.http", "android");
            URL.setURLStreamHandlerFactory(p -> "http".equals(p) ? new com.android.okhttp.HttpHandler() : null);
        }
        // A phone's storage has room; the host's StatFs reports none unless told (Aria checks it before a download).
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        SPUtils.put("IP_ARRAY", server().baseUrl());
        SPUtils.put("IP_ARRAY_H5", server().baseUrl());
        SPUtils.put("IP_ARRAY_NAME", "stub");
        super.onCreate();
    }
}

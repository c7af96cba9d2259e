// Host stand-in: after each test the app's process would be gone. Bugly's crash handler (installed at
// consent) kills the process on an uncaught exception; on this host that process is the whole test JVM,
// and requests still in flight when a test ends fail once its Application is gone. So the JVM's default
// handler is put back after each test.
package apphost;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class HostRunListener extends RunListener {
    @Override
    public void testFinished(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }
}

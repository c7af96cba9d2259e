// Host stand-in, the start command: runs the app in Robolectric as Android would (the Application from
// the manifest with the stand-in backend, then the launcher activity), clicks the texts it is given,
// then prints the activity on top with its visible texts, those shown texts and tappable views a user can't see or
// tap, and writes a PNG of its window.
//   mvn -B -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false [-Dclicks="同意"] [-Dhost.seconds=6]
package apphost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void start() throws Exception {
        long step = Long.getLong("host.seconds", 5) * 1000;
        System.out.println("stand-in backend: " + HostApplication.server().baseUrl());
        Host host = new Host(false).launchApp().run(step);
        for (String text : System.getProperty("clicks", "").split(",")) {
            if (text.isEmpty()) continue;
            System.out.println((host.click(text) ? "clicked \"" : "nothing shows \"") + text + "\"");
            host.run(step);
        }
        System.out.println("activity on top: " + host.top().getClass().getName());
        System.out.println("visible texts: " + host.texts());
        System.out.println("shown but out of a user's sight or reach: " + (Host.unreachable().isEmpty() ? "none" : String.join("\n  ", Host.unreachable())));
        String file = System.getProperty("host.png", "target/screen.png");
        host.screenshot(file);
        System.out.println("screen: " + file);
    }
}

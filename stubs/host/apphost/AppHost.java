// Host stand-in: starts the app in Robolectric as Android would (the Application, then the launcher
// activity), follows the activities it starts and finishes, types the clicks it is given, then prints
// the activity on top with its visible texts and writes a PNG of its window.
//   mvn -B -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false [-Dclicks="同意,跳过"] [-Dhost.seconds=6]
package apphost;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        System.out.println("stand-in backend: " + HostApplication.server().baseUrl());
        launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valtebex.aiyouxuan"));
        run(Long.getLong("host.seconds", 5));
        for (String text : System.getProperty("clicks", "").split(",")) {
            if (text.isEmpty()) continue;
            View v = find(rootView(), text);
            System.out.println(v == null ? "no view shows \"" + text + "\"" : "click \"" + text + "\"");
            if (v != null) clickable(v).performClick();
            run(Long.getLong("host.seconds", 5));
        }
        report();
    }

    /** Idles the main looper for the given seconds, starting and finishing activities as Android does. */
    void run(long seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) launch(next);
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    stack.remove(i);
                    c.pause().stop().destroy();
                    if (i == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                }
            }
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    View rootView() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        return stack.get(stack.size() - 1).get().getWindow().getDecorView();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.hasOnClickListeners()) return p;
        }
        return v;
    }

    static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    void report() throws Exception {
        Activity top = stack.get(stack.size() - 1).get();
        System.out.println("activity on top: " + top.getClass().getName());
        List<String> texts = new ArrayList<>();
        texts(top.getWindow().getDecorView(), texts);
        System.out.println("visible texts: " + texts);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            List<String> dt = new ArrayList<>();
            texts(d.getWindow().getDecorView(), dt);
            System.out.println("dialog texts: " + dt);
        }
        View root = top.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        String file = System.getProperty("host.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("screen: " + file);
    }
}

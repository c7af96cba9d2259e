// Host stand-in (Robolectric is this app's host here): does what Android's activity manager and a
// user's finger do for the app — starts the activities the app asks for, finishes them, runs the
// main looper in real time so the network and timers answer, clicks views by their text, and reads
// the screen. Used by the start command (AppHost) and by the tests.
package apphost;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

public class Host {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sent to other apps' activities. */
    public final List<Intent> outside = new ArrayList<>();
    private final java.util.Map<String, ServiceController<? extends Service>> services = new java.util.HashMap<>();

    /** Starts the launcher activity, as a tap on the app's icon does. */
    public Host launchApp() {
        return launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @SuppressWarnings("unchecked")
    public Host launch(Intent intent) {
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.targetActivity != null ? info.targetActivity : info.name);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) for (ActivityController<? extends Activity> c : stack) c.get().finish();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) for (int i = stack.size() - 1, n = stack.size(); i >= 0; i--) {
                if (stack.get(i).get().getClass() != cls || stack.get(i).get().isFinishing()) continue;
                for (int j = n - 1; j > i; j--) {   // the activities above it end now
                    ActivityController<? extends Activity> c = stack.remove(j);
                    c.get().finish();
                    if (j == n - 1) c.pause();
                    c.stop().destroy();
                }
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) { stack.get(i).get().finish(); break; }
                stack.get(i).newIntent(intent);
                if (i < n - 1) stack.get(i).restart().resume();
                return this;
            }
            if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true));   // the new top window takes the focus
            return this;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for the given milliseconds of real time and of the app's clock, starting and finishing activities. */
    public Host run(long millis) {
        long end = System.currentTimeMillis() + millis, clock = SystemClock.uptimeMillis() + millis;
        do step(); while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < clock);
        return this;
    }

    /** Runs until the condition holds (at most the given milliseconds); false if it never did. */
    public boolean until(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            step();
        }
        return true;
    }

    private void step() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {   // another app's activity (or an implicit intent: browser, installer) opens outside this app
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) launch(next); else outside.add(next);
        }
        services();
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            stack.remove(i);
            c.pause().stop().destroy();
            if (i == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
        }
        try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /** Starts the services the app asks for (onCreate once, then onStartCommand) and destroys the stopped ones. */
    @SuppressWarnings("unchecked")
    private void services() {
        Intent stop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        if (stop != null && stop.getComponent() != null && services.containsKey(stop.getComponent().getClassName()))
            services.remove(stop.getComponent().getClassName()).destroy();
        Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (start == null || start.getComponent() == null) return;
        try {
            String name = start.getComponent().getClassName();
            if (!services.containsKey(name)) services.put(name, Robolectric.buildService((Class<? extends Service>) Class.forName(name), start).create());
            services.get(name).withIntent(start).startCommand(0, services.size());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The window a user sees on top: a showing dialog, else the top activity's. */
    public View screen() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    /** Clicks the view that shows the text (or its nearest clickable parent); false if none shows it. */
    public boolean click(String text) {
        View v = find(screen(), text);
        if (v == null) return false;
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.hasOnClickListeners()) { p.performClick(); return true; }
        }
        return v.performClick();
    }

    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int n = ((ViewGroup) v).getChildCount(), i = 0; i < n; i++) {
            View f = find(((ViewGroup) v).getChildAt(v instanceof FrameLayout ? n - 1 - i : i), text);   // stacked: the top one first
            if (f != null) return f;
        }
        return null;
    }

    /** The object a page's script reaches under the given name in a web view on the screen (null if none). */
    public Object js(String name) {
        return js(screen(), name);
    }

    private static Object js(View v, String name) {
        if (v instanceof WebView) return Shadows.shadowOf((WebView) v).getJavascriptInterface(name);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            Object o = js(((ViewGroup) v).getChildAt(i), name);
            if (o != null) return o;
        }
        return null;
    }

    /** The texts a user sees on the screen. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        texts(screen(), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Writes a PNG of the top activity's window. */
    public void screenshot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(file)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}

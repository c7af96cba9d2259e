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
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
    /** Whether a step fails when the screen shows a text or tappable view that a user can't see or tap (the tests' host). */
    private final boolean strict;
    private long nextCheck;

    public Host() { this(true); }

    public Host(boolean strict) { this.strict = strict; }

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
        if (strict && System.currentTimeMillis() >= nextCheck && top() != null) {
            nextCheck = System.currentTimeMillis() + 300;
            List<String> out = unreachable();
            if (!out.isEmpty()) throw new AssertionError("out of a user's sight or reach on " + top().getClass().getSimpleName() + ":\n  " + String.join("\n  ", out));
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

    /** Taps the view showing the text on the topmost window that shows it, as a finger does (see tap); false if none shows it. */
    public boolean click(String text) {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View v = find(ws.get(i), text);
            if (v != null) { tap(v); return true; }
        }
        return false;
    }

    /** The windows a user sees: the top activity's and those over it (dialogs, popups), the top one last. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> c = Class.forName("android.view.WindowManagerGlobal");
            Object g = c.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = c.getDeclaredField("mViews"), params = c.getDeclaredField("mParams");
            views.setAccessible(true);
            params.setAccessible(true);
            List<View> vs = (List<View>) views.get(g);
            List<WindowManager.LayoutParams> ps = (List<WindowManager.LayoutParams>) params.get(g);
            List<View> out = new ArrayList<>();
            for (int i = 0; i < vs.size(); i++) {
                if (!vs.get(i).isShown()) continue;
                if (ps.get(i).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) out.clear();   // an activity covers what lies below it
                out.add(vs.get(i));
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the view as a finger does: scrolls it into view as a user scrolls its list or page, then puts a finger
     * down and lifts it at the middle of its visible part, so whatever lies there takes the touch. Fails (with the
     * reason) when a user could not: the view is hidden, has no size, lies off the screen or under an action bar.
     */
    public static void tap(View v) {
        if (v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        String why = unreachable(v, false);
        if (why != null) throw new AssertionError("a user can't tap " + describe(v) + ": " + why);
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Why a user can't see or tap the view where it is now (null if they can): hidden, no size, off the screen
     * (unless inScroller: something scrolls it there), too little of it showing, or under the action bar.
     */
    static String unreachable(View v, boolean inScroller) {
        if (!v.isShown()) return "not shown";
        if (v.getWidth() <= 0 || v.getHeight() <= 0) return "no size (" + v.getWidth() + "x" + v.getHeight() + ")";
        if (inScroller) return null;
        Rect r = new Rect();
        float dp = v.getResources().getDisplayMetrics().density;
        if (!v.getGlobalVisibleRect(r)) return "off the screen";
        if (r.width() < Math.min(v.getWidth(), 16 * dp) || r.height() < Math.min(v.getHeight(), 16 * dp)) return "cut off (" + r.toShortString() + " shows)";
        int bar = v.getResources().getIdentifier("action_bar_container", "id", "android");
        if (bar == 0) bar = v.getResources().getIdentifier("action_bar_container", "id", v.getContext().getPackageName());
        View b = bar == 0 ? null : v.getRootView().findViewById(bar);
        if (b != null && b.isShown() && !isInside(v, b)) {
            Rect br = new Rect();
            if (b.getGlobalVisibleRect(br) && r.centerY() < br.bottom) return "under the action bar";
        }
        return null;
    }

    private static boolean isInside(View v, View group) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == group) return true;
        return false;
    }

    /**
     * The shown texts and tappable views on the windows a user sees that they can't see or tap, one line each
     * (window, view, reason). A view inside a list, pager or scroll view counts only when it has no size.
     */
    public static List<String> unreachable() {
        List<String> out = new ArrayList<>();
        for (View w : windows()) unreachable(w, false, out);
        return out;
    }

    private static void unreachable(View v, boolean inScroller, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String cn = v.getClass().getName();
        if (cn.contains("scwang") && (cn.contains("Header") || cn.contains("Footer"))) return;   // pull-to-refresh's own parts
        if ((v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) || v instanceof android.widget.EditText || v.hasOnClickListeners()) {
            String why = unreachable(v, inScroller);
            if (why != null) out.add(v.getRootView().getClass().getSimpleName() + " " + describe(v) + ": " + why);
        }
        if (!(v instanceof ViewGroup)) return;
        boolean s = inScroller || v instanceof android.widget.ScrollView || v instanceof android.widget.HorizontalScrollView
                || v instanceof android.widget.AbsListView || v instanceof WebView || v instanceof androidx.core.view.ScrollingView
                || v instanceof androidx.viewpager.widget.ViewPager || v instanceof androidx.viewpager2.widget.ViewPager2;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) unreachable(((ViewGroup) v).getChildAt(i), s, out);
    }

    /** The view's id name and text, as a report names it. */
    static String describe(View v) {
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { /* no name */ }
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text.isEmpty() ? "" : " \"" + text + "\"");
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

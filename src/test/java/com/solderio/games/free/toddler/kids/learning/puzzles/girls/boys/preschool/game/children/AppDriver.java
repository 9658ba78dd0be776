package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start of the app: Robolectric hosts it. Launches the manifest's launcher activity, follows
 * every activity that is started, and reads commands from standard input (see README).
 * Run: mvn -q test-compile && mvn -q exec:java
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private PrintStream out;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("app.driver", "true");
        Result result = JUnitCore.runClasses(AppDriver.class);
        if (!result.wasSuccessful()) {
            result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        if (!"true".equals(System.getProperty("app.driver"))) {
            return; // only runs from main(), not as a unit test
        }
        out = System.out;
        AppHost.start();
        launch(launcherIntent());
        report();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            try {
                switch (w[0]) {
                    case "quit": return;
                    case "screen": screen(); break;
                    case "tap": tap(w[1]); break;
                    case "drag": drag(w[1], w[2]); break;
                    case "swipe": swipe(w[1], w[2]); break;
                    case "back": back(); break;
                    case "wait": idle(Long.parseLong(w[1])); break;
                    case "shot": shot(w[1]); break;
                    default: out.println("unknown command: " + w[0]);
                }
            } catch (Exception e) {
                out.println("error: " + e);
            }
            follow();
            report();
        }
    }

    private Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo info = pm.queryIntentActivities(intent, 0).get(0).activityInfo;
        return intent.setComponent(new ComponentName(info.packageName, info.name));
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            current().pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        controller.setup();
        if (!stack.isEmpty() && stack.size() > 1) {
            stack.get(stack.size() - 2).stop();
        }
    }

    private ActivityController<? extends Activity> current() {
        return stack.get(stack.size() - 1);
    }

    /** Starts the activities that were started, and drops the finished ones. */
    private void follow() throws Exception {
        for (int guard = 0; guard < 20; guard++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                ComponentName c = next.getComponent();
                if (c != null && c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                        for (int i = stack.size() - 1; i >= 0; i--) {
                            if (stack.get(i).get().getClass().getName().equals(c.getClassName())) {
                                while (stack.size() > i) stack.remove(stack.size() - 1).pause().stop().destroy();
                                break;
                            }
                        }
                    }
                    launch(next);
                } else {
                    out.println("outside the app: " + next);
                }
                continue;
            }
            boolean changed = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    stack.remove(i);
                    if (top) controller.pause();
                    controller.stop().destroy();
                    if (top && !stack.isEmpty()) current().restart().start().resume();
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    private void report() {
        out.println(stack.isEmpty() ? "activity: none (the app is closed)"
                : "activity: " + current().get().getClass().getSimpleName());
        out.flush();
    }

    private void idle(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        while (SystemClock.uptimeMillis() < end) {
            ShadowLooper.idleMainLooper(Math.min(100, end - SystemClock.uptimeMillis()), TimeUnit.MILLISECONDS);
            try { follow(); } catch (Exception e) { throw new RuntimeException(e); }
        }
    }

    /** Window roots, bottom first: the activity's decor view, then dialogs and pop-ups. */
    @SuppressWarnings("unchecked")
    private List<View> roots() throws Exception {
        Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> all = new ArrayList<>((List<View>) f.get(WindowManagerGlobal.getInstance()));
        List<View> shown = new ArrayList<>();
        for (View v : all) if (v.isShown() || v.getVisibility() == View.VISIBLE) shown.add(v);
        if (!stack.isEmpty()) {
            View decor = current().get().getWindow().getDecorView();
            shown.remove(decor);
            shown.add(0, decor);
        }
        return shown;
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) return "-";
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "#" + v.getId(); }
    }

    private void screen() throws Exception {
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            out.println(i == 0 ? "[window: activity]" : "[window: " + i + " on top]");
            list(roots.get(i), 1);
        }
    }

    private void list(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() != View.NO_ID || v instanceof TextView) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < depth; i++) s.append(' ');
            s.append(idName(v)).append(' ').append(v.getClass().getSimpleName());
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append(" \"").append(((TextView) v).getText()).append('"');
            out.println(s);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) list(g.getChildAt(i), depth + 1);
        }
    }

    /** The view with that id name (or index suffix "name#2"), topmost window first. */
    private View find(String name) throws Exception {
        int nth = 0;
        if (name.contains("#")) { nth = Integer.parseInt(name.substring(name.indexOf('#') + 1)); name = name.substring(0, name.indexOf('#')); }
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            collect(roots.get(i), id, found);
            if (found.size() > nth) return found.get(nth);
        }
        throw new IllegalArgumentException("no visible view " + name);
    }

    private void collect(View v, int id, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
    }

    private void tap(String name) throws Exception {
        View v = find(name);
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            long t = SystemClock.uptimeMillis();
            float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /** A drop of view FROM on view TO, through the target's drag listener. */
    private void drag(String from, String to) throws Exception {
        Play.drop(find(from), find(to));
    }

    private float[] point(String spec) throws Exception {
        if (spec.matches("-?[0-9.]+,-?[0-9.]+")) {
            String[] p = spec.split(",");
            return new float[]{Float.parseFloat(p[0]), Float.parseFloat(p[1])};
        }
        View v = find(spec);
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        return new float[]{loc[0] + v.getWidth() / 2f, loc[1] + v.getHeight() / 2f};
    }

    /** Touch down at FROM, moves, up at TO, through the top window. */
    private void swipe(String from, String to) throws Exception {
        float[] a = point(from), b = point(to);
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
        for (int i = 1; i <= 10; i++) {
            float f = i / 10f;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, a[0] + (b[0] - a[0]) * f, a[1] + (b[1] - a[1]) * f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, b[0], b[1], 0));
        ShadowLooper.idleMainLooper();
    }

    private void back() throws Exception {
        List<View> roots = roots();
        if (roots.size() > 1) {
            View top = roots.get(roots.size() - 1);
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (!stack.isEmpty()) {
            current().get().onBackPressed();
        }
        ShadowLooper.idleMainLooper();
    }

    private void shot(String file) throws Exception {
        List<View> roots = roots();
        View base = roots.get(0);
        int w = 1280, h = 720;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, root == base ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            int save = canvas.save();
            if (root != base) canvas.translate((w - root.getMeasuredWidth()) / 2f, (h - root.getMeasuredHeight()) / 2f);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("saved " + file);
    }
}

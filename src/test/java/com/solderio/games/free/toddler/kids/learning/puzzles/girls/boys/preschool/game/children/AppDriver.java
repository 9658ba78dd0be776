package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.FileServer;

/**
 * The start of the app: Robolectric hosts it on one landscape screen. Launches the manifest's
 * launcher activity, follows every activity that is started, and reads commands from standard
 * input (see README). Run: mvn -q test-compile && mvn -q exec:java
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AppDriver {
    /** A display frame, in ms. */
    private static final int FRAME = 16;
    /**
     * Controllers in launch order; the last one is the activity shown.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private PrintStream out;
    private Bitmap screen;

    public static void main(String[] args) {
        // Set before JUnit starts Robolectric, which reads its properties while setting up.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Lets run() tell a start from main() apart from an ordinary test run.
        System.setProperty("app.driver", "true");
        Result result = JUnitCore.runClasses(AppDriver.class);
        if (!result.wasSuccessful()) {
            result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        }
        // Exit code 0 only if run() passed; System.exit also ends any threads the app left
        // running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        if (!"true".equals(System.getProperty("app.driver"))) {
            return; // only runs from main(), not as a unit test
        }
        out = System.out;
        // Frames come with the clock, as on a device: Robolectric would move the clock on to the
        // next frame whenever one is asked for, so an animation ran to its end in one go.
        ShadowChoreographer.setPaused(true);
        AppHost.start();
        // The stand-in servers: the jigsaw's pictures, the YouTube link and the in-house promo.
        FileServer server = new FileServer(new File("stubs/server/files"));
        // Set before launch, so they are in place when the first activity starts.
        System.setProperty("app.imagesBaseUrl", server.base());
        System.setProperty("app.youtubeLinkUrl", server.base() + "youtube.txt");
        System.setProperty("app.promoUrl", server.base());
        launch(launcherIntent());
        report();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            // Splits on runs of whitespace; a blank line gives one empty word and is skipped.
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            // An error in one command, such as a missing argument, is printed and the loop goes
            // on; report still runs.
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
                // Starts the activities the command opened and closes the finished ones before
                // reporting.
                follow();
            } catch (Exception e) {
                out.println("error: " + e);
            }
            report();
        }
    }

    private Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Takes the first launcher match and throws if the package has none.
        ActivityInfo info = pm.queryIntentActivities(intent, 0).get(0).activityInfo;
        return intent.setComponent(new ComponentName(info.packageName, info.name));
    }

    private void launch(Intent intent) throws Exception {
        // Pauses the one below, then creates and resumes the new one, then stops the one below:
        // the order Android uses when one activity opens over another.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : current();
        if (below != null) below.pause();
        open(intent);
        if (below != null) below.stop();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        // Needs an explicit component, since the class is loaded by name.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // Added before setup, so current() already returns it while it is being created.
        stack.add(controller);
        // setup runs create, start, postCreate, resume and visible in turn.
        controller.setup();
    }

    private ActivityController<? extends Activity> current() {
        return stack.get(stack.size() - 1);
    }

    /**
     * Starts the activities that were started (an existing one, as its launch mode or the intent's
     * flags say, gets the activities above it closed and the new intent), and drops the finished ones.
     */
    private void follow() throws Exception {
        // At most 20 rounds, so activities that keep starting or finishing each other cannot hang
        // the driver.
        for (int guard = 0; guard < 20; guard++) {
            // Runs pending main-thread work first, which may start or finish activities.
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                ComponentName c = next.getComponent();
                if (c != null && c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(c, 0).launchMode;
                    boolean clearTop = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                            || mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
                    // Any launch mode other than standard reuses an instance that is already on
                    // top.
                    boolean reuse = (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE;
                    int i = stack.size() - 1;
                    while (i >= 0 && !stack.get(i).get().getClass().getName().equals(c.getClassName())) i--;
                    // An existing instance comes back only with clear-top, or with reuse when it
                    // is already on top; otherwise a new instance opens.
                    if (i >= 0 && (clearTop || (reuse && i == stack.size() - 1))) {
                        ActivityController<? extends Activity> top = current(), found = stack.get(i);
                        top.pause();
                        // With reuse the found instance stays; without it, that instance closes
                        // too and a fresh one opens in its place, as clear-top without single-top
                        // does.
                        List<ActivityController<? extends Activity>> gone = new ArrayList<>(stack.subList(reuse ? i + 1 : i, stack.size()));
                        stack.removeAll(gone);
                        if (!reuse) {
                            open(next);
                        } else {
                            // An instance below the top was stopped, so it restarts before getting
                            // the intent.
                            if (found != top) found.restart();
                            found.newIntent(next).resume();
                        }
                        for (ActivityController<? extends Activity> g : gone) {
                            // Only the top one was resumed and needs stopping; the ones below were
                            // already stopped.
                            if (g == top) g.stop();
                            g.destroy();
                        }
                    } else {
                        launch(next);
                    }
                } else {
                    out.println("outside the app: " + next.toUri(0));
                }
                // One start is handled per round, then the loop looks again.
                continue;
            }
            boolean changed = false;
            // Goes from the top down, so removing index i leaves the lower indices valid.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    close(i);
                    changed = true;
                }
            }
            // Done once a round starts nothing and closes nothing.
            if (!changed) return;
        }
    }

    /** Closes the finished activity at index i of the stack; from the top, the one below comes back. */
    private void close(int i) {
        // Closing the top pauses it, brings back the one below, then stops it: the order Android
        // uses for a finish.
        boolean top = i == stack.size() - 1;
        ActivityController<? extends Activity> controller = stack.remove(i);
        if (top) {
            controller.pause();
            if (!stack.isEmpty()) current().restart().resume();
            controller.stop();
        }
        controller.destroy();
    }

    private void report() {
        // An empty stack means the last activity finished.
        out.println(stack.isEmpty() ? "activity: none (the app is closed)"
                : "activity: " + current().get().getClass().getSimpleName());
        out.flush();
    }

    /**
     * Lets ms pass, on the main looper's clock and in real time (for the app's timer threads),
     * drawing the screen each frame as the display does.
     */
    private void idle(long ms) throws Exception {
        long start = System.currentTimeMillis();
        for (long t = 0; t < ms; ) {
            // Steps of at most one frame, e.g. a wait of 40 ms runs 16, 16 and 8 ms.
            long step = Math.min(FRAME, ms - t);
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS);
            t += step;
            follow();
            draw();
            // Sleeps only while ahead of real time, so the app's timer threads see about the same
            // time pass.
            long ahead = start + t - System.currentTimeMillis();
            if (ahead > 0) Thread.sleep(ahead);
        }
    }

    /** The top activity's windows, bottom first: its own window, then its dialogs and pop-ups. */
    @SuppressWarnings("unchecked")
    private List<View> roots() throws Exception {
        List<View> shown = new ArrayList<>();
        if (stack.isEmpty()) return shown;
        // Window roots are kept in WindowManagerGlobal's private mViews, read here by reflection.
        Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
        f.setAccessible(true);
        // Its windows carry its token; its pop-ups, its own window's.
        Object app = current().get().getWindow().getAttributes().token;
        Object own = current().get().getWindow().getDecorView().getWindowToken();
        // Copied, since drawing or touches may add or remove windows during the loop.
        for (View v : new ArrayList<>((List<View>) f.get(WindowManagerGlobal.getInstance()))) {
            Object token = params(v).token;
            if (token != null && (token == app || token == own) && v.getVisibility() == View.VISIBLE) shown.add(v);
        }
        // The sort is stable and goes by window type: pop-ups and other sub-windows (types 1000
        // and up) go above application windows, and windows of one type keep the order they were
        // added in.
        shown.sort(Comparator.comparingInt(v -> params(v).type));
        return shown;
    }

    private static WindowManager.LayoutParams params(View root) {
        return (WindowManager.LayoutParams) root.getLayoutParams();
    }

    /** Where view v lies on the screen: in its window, and the window where its gravity puts it. */
    private int[] onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        WindowManager.LayoutParams lp = params(root);
        Rect window = new Rect();
        // Places the window by its gravity and x, y offsets, e.g. a centred 400 px wide dialog on
        // a 1280 px display starts at x 440.
        Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, display().getWidth(), display().getHeight()), lp.x, lp.y, window);
        return new int[]{at[0] + window.left, at[1] + window.top};
    }

    /** The window that a touch at screen point p goes to: the topmost touch-modal one or the one under p. */
    private View windowAt(float[] p) throws Exception {
        List<View> roots = roots();
        // Goes from the top down to index 1; the activity window at index 0 is the fallback.
        for (int i = roots.size() - 1; i > 0; i--) {
            View root = roots.get(i);
            int flags = params(root).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            int[] at = onScreen(root);
            // A window with neither NOT_FOCUSABLE nor NOT_TOUCH_MODAL takes every touch, inside it
            // or not; the others take only touches within their bounds.
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0
                    || (p[0] >= at[0] && p[1] >= at[1] && p[0] < at[0] + root.getWidth() && p[1] < at[1] + root.getHeight())) {
                return root;
            }
        }
        return roots.get(0);
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) return "-";
        // Falls back to the numeric id when the id has no resource name.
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
        // Hidden views are left out, along with their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only views with an id or with text are printed, but their children are still walked.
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
        // For example, "button#1" picks the second match; without a suffix the first match is
        // used.
        if (name.contains("#")) { nth = Integer.parseInt(name.substring(name.indexOf('#') + 1)); name = name.substring(0, name.indexOf('#')); }
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> roots = roots();
        // The topmost window with enough matches wins, so a dialog's view takes precedence over
        // one of the same name below it.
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

    /** A screen point: "x,y", or the centre of the view with that id name. */
    private float[] point(String spec) throws Exception {
        // Numbers only, e.g. "640,360"; anything else is taken as an id name.
        if (spec.matches("-?[0-9.]+,-?[0-9.]+")) {
            String[] p = spec.split(",");
            return new float[]{Float.parseFloat(p[0]), Float.parseFloat(p[1])};
        }
        View v = find(spec);
        int[] at = onScreen(v);
        return new float[]{at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /** The innermost visible view under screen point p. */
    private View viewAt(View v, float[] p) {
        if (v instanceof ViewGroup) {
            // Last child first, since later children draw on top.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View c = ((ViewGroup) v).getChildAt(i);
                int[] at = onScreen(c);
                // A hidden child lying over the point is passed over.
                if (c.getVisibility() == View.VISIBLE && p[0] >= at[0] && p[1] >= at[1] && p[0] < at[0] + c.getWidth() && p[1] < at[1] + c.getHeight()) {
                    return viewAt(c, p);
                }
            }
        }
        return v;
    }

    /** One touch event at screen point p, through the window. */
    private void touch(View root, int action, long down, long time, float[] p) {
        int[] at = onScreen(root);
        // Coordinates are made relative to the window, as the display delivers them.
        MotionEvent event = MotionEvent.obtain(down, time, action, p[0] - at[0], p[1] - at[1], 0);
        root.dispatchTouchEvent(event);
        // Recycled after dispatch, so views must not keep the event.
        event.recycle();
    }

    /** A finger's tap at FROM (view id or x,y), through the window there, as the screen passes it on. */
    private void tap(String spec) throws Exception {
        float[] p = point(spec);
        // The window is picked at the tap point, so a touch-modal dialog takes taps that land
        // outside it.
        View root = windowAt(p);
        long t = SystemClock.uptimeMillis();
        touch(root, MotionEvent.ACTION_DOWN, t, t, p);
        // 50 ms between down and up, well under the long-press timeout, so it counts as a tap.
        touch(root, MotionEvent.ACTION_UP, t, t + 50, p);
        ShadowLooper.idleMainLooper();
    }

    /** A drop of the view at FROM at the point TO, as a system drag from it delivers it. */
    private void drag(String from, String to) throws Exception {
        float[] a = point(from), b = point(to);
        // The drop goes to the window under TO, while the dragged view is looked up in the window
        // under FROM.
        View root = windowAt(b);
        View dragged = viewAt(windowAt(a), a);
        int[] at = onScreen(root);
        List<float[]> points = new ArrayList<>();
        points.add(new float[]{a[0] - at[0], a[1] - at[1]});
        points.add(new float[]{b[0] - at[0], b[1] - at[1]});
        Play.dragOver(root, dragged, ClipData.newPlainText("", ""), points);
    }

    /**
     * Touch down at FROM, moves to TO and up there, through the window under FROM. A system drag
     * that a view starts on the way takes the rest of the finger's path: its events go to the views
     * under it.
     */
    private void swipe(String from, String to) throws Exception {
        float[] a = point(from), b = point(to);
        View root = windowAt(a);
        // Reset, so only a drag started during this swipe is followed.
        Drags.started = false;
        long t = SystemClock.uptimeMillis();
        touch(root, MotionEvent.ACTION_DOWN, t, t, a);
        List<float[]> path = new ArrayList<>();
        int[] at = onScreen(root);
        for (int i = 1; i <= 10; i++) {
            // Ten equal steps, e.g. from 0,0 to 100,50 the third step is 30,15.
            float[] p = {a[0] + (b[0] - a[0]) * i / 10f, a[1] + (b[1] - a[1]) * i / 10f};
            if (!Drags.started) {
                // Steps are 16 ms apart, one per frame.
                touch(root, MotionEvent.ACTION_MOVE, t, t + i * 16, p);
                // If the last move started a drag, the window gets CANCEL instead of UP, since the
                // drag takes over the gesture.
                int last = Drags.started ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_UP;
                if (i == 10) touch(root, last, t, t + i * 16, p);
            } else {
                // The first step after a drag starts cancels the touch stream; this point and the
                // later ones go to the drag.
                if (path.isEmpty()) touch(root, MotionEvent.ACTION_CANCEL, t, t + i * 16, p);
                path.add(new float[]{p[0] - at[0], p[1] - at[1]});
            }
        }
        if (Drags.started) {
            // A drag started on the last move has no points left, so it drops at TO.
            if (path.isEmpty()) path.add(new float[]{b[0] - at[0], b[1] - at[1]});
            Play.dragOver(root, Drags.state, Drags.data, path);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The back key, to the topmost window that takes keys. */
    private void back() throws Exception {
        List<View> roots = roots();
        // The activity window is the fallback; the last focusable window in the list is the
        // topmost one.
        View top = roots.get(0);
        for (View root : roots) {
            if ((params(root).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) top = root;
        }
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    private Bitmap display() {
        if (screen == null) {
            Point size = new Point();
            ((WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
            // Created once at the display's real size, e.g. 1280 x 720 for the configured
            // qualifiers.
            screen = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        }
        return screen;
    }

    /** Draws the top activity's windows where they lie, as the display shows a frame. */
    private Bitmap draw() throws Exception {
        // Black shows where no window draws.
        display().eraseColor(Color.BLACK);
        Canvas canvas = new Canvas(screen);
        Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        for (View root : roots()) {
            Object info = attachInfo.get(root);
            if (info == null) continue; // not laid out on the screen yet
            Field time = info.getClass().getDeclaredField("mDrawingTime");
            time.setAccessible(true);
            time.setLong(info, SystemClock.uptimeMillis()); // the frame's time, for view animations
            if ((params(root).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Darkens what is already drawn, e.g. a dimAmount of 0.6 gives alpha 153 of 255.
                canvas.drawColor(Color.argb((int) (255 * params(root).dimAmount), 0, 0, 0));
            }
            int[] at = onScreen(root);
            // Save and restore keep one window's translation from carrying over to the next.
            int save = canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        return screen;
    }

    private void shot(String file) throws Exception {
        // PNG is lossless, so the quality of 100 has no effect.
        try (OutputStream os = new FileOutputStream(file)) {
            draw().compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("saved " + file);
    }

    /**
     * The drags that views start: Robolectric's windows have no surface to draw a drag shadow on, so
     * a view's startDrag/startDragAndDrop fails there; the host keeps the drag for the finger instead.
     */
    @Implements(View.class)
    public static class Drags extends ShadowView {
        /**
         * Static, since shadows belong to single views while swipe reads the drag after the event.
         */
        static boolean started;
        static ClipData data;
        static Object state;

        @Implementation
        protected boolean startDragAndDrop(ClipData data, View.DragShadowBuilder shadow, Object state, int flags) {
            started = true;
            Drags.data = data;
            Drags.state = state;
            // Returns true as a started drag would, so the view goes on as it does on a device.
            return true;
        }
    }

    /** The same for layouts, which Robolectric's own ViewGroup shadow would keep from the one above. */
    @Implements(ViewGroup.class)
    public static class GroupDrags extends Drags {
    }
}

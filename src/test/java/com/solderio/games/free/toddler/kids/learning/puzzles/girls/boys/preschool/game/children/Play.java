package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A child's hands for the game tests: waits, touches and drops through the views' own listeners. */
final class Play {
    private Play() {
    }

    /**
     * Runs the main-looper tasks due within millis of looper time. No real time passes, so threads
     * of their own are not waited for.
     */
    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Waits in steps of 100 ms, as frames pass on a device. */
    static void frames(long millis) {
        // Rounds up to whole steps: 250 ms gives three 100 ms steps.
        for (long t = 0; t < millis; t += 100) {
            idle(100);
        }
    }

    /**
     * Waits while view v is on screen, drawing it each 40 ms frame as the display would (Robolectric
     * lays views out but never draws them).
     */
    static void watch(View v, long millis) {
        // Each side is at least 1, because a bitmap cannot be made with a zero size. A view not
        // yet laid out draws into 1x1.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888));
        // For example, 200 ms gives five 40 ms idles, each drawn only while v is visible.
        for (long t = 0; t < millis; t += 40) {
            idle(40);
            if (v.getVisibility() == View.VISIBLE) {
                v.draw(canvas);
            }
        }
    }

    /**
     * A system drag over window root (window points): started, moved along the points, dropped at
     * the last and ended with the drop's result, each to the views the window passes it to.
     */
    static void dragOver(View root, Object state, ClipData clip, List<float[]> points) {
        Object window = root.getViewRootImpl();
        // The window's current drag view is cleared before and after, so this drag starts afresh
        // and none carries into the next.
        ReflectionHelpers.setField(window, "mCurrentDragView", null);
        root.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, points.get(0), state, clip, false));
        // points must not be empty. Its first point also starts the drag, and every point gets a
        // move.
        for (float[] p : points) root.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_LOCATION, p, state, clip, false));
        float[] end = points.get(points.size() - 1);
        // Whether the drop was handled becomes the result that ENDED reports.
        boolean dropped = root.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, end, state, clip, false));
        root.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, end, state, clip, dropped));
        ReflectionHelpers.setField(window, "mCurrentDragView", null);
        ShadowLooper.idleMainLooper();
    }

    private static DragEvent dragEvent(int action, float[] p, Object state, ClipData clip, boolean result) {
        // Clip data goes only with the drop, as the system sends it; the other events carry the
        // description alone.
        return DragEventBuilder.newBuilder().setAction(action).setX(p[0]).setY(p[1]).setLocalState(state)
                .setClipDescription(clip.getDescription()).setClipData(action == DragEvent.ACTION_DROP ? clip : null)
                .setResult(result).build();
    }

    /**
     * A finger put on view `from` through its window and carried to the middle of view `to`: the
     * drag that `from`'s own touch listener starts (kept by the start's AppDriver.Drags) is dropped
     * there, as the start's swipe does.
     */
    static void swipe(View from, View to) {
        View root = from.getRootView();
        int[] a = new int[2], b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        float x = a[0] + from.getWidth() / 2f, y = a[1] + from.getHeight() / 2f;
        // Reset so that the assert sees only a drag started by this touch.
        AppDriver.Drags.started = false;
        touch(root, MotionEvent.ACTION_DOWN, x, y);
        assertTrue("no drag started", AppDriver.Drags.started);
        // The cancel ends the touch before the drag events pass through the window.
        touch(root, MotionEvent.ACTION_CANCEL, x, y);
        dragOver(root, AppDriver.Drags.state, AppDriver.Drags.data,
                Collections.singletonList(new float[]{b[0] + to.getWidth() / 2f, b[1] + to.getHeight() / 2f}));
    }

    /** Drops view `from` on view `to`, through `to`'s drag listener. */
    static void drop(View from, View to) {
        // The centre of to in its own coordinates. from is the local state that the listener
        // reads.
        float[] p = {to.getWidth() / 2f, to.getHeight() / 2f};
        ClipData clip = ClipData.newPlainText("", "");
        // Every event carries result true, and no move events are sent.
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            to.dispatchDragEvent(dragEvent(action, p, from, clip, true));
        }
        ShadowLooper.idleMainLooper();
    }

    /** A finger on view v: down at (x0, y0), a move and up at (x1, y1), in v's coordinates. */
    static void slide(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A finger on view v: down at the first point, moves through the others, up at the last. */
    static void stroke(View v, float... xy) {
        long t = SystemClock.uptimeMillis();
        // xy holds x, y pairs, and at least one pair is needed; an odd last value is ignored.
        // Moves are 20 ms apart: with three points, the moves come at 20 and 40 ms and the up at
        // 60.
        int n = xy.length / 2;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 1; i < n; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, xy[2 * i], xy[2 * i + 1], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * n, MotionEvent.ACTION_UP, xy[2 * n - 2], xy[2 * n - 1], 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Frames of a view that animates in onDraw (the host draws no frames of its own), until `done`
     * or `max` frames.
     */
    static void drawUntil(View view, java.util.function.BooleanSupplier done, int max) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // laid out first
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                        android.graphics.Bitmap.Config.ARGB_8888));
        // done is checked before each frame, so a done that is already true draws nothing. Each
        // frame is a draw, then 16 ms of looper time.
        for (int i = 0; i < max && !done.getAsBoolean(); i++) {
            view.draw(canvas);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** One touch event at (x, y) in the view's own coordinates. */
    static boolean touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        // The event is recycled after dispatch, so handlers must not keep it.
        event.recycle();
        return handled;
    }

    /** The end-of-game dialog now showing. */
    static Dialog endDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /**
     * Lets the celebration on effect play out until the end dialog shows, taps its "next" and
     * returns the screen that started.
     */
    static <T extends android.app.Activity> T nextAfterCelebration(android.app.Activity game, View effect) {
        // At most 5000 frames of 16 ms, about 80 s of looper time.
        drawUntil(effect, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        endDialog().findViewById(R.id.btn_next).performClick();
        idle(500);
        // next must finish the game before the screen it started is returned.
        org.junit.Assert.assertTrue(game.isFinishing());
        return Menu.next(game);
    }
}

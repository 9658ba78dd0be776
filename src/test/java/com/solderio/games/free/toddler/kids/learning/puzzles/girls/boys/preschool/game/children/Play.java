package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/** A child's hands for the game tests: waits, touches and drops through the views' own listeners. */
final class Play {
    private Play() {
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Waits in steps of 100 ms, as frames pass on a device. */
    static void frames(long millis) {
        for (long t = 0; t < millis; t += 100) {
            idle(100);
        }
    }

    /**
     * Waits while view v is on screen, drawing it each 40 ms frame as the display would (Robolectric
     * lays views out but never draws them).
     */
    static void watch(View v, long millis) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 40) {
            idle(40);
            if (v.getVisibility() == View.VISIBLE) {
                v.draw(canvas);
            }
        }
    }

    static DragEvent dragEvent(int action, float x, float y, Object localState) {
        try {
            Method obtain = DragEvent.class.getDeclaredMethod("obtain", int.class, float.class, float.class, float.class, float.class,
                    int.class, Object.class, android.content.ClipDescription.class, android.content.ClipData.class,
                    android.view.SurfaceControl.class, com.android.internal.view.IDragAndDropPermissions.class, boolean.class);
            obtain.setAccessible(true);
            android.content.ClipData data = android.content.ClipData.newPlainText("", "");
            return (DragEvent) obtain.invoke(null, action, x, y, 0f, 0f, 0, localState, data.getDescription(), data, null, null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Drops view `from` on view `to`, through `to`'s drag listener. */
    static void drop(View from, View to) {
        float x = to.getWidth() / 2f, y = to.getHeight() / 2f;
        to.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, x, y, from));
        to.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENTERED, x, y, from));
        to.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, x, y, from));
        to.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, x, y, from));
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
        drawUntil(effect, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        endDialog().findViewById(R.id.btn_next).performClick();
        idle(500);
        org.junit.Assert.assertTrue(game.isFinishing());
        return Menu.next(game);
    }
}

package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/** A child's hands for the game tests: waits, touches and drops. */
final class Play {
    private Play() {
    }

    static void waitMs(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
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

    /** Drops `source` on `target` through the target's drag listener. */
    static void drop(View source, View target) {
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, x, y, source));
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENTERED, x, y, source));
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, x, y, source));
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, x, y, source));
        ShadowLooper.idleMainLooper();
    }

    /** One touch event at (x, y) in the view's own coordinates. */
    static boolean touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }
}

package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.DragEvent;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/** Small helpers shared by the game tests: time, frames, drops and the end dialog. */
final class Play {
    private Play() {
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Draws view frame by frame (16 ms apart) until done says so or the frames run out, as the
     * screen would while an effect plays.
     */
    static void frames(View view, int max, java.util.function.BooleanSupplier done) {
        idle(100);
        int w = Math.max(view.getWidth(), 1), h = Math.max(view.getHeight(), 1);
        Canvas canvas = new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < max && !done.getAsBoolean(); i++) {
            view.draw(canvas);
            idle(16);
        }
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
        frames(effect, 5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        endDialog().findViewById(R.id.btn_next).performClick();
        idle(500);
        org.junit.Assert.assertTrue(game.isFinishing());
        return Menu.next(game);
    }

    static DragEvent dragEvent(int action, float x, float y, Object localState) {
        try {
            Method obtain = DragEvent.class.getDeclaredMethod("obtain", int.class, float.class, float.class, float.class,
                    float.class, int.class, Object.class, android.content.ClipDescription.class,
                    android.content.ClipData.class, android.view.SurfaceControl.class,
                    com.android.internal.view.IDragAndDropPermissions.class, boolean.class);
            obtain.setAccessible(true);
            android.content.ClipData data = android.content.ClipData.newPlainText("", "");
            return (DragEvent) obtain.invoke(null, action, x, y, 0f, 0f, 0, localState, data.getDescription(), data,
                    null, null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Drops source on target through the target's drag listener. */
    static void drop(View source, View target) {
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, x, y, source));
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENTERED, x, y, source));
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, x, y, source));
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, x, y, source));
        ShadowLooper.idleMainLooper();
    }
}

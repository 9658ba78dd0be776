/*
 * Handles the drop or delete of a dragged sticker for CakeMakingEasyActivity without the hint,
 * lock and next-button handling. A drop may play a click, copies the sticker's angle, drawable,
 * size, position and flip into placedCake, runs checkFirstPlacement, logs the sticker's position
 * and removes the floating view from sceneLayout. A delete plays the click and removes the view.
 * index must be the sticker's current position in sceneLayout.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.util.Log;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class HardStickerListener implements StickerView2.StickerListener {

    public final CakeMakingEasyActivity activity;

    public HardStickerListener(CakeMakingEasyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerDropped(int index) {
        if (!activity.isActive) {
            // The click plays only while isActive is false and, with no stop() before it, may
            // overlap a sound still playing.
            activity.soundPlayer.play(R.raw.click);
        }

        // currentObject must be non-null here and is read again below, so it is cleared only at
        // the end.
        activity.placedCake.addSticker(
                activity.currentObject.getCurrentAngle(),
                activity.currentObject.getDrawableId(),
                activity.currentObject.getSize(),
                activity.currentObject.getPoints(),
                activity.currentObject.getFlipValue()
        );

        activity.placedCake.checkFirstPlacement(activity.currentObject);
        Log.e("WH", activity.currentObject.getX() + " , " + activity.currentObject.getY());

        activity.sceneLayout.performClick();
        // Removes the floating sticker by index once its values are copied.
        activity.sceneLayout.removeViewAt(index);
        activity.currentObject = null;
    }

    @Override
    public void onStickerDeleted(int index) {
        if (!activity.isActive) {
            activity.soundPlayer.play(R.raw.click);
        }

        // A deleted sticker is removed without reaching placedCake.
        activity.sceneLayout.removeViewAt(index);
    }
}

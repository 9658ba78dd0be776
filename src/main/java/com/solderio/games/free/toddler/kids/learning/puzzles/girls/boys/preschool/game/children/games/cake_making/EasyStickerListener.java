/*
 * Handles the drop or delete of a dragged sticker in CakeMakingEasyActivity, reaching the activity
 * through a StickerBinding. A drop hides the second hint, may play a click, copies the sticker's
 * angle, drawable, size, position and flip into placedCake, and asks placedCake whether the
 * placement counts. It may then show the next button before removing the floating view from
 * sceneLayout. A delete only plays the click and removes the view. Both expect index to be the
 * sticker's current position inside sceneLayout.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class EasyStickerListener implements StickerView2.StickerListener {

    public final CakeMakingEasyActivity.StickerBinding binding;

    public EasyStickerListener(CakeMakingEasyActivity.StickerBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onStickerDropped(int index) {
        CakeMakingEasyActivity activity = this.binding.activity;

        // The hint stops animating and is hidden as soon as any sticker is dropped.
        activity.hintTwo.clearAnimation();
        activity.hintTwo.setVisibility(View.GONE);
        // The click plays only while isActive is false; stop() first cuts any sound still playing
        // so that the click is heard at once.
        if (!activity.isActive) {
            activity.soundPlayer.stop();
            activity.soundPlayer.play(R.raw.click);
        }


        // Reads currentObject before it is set to null below, so currentObject must be non-null
        // when a drop arrives.
        activity.placedCake.addSticker(
                activity.currentObject.getCurrentAngle(),
                activity.currentObject.getDrawableId(),
                activity.currentObject.getSize(),
                activity.currentObject.getPoints(),
                activity.currentObject.getFlipValue()
        );

        boolean f;
        // Both branches make the same call, so the level does not change the result.
        if (activity.level==1) {
            f=activity.placedCake.checkFirstPlacement(activity.currentObject);
        }else {
            f=activity.placedCake.checkFirstPlacement(activity.currentObject);
        }
        if (f == true) {
            // The next button appears only when the check passed and isLocked was false before
            // this drop; the reset below then permits it on later drops.
            if (activity.isLocked == false) {

                activity.btnNext.setVisibility(View.VISIBLE);

            }
        }

        activity.isLocked = false;
        activity.sceneLayout.performClick();
        // Removes the floating sticker by index; its values now live in placedCake.
        activity.sceneLayout.removeViewAt(index);
        // Cleared so a later drop cannot copy this sticker again.
        activity.currentObject = null;
    }

    @Override
    public void onStickerDeleted(int index) {
        CakeMakingEasyActivity activity = this.binding.activity;
        if (!activity.isActive) {
            activity.soundPlayer.stop();
            activity.soundPlayer.play(R.raw.click);
        }


        // A deleted sticker is discarded without being added to placedCake.
        activity.sceneLayout.removeViewAt(index);
    }
}

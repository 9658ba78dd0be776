/*
 * Handles drops and deletions of a dragged cake item on the hard cake level. On a drop it copies
 * the activity's currentItem into decorationView, then checks the placement, with one rule for
 * stage 1 and another for every other stage. A correct stage-1 drop records the item, dims its
 * choice button and raises level. Reaching level 4 reveals nextButton. In every case the method
 * then unlocks the activity, clicks sceneLayout, removes the dragged view and clears currentItem,
 * so currentItem must be set before each drop.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.view.View;

import effects.SparkEffect;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class HardCakeDropListener implements StickerView2.StickerListener {
    public final CakeMakingHardActivity activity;
    /**
     * The item's own identifier: it is compared with selectedIds and with the numeric tags of
     * choiceLayout2 children. The callbacks' index parameter shadows it and means the dragged
     * view's position in sceneLayout instead.
     */
    public final int index;

    public HardCakeDropListener(CakeMakingHardActivity cakeMakingHardActivity, int index) {
        this.activity = cakeMakingHardActivity;
        this.index = index;
    }

    @Override
    public final void onStickerDropped(int index) {
        CakeMakingHardActivity cakeMakingHardActivity = this.activity;
        // The hint is stopped and hidden on every drop, whatever the outcome.
        cakeMakingHardActivity.hintTwo.clearAnimation();
        cakeMakingHardActivity.hintTwo.setVisibility(View.GONE);
        if (!cakeMakingHardActivity.musicStarted) {
            // The player is stopped first so the click starts fresh even if a sound is already
            // playing.
            cakeMakingHardActivity.soundPlayer.stop();
            cakeMakingHardActivity.soundPlayer.play(R.raw.click);
        }
        cakeMakingHardActivity.decorationView.addSticker(cakeMakingHardActivity.currentItem.getCurrentAngle(), cakeMakingHardActivity.currentItem.getDrawableId(), cakeMakingHardActivity.currentItem.getSize(), cakeMakingHardActivity.currentItem.getPoints(),cakeMakingHardActivity.currentItem.flipValue);
        cakeMakingHardActivity.selectedIds.add(-1);
        if (cakeMakingHardActivity.stage == 1) {
            // checkPlacement3rd's result is stored in pendingSetup, which the level-4 test and the
            // activity read later.
            cakeMakingHardActivity.pendingSetup = cakeMakingHardActivity.decorationView.checkPlacement3rd(cakeMakingHardActivity.currentItem, this.index, cakeMakingHardActivity.correctTag, cakeMakingHardActivity.cakeStageA, cakeMakingHardActivity.cakeLayer, cakeMakingHardActivity.subIndex, false);
            // An item already in selectedIds, or a failed placement, only triggers ZoomOutIn on
            // secondaryLayout, so a repeated correct drop never raises level twice.
            if (cakeMakingHardActivity.selectedIds.contains(this.index) || !cakeMakingHardActivity.pendingSetup) {
                cakeMakingHardActivity.ZoomOutIn(cakeMakingHardActivity.secondaryLayout);
            } else {
                cakeMakingHardActivity.selectedIds.add(this.index);
                // Every child whose tag parses to this item's index is dimmed to half opacity and
                // gets a spark effect with 20 blue-dot particles. The tags must be numeric
                // strings, or Integer.parseInt throws.
                for (int i = 0; i < cakeMakingHardActivity.choiceLayout2.getChildCount(); i++) {
                    if (cakeMakingHardActivity.choiceLayout2.getChildAt(i).getTag().toString() != null && this.index == Integer.parseInt(cakeMakingHardActivity.choiceLayout2.getChildAt(i).getTag().toString())) {
                        cakeMakingHardActivity.choiceLayout2.getChildAt(i).setAlpha(0.5f);
                        View childAt = cakeMakingHardActivity.choiceLayout2.getChildAt(i);
                        SparkEffect sparkEffect = new SparkEffect(cakeMakingHardActivity, 20, R.drawable.spark_bluedot, 200);
                        sparkEffect.c(0.3f, 0.6f);
                        sparkEffect.b(childAt, 30);
                    }
                }
                // Each distinct correct stage-1 item adds one. Starting from the activity's value,
                // the fourth counted item brings level to 4.
                cakeMakingHardActivity.level++;
                cakeMakingHardActivity.secondaryLayout.clearAnimation();
            }
            // locked is read here before it is reset below, so it still holds the value from
            // before this drop.
            if (cakeMakingHardActivity.level == 4 && cakeMakingHardActivity.pendingSetup && !cakeMakingHardActivity.locked) {
                cakeMakingHardActivity.nextButton.setVisibility(View.VISIBLE);
                cakeMakingHardActivity.hintHandTap(cakeMakingHardActivity.nextButton);
            }
        } else {
            // Outside stage 1, a single correct check is enough to reveal nextButton. A wrong one
            // runs ZoomOutIn on view1Layout instead.
            cakeMakingHardActivity.pendingSetup = cakeMakingHardActivity.decorationView.checkPlacement(cakeMakingHardActivity.currentItem, this.index, cakeMakingHardActivity.correctTag, false);
            if (cakeMakingHardActivity.pendingSetup) {
                cakeMakingHardActivity.nextButton.setVisibility(View.VISIBLE);
                cakeMakingHardActivity.hintHandTap(cakeMakingHardActivity.nextButton);
                cakeMakingHardActivity.view1Layout.clearAnimation();
            } else {
                cakeMakingHardActivity.ZoomOutIn(cakeMakingHardActivity.view1Layout);
            }
        }
        // The drop is finished, so the activity is unlocked for the next drag.
        cakeMakingHardActivity.locked = false;
        cakeMakingHardActivity.sceneLayout.performClick();
        // This is the parameter index (the sceneLayout child position), not the field.
        cakeMakingHardActivity.sceneLayout.removeViewAt(index);
        // Clearing currentItem last matters because every earlier step reads it.
        cakeMakingHardActivity.currentItem = null;
    }

    @Override
    public final void onStickerDeleted(int index) {
        CakeMakingHardActivity cakeMakingHardActivity = this.activity;
        if (!cakeMakingHardActivity.musicStarted) {
            cakeMakingHardActivity.soundPlayer.stop();
            cakeMakingHardActivity.soundPlayer.play(R.raw.click);
        }
        cakeMakingHardActivity.sceneLayout.removeViewAt(index);
    }
}

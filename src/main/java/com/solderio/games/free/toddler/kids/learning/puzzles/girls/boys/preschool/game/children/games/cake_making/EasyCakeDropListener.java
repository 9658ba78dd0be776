/*
 * Turns a dropped drag item into a permanent sticker. It reads the activity's currentItem and
 * copies its angle, drawable, size, points and flip into decorationView, then checks the
 * placement. After that it removes the dragged view from sceneLayout and clears currentItem. A
 * deletion only plays the click and removes the view. All shared state lives in public fields of
 * the CakeMakingHardActivity passed to the constructor.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.util.Log;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class EasyCakeDropListener implements StickerView2.StickerListener {
    public final CakeMakingHardActivity activity;


    public EasyCakeDropListener(CakeMakingHardActivity cakeMakingActivity) {
        this.activity = cakeMakingActivity;
    }

    @Override
    public final void onStickerDropped(int index) {
        CakeMakingHardActivity cakeMakingHardActivity = this.activity;
        // The click plays only while musicStarted is false.
        if (!cakeMakingHardActivity.musicStarted) {
            cakeMakingHardActivity.soundPlayer.play(R.raw.click);
        }
        // currentItem must be non-null here; every read of it in this method comes before it is
        // cleared.
        cakeMakingHardActivity.decorationView.addSticker(cakeMakingHardActivity.currentItem.getCurrentAngle(), cakeMakingHardActivity.currentItem.getDrawableId(), cakeMakingHardActivity.currentItem.getSize(), cakeMakingHardActivity.currentItem.getPoints(),cakeMakingHardActivity.currentItem.flipValue);
        cakeMakingHardActivity.selectedIds.add(-1);
        // tapCount is passed where the hard listener passes its item index. The final true flag
        // differs from the false used by HardCakeDropListener.
        cakeMakingHardActivity.decorationView.checkPlacement(cakeMakingHardActivity.currentItem, cakeMakingHardActivity.tapCount, cakeMakingHardActivity.correctTag, true);
        Log.e("WH", cakeMakingHardActivity.currentItem.getX() + " , " + cakeMakingHardActivity.currentItem.getY());
        cakeMakingHardActivity.locked = false;
        // locked is cleared before the scene click, so the click handler sees an unlocked state.
        cakeMakingHardActivity.sceneLayout.performClick();
        // index is the dragged view's child position in sceneLayout, supplied by the sticker view.
        cakeMakingHardActivity.sceneLayout.removeViewAt(index);
        cakeMakingHardActivity.currentItem = null;
    }

    @Override
    public final void onStickerDeleted(int index) {
        CakeMakingHardActivity cakeMakingHardActivity = this.activity;
        if (!cakeMakingHardActivity.musicStarted) {
            cakeMakingHardActivity.soundPlayer.play(R.raw.click);
        }
        cakeMakingHardActivity.sceneLayout.removeViewAt(index);
    }
}

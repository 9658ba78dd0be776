/*
 * Drives the note-by-note playback that closes a round. Each repeat of an animator plays the sound
 * for the current gameStage, bounces the matching object view and advances the stage. The end
 * callback plays the stage reached last, then slides the activity's sliding view off the bottom of
 * the screen. All state lives on the shared activity, and playback steps are skipped while
 * isPaused is set, though the slide-out is still scheduled.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection;

import android.animation.Animator;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.musical.listeners.SlideOutEndListener;

public final class NoteAnimatorEndListener implements Animator.AnimatorListener {
    public final MusicalCollectionActivity activity;

    public NoteAnimatorEndListener(MusicalCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        MusicalCollectionActivity musicalCollectionActivity = this.activity;
        Log.e("REPEAT2", "" + musicalCollectionActivity.gameStage);
        if (!musicalCollectionActivity.isPaused) {
            // Sound and view are both looked up by gameStage, so instrumentItems and objectViews
            // must hold an entry for every stage reached; starting from 0, two repeats play stages
            // 0 and 1 and leave gameStage at 2.
            MusicalCollectionActivity.playInstrumentSound(musicalCollectionActivity, musicalCollectionActivity.instrumentItems.get(musicalCollectionActivity.gameStage).soundIndex);
            YoYo.with(Techniques.Tada).duration(500).playOn(musicalCollectionActivity.objectViews.get(musicalCollectionActivity.gameStage));
            musicalCollectionActivity.gameStage++;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final MusicalCollectionActivity musicalCollectionActivity = this.activity;
        Log.e("REPEAT3", "" + musicalCollectionActivity.gameStage);
        if (!musicalCollectionActivity.isPaused) {
            // gameStage is not advanced here, so the end plays the stage the last repeat moved on
            // to.
            MusicalCollectionActivity.playInstrumentSound(musicalCollectionActivity, musicalCollectionActivity.instrumentItems.get(musicalCollectionActivity.gameStage).soundIndex);
            YoYo.with(Techniques.Tada).duration(500).playOn(musicalCollectionActivity.objectViews.get(musicalCollectionActivity.gameStage));
        }
        musicalCollectionActivity.customHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                MusicalCollectionActivity musicalCollectionActivity2 = NoteAnimatorEndListener.this.activity;
                int i = MusicalCollectionActivity.DEFAULT_VALUE;
                musicalCollectionActivity2.getClass();
                // Moves the view down by screenHeight + 500 pixels, e.g. 2420 for a 1920-pixel
                // screen, so it ends fully below the bottom edge.
                Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, musicalCollectionActivity2.screenHeight + 500);
                animation.setDuration(1500);
                musicalCollectionActivity2.binding.slidingView.startAnimation(animation);
                animation.setAnimationListener(new SlideOutEndListener(musicalCollectionActivity2));
            }
        }, 500L);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }
}

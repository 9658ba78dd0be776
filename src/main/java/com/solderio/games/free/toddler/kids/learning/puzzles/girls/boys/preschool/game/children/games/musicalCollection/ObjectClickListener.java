/*
 * Handles a tap on a floating instrument bubble: it removes the hint hand, bursts music-note
 * particles from the tapped view, and then either sweeps the bubble away or flies a copy of its
 * instrument image to the matching slot. A tag of -1 marks a bubble to be cleared sideways. Any
 * other tag is a sound index matched against the tags of the five slot views obj1 to obj5 on the
 * activity, with popObject run for the matching slot and its count view. The copy lives in
 * handAnimLayout and is moved by two value animators whose end is handed to FlyingViewEndListener.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import effects.SparkEffect;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.Collections;

import app.musical.listeners.FlyingViewEndListener;
import app.musical.listeners.TranslateXUpdateListener;
import app.musical.listeners.TranslateYUpdateListener;

public final class ObjectClickListener implements View.OnClickListener {
    public final MusicalCollectionActivity activity;

    public ObjectClickListener(MusicalCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MusicalCollectionActivity musicalCollectionActivity = this.activity;
        // Any tap stops and hides the hint hand, whatever the tapped bubble holds.
        musicalCollectionActivity.binding.handButton.clearAnimation();
        musicalCollectionActivity.binding.handButton.setVisibility(View.GONE);
        // Four emitters share the same settings, one per note drawable, so the burst mixes all
        // four note images.
        SparkEffect noteEffect1 = new SparkEffect(musicalCollectionActivity, 5, R.drawable.music_note1, 5000L);
        noteEffect1.setSpeedRange(0.2f, 0.25f);
        noteEffect1.emit(view, 2);
        SparkEffect noteEffect2 = new SparkEffect(musicalCollectionActivity, 5, R.drawable.music_note2, 5000L);
        noteEffect2.setSpeedRange(0.2f, 0.25f);
        noteEffect2.emit(view, 2);
        SparkEffect noteEffect3 = new SparkEffect(musicalCollectionActivity, 5, R.drawable.music_note3, 5000L);
        noteEffect3.setSpeedRange(0.2f, 0.25f);
        noteEffect3.emit(view, 2);
        SparkEffect noteEffect4 = new SparkEffect(musicalCollectionActivity, 5, R.drawable.music_note4, 5000L);
        noteEffect4.setSpeedRange(0.2f, 0.25f);
        noteEffect4.emit(view, 2);
        // The tag is a boxed Integer, so equals(-1) matches only an Integer of value -1.
        if (view.getTag().equals(-1)) {
            ((ImageView) ((ConstraintLayout) view).getChildAt(1)).setImageDrawable(null);
            Animation translateAnimation = new TranslateAnimation(0.0f, 0 + musicalCollectionActivity.screenWidth, 0.0f, 0.0f);
            translateAnimation.setDuration(1000);
            view.clearAnimation();
            view.startAnimation(translateAnimation);
            // The listener hides the view after the one-second slide of screenWidth pixels to the
            // right, so it does not reappear at its start position.
            translateAnimation.setAnimationListener(new HideOnAnimationEndListener(view));
            return;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int intValue = ((Integer) constraintLayout.getTag()).intValue();
        // Target point for the flying copy; it stays (0, 0) if no slot tag matches, and if several
        // slots share the tag the last match wins because each if overwrites it.
        int[] iArr = new int[2];
        iArr[0] = 0;
        iArr[1] = 0;
        if (intValue == ((Integer) musicalCollectionActivity.obj1.getTag()).intValue()) {
            int[] iArr2 = new int[2];
            musicalCollectionActivity.obj1.getLocationOnScreen(iArr2);
            iArr[0] = iArr2[0];
            iArr[1] = iArr2[1];
            // Each slot has its own id list, which is shuffled before popObject runs for that
            // slot.
            Collections.shuffle(musicalCollectionActivity.drumIds);
            musicalCollectionActivity.popObject(musicalCollectionActivity.countTv1, musicalCollectionActivity.obj1, intValue);
        }
        if (intValue == ((Integer) musicalCollectionActivity.obj2.getTag()).intValue()) {
            int[] iArr3 = new int[2];
            musicalCollectionActivity.obj2.getLocationOnScreen(iArr3);
            iArr[0] = iArr3[0];
            iArr[1] = iArr3[1];
            Collections.shuffle(musicalCollectionActivity.fluteIds);
            musicalCollectionActivity.popObject(musicalCollectionActivity.countTv2, musicalCollectionActivity.obj2, intValue);
        }
        if (intValue == ((Integer) musicalCollectionActivity.obj3.getTag()).intValue()) {
            int[] iArr4 = new int[2];
            musicalCollectionActivity.obj3.getLocationOnScreen(iArr4);
            iArr[0] = iArr4[0];
            iArr[1] = iArr4[1];
            Collections.shuffle(musicalCollectionActivity.guiterIds);
            musicalCollectionActivity.popObject(musicalCollectionActivity.countTv3, musicalCollectionActivity.obj3, intValue);
        }
        if (intValue == ((Integer) musicalCollectionActivity.obj4.getTag()).intValue()) {
            int[] iArr5 = new int[2];
            musicalCollectionActivity.obj4.getLocationOnScreen(iArr5);
            iArr[0] = iArr5[0];
            iArr[1] = iArr5[1];
            Collections.shuffle(musicalCollectionActivity.pianoIds);
            musicalCollectionActivity.popObject(musicalCollectionActivity.countTv4, musicalCollectionActivity.obj4, intValue);
        }
        if (intValue == ((Integer) musicalCollectionActivity.obj5.getTag()).intValue()) {
            int[] iArr6 = new int[2];
            musicalCollectionActivity.obj5.getLocationOnScreen(iArr6);
            iArr[0] = iArr6[0];
            iArr[1] = iArr6[1];
            Collections.shuffle(musicalCollectionActivity.xyloIds);
            musicalCollectionActivity.popObject(musicalCollectionActivity.countTv5, musicalCollectionActivity.obj5, intValue);
        }
        // Builds a copy holding only the instrument drawable from child 0, so the bubble overlay
        // does not travel; the original is made INVISIBLE rather than GONE, keeping its layout
        // space.
        ConstraintLayout constraintLayout2 = new ConstraintLayout(musicalCollectionActivity);
        constraintLayout2.clearAnimation();
        constraintLayout2.setLayoutParams(constraintLayout.getLayoutParams());
        ImageView imageView = new ImageView(musicalCollectionActivity);
        imageView.setLayoutParams(constraintLayout.getChildAt(0).getLayoutParams());
        constraintLayout2.addView(imageView);
        ((ImageView) constraintLayout2.getChildAt(0)).setImageDrawable(((ImageView) constraintLayout.getChildAt(0)).getDrawable());
        constraintLayout2.setVisibility(View.VISIBLE);
        constraintLayout.clearAnimation();
        constraintLayout.setVisibility(View.INVISIBLE);
        musicalCollectionActivity.handAnimLayout.addView(constraintLayout2);
        int i = iArr[0];
        int i2 = iArr[1];
        // X and Y run as separate animators from the tapped view's current position to the slot's
        // on-screen location, started together for 300 ms; e.g. from (120, 900) to (40, 60), the
        // copy moves 80 pixels left and 840 up.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(view.getX(), i);
        ofFloat.addUpdateListener(new TranslateXUpdateListener(constraintLayout2));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(view.getY(), i2);
        ofFloat2.addUpdateListener(new TranslateYUpdateListener(constraintLayout2));
        ofFloat.setDuration(300);
        ofFloat2.setDuration(300);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ofFloat).with(ofFloat2);
        animatorSet.start();
        animatorSet.addListener(new FlyingViewEndListener(musicalCollectionActivity, constraintLayout2));
    }
}

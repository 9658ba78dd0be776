/*
 * Spawns each wave of floating instrument bubbles; every timer tick posts its work to objectLayout
 * so the view changes run on the UI thread, not the timer's thread. A wave places two or three new
 * bubbles at distinct horizontal slots along the bottom. Each bubble gets a random instrument
 * image, its sound index as tag, a random bubble overlay and an ObjectClickListener, then floats
 * upward. alternateRow switches between the two slot sets and counts on each tick, tickCount
 * alternates bubble sizes, and the layout is trimmed once it holds more than 50 children.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.TimerTask;

import app.musical.listeners.ObjectFloatUpdateListener;

public final class ObjectSpawnTask extends TimerTask {
    public final MusicalCollectionActivity activity;

    public ObjectSpawnTask(MusicalCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.objectLayout.post(new Runnable() {
            @Override
            public final void run() {
                ObjectSpawnTask objectSpawnTask = ObjectSpawnTask.this;
                // Waves alternate between 3 bubbles on the six-slot set and 2 bubbles on the
                // five-slot set, so consecutive waves are staggered.
                int i = 2;
                if (objectSpawnTask.activity.alternateRow) {
                    i = 3;
                }
                ArrayList arrayList = new ArrayList();
                arrayList.clear();
                MusicalCollectionActivity musicalCollectionActivity = objectSpawnTask.activity;
                if (musicalCollectionActivity.alternateRow) {
                    arrayList.add(0.0f);
                    arrayList.add(Float.valueOf(0.2f));
                    arrayList.add(Float.valueOf(0.4f));
                    arrayList.add(Float.valueOf(0.6f));
                    arrayList.add(Float.valueOf(0.8f));
                    arrayList.add(Float.valueOf(1.0f));
                } else {
                    arrayList.add(Float.valueOf(0.1f));
                    arrayList.add(Float.valueOf(0.3f));
                    arrayList.add(Float.valueOf(0.5f));
                    arrayList.add(Float.valueOf(0.7f));
                    arrayList.add(Float.valueOf(0.9f));
                }
                // Shuffling and then taking the first i entries gives distinct horizontal biases,
                // so bubbles in one wave never share a slot; i is at most 3, below either list's
                // size.
                Collections.shuffle(arrayList);
                for (int i2 = 0; i2 < i; i2++) {
                    float floatValue = ((Float) arrayList.get(i2)).floatValue();
                    MusicalCollectionActivity musicalCollectionActivity2 = objectSpawnTask.activity;
                    ConstraintLayout constraintLayout = (ConstraintLayout) musicalCollectionActivity2.findViewById(R.id.obj_lay);
                    ConstraintSet constraintSet = new ConstraintSet();
                    // Both images use width 0 and height MATCH_PARENT; only the instrument image
                    // gets a 50-pixel margin on every side, insetting it within the bubble overlay
                    // added after it.
                    ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(0, -1);
                    imageParams.setMargins(50, 50, 50, 50);
                    ConstraintLayout.LayoutParams bubbleParams = new ConstraintLayout.LayoutParams(0, -1);
                    ConstraintLayout constraintLayout2 = new ConstraintLayout(musicalCollectionActivity2);
                    ImageView imageView = new ImageView(musicalCollectionActivity2);
                    ImageView imageView2 = new ImageView(musicalCollectionActivity2);
                    imageView.setLayoutParams(imageParams);
                    imageView2.setLayoutParams(bubbleParams);
                    constraintLayout2.addView(imageView);
                    constraintLayout2.addView(imageView2);
                    constraintLayout2.setId(View.generateViewId());
                    // tickCount counts bubbles, not waves; even counts get a quarter of
                    // screenHeight and odd counts a fifth, e.g. 240 or 192 pixels on a 960-pixel
                    // screen.
                    int i3 = musicalCollectionActivity2.tickCount + 1;
                    musicalCollectionActivity2.tickCount = i3;
                    if (i3 % 2 == 0) {
                        musicalCollectionActivity2.objectLayout.addView(constraintLayout2, Math.round(musicalCollectionActivity2.screenHeight / 4.0f), Math.round(musicalCollectionActivity2.screenHeight / 4.0f));
                    } else {
                        musicalCollectionActivity2.objectLayout.addView(constraintLayout2, Math.round(musicalCollectionActivity2.screenHeight / 5.0f), Math.round(musicalCollectionActivity2.screenHeight / 5.0f));
                    }
                    int i4 = musicalCollectionActivity2.tickCount;
                    // After passing 50 the counter restarts at 0, so the bubble made at count 51
                    // (odd, small) is followed by one at count 1 (also small).
                    if (i4 > 50) {
                        musicalCollectionActivity2.tickCount = 0;
                    }
                    // Pin the new bubble to the bottom at the chosen horizontal slot, kept square
                    constraintSet.clone(constraintLayout);
                    constraintSet.connect(constraintLayout2.getId(), 4, constraintLayout.getId(), 4);
                    constraintSet.connect(constraintLayout2.getId(), 6, constraintLayout.getId(), 6);
                    constraintSet.connect(constraintLayout2.getId(), 7, constraintLayout.getId(), 7);
                    constraintSet.getConstraint(constraintLayout2.getId()).layout.horizontalBias = floatValue;
                    constraintSet.getConstraint(constraintLayout2.getId()).layout.dimensionRatio = "1:1";
                    constraintSet.applyTo(constraintLayout);
                    constraintLayout2.setOnClickListener(new ObjectClickListener(musicalCollectionActivity2));
                    new Random().nextInt(10);
                    new Random().nextInt(50);
                    // Picks one of instrumentItems 0 to 4, so that list needs at least five
                    // entries; the tag set from its soundIndex is what ObjectClickListener matches
                    // against the slot views.
                    int nextInt3 = new Random().nextInt(5);
                    ((ImageView) constraintLayout2.getChildAt(0)).setImageResource(musicalCollectionActivity2.instrumentItems.get(nextInt3).imageRes);
                    constraintLayout2.setTag(Integer.valueOf(musicalCollectionActivity2.instrumentItems.get(nextInt3).soundIndex));
                    // Shuffling and then taking index 0 picks a random overlay, reordering the
                    // shared bubbles list as it does so.
                    Collections.shuffle(musicalCollectionActivity2.bubbles);
                    ((ImageView) constraintLayout2.getChildAt(1)).setImageResource(musicalCollectionActivity2.bubbles.get(0).intValue());
                    musicalCollectionActivity2.getClass();
                    // A linear (null interpolator) rise of screenHeight plus a third, e.g. -1280
                    // pixels over 10 seconds for a 960-pixel screen, carries the bubble from the
                    // bottom edge past the top.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(constraintLayout2, View.TRANSLATION_Y, -(musicalCollectionActivity2.screenHeight + (musicalCollectionActivity2.screenHeight / 3.0f)));
                    ofFloat.setInterpolator(null);
                    ofFloat.setDuration(10000);
                    ofFloat.start();
                    ofFloat.addUpdateListener(new ObjectFloatUpdateListener(musicalCollectionActivity2, ofFloat));
                }
                MusicalCollectionActivity musicalCollectionActivity3 = objectSpawnTask.activity;
                // Flipped once per wave, after every bubble in it is placed, so the next tick uses
                // the other slot set and count.
                musicalCollectionActivity3.alternateRow = !musicalCollectionActivity3.alternateRow;
                if (musicalCollectionActivity3.objectLayout.getChildCount() > 50) {
                    Log.d("Collect Object ", musicalCollectionActivity3.objectLayout.getChildCount() + " child Tm " + musicalCollectionActivity3.alternateRow);
                    // Each removeViewAt shifts later children down, so the six calls remove the
                    // children first at indices 0, 2, 4, 6, 8 and 10.
                    for (int i5 = 0; i5 < 6; i5++) {
                        if (i5 < 6) {
                            musicalCollectionActivity3.objectLayout.removeViewAt(i5);
                        }
                    }
                }
            }
        });
    }
}

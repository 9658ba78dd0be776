/*
 * Runs a counting game in which five instrument pictures each get a random target count, and a
 * sound plays as each one is popped. onCreate checks and binds the layout, builds the picture,
 * bubble and sound lists, shuffles the instruments onto the five slots and starts a
 * java.util.Timer that runs an ObjectSpawnTask every two seconds. popObject, posted to the
 * main-thread handler, lowers the matching count label and plays that instrument's first sound.
 * Once the last label empties, it stops the timer, clears the spawned views and starts a
 * ValueAnimator whose end listener carries the game on. When the FireworkView reports completion,
 * the balloon container is hidden and the result dialog opens, while onPause cancels the timer and
 * onResume schedules a fresh one only if timerStopped was set.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;

import app.binding.ActivityBinding;
import app.binding.DialogLayoutFactory;

import app.core.AppInitializer;
import app.core.ScreenUtils;
import app.core.SoundPlayer;

import app.delivery.session.ViewFinder;

import app.dialog.DialogManager;

import app.fireworks.FireworkView;

import app.game.InstrumentItem;
import app.musical.listeners.GameResultListener;

public class MusicalCollectionActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ConstraintLayout handAnimLayout;
    public ActivityBinding binding;
    public ImageView obj3;
    public ImageView obj4;
    public ImageView obj5;
    public ImageView obj1;
    public ImageView obj2;
    public ImageView backButton;
    public TextView countTv1, countTv2, countTv3, countTv4, countTv5;
    public ConstraintLayout objectLayout;
    /**
     * The five instrument slots in order obj1 to obj5, filled once in onCreate.
     */
    public final ArrayList<ImageView> objectViews = new ArrayList<>();
    /**
     * Pairs of picture and sound index (1 drum, 2 flute, 3 guitar, 4 piano, 5 xylophone); they are
     * shuffled as whole pairs, so the slot order is random while each picture keeps its own sound.
     */
    public final ArrayList<InstrumentItem> instrumentItems = new ArrayList<>();
    public int screenHeight, screenWidth;
    public Timer timer;

    /**
     * Cleared in onCreate before the first timer starts and again each time onResume schedules a
     * new timer, so each timer run begins with an empty collection.
     */
    public final ArrayList<ImageView> viewcollection = new ArrayList<>();
    /**
     * Four bubble drawable ids, filled in onCreate.
     */
    public final ArrayList<Integer> bubbles = new ArrayList<>();
    public boolean isPaused2;
    /**
     * Set by onPause and onDestroy; onResume reads it to decide whether a new Timer must be
     * scheduled and resets it to false when it does.
     */
    public boolean timerStopped = false;
    /**
     * True between onPause and onResume; popObject checks it so that no instrument sound plays
     * while the screen is paused.
     */
    public boolean isPaused = false;

    /**
     * Starts at 1 and is set to 0 by popObject when every count label has emptied.
     */
    public int gameStage = 1;
    public boolean alternateRow;
    public int tickCount;

    /**
     * Sound resource lists, one per instrument; playInstrumentSound only ever plays index 0 of
     * each list.
     */
    public final ArrayList<Integer> fluteIds = new ArrayList<>();
    public final ArrayList<Integer> xyloIds = new ArrayList<>();
    public final ArrayList<Integer> pianoIds = new ArrayList<>();
    public final ArrayList<Integer> guiterIds = new ArrayList<>();
    public final ArrayList<Integer> drumIds = new ArrayList<>();

    /**
     * soundPlayer comes from getInstance and is released in onBackPressed, onPause and onDestroy,
     * while clickSoundPlayer is a separately constructed instance used only for the back-button
     * click.
     */
    public SoundPlayer soundPlayer, clickSoundPlayer;
    public boolean isFirstLaunch = true;

    public DialogManager resultDialog;
    public RelativeLayout balloonContainer;
    public FireworkView confettiView;
    public int tapInterval = 0;
    /**
     * Bound to the looper of the thread running onCreate, which is the main thread, so the
     * runnables that popObject posts may change views.
     */
    public Handler customHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and verify that every required view is present
        View rootView = getLayoutInflater().inflate(R.layout.activity_musical_collection, null, false);
        // The lookups run in order, and the first absent view stops the chain, so missingId names
        // exactly that view; handButton and objectListLayout are captured along the way because
        // the binding needs them.
        int missingId = 0;
        ImageView handButton = null;
        ConstraintLayout objectListLayout = null;
        if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.back) == null) {
            missingId = R.id.back;
        } else if ((RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.balloonContainer) == null) {
            missingId = R.id.balloonContainer;
        } else if ((handButton = (ImageView) ViewFinder.findChildViewById(rootView, R.id.handBtn)) == null) {
            missingId = R.id.handBtn;
        } else if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.ivAnim_lay) == null) {
            missingId = R.id.ivAnim_lay;
        } else if ((LottieAnimationView) ViewFinder.findChildViewById(rootView, R.id.lottie_ch) == null) {
            missingId = R.id.lottie_ch;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.obj1) == null) {
            missingId = R.id.obj1;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.obj2) == null) {
            missingId = R.id.obj2;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.obj3) == null) {
            missingId = R.id.obj3;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.obj4) == null) {
            missingId = R.id.obj4;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.obj5) == null) {
            missingId = R.id.obj5;
        } else if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.obj_lay) == null) {
            missingId = R.id.obj_lay;
        } else if ((objectListLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.obj_list_lay)) == null) {
            missingId = R.id.obj_list_lay;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv1) == null) {
            missingId = R.id.tv1;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv2) == null) {
            missingId = R.id.tv2;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv3) == null) {
            missingId = R.id.tv3;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv4) == null) {
            missingId = R.id.tv4;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tv5) == null) {
            missingId = R.id.tv5;
        }
        // Zero means every lookup succeeded; otherwise creation stops with a NullPointerException
        // carrying the resource name, so a layout without tv3 fails naming tv3.
        if (missingId != 0) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // rootView is cast to ConstraintLayout here, so the layout's root element must be one.
        binding = new ActivityBinding(rootLayout, handButton, objectListLayout);
        setContentView(rootLayout);

        // Initialize utility classes first
        AppInitializer.init(this);

        soundPlayer = SoundPlayer.getInstance(this);
        clickSoundPlayer = new SoundPlayer(this);
        resultDialog = new DialogManager(this);
        customHandler = new Handler(Looper.myLooper());


        // Find views
        objectLayout = findViewById(R.id.obj_lay);
        obj1 = findViewById(R.id.obj1);
        obj2 = findViewById(R.id.obj2);
        obj3 = findViewById(R.id.obj3);
        obj4 = findViewById(R.id.obj4);
        obj5 = findViewById(R.id.obj5);
        backButton = findViewById(R.id.back);

        countTv1 = findViewById(R.id.tv1);
        countTv2 = findViewById(R.id.tv2);
        countTv3 = findViewById(R.id.tv3);
        countTv4 = findViewById(R.id.tv4);
        countTv5 = findViewById(R.id.tv5);
        handAnimLayout = findViewById(R.id.ivAnim_lay);
        balloonContainer = findViewById(R.id.balloonContainer);

        // Screen size
        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);

        // Set up lists
        objectViews.clear();
        // Order matters: objectViews index i is the slot whose picture comes from instrumentItems
        // index i after the shuffle.
        objectViews.add(obj1);
        objectViews.add(obj2);
        objectViews.add(obj3);
        objectViews.add(obj4);
        objectViews.add(obj5);

        bubbles.clear();
        bubbles.add(R.drawable.bubble1);
        bubbles.add(R.drawable.bubble2);
        bubbles.add(R.drawable.bubble3);
        bubbles.add(R.drawable.bubble4);

        // Instrument Item Setup
        instrumentItems.clear();
        // The second argument is the sound index that playInstrumentSound switches on, so the
        // values 1 to 5 here must match its cases.
        instrumentItems.add(new InstrumentItem(R.drawable.mc_drum, 1));
        instrumentItems.add(new InstrumentItem(R.drawable.mc_flute, 2));
        instrumentItems.add(new InstrumentItem(R.drawable.mc_guiter, 3));
        instrumentItems.add(new InstrumentItem(R.drawable.mc_piano, 4));
        instrumentItems.add(new InstrumentItem(R.drawable.mc_xylophone, 5));

        // Set up sound IDs

        drumIds.clear();
        drumIds.add(R.raw.drum1);
        drumIds.add(R.raw.drum2);
        drumIds.add(R.raw.drum3);
        drumIds.add(R.raw.drum4);

        fluteIds.clear();
        fluteIds.add(R.raw.flute1);
        fluteIds.add(R.raw.flute2);
        fluteIds.add(R.raw.flute3);
        fluteIds.add(R.raw.flute4);
        fluteIds.add(R.raw.flute5);
        fluteIds.add(R.raw.flute6);
        fluteIds.add(R.raw.flute7);
        fluteIds.add(R.raw.flute8);

        xyloIds.clear();
        xyloIds.add(R.raw.xylo1);
        xyloIds.add(R.raw.xylo2);
        xyloIds.add(R.raw.xylo3);
        xyloIds.add(R.raw.xylo4);
        xyloIds.add(R.raw.xylo5);
        xyloIds.add(R.raw.xylo6);
        xyloIds.add(R.raw.xylo7);
        xyloIds.add(R.raw.xylo8);

        pianoIds.clear();
        pianoIds.add(R.raw.do1);
        pianoIds.add(R.raw.re);
        pianoIds.add(R.raw.mi);
        pianoIds.add(R.raw.fa);
        pianoIds.add(R.raw.so);
        pianoIds.add(R.raw.la);
        pianoIds.add(R.raw.si);
        pianoIds.add(R.raw.do2);

        guiterIds.clear();
        guiterIds.add(R.raw.tune1);
        guiterIds.add(R.raw.tune2);
        guiterIds.add(R.raw.tune3);
        guiterIds.add(R.raw.tune4);
        guiterIds.add(R.raw.tune5);
        guiterIds.add(R.raw.tune6);
        guiterIds.add(R.raw.tune7);
        guiterIds.add(R.raw.tune8);

        // Randomly assign images to objects
        Collections.shuffle(instrumentItems);
        // obj1 gets element 0, obj2 element 1 and so on, so each of the five instruments appears
        // in exactly one slot.
        obj1.setImageResource(instrumentItems.get(0).imageRes);
        obj2.setImageResource(instrumentItems.get(1).imageRes);
        obj3.setImageResource(instrumentItems.get(2).imageRes);
        obj4.setImageResource(instrumentItems.get(3).imageRes);
        obj5.setImageResource(instrumentItems.get(4).imageRes);

        // Assign each object a random count (3-7)
        int count1 = new Random().nextInt(5) + 3;
        // nextInt(5) returns 0 to 4 and adding 3 shifts that, so a draw of 2 shows "x5"; the label
        // text is the only record of the count, and popObject parses it back out.
        countTv1.setText("x" + count1);
        // Tags the slot with its instrument's sound index, the 1 to 5 value that
        // playInstrumentSound switches on.
        obj1.setTag(instrumentItems.get(0).soundIndex); // Just tag the view

        int count2 = new Random().nextInt(5) + 3;
        countTv2.setText("x" + count2);
        obj2.setTag(instrumentItems.get(1).soundIndex);

        int count3 = new Random().nextInt(5) + 3;
        countTv3.setText("x" + count3);
        obj3.setTag(instrumentItems.get(2).soundIndex);

        int count4 = new Random().nextInt(5) + 3;
        countTv4.setText("x" + count4);
        obj4.setTag(instrumentItems.get(3).soundIndex);

        int count5 = new Random().nextInt(5) + 3;
        countTv5.setText("x" + count5);
        obj5.setTag(instrumentItems.get(4).soundIndex);


        viewcollection.clear();

        // Start the repeating timer task
        timer = new Timer();
        ObjectSpawnTask repeatTast = new ObjectSpawnTask(this);
        // The first run comes 2000 ms after this call and later runs follow every 2000 ms;
        // java.util.Timer runs its tasks on its own background thread, not the main thread.
        timer.scheduleAtFixedRate(repeatTast, 2000, 2000);

        // Show hand animation (only once)
        if (isFirstLaunch) {
            // isFirstLaunch starts true for every new instance, so the hand hint shows each time
            // the activity is created.
            binding.handButton.setVisibility(View.VISIBLE);
            Animation handAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
            binding.handButton.startAnimation(handAnimation);
            isFirstLaunch = false;
        }


        // Play intro sound
        if (!isPaused) {
            // isPaused is still false at this point in onCreate, so the intro sound plays on each
            // creation.
            soundPlayer.play(R.raw.lets_find_out);
        }



        // The firework view fills the balloon container and is added on top of the children the
        // container already has.
        confettiView = new FireworkView(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        confettiView.setLayoutParams(params);
        balloonContainer.addView(confettiView);


        // Runs when the firework view reports it is done: the container holding it is hidden, then
        // the result dialog is shown with a GameResultListener bound to this activity.
        confettiView.listener = () -> {
            balloonContainer.setVisibility(View.GONE);
            resultDialog.show(DialogLayoutFactory.inflate(getLayoutInflater()), this , new GameResultListener(this));

        };

        // Back button click
        backButton.setOnClickListener(v -> {
            // The bounce is shortened to 100 ms, and the click goes through clickSoundPlayer,
            // which onBackPressed does not release before it plays.
            Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
            bounceAnimation.setDuration(100);
            v.startAnimation(bounceAnimation);
            clickSoundPlayer.play(R.raw.click);
            // Calls this class's own onBackPressed, which releases the shared player and finishes
            // the activity.
            onBackPressed();

        });
    }
    /**
     * Maps a sound index to the first sound of that instrument: 1 drum, 2 flute, 3 guitar, 4
     * piano, 5 xylophone. Any other value plays nothing.
     */
    public static void playInstrumentSound(MusicalCollectionActivity musicalCollectionActivity, int soundIndex) {
        switch (soundIndex) {
            case 1: musicalCollectionActivity.soundPlayer.play(musicalCollectionActivity.drumIds.get(0)); break;
            case 2: musicalCollectionActivity.soundPlayer.play(musicalCollectionActivity.fluteIds.get(0)); break;
            case 3: musicalCollectionActivity.soundPlayer.play(musicalCollectionActivity.guiterIds.get(0)); break;
            case 4: musicalCollectionActivity.soundPlayer.play(musicalCollectionActivity.pianoIds.get(0)); break;
            case 5: musicalCollectionActivity.soundPlayer.play(musicalCollectionActivity.xyloIds.get(0)); break;
        }
    }

    public final void popObject(TextView countTv, ImageView currentObject, int soundIndex) {
        // The whole update runs 300 ms later on customHandler, so label and image changes happen
        // on the main thread; a pop on a label that is already empty still reaches the completion
        // check below.
        customHandler.postDelayed(() -> {

            // An empty label marks an instrument whose count is used up, so further pops for it
            // change nothing and cannot end the game again.
            boolean labelWasEmpty = countTv.getText().toString().equals("");
            if (!countTv.getText().toString().equals("")) {
                // Reads only the character at index 1, the digit after "x", which fits the
                // one-digit counts set in onCreate; for example, "x5" gives 5 - 1 = 4 and the
                // label becomes "x4".
                int count = Integer.parseInt(String.valueOf(countTv.getText().toString().charAt(1))) - 1;
                // A count that reaches 0 takes the else branch: "x1" becomes an empty label and
                // the picture is dimmed to alpha 50 out of 255.
                if (count > 0) {

                    countTv.setText("x" + count);
                    if (isPaused == false) {
                        playInstrumentSound(MusicalCollectionActivity.this, soundIndex);
                    }

                } else {
                    countTv.setText("");
                    currentObject.setImageAlpha(50);
                    if (isPaused == false) {
                        playInstrumentSound(MusicalCollectionActivity.this, soundIndex);
                    }

                }


                // The Tada shake plays on every counted pop, including the one that empties the
                // label.
                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .playOn(currentObject);
            }
            // Check whether every count is used up

            TextView[] countTvArray = {countTv1, countTv2, countTv3, countTv4, countTv5};
            // Scans all five labels and stops at the first non-empty one, so allEmpty stays true
            // only if every label is empty.
            boolean allEmpty = true;

            for (int i = 0; i < countTvArray.length; i++) {
                String countTvContent = countTvArray[i].getText().toString();
                if (!(countTvContent.equals(""))) {
                    allEmpty = false;
                    break;
                }
            }
            // Both conditions are needed so that only the pop that empties the last label ends the
            // game; a later pop on an already-empty label sees allEmpty true but labelWasEmpty
            // also true, and nothing happens.
            if (allEmpty && !labelWasEmpty) {
                // Stops further spawn runs; a cancelled java.util.Timer cannot be scheduled again,
                // which is why onResume builds a new one.
                timer.cancel();

                // Animations are cleared first, then every child of objectLayout is removed, which
                // leaves the play area empty.
                for (int i = 0; i < objectLayout.getChildCount(); i++) {
                    objectLayout.getChildAt(i).clearAnimation();
                }
                objectLayout.removeAllViews();

                // Undoes the alpha 50 dimming that each emptied slot received, so all five
                // pictures show fully at the end.
                obj1.setImageAlpha(255);
                obj2.setImageAlpha(255);
                obj3.setImageAlpha(255);
                obj4.setImageAlpha(255);
                obj5.setImageAlpha(255);
                gameStage = 0;

                // With a duration of 1500 ms and 4 repeats, the animator runs 5 times, about 7500
                // ms in all, before its end callback fires.
                ValueAnimator animator = ValueAnimator.ofInt(1, 5);
                animator.setDuration(1500);
                animator.setRepeatCount(4);
                animator.start();

                // NoteAnimatorEndListener receives this activity so its end callback can act on it
                // after the run of about 7500 ms.
                animator.addListener(new NoteAnimatorEndListener(this));
            }

        }, 300);
    }

    /**
     * Does not call super: it releases the shared sound player, replaces the exit transition with
     * slide_out_left and finishes the activity directly.
     */
    @Override
    public final void onBackPressed() {
        // Release the sound resources when activity is no longer needed
        soundPlayer.release();
        overridePendingTransition(0, R.anim.slide_out_left);
        System.gc();
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Marks the timer as stopped; the timer itself is cancelled in onPause, which runs before
        // onDestroy in the normal lifecycle.
        timerStopped = true;
        soundPlayer.release();
        System.gc();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Setting timerStopped here makes onResume build a new Timer, because the one cancelled
        // below cannot be reused.
        timerStopped = true; // allow restart later
        isPaused = true;
        soundPlayer.release();
        if (timer != null) {
            timer.cancel();
        }

        // Stop all object animations
        for (int i = 0; i < objectLayout.getChildCount(); i++) {
            // The same cleanup as at game end: stop each spawned view's animation, then remove
            // them all, so nothing that was spawned survives a pause.
            objectLayout.getChildAt(i).clearAnimation();
        }
        objectLayout.removeAllViews();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // AppInitializer.init runs on every resume as well as in onCreate.
        AppInitializer.init(this);


        objectLayout.removeAllViews();
        handAnimLayout.removeAllViews();
        isPaused = false;
        // On the first resume after onCreate, timerStopped is still false, so the timer started in
        // onCreate keeps running and no second one is added. After onPause it is true, and a fresh
        // Timer and spawn task start with the same 2000 ms delay and period.
        if (timerStopped) {
            timerStopped = false;
            viewcollection.clear();
            timer = new Timer();
            ObjectSpawnTask repeatTast = new ObjectSpawnTask(this);
            timer.scheduleAtFixedRate(repeatTast, 2000, 2000);
        }


    }

}

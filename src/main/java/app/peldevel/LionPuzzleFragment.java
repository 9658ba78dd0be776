/*
 * Runs one lion puzzle round: building the view hides and disables the four options and the hint
 * hand, slides the trolley layout in, and picks sequenceType. OptionTouchListener starts a drag
 * that carries the touched view's tag as plain text and the view itself as local state.
 * SlotDragListener matches that tag against the target's tag; on a match it plays a sound and
 * posts a MultiTaskRunnable. advanceStep moves the progress row of five slots forward, replays the
 * lion face and posts the next timed task on the shared handler. z() clears every pending task on
 * that handler and then releases the shared SoundPlayer.
 */
package app.peldevel;

import android.content.ClipData;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.activity.i_2;
import androidx.appcompat.widget.m1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n_2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import font.DelayedDropRunnable;
import app.core.SoundPlayer;
import helpers.ClearAnimationTask;
import effects.SparkEffect;
import app.runnables.MultiTaskRunnable;

import java.util.ArrayList;
import java.util.Random;

/**
 * Serves as the click listener for both the back button and the lion.
 */
public class LionPuzzleFragment extends n_2 implements View.OnClickListener {
    /**
     * Keys looked up in g_3 by x().
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public LionPuzzleFragment() {
    }

    /**
     * Set by F(), G() and J().
     */
    public boolean paused = false;

    public int sequenceType;
    public int patternType;

    // Pending steps stay posted so the round carries on after a return; z() drops them.
    @Override
    public final void F() {
        F = true;
        paused = true;
    }

    /**
     * The only one of the three overrides that clears paused.
     */
    @Override
    public final void G() {
        F = true;
        paused = false;
    }

    @Override
    public final void J() {
        F = true;
        paused = true;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so every
     * delayed step runs on that thread.
     */
    public final Handler handler = new Handler();
    public static final int START_STEP = 0;
    public int counter;
    /**
     * Counts filled progress slots, from 0 up to 5, the length of slotIds.
     */
    public int step=START_STEP;

    /**
     * In the same order as slot1 to slot5, so index i shows a smiley once step is greater than i.
     */
    public final int[] slotIds = {
            R.id.s1, R.id.s2, R.id.s3, R.id.s4, R.id.s5
    };
public AnimatorHolder callback;
public ImageView slotOne,slotTwo,slotThree,slotFour,slotFive,slotSix,slotSeven;
public ImageView optionOne,optionTwo,optionThree,optionFour;
public ImageView slot1,slot2,slot3,slot4,slot5,lion;
    public ArrayList<Integer> sequenceDrawables = new ArrayList<>();

    /**
     * Each call fills one more slot. For example, going from step 2 to 3 sets smiley_1 on s1, s2
     * and s3. The sparkle and zoom are chosen by step, not by i, so only slot3 gets them.
     */
    public final void advanceStep() {
        step++;
        for (int i = 0; i < slotIds.length; i++) {

            // Slots at or beyond the new step are left unchanged.
            if (i < step) {

                if (step == 1) {

                    showSparkle(slot1);
                    Animation animationzoom = AnimationUtils.loadAnimation(k(), R.anim.zoom);
                    slot1.startAnimation(animationzoom);
                } else if (step == 2) {
                    showSparkle(slot2);

                    Animation animationzoom = AnimationUtils.loadAnimation(k(), R.anim.zoom);
                    slot2.startAnimation(animationzoom);
                } else if (step == 3) {
                    showSparkle(slot3);

                    Animation animationzoom = AnimationUtils.loadAnimation(k(), R.anim.zoom);
                    slot3.startAnimation(animationzoom);
                } else if (step == 4) {
                    showSparkle(slot4);

                    Animation animationzoom = AnimationUtils.loadAnimation(k(), R.anim.zoom);
                    slot4.startAnimation(animationzoom);
                }else if (step == 5) {
                    showSparkle(slot5);

                    Animation animationzoom = AnimationUtils.loadAnimation(k(), R.anim.zoom);
                    slot5.startAnimation(animationzoom);
                }

                // Looked up by id on each pass; these are the same views as slot1 to slot5.
                ImageView img = rootView.findViewById(slotIds[i]);
                img.setImageResource(R.drawable.smiley_1);
            }
        }

        // Play the lion animation for this step
        playLionAnimation();

        // Step 5 fills the last slot, so the clap plays and i_2 is posted instead of m1_2. Both
        // are 2000 ms delayed posts on handler, so z() cancels them if it runs first.
        if (step == 5) {

            soundPlayer.play(R.raw.clap);
            handler.postDelayed(new i_2(10, this),2000);


        } else {
            handler.postDelayed(new m1_2(11, this),2000);


        }

    }



    /**
     * The cast only holds while lion_smile_face is an animation drawable; any other resource makes
     * it throw a ClassCastException. The same drawable is handed to the delayed task, which runs
     * 1500 ms after the animation starts.
     */
    public final void playLionAnimation() {
        lion.setImageResource(R.drawable.lion_smile_face);
        AnimationDrawable drawable = (AnimationDrawable) lion.getDrawable();
        drawable.start();

        DelayedDropRunnable animationRunnable = new DelayedDropRunnable(this, 4, drawable);
        if (handler != null) {
            handler.postDelayed(animationRunnable, 1500);
        }
    }


    /**
     * Builds a new effect on each call, so sparkles on several slots do not share state.
     */
    public final void showSparkle(ImageView img) {
        SparkEffect sparkEffect = new SparkEffect(
                i(),
                100,
                R.drawable.sparkle, 600L
        );

        sparkEffect.setSpeedRange(0.15f, 0.5f);

        sparkEffect.emit(img, 10);
    }

    /**
     * TranslateAnimation moves the layout from 2500 px right of its laid-out spot to that spot in
     * 2000 ms. fillAfter keeps the end position once the animation stops.
     */
    public final void slideInTrolley(ConstraintLayout trolleyLayout) {


        Animation slideIn = new TranslateAnimation(
                2500f, 0f, 0f, 0f
        );
        slideIn.setDuration(2000);
        slideIn.setFillAfter(true);
        trolleyLayout.startAnimation(slideIn);

        // The listener is attached in the same call, before any frame is drawn, so it still
        // receives this slide's events.
        slideIn.setAnimationListener(new SequenceAnimationListener(this));
    }

    public ConstraintLayout trolleyLayout;
    public ImageView backButton,hintHand;

    @Override
    public final void onClick(View view) {


        // Only the lion's id is handled; any other click does nothing here.
        if (view.getId() == R.id.lion) {
            soundPlayer.play(R.raw.girl_yay);
            playLionAnimation();

        }
    }


    @Override
    public final void x(Bundle savedInstanceState) {
        // The superclass runs first, then the two argument strings are read when g_3 is present.
        super.x(savedInstanceState);
        if (g_3 != null) {
            g_3.getString(ARG_PARAM1);
            g_3.getString(ARG_PARAM2);
        }
    }

    /**
     * Taken once in y() and shared by the listeners, advanceStep and z().
     */
    public SoundPlayer soundPlayer;
    /**
     * Kept so advanceStep can find the progress slots by id after creation.
     */
    public View rootView;

    /**
     * The layout is inflated with attachToRoot false, and the returned view is attached by the
     * caller.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate layout
        rootView = inflater.inflate(R.layout.fragment_lion, container, false);

        slotOne = rootView.findViewById(R.id.p1);
        slotTwo = rootView.findViewById(R.id.p2);
        slotThree = rootView.findViewById(R.id.p3);
        slotFour = rootView.findViewById(R.id.p4);
        slotFive = rootView.findViewById(R.id.p5);
        slotSix = rootView.findViewById(R.id.p6);
        slotSeven = rootView.findViewById(R.id.p7);

        optionOne = rootView.findViewById(R.id.option1);
        optionTwo = rootView.findViewById(R.id.option2);
        optionThree = rootView.findViewById(R.id.option3);
        optionFour = rootView.findViewById(R.id.option4);

        slot1 = rootView.findViewById(R.id.s1);
        slot2= rootView.findViewById(R.id.s2);
        slot3 = rootView.findViewById(R.id.s3);
        slot4 = rootView.findViewById(R.id.s4);
        slot5 = rootView.findViewById(R.id.s5);

        lion = rootView.findViewById(R.id.lion);

        backButton= rootView.findViewById(R.id.back);
        hintHand= rootView.findViewById(R.id.hintHand);

        trolleyLayout = rootView.findViewById(R.id.trolleyLayout);



        soundPlayer = SoundPlayer.getInstance(k());



        // Options start invisible, non-clickable and disabled, and the hint hand starts invisible.
        // Nothing in this method turns any of them back on.
        hintHand.setVisibility(View.INVISIBLE);
        optionOne.setVisibility(View.INVISIBLE);
        optionTwo.setVisibility(View.INVISIBLE);
        optionThree.setVisibility(View.INVISIBLE);
        optionFour.setVisibility(View.INVISIBLE);
backButton.setOnClickListener(this);
        lion.setOnClickListener(this);

        optionOne.setClickable(false);
        optionTwo.setClickable(false);
        optionThree.setClickable(false);
        optionFour.setClickable(false);

        optionOne.setEnabled(false);
        optionTwo.setEnabled(false);
        optionThree.setEnabled(false);
        optionFour.setEnabled(false);
        // Start trolley animation
        slideInTrolley(trolleyLayout);
        // Randomly choose 1 or 2

        sequenceType= new Random().nextInt(2) + 1;
        // sequenceType is nextInt(2), which is 0 or 1, plus 1, so it is 1 or 2. patternType is not
        // set here.
        return rootView;
    }
    // ---------------- Drag / Drop support ----------------


    public final class OptionTouchListener  implements View.OnTouchListener  {


        @Override
        public final boolean onTouch(View v, MotionEvent event) {

            // On ACTION_DOWN the drag data uses the view's tag as both the label and the single
            // text item, so the tag must be non-null. The view itself is passed as local state,
            // which lets drop targets compare tags through getLocalState.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN :
                    System.out.println("ACTION_DOWN");
                    soundPlayer.play(R.raw.click);
                    ClipData.Item item = new ClipData.Item(v.getTag().toString());
                    String[] mimeTypes = { android.content.ClipDescription.MIMETYPE_TEXT_PLAIN };

                    ClipData data = new ClipData(v.getTag().toString(), mimeTypes, item);

                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);



                    v.startDrag(data, shadowBuilder, v, 0);


                    // The first touch on any option removes the hint hand for the rest of the
                    // round.
                    hintHand.setVisibility(View.GONE);
                    hintHand.clearAnimation();
                    break;
                case MotionEvent.ACTION_UP:

                    v.setVisibility(View.VISIBLE);
                    break;
            }
            // Returning false leaves the touch unconsumed, so later handling of the same gesture
            // still sees it.
            return false ;

        }


    }
    /**
     * Refreshed from each drag event's local state; when an event carries none, the previous value
     * is kept.
     */
    public View currentDragView;

    /**
     * Recorded at drag start so the end-of-drag task still has the view.
     */
    public View lastDraggedView;

  /**
   * Every view with this listener gets the whole event sequence of a drag, so start and end steps
   * run once per registered target.
   */
  public final class SlotDragListener implements View.OnDragListener {
        /**
         * A public handle on the enclosing fragment for code that holds only this listener; the
         * correct-drop runnable receives the listener, not the fragment.
         */
        public final LionPuzzleFragment outer = LionPuzzleFragment.this;

        @Override
        public final boolean onDrag(View v, DragEvent event) {

            if(event.getLocalState()!=null){

                currentDragView=  (View) event.getLocalState();
            }
            Log.d("DRAG_TEST", currentDragView.getTag()+" : "+v.getTag());

            switch (event.getAction()) {
                // Alpha 0 hides the original while it keeps its place in the layout. The drag
                // shadow is what the player sees moving.
                case DragEvent.ACTION_DRAG_STARTED:
                    if(currentDragView!=null){

                        lastDraggedView = currentDragView;

                        // Stop any running animation
                        currentDragView.clearAnimation();

                        // Hide it while it is being dragged
                        currentDragView.setAlpha(0);
                    }
                    Log.d("ACTION_DRAG_STARTED", currentDragView.getTag()+" : "+v.getTag());
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", currentDragView.getTag()+" : "+v.getTag());
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                // The cleanup task is posted to the current thread's looper rather than run
                // inline, so it runs after this event finishes.
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", currentDragView.getTag()+" : "+v.getTag());
                    if (lastDraggedView != null) {
                        new Handler(Looper.myLooper()).post(new ClearAnimationTask(lastDraggedView, 1));
                    }

                    break;
                // A drop counts as correct only when the dragged view's tag equals the target's
                // tag.
                case DragEvent.ACTION_DROP:
                    if(currentDragView!=null){

                        Log.d("DRAG_TEST1111", currentDragView.getTag()+" : "+v.getTag());


                        if(currentDragView.getTag().equals(v.getTag())) {
                            // INVISIBLE keeps the option's space, so the rest of the layout does
                            // not shift.
                            currentDragView.setVisibility(View.INVISIBLE);

                       v.setVisibility(View.VISIBLE);
                            soundPlayer.play(R.raw.drag_right);
                            // Here this is the listener, not the fragment, and the task runs 500
                            // ms after the drop.
                            handler.postDelayed(new MultiTaskRunnable(this, 7,v), 500);


                            return true;
                        }else {


                            // On a wrong drop both sounds are started back to back and the option
                            // is made visible again. Control then falls through to default.
                            soundPlayer.play(R.raw.not_this_one);
                            soundPlayer.play(R.raw.drag_wrong);
                            currentDragView.setVisibility(View.VISIBLE);



                        }
                    }
                default:
                    break;
            }

            // Wrong drops also return true, so the drop is reported as handled.
            return true;
        }

    }

    /**
     * Pending posts are removed with a null token, which drops every callback and message on the
     * handler. The player is released only after that, so no queued step can reach it afterwards.
     */
    @Override
    public final void z() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        F = true;

        soundPlayer.release();
    }

}

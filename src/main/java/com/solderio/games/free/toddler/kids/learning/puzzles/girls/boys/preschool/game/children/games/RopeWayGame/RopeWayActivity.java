/*
 * Runs one round of a matching game: onCreate inflates the layout, looks up every required view,
 * wraps them in an ActivityBinding, hides the platform pieces and trolley layout, then calls
 * setupRound. setupRound shuffles fixed pools of animal, rope color and hat drawables and shows
 * the first three of each. It tags both the draggable platform animals and the trolley fronts with
 * animal drawable ids, so a drop is judged by comparing tags. Each trolley's DragListener makes
 * that comparison and switches between the yes and no character animations. The one Handler
 * carries every delayed step and is emptied on back and on destroy.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.b_2;
import androidx.appcompat.widget.r1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.m_2;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.binding.ActivityBinding;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;
import app.delivery.session.ViewFinder;
import app.runnables.MultiTaskRunnable;
import app.ui2.ActionRunnable;

import font.DelayedDropRunnable;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import ropeway.AnimalPair;
import ropeway.HatItem;
import ropeway.RopeColorPair;
import ropeway.SlideInListener;

/**
 * One onClick serves the back button, snowman, lock layout and platform animals, but its switch
 * only has cases for the back button and snowman ids.
 */
public class RopeWayActivity extends BaseActivity implements View.OnClickListener
{
    // --- fields ---
    public final Handler handler = new Handler();
    /**
     * Set true in onPause and onStop, and false in onResume and at the end of a successful
     * onCreate.
     */
    public boolean paused = false;

    /**
     * Assigned only inside onCreate after every required view is found; every other method
     * dereferences it, so none may run before onCreate returns normally.
     */
    public ActivityBinding binding;
    /**
     * Created in onCreate only when still null.
     */
    public GamePrefs helper;
    /**
     * Shared instance from SoundPlayer.getInstance; stopped in onBackPressed, onStop and
     * onDestroy.
     */
    public SoundPlayer sound;

    // --- game state ---
    public int state = 0;
    public int slotIndex = 0;
    public int attempts = 0;

    // --- data lists ---
    public ArrayList<AnimalPair> animalPairs;
    /**
     * Rebuilt and reshuffled on each setupRound; only indexes 0 to 2 reach the views.
     */
    public ArrayList<RopeColorPair> ropeColorPairs;
    public ArrayList<HatItem> hatItems;

    /**
     * Holds the same three AnimalPair objects as animalPairs indexes 0 to 2, in another random
     * order; final, so it is cleared and refilled rather than replaced.
     */
    public final ArrayList<AnimalPair> shuffledAnimals = new ArrayList<>();
    public final ArrayList<HatItem> shuffledHats = new ArrayList<>();

    /**
     * Filled in onCreate with animalHat1 to animalHat3 in that order; balloonViews refers to this
     * same array object.
     */
    public ImageView[] platformHatViews;
    /**
     * Filled with animal1 to animal3; poppedViews points at this same array.
     */
    public ImageView[] animalViews;
    /**
     * Filled with platformAnimal1 to platformAnimal3, the views tagged for dragging.
     */
    public ImageView[] dropSlotViews;
    /**
     * Set from the drag event's local state, which TouchListener passes as the touched view; kept
     * between events, so an event without local state reuses the last stored view.
     */
    public View draggedView;

    // --- end of the game (i_2 case 3): the hats pop one by one, then the snowman leaves ---
    public int popIndex = 0;
    /**
     * Assigned as an alias of platformHatViews in onCreate; a write through either name changes
     * the same array.
     */
    public ImageView[] balloonViews;
    /**
     * Alias of animalViews, assigned in onCreate.
     */
    public ImageView[] poppedViews;
    public boolean isMuted = false;
    /**
     * Same object as sound, assigned right after it in onCreate.
     */
    public SoundPlayer mediaPlayer;

    public static final int NO_ID = 0;


    // ---------------- UTILITIES ----------------

    public final void playFrameAnimation(ImageView iv) {
        // The cast requires the ImageView's drawable to be an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        AnimationDrawable anim = (AnimationDrawable) iv.getDrawable();
        anim.start();
        // After 2000 ms the handler runs an ActionRunnable built with 3 and this animation;
        // clearing the handler before then drops it.
        handler.postDelayed(new ActionRunnable(3, anim), 2000);
    }

    /**
     * Each call builds all three pools from scratch, shuffles them and assigns the first three of
     * each. Top animal i and trolley i share index i of the unshuffled animalPairs, while the
     * platform animals use a separately shuffled copy of those three, so each platform animal
     * matches exactly one trolley. Example: animalPairs starts lion, panda, fox and
     * shuffledAnimals becomes fox, lion, panda; platformAnimal1 gets the fox tag and only
     * trolley3Front carries the same tag.
     */
    public final void setupRound() {

        // ==========================
        //  BUILD ANIMAL PAIRS DATA
        // ==========================
        animalPairs = new ArrayList<>();
        animalPairs.clear();
        animalPairs.add(new AnimalPair(R.drawable.hat_lion_a, R.drawable.hat_lion_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_tiger_a, R.drawable.hat_tiger_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_elephant_a, R.drawable.hat_elephant_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_giraffe_a, R.drawable.hat_girafe_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_monkey_a, R.drawable.hat_monkey_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_panda_a, R.drawable.hat_panda_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_bear_a, R.drawable.hat_bear_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_zebra_a, R.drawable.hat_zebra_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_fox_a, R.drawable.hat_fox_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_koala_a, R.drawable.hat_koala_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_racoon_a, R.drawable.hat_racoon_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_bunny_a, R.drawable.hat_bunny_smile_face));
        animalPairs.add(new AnimalPair(R.drawable.hat_lama_a, R.drawable.hat_lama_smile_face));

        // Thirteen pairs are shuffled and only the first three are used, so each round draws three
        // of thirteen animals.
        Collections.shuffle(animalPairs);


        // ==========================
        //  BUILD ROPE COLOR PAIRS
        // ==========================
        ropeColorPairs = new ArrayList<>();
        ropeColorPairs.clear();
        ropeColorPairs.add(new RopeColorPair(R.drawable.ropeway_blue_a, R.drawable.ropeway_blue_b));
        ropeColorPairs.add(new RopeColorPair(R.drawable.ropeway_yellow_a, R.drawable.ropeway_yellow_b));
        ropeColorPairs.add(new RopeColorPair(R.drawable.ropeway_green_a, R.drawable.ropeway_green_b));
        ropeColorPairs.add(new RopeColorPair(R.drawable.ropeway_lblue_a, R.drawable.ropeway_lblue_b));
        ropeColorPairs.add(new RopeColorPair(R.drawable.ropeway_pinkish_a, R.drawable.ropeway_pinkish_b));
        ropeColorPairs.add(new RopeColorPair(R.drawable.ropeway_red_a, R.drawable.ropeway_red_b));

        // Six colors shuffled, three shown.
        Collections.shuffle(ropeColorPairs);


        // ==========================
        //  BUILD HAT ITEMS
        // ==========================
        hatItems = new ArrayList<>();
        hatItems.clear();
        hatItems.add(new HatItem(R.drawable.ropeway_hat_1));
        hatItems.add(new HatItem(R.drawable.ropeway_hat_2));
        hatItems.add(new HatItem(R.drawable.ropeway_hat_3));
        hatItems.add(new HatItem(R.drawable.ropeway_hat_4));
        hatItems.add(new HatItem(R.drawable.ropeway_hat_5));
        hatItems.add(new HatItem(R.drawable.ropeway_hat_6));
        hatItems.add(new HatItem(R.drawable.ropeway_hat_7));
        hatItems.add(new HatItem(R.drawable.ropeway_hat_8));
        hatItems.add(new HatItem(R.drawable.ropeway_hat_9));
        hatItems.add(new HatItem(R.drawable.ropeway_hat_10));

        // Ten hats shuffled, three shown.
        Collections.shuffle(hatItems);


        // ==========================
        //  TOP ANIMAL IMAGES
        // ==========================
        binding.animal1.setImageResource(animalPairs.get(0).imageRes);
        binding.animal2.setImageResource(animalPairs.get(1).imageRes);
        binding.animal3.setImageResource(animalPairs.get(2).imageRes);

        // ==========================
        //  TROLLEYS (BACK AND FRONT)
        // ==========================
        binding.trolley1Back.setImageResource(ropeColorPairs.get(0).backRes);
        binding.trolley2Back.setImageResource(ropeColorPairs.get(1).backRes);
        binding.trolley3Back.setImageResource(ropeColorPairs.get(2).backRes);

        binding.trolley1Front.setImageResource(ropeColorPairs.get(0).frontRes);
        binding.trolley2Front.setImageResource(ropeColorPairs.get(1).frontRes);
        binding.trolley3Front.setImageResource(ropeColorPairs.get(2).frontRes);

        // ==========================
        //  ANIMAL HATS
        // ==========================
        binding.animalHat1.setImageResource(hatItems.get(0).imageRes);
        binding.animalHat2.setImageResource(hatItems.get(1).imageRes);
        binding.animalHat3.setImageResource(hatItems.get(2).imageRes);


        // ==========================
        //  SHUFFLE ANIMALS FOR DRAG
        // ==========================
        shuffledAnimals.clear();
        shuffledAnimals.add(animalPairs.get(0));
        shuffledAnimals.add(animalPairs.get(1));
        shuffledAnimals.add(animalPairs.get(2));
        // Shuffling only reorders the copy; animalPairs keeps the order that fixes the trolley
        // tags.
        Collections.shuffle(shuffledAnimals);

        binding.platformAnimal1.setImageResource(shuffledAnimals.get(0).imageRes);
        binding.platformAnimal2.setImageResource(shuffledAnimals.get(1).imageRes);
        binding.platformAnimal3.setImageResource(shuffledAnimals.get(2).imageRes);
        // ==========================
        //  SHUFFLE HATS FOR DRAG
        // ==========================
        shuffledHats.clear();
        shuffledHats.add(hatItems.get(0));
        shuffledHats.add(hatItems.get(1));
        shuffledHats.add(hatItems.get(2));
        Collections.shuffle(shuffledHats);

        // The platform hats get images here but no tag.
        binding.platformHat1.setImageResource(shuffledHats.get(0).imageRes);
        binding.platformHat2.setImageResource(shuffledHats.get(1).imageRes);
        binding.platformHat3.setImageResource(shuffledHats.get(2).imageRes);


        // ==========================
        //     DROPPING TAGS
        // ==========================
        binding.platformAnimal1.setTag(shuffledAnimals.get(0).imageRes);
        binding.platformAnimal2.setTag(shuffledAnimals.get(1).imageRes);
        binding.platformAnimal3.setTag(shuffledAnimals.get(2).imageRes);


        // Trolley tags follow the unshuffled animalPairs order, matching the top animals.
        binding.trolley1Front.setTag(animalPairs.get(0).imageRes);
        binding.trolley2Front.setTag(animalPairs.get(1).imageRes);
        binding.trolley3Front.setTag(animalPairs.get(2).imageRes);

        // ==========================
        //   START GAME SEQUENCE
        // ==========================
        handler.postDelayed(new r1_2(6, this), 3400);
        handler.postDelayed(new b_2(7, this), 6000);

    }


    // ---------------- HAPPY STATE ----------------

    public final void showHappyState() {
        // Clears both answer animations and hides them before showing the snowman and calling its
        // f().
        binding.noEli.clearAnimation();
        binding.noEli.setVisibility(View.INVISIBLE);

        binding.yesEli.clearAnimation();
        binding.yesEli.setVisibility(View.INVISIBLE);

        binding.snowMan.setVisibility(View.VISIBLE);
        binding.snowMan.f();
    }

    // ---------------- SLIDE IN ----------------

    public final void slideInLayout(ConstraintLayout layout) {
        // Moves the layout from 3200 px left of its place to its place, with y unchanged.
        TranslateAnimation slideIn = new TranslateAnimation(
                -3200f, 0f, 0f, 0f
        );
        slideIn.setDuration(1500);
        // fillAfter keeps the end position after the 1500 ms animation finishes.
        slideIn.setFillAfter(true);
        layout.startAnimation(slideIn);
        // The listener is built with this activity so it can reach the activity when the slide
        // ends.
        slideIn.setAnimationListener(new SlideInListener(this));
    }

    // ---------------- BACK BUTTON ----------------

    @Override
    public final void onBackPressed() {
        // A null token removes every pending callback and message, so no delayed step runs after
        // finish.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        sound.stop();
        finish();
        // 0 gives no enter animation; the closing screen slides out with slide_out_left.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    // ---------------- CLICK LISTENER ----------------

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Lint's NonConstantResourceId check is suppressed because this switches on R ids; ids
        // with no case, such as lock or the platform animals, fall through and do nothing.
        switch (v.getId()) {
            case R.id.backBtn:
                // onBackPressed stops sound and finishes first; the pop sound is requested after
                // that.
                onBackPressed();
                sound.play(R.raw.pop);
                break;

            case R.id.snowMan:
                showHappyState();
                sound.play(R.raw.girl_hi);
                break;
        }
    }

    // ---------------- LIFECYCLE ----------------


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView; requesting a window feature after
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // ----------------------------------------------1. Inflate layout first--------------------------------------
        View linkView = getLayoutInflater().inflate(R.layout.activity_rope_way, null, false);
        // link always holds the id being looked up, so when a lookup fails it still names the
        // missing view for the message below.
        int link=R.id.animal_1;

        // Each required view is looked up in turn; the first missing one leaves the block with its id in link.
        findViews:
        {
            // ----------------------------------------------2. Bind AFTER layout inflated--------------------------------------
            ImageView animal1 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (animal1 == null) break findViews;
            link=R.id.animal_2;
            ImageView animal2 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (animal2 == null) break findViews;
            link=R.id.animal_3;
            ImageView animal3 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (animal3 == null) break findViews;
            link=R.id.animal_hat1;
            ImageView animalHat1 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (animalHat1 == null) break findViews;
            link=R.id.animal_hat2;
            ImageView animalHat2 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (animalHat2 == null) break findViews;
            link=R.id.animal_hat3;
            ImageView animalHat3 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (animalHat3 == null) break findViews;
            link=R.id.backBtn;
            ImageView backBtn = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (backBtn == null) break findViews;
            link=R.id.hintsHand;
            ImageView hintsHand = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (hintsHand == null) break findViews;
            link=R.id.lock;
            LinearLayout lock = (LinearLayout) ViewFinder.findChildViewById(linkView, link);
            if (lock == null) break findViews;
            link=R.id.no_eli;
            LottieAnimationView noEli = (LottieAnimationView) ViewFinder.findChildViewById(linkView, link);
            if (noEli == null) break findViews;
            link=R.id.platform;
            // The platform view must exist but is not kept in the binding.
            if ((ImageView) ViewFinder.findChildViewById(linkView, link) == null) break findViews;
            link=R.id.platform_Animal1;
            ImageView platformAnimal1 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (platformAnimal1 == null) break findViews;
            link=R.id.platform_Animal2;
            ImageView platformAnimal2 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (platformAnimal2 == null) break findViews;
            link=R.id.platform_Animal3;
            ImageView platformAnimal3 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (platformAnimal3 == null) break findViews;
            link=R.id.platform_hat1;
            ImageView platformHat1 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (platformHat1 == null) break findViews;
            link=R.id.platform_hat2;
            ImageView platformHat2 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (platformHat2 == null) break findViews;
            link=R.id.platform_hat3;
            ImageView platformHat3 = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (platformHat3 == null) break findViews;
            link=R.id.rope;
            // The rope view is likewise checked for presence only.
            if ((ImageView) ViewFinder.findChildViewById(linkView, link) == null) break findViews;
            link=R.id.snowMan;
            LottieAnimationView snowMan = (LottieAnimationView) ViewFinder.findChildViewById(linkView, link);
            if (snowMan == null) break findViews;
            link=R.id.trolley1Back;
            ImageView trolley1Back = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (trolley1Back == null) break findViews;
            link=R.id.trolley1Front;
            ImageView trolley1Front = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (trolley1Front == null) break findViews;
            link=R.id.trolley2Back;
            ImageView trolley2Back = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (trolley2Back == null) break findViews;
            link=R.id.trolley2Front;
            ImageView trolley2Front = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (trolley2Front == null) break findViews;
            link=R.id.trolley3Back;
            ImageView trolley3Back = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (trolley3Back == null) break findViews;
            link=R.id.trolley3Front;
            ImageView trolley3Front = (ImageView) ViewFinder.findChildViewById(linkView, link);
            if (trolley3Front == null) break findViews;
            link=R.id.trolleyLayout;
            ConstraintLayout trolleyLayout = (ConstraintLayout) ViewFinder.findChildViewById(linkView, link);
            if (trolleyLayout == null) break findViews;
            link=R.id.yes_eli;
            LottieAnimationView yesEli = (LottieAnimationView) ViewFinder.findChildViewById(linkView, link);
            if (yesEli == null) break findViews;

            // Reached only when every lookup succeeded; the root is cast to ConstraintLayout, so
            // the layout's root must be one.
            binding = new ActivityBinding((ConstraintLayout) linkView, animal1, animal2, animal3, animalHat1,
                    animalHat2, animalHat3, backBtn, hintsHand, lock,
                    noEli, platformAnimal1, platformAnimal2, platformAnimal3, platformHat1,
                    platformHat2, platformHat3, snowMan, trolley1Back, trolley1Front,
                    trolley2Back, trolley2Front, trolley3Back, trolley3Front, trolleyLayout,
                    yesEli);

            // ----------------------------------------------3. Set content view--------------------------------------
            setContentView(linkView);

            // Runs after setContentView, then fetches the shared player and aliases it as
            // mediaPlayer.
            AppInitializer.init(this);
            sound = SoundPlayer.getInstance(this);
            mediaPlayer = sound;

            if (helper == null)
                helper = new GamePrefs(this);

            // The platform animals start hidden; nothing in onCreate makes them visible again.
            binding.platformAnimal1.setVisibility(View.INVISIBLE);
            binding.platformAnimal2.setVisibility(View.INVISIBLE);
            binding.platformAnimal3.setVisibility(View.INVISIBLE);


            // Platform hats start hidden too.
            binding.platformHat1.setVisibility(View.INVISIBLE);
            binding.platformHat2.setVisibility(View.INVISIBLE);
            binding.platformHat3.setVisibility(View.INVISIBLE);

            // The trolley group starts hidden.
            binding.trolleyLayout.setVisibility(View.INVISIBLE);

            binding.hintsHand.setVisibility(View.INVISIBLE);

            binding.lock.setOnClickListener(this);
            // Loads the Lottie animation from the asset path, calls f(), then setFrame(0) puts it
            // on its first frame.
            binding.snowMan.setAnimation("RopeWay/eli_happy.json");
            binding.snowMan.f();
            binding.snowMan.setFrame(0);
            binding.snowMan.setOnClickListener(this);
            binding.backBtn.setOnClickListener(this);

            binding.platformAnimal1.setOnClickListener(this);
            binding.platformAnimal2.setOnClickListener(this);
            binding.platformAnimal3.setOnClickListener(this);

            // After 2000 ms the handler runs a runnable from m_2 built with 5 and this.
            handler.postDelayed(new m_2(5, this), 2000);

            // Built after the binding exists; setupRound does not read these arrays.
            platformHatViews = new ImageView[]{
                    binding.animalHat1,
                    binding.animalHat2,
                    binding.animalHat3
            };

            animalViews = new ImageView[]{
                    binding.animal1,
                    binding.animal2,
                    binding.animal3
            };

            dropSlotViews = new ImageView[]{
                    binding.platformAnimal1,
                    binding.platformAnimal2,
                    binding.platformAnimal3
            };
            balloonViews = platformHatViews;
            poppedViews = animalViews;

            // Must follow binding creation because it writes to binding views; it also posts its
            // own steps at 3400 and 6000 ms.
            setupRound();

            // Each trolley front gets its own DragListener, but all of them write the activity's
            // single draggedView field.
            binding.trolley1Front.setOnDragListener(new DragListener());
            binding.trolley2Front.setOnDragListener(new DragListener());
            binding.trolley3Front.setOnDragListener(new DragListener());

            paused = false;
            return;
        }
        // Only reached through a break; getResourceName turns the failing id into its package,
        // type and name string.
        String resName =linkView.getResources().getResourceName(link);
        throw new NullPointerException("Missing required view with ID: " + resName);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Marks the screen paused.
        paused = true;
        handler.removeCallbacksAndMessages(0);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the shared player whenever the screen leaves view.
        sound.stop();
        paused = true;
        handler.removeCallbacksAndMessages(0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        // Full screen is applied again on each resume and on each focus change.
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public final void onDestroy() {
        // Pending callbacks are removed before super.onDestroy, then the shared player is stopped.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        sound.stop();
    }

    // ============================================================
    //                      DRAG LISTENER AS INNER CLASS
    // ============================================================
    public final class DragListener implements View.OnDragListener {
        /**
         * Holds the enclosing activity instance.
         */
        public final RopeWayActivity activity = RopeWayActivity.this;

        @Override
        public final boolean onDrag(View v, DragEvent event) {

            // If state exists, use it, else fallback to RopeWayActivity.this.draggedView
            if (event.getLocalState() != null) {
                // The local state is the view TouchListener passed to startDrag; storing it in the
                // activity field lets later events and posted runnables reach it.
                draggedView = (View) event.getLocalState();
            }

            android.util.Log.d("DRAG_TEST", draggedView.getTag() + " : " + v.getTag());

            // Every listener that returned true for ACTION_DRAG_STARTED gets the rest of the
            // drag's events, so with three trolleys, STARTED and ENDED each arrive three times.
            switch (event.getAction()) {

                case DragEvent.ACTION_DRAG_STARTED:
                    // Hides the original while its shadow is dragged; a wrong drop or the ended
                    // step shows it again.
                    draggedView.clearAnimation();
                    draggedView.setVisibility(View.INVISIBLE);
                    android.util.Log.d("ACTION_DRAG_STARTED", draggedView.getTag() + " : " + v.getTag());
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    android.util.Log.d("ACTION_DRAG_ENTERED", draggedView.getTag() + " : " + v.getTag());
                    break;

                case DragEvent.ACTION_DRAG_ENDED:
                    android.util.Log.d("ACTION_DRAG_ENDED", draggedView.getTag() + " : " + v.getTag());
                    if (draggedView != null) {
                        // Posts a MultiTaskRunnable with this listener, 4 and the event to the
                        // dragged view's queue; since ENDED reaches every trolley's listener, one
                        // is posted per trolley.
                        draggedView.post(new MultiTaskRunnable(this, 4, event));
                    }
                    break;

                case DragEvent.ACTION_DROP:
                    if (draggedView != null) {
                        android.util.Log.d("DRAG_TEST1111", draggedView.getTag() + " : " + v.getTag());

                        // Matches when the platform animal's drawable id equals this trolley's;
                        // example: the fox view dropped on trolley3Front, both tagged with the fox
                        // id, is a match.
                        if (draggedView.getTag().equals(v.getTag())) {
                            draggedView.setVisibility(View.INVISIBLE);
                            sound.play(R.raw.drag_right);
                            binding.snowMan.clearAnimation();
                            binding.snowMan.setVisibility(View.INVISIBLE);
                            binding.noEli.clearAnimation();
                            binding.noEli.setVisibility(View.INVISIBLE);
                            binding.yesEli.setVisibility(View.VISIBLE);
                            binding.yesEli.f();

                            // After 200 ms the handler runs a DelayedDropRunnable with this
                            // listener, 2 and the target trolley.
                            handler.postDelayed(new DelayedDropRunnable(this, 2, v), 200);
                        } else {
                            sound.play(R.raw.drag_wrong);
                            // A wrong drop shows the animal again at its platform place.
                            draggedView.setVisibility(View.VISIBLE);
                            binding.snowMan.clearAnimation();
                            binding.snowMan.setVisibility(View.INVISIBLE);
                            binding.yesEli.clearAnimation();
                            binding.yesEli.setVisibility(View.INVISIBLE);
                            binding.noEli.setVisibility(View.VISIBLE);
                            binding.noEli.f();
                        }
                    }
                    // Returns true for a drop whether or not the tags matched, so the drag reports
                    // success either way.
                    return true;
                default:
                    break;
            }
            // Returning true for ACTION_DRAG_STARTED keeps this listener receiving the rest of the
            // drag.
            return true;
        }
    }


// ---------------- TOUCH LISTENER ----------------

    public final class TouchListener implements View.OnTouchListener {
        /**
         * Starts a drag as soon as a finger touches the view, without waiting for movement.
         */
        @Override
        public final boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    System.out.println("ACTION_DOWN");

                    // The tag string is used as both the clip label and its text, so the touched
                    // view must have a tag.
                    ClipData.Item item = new ClipData.Item(v.getTag().toString());
                    String[] clipDataType = {ClipDescription.MIMETYPE_TEXT_PLAIN};

                    ClipData data = new ClipData(
                            v.getTag().toString(),
                            clipDataType,
                            item
                    );

                    View.DragShadowBuilder shadow =
                            new View.DragShadowBuilder(v);

                    // The view itself is the local state that DragListener reads as draggedView;
                    // flags 0 keep the drag inside this app.
                    v.startDrag(
                            data,
                            shadow,
                            v,
                            0
                    );

                    sound.play(R.raw.button_click);
                    // The first drag hides the hint hand for good.
                    binding.hintsHand.setVisibility(View.GONE);
                    binding.hintsHand.clearAnimation();
                    break;

                case MotionEvent.ACTION_UP:
                    v.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;

            }
            // Returning false leaves the event to the view's own touch handling, so its click
            // listener can still fire.
            return false;
        }
    }

}

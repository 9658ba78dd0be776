/*
 * Runs one round of a find-the-missing-object game: four slots are filled from a shuffled pool of
 * cards, one slot is chosen as the missing object, and three answer containers show that object
 * plus two other cards from the pool. onCreate drives setup in a fixed order: startIntroAnimations
 * schedules the hint arrow, loadToys builds the pool and container lists from the binding,
 * loadAnimations shuffles them, and setupObjects deals the round. Tapping the bear shows the
 * answers once a 5.5-second lock lifts. Tapping a board passes its answer container to
 * checkAnswer, which compares the container's tag with correctTag. The touch handler and delayed
 * Handler callbacks share flags such as touchBusy and animalTapDisabled.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.m1_2;
import androidx.appcompat.widget.n_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.binding.LostObjectGameBinding;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.dialog.DialogManager;
import app.runnables.MultiTaskRunnable;
import app.ui2.GameBackClickListener;
import app.ui2.SlideOutListener;
import app.ui2.WrongAnswerListener;

import app.memory.CardItem;

/**
 * The activity registers itself as the touch listener for the three boards and the bear view, so
 * onTouch dispatches on the touched view's id.
 */
@SuppressWarnings({"FieldCanBeLocal", "FieldMayBeFinal", "deprecation"})
public class LostObjectPeekaboo extends BaseActivity implements View.OnTouchListener {
    // touchBusy is a one-second gate for onTouch. isPaused is set on back, pause and stop, and
    // cleared in onResume. isActive is set true when the bear lock lifts.
    public Boolean isPaused = false, isActive = true, touchBusy = false;

    public SoundPlayer soundPlayer;
    public n_2 musicPlayer;
    // Card pool of 34 entries, reshuffled in loadAnimations. setupObjects puts the first four
    // drawable ids into the slots and uses entries 4 and 5 as the two wrong answers, so the pool
    // needs at least six cards.
    public final ArrayList<CardItem> objectsArray = new ArrayList<>();
    public LostObjectGameBinding binding;
    // Decimal string of the missing object's drawable id, read from the Integer tag of
    // topContainerList.get(0). checkAnswer compares answer tags with it and parses it back into an
    // id.
    public String correctTag;
    // Drawable ids of the three answers in shuffled order; entry i is shown in, and tagged on,
    // bottomContainerList entry i.
    public final ArrayList<Integer> firstContainerList = new ArrayList<>();
    public Animation zoomAnimation;
    // The four slots; after the shuffle in setupObjects, index 0 is the missing object.
    public final ArrayList<ConstraintLayout> topContainerList = new ArrayList<>();
    public final ArrayList<ConstraintLayout> bottomContainerList = new ArrayList<>();
    public TranslateAnimation trainSlideAnimation, birdSlideAnimation, fallSlideAnimation, cloudSlideAnimation, hintSlideAnimation;
    public Animation missingObjectAnimation;
    public BannerAds adLoader;
    public GamePrefs premiumChecker = null;
    public int counter = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The sound player under the name the Kotlin dispatcher (androidx.activity.i_2) reads.
     */
    public final SoundPlayer getMediaPlayer() {
        return soundPlayer;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FullScreenHelper.enterFullScreen(this);
    }

    public DialogManager dialogManager;
    // Blocks bear taps for 5500 ms after each setupObjects call.
    public boolean animalTapDisabled;

    //Objects
    public final void loadToys() {
        // Each list is cleared before it is filled, so a repeat call does not duplicate entries;
        // binding must already be inflated.
        objectsArray.clear();
        objectsArray.add(new CardItem(R.drawable.toy_1, "1"));
        objectsArray.add(new CardItem(R.drawable.toy_2, "2"));
        objectsArray.add(new CardItem(R.drawable.toy_3, "3"));
        objectsArray.add(new CardItem(R.drawable.toy_4, "4"));
        objectsArray.add(new CardItem(R.drawable.toy_5, "5"));
        objectsArray.add(new CardItem(R.drawable.toy_6, "6"));
        objectsArray.add(new CardItem(R.drawable.toy_7, "7"));
        objectsArray.add(new CardItem(R.drawable.toy_8, "8"));
        objectsArray.add(new CardItem(R.drawable.toy_9, "9"));
        objectsArray.add(new CardItem(R.drawable.toy_10, "10"));
        objectsArray.add(new CardItem(R.drawable.toy_11, "11"));
        objectsArray.add(new CardItem(R.drawable.toy_12, "12"));
        objectsArray.add(new CardItem(R.drawable.toy_13, "13"));
        objectsArray.add(new CardItem(R.drawable.toy_14, "14"));
        objectsArray.add(new CardItem(R.drawable.toy_15, "15"));
        objectsArray.add(new CardItem(R.drawable.toy_16, "16"));
        objectsArray.add(new CardItem(R.drawable.toy_17, "17"));
        objectsArray.add(new CardItem(R.drawable.count_five_image, "19"));
        objectsArray.add(new CardItem(R.drawable.item_a_1, "20"));
        objectsArray.add(new CardItem(R.drawable.item_b_3, "21"));
        objectsArray.add(new CardItem(R.drawable.item_c_5, "22"));
        objectsArray.add(new CardItem(R.drawable.item_d_5, "23"));
        objectsArray.add(new CardItem(R.drawable.item_f_2, "24"));
        objectsArray.add(new CardItem(R.drawable.item_g_1, "25"));
        objectsArray.add(new CardItem(R.drawable.item_h_6, "25"));
        objectsArray.add(new CardItem(R.drawable.item_i_6, "26"));
        objectsArray.add(new CardItem(R.drawable.item_j_2, "27"));
        objectsArray.add(new CardItem(R.drawable.blue_soap, "28"));
        objectsArray.add(new CardItem(R.drawable.brown_hat, "29"));
        objectsArray.add(new CardItem(R.drawable.brown_donut, "30"));
        objectsArray.add(new CardItem(R.drawable.green_coconut, "31"));
        objectsArray.add(new CardItem(R.drawable.pink_cottoncandy, "32"));
        objectsArray.add(new CardItem(R.drawable.yellow_rubber_duck, "34"));
        objectsArray.add(new CardItem(R.drawable.yellow_cheese, "35"));

        topContainerList.clear();
        topContainerList.add(binding.firstobject);
        topContainerList.add(binding.secondobject);
        topContainerList.add(binding.thirdobject);
        topContainerList.add(binding.fourthobject);

        // The three answer containers, in layout order until loadAnimations shuffles them; onTouch
        // finds them by binding name, not by list position.
        bottomContainerList.clear();
        bottomContainerList.add(binding.firsttopcontainer);
        bottomContainerList.add(binding.secondtopcontainer);
        bottomContainerList.add(binding.thirdtopcontainer);
    }

    // Android calls an OnTouchListener only for an enabled view, so disabling the boards keeps
    // them out of onTouch until enableBoards runs.
    public final void disableBoards() {
        binding.parentlay.setEnabled(false);
        binding.firstboard.setEnabled(false);
        binding.secondboard.setEnabled(false);
        binding.thirdboard.setEnabled(false);
        for (int i1 = 0; i1 < bottomContainerList.size(); i1++) {
            bottomContainerList.get(i1).setEnabled(false);
        }
    }

    // Reverses disableBoards on the same views; checkAnswer calls it at once after a wrong answer
    // so the child can try again.
    public final void enableBoards() {
        binding.parentlay.setEnabled(true);
        binding.firstboard.setEnabled(true);
        binding.secondboard.setEnabled(true);
        binding.thirdboard.setEnabled(true);
        for (int i1 = 0; i1 < bottomContainerList.size(); i1++) {
            bottomContainerList.get(i1).setEnabled(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupObjects() {
        // Gives each slot the card at the same index and tags it with that card's Integer drawable
        // id, so the tag always matches the image.
        for (int i = 0; i < topContainerList.size(); i++) {
            ((ImageView) topContainerList.get(i).getChildAt(0)).setImageDrawable(getResources().getDrawable(objectsArray.get(i).resId));
            topContainerList.get(i).setTag(objectsArray.get(i).resId);
        }
        // After this shuffle, the slot at index 0 is a random one of the four and counts as the
        // missing object.
        Collections.shuffle(topContainerList);

        // the missing object plus two distractors
        firstContainerList.clear();
        if (topContainerList.get(0).getTag().toString() != null) {
            correctTag = topContainerList.get(0).getTag().toString();
        }
        // Example: if slot 0 holds drawable id 700, correctTag is "700" and 700 is added here.
        // Pool entries 4 and 5 never fill a slot, so they serve as the wrong answers.
        firstContainerList.add(Integer.parseInt(topContainerList.get(0).getTag().toString()));
        firstContainerList.add(objectsArray.get(4).resId);
        firstContainerList.add(objectsArray.get(5).resId);

        // Shuffling lets the right answer land in any of the three containers.
        Collections.shuffle(firstContainerList);

        // Answers stay hidden until the bear is tapped, and the bear tap is ignored for the first
        // 5500 ms.
        binding.firsttopcontainer.setVisibility(View.INVISIBLE);
        binding.secondtopcontainer.setVisibility(View.INVISIBLE);
        binding.thirdtopcontainer.setVisibility(View.INVISIBLE);
        animalTapDisabled = true;
        new Handler().postDelayed(() -> {
            animalTapDisabled = false;
            isActive = true;
        }, 5500);


        // Each answer image is the second child of the container's second child. The container's
        // tag gets the same id, and checkAnswer later compares it as a string.
        for (int i = 0; i < bottomContainerList.size(); i++) {
            ((ImageView) ((ConstraintLayout) bottomContainerList.get(i).getChildAt(1)).getChildAt(1)).setImageResource(firstContainerList.get(i));
            bottomContainerList.get(i).setTag(firstContainerList.get(i));
        }

        binding.firstboard.setOnTouchListener(this);
        binding.secondboard.setOnTouchListener(this);
        binding.thirdboard.setOnTouchListener(this);
        binding.animaltap.setOnTouchListener(this);

    }

    // Both tag and correctTag come from the same Integer id, so equal strings mean the chosen
    // container shows the missing object.
    public final void checkAnswer(ConstraintLayout firstboard) {
        // Boards are disabled first so no other board can answer while the feedback plays.
        disableBoards();
        if (firstboard.getTag().toString().contentEquals(correctTag)) {
            Log.i("tag", "bottom containerlist" + correctTag);


            // Stops any animation on the missing slot and sets its image from correctTag parsed
            // back into an id.
            topContainerList.get(0).clearAnimation();
            ((ImageView) topContainerList.get(0).getChildAt(0)).setImageResource(Integer.parseInt(correctTag));
            binding.bearImage.setImageResource(R.drawable.missing_obj_bear_happy);
            soundPlayer.play(R.raw.girl_yay);
            binding.firsttopcontainer.setVisibility(View.INVISIBLE);
            binding.secondtopcontainer.setVisibility(View.INVISIBLE);
            binding.thirdtopcontainer.setVisibility(View.INVISIBLE);


            // Only the chosen container is shown again, with its answer image cleared.
            firstboard.setVisibility(View.VISIBLE);
            ((ImageView) ((ConstraintLayout) firstboard.getChildAt(1)).getChildAt(1)).setImageResource(0);


            // Moves the container 2000 pixels up over 2500 ms. The animation is not started here:
            // after 800 ms it goes, together with the container and 3, to MultiTaskRunnable.
            // SlideOutListener receives its callbacks.
            TranslateAnimation slideOut = new TranslateAnimation(0, 0, 0, -2000);

            slideOut.setDuration(2500);
            slideOut.setAnimationListener(new SlideOutListener(LostObjectPeekaboo.this, firstboard));

            new Handler().postDelayed(new MultiTaskRunnable(firstboard, 3, slideOut), 800);

        } else {
            // A wrong answer enables the boards again at once. The sound is stopped before the new
            // clip so the clips do not overlap.
            enableBoards();
            Log.i("tag", "wrong is clicked");
            binding.bearImage.setImageResource(R.drawable.missing_obj_bear_sad);
            soundPlayer.stop();
            soundPlayer.play(R.raw.not_this_one);
            ((ConstraintLayout) firstboard.getChildAt(1)).getChildAt(1).setEnabled(false);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.missingobjectanimationwrong);
            firstboard.getChildAt(1).clearAnimation();
            firstboard.getChildAt(1).startAnimation(animation);
            animation.setAnimationListener(new WrongAnswerListener(LostObjectPeekaboo.this, firstboard));


        }
    }

    public final void startIntroAnimations() {

        // Resets the screen for a round: hides and disables parentlay, hides the hint arrow,
        // clears leftover animations on slots and answers, and loads the animation used when the
        // bear is tapped.
        binding.parentlay.setVisibility(View.INVISIBLE);
        binding.parentlay.setEnabled(false);
        binding.hintarrow.clearAnimation();
        binding.hintarrow.setVisibility(View.INVISIBLE);
        missingObjectAnimation = AnimationUtils.loadAnimation(LostObjectPeekaboo.this, R.anim.missingobjectanimation);

        binding.firstobject.clearAnimation();
        binding.secondobject.clearAnimation();
        binding.thirdobject.clearAnimation();
        binding.fourthobject.clearAnimation();

        binding.firsttopcontainer.getChildAt(1).clearAnimation();
        binding.secondtopcontainer.getChildAt(1).clearAnimation();
        binding.thirdtopcontainer.getChildAt(1).clearAnimation();

        // zoomAnimation is loaded only in loadAnimations, which onCreate calls after this method,
        // so the arrow relies on that call finishing within these 1200 ms.
        new Handler().postDelayed(() -> {
            soundPlayer.stop();
            soundPlayer.play(R.raw.tap_the_bear_to_hear);
            binding.hintarrow.setVisibility(View.VISIBLE);
            binding.hintarrow.startAnimation(zoomAnimation);
        }, 1200);


        new Handler().postDelayed(new m1_2(2, this), 1900);

    }

    public final void loadAnimations() {
        // Shuffling here, before setupObjects, varies which four cards appear and which answer
        // container gets which id.
        Collections.shuffle(topContainerList);
        Collections.shuffle(objectsArray);
        Collections.shuffle(bottomContainerList);
        zoomAnimation = AnimationUtils.loadAnimation(LostObjectPeekaboo.this, R.anim.zoom_in_out_low);
    }

    @Override
    public final void onBackPressed() {
        // Sound and music are stopped and the activity marked paused before it finishes. The
        // transition passes 0 for the entry animation and slides the screen out to the left.
        soundPlayer.stop();
        musicPlayer.b();
        isPaused = true;
        finish();
        AppConfig.isLoaded = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set before any method that reads binding runs.
        binding = LostObjectGameBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        AppInitializer.initialize(this);

        dialogManager = new DialogManager(this);

        soundPlayer = SoundPlayer.getInstance(getApplicationContext());
        musicPlayer = new n_2();
        musicPlayer.d(getApplicationContext(), R.raw.chick);

        binding.backbtn.setOnClickListener(new GameBackClickListener(this, 0));

        // Builds the background from the rail-line bitmap, repeated along the x axis.
        Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.peekabootrainline);
        Drawable d = new BitmapDrawable(getResources(), srcBitmap);
        ((BitmapDrawable) d).setTileModeX(Shader.TileMode.REPEAT);
        ((BitmapDrawable) d).setGravity(Gravity.RIGHT);
        binding.peekaboobgline.setBackground(d);

        // Order matters: loadToys reads binding, loadAnimations shuffles what loadToys built, and
        // setupObjects deals from the shuffled lists.
        startIntroAnimations();
        loadToys();
        loadAnimations();
        setupObjects();

        adLoader = new BannerAds(this);
        if (premiumChecker == null) {
            premiumChecker = new GamePrefs(this);
        }
        // A getBuy() result of 1 hides the top banner and requests none; any other value shows the
        // banner and fills it through BannerAds.
        if (premiumChecker.getBuy() == 1) {
            binding.adViewTop.setVisibility(View.GONE);
        } else {
            binding.adViewTop.setVisibility(View.VISIBLE);
            adLoader.showBanner(binding.adViewTop);
        }
        // An interstitial is preloaded only when AppConfig.showNextInterAd is set.
        if (AppConfig.showNextInterAd) {
            InterstitialAds.loadInterstitial(this);
        }
    }

    @Override
    public final void onPause() {
        // Marks the activity paused; onResume clears the flag.
        musicPlayer.b();
        isPaused = true;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        FullScreenHelper.enterFullScreen(this);
        if (binding.adViewTop != null) {
            // premiumChecker is set in onCreate, which always runs before onResume, so it is not
            // null here. On resume the banner can only be hidden, never shown again.
            if (premiumChecker.getBuy() == 1) {
                binding.adViewTop.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onStop() {

        soundPlayer.stop();
        isPaused = true;
        musicPlayer.b();

        super.onStop();
    }

    @SuppressLint({"NonConstantResourceId", "ClickableViewAccessibility"})
    @Override

    public final boolean onTouch(View v, MotionEvent event) {
        // Every event, even one the gate drops, posts a touchBusy reset for 1000 ms later and
        // hides the hint arrow.
        new Handler().postDelayed(() -> touchBusy = false, 1000);
        binding.hintarrow.clearAnimation();
        binding.hintarrow.setVisibility(View.INVISIBLE);

        // Any event that passes the gate sets touchBusy, even a move or up that the cases below
        // ignore. Example: a down on firstboard at 0 ms is handled and a down on secondboard at
        // 300 ms is dropped. The flag clears at 1000 ms, from the first event's reset, whatever
        // came in between.
        if (touchBusy != true) {
            Log.d("TAG", "onTouch: " + touchBusy);
            touchBusy = true;
            switch (v.getId()) {
                case R.id.animaltap: {
                    // Bear taps do nothing until the 5500 ms lock from setupObjects lifts.
                    if (!animalTapDisabled) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            soundPlayer.stop();
                            soundPlayer.play(R.raw.girl_hi);
                            binding.bearImage.setImageResource(R.drawable.missing_obj_bear_hello);
                            // 800 ms after the greeting, the three answers appear sharing one
                            // animation instance, and the bear goes back to its plain image.
                            new Handler().postDelayed(() -> {

                                binding.firsttopcontainer.setVisibility(View.VISIBLE);
                                binding.secondtopcontainer.setVisibility(View.VISIBLE);
                                binding.thirdtopcontainer.setVisibility(View.VISIBLE);
                                binding.firsttopcontainer.getChildAt(1).startAnimation(missingObjectAnimation);
                                binding.secondtopcontainer.getChildAt(1).startAnimation(missingObjectAnimation);
                                binding.thirdtopcontainer.getChildAt(1).startAnimation(missingObjectAnimation);
                                binding.bearImage.setImageResource(R.drawable.missing_obj_bear);
                            }, 800);


                        }
                    }
                    break;
                }

                // Each board maps by name to its own answer container; because bottomContainerList
                // was shuffled, list order and board order need not match.
                case R.id.firstboard: {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        disableBoards();
                        checkAnswer(binding.firsttopcontainer);
                    }
                    break;
                }
                case R.id.secondboard: {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        checkAnswer(binding.secondtopcontainer);
                    }
                    break;
                }
                case R.id.thirdboard: {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        checkAnswer(binding.thirdtopcontainer);
                    }
                    break;
                }
            }
        }

        // Returning false leaves the event unconsumed, so each view's own touch handling still
        // runs.
        return false;
    }

}

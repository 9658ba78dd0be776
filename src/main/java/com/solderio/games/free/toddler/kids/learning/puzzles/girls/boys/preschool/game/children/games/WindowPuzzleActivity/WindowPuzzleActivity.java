/*
 * Runs a window-search round game in which twelve windows are shown and four of them hide the same
 * picture, which the player must find by tapping. setupRound shuffles the picture pool and the
 * object slots, tags each hiding spot's parent layout with "1", and posts a delayed task on the
 * shared Handler. closeWindows gives each remaining window its closed image and makes this
 * activity its click handler, while enableWindows and disableWindows switch those windows on and
 * off. onClick counts hits and misses, and four hits send control to endGame, which either
 * schedules setupRound again or, after five rounds, posts the finishing action. isPaused mutes the
 * sound branches while the activity is paused or leaving, and onBackPressed empties the Handler.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity;

import app.game.listeners.ActivityClickListener;
import app.game.listeners.GameClickListener;
import app.game.listeners.GameOverAnimatorListener;
import app.game.listeners.MultiClickListener;
import app.game.listeners.StopAnimationsTask;
import app.game.listeners.WindowAnimationListener;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.n1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;
import app.dialog.DialogManager;
import app.ui2.ActionRunnable;
import app.effects.EffectTouchListener;
import app.fireworks.FireworkView;

/**
 * The activity is its own View.OnClickListener: onCreate attaches it to the back button, and
 * closeWindows attaches it to every window still in windowIds.
 */
public class WindowPuzzleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Zero is used both to reset the per-round counters and as the index of the picture placed in
     * all four hiding spots.
     */
    public static final int DEFAULT_STATE = 0;
    public RelativeLayout balloonContainer;
    public FireworkView effectView;
    /**
     * A correct tap animates all four characters, while each wrong tap, from the first to the
     * fourth, moves one of them.
     */
    public ImageView bird1, bird2, bird3, bird4;
    /**
     * Both counters are reset in setupRound; correctCount reaching 4 ends the round, and
     * wrongCount picks which character reacts to a miss.
     */
    public int correctCount, wrongCount;
    /**
     * Set between onPause and onResume and after back is pressed; while it is true, the ghost,
     * oops and closing sounds are skipped.
     */
    public boolean isPaused;
    public DialogManager analyticsHelper;
    // Initialize window and image ID lists
    public final ArrayList<Integer> windowIds = new ArrayList<>();
    /**
     * Object slot views, shuffled each round so that the first four become the hiding spots.
     */
    public final ArrayList<Integer> objectIds = new ArrayList<>();
    /**
     * Refilled with twelve eye view IDs in setupRound, but onClick finds the eye through the
     * tapped window's parent layout instead.
     */
    public final ArrayList<Integer> eyes = new ArrayList<>();
    /**
     * Pool of eight picture drawables; after each shuffle, its first entry is the picture hidden
     * in that round.
     */
    public final ArrayList<Integer> list = new ArrayList<>();
    /**
     * Counts completed rounds and survives setupRound; reaching 5 takes the win path and resets it
     * to 0.
     */
    public int roundCount;
    /**
     * Bound to the looper of the thread that creates the activity; tasks posted here are dropped
     * by onBackPressed.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public SoundPlayer soundManager;
    public BannerAds bannerAd;
    /**
     * Created in onCreate when still null; a getBuy() result above zero hides the top banner.
     */
    public GamePrefs purchaseManager;
    public boolean gameFinished = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android refuses window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_window_puzzle);
        AppInitializer.initialize(this);

        analyticsHelper = new DialogManager(this);
        soundManager =  SoundPlayer.getInstance(this);
        isPaused = false;
        // The interstitial is preloaded only when AppConfig.showNextInterAd is set; onBackPressed
        // later tries to show it.
        if (AppConfig.showNextInterAd) {
            InterstitialAds.loadInterstitial(this);
        }
        if (purchaseManager == null) {
            purchaseManager = new GamePrefs(this);
        }

        balloonContainer = findViewById(R.id.balloonContainer);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);
        // Initialize ImageView objects
        bird1 = findViewById(R.id.bird1);
        bird2 = findViewById(R.id.bird2);
        bird3 = findViewById(R.id.bird3);
        bird4 = findViewById(R.id.bird4);

        // Set click listeners
        bird1.setOnClickListener(new ActivityClickListener(this,0));
        // Each character gets a different listener type from the listener packages, each built
        // with this activity and a number.
        bird2.setOnClickListener(new GameClickListener(this,0));
        bird3.setOnClickListener(new MultiClickListener(0,this));
        bird4.setOnClickListener(new app.game.listeners2.ActivityClickListener(this,1));
        // Initialize object IDs
        objectIds.clear();
        // Twelve object slots in layout order; setupRound shuffles them before choosing hiding
        // spots.
        objectIds.add(R.id.windowObj1);
        objectIds.add(R.id.windowObj2);
        objectIds.add(R.id.windowObj3);
        objectIds.add(R.id.windowObj4);
        objectIds.add(R.id.windowObj5);
        objectIds.add(R.id.windowObj6);
        objectIds.add(R.id.windowObj7);
        objectIds.add(R.id.windowObj8);
        objectIds.add(R.id.windowObj9);
        objectIds.add(R.id.windowObj10);
        objectIds.add(R.id.windowObj11);
        objectIds.add(R.id.windowObj12);

        // Initialize drawable IDs
        list.clear();
        list.add(R.drawable.item_a_1);
        list.add(R.drawable.item_b_1);
        list.add(R.drawable.item_d_4);
        list.add(R.drawable.toy_1);
        list.add(R.drawable.toy_13);
        list.add(R.drawable.toy_14);
        list.add(R.drawable.yellow_rubber_duck);
        list.add(R.drawable.pink_cup);

        // Must run after the characters, object IDs and pictures are loaded, because setupRound
        // makes the characters visible and shuffles and reads both lists.
        setupRound();

        effectView = new FireworkView(getApplicationContext());
        // -1 is MATCH_PARENT in both directions, so the effect view covers the whole container.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        effectView.setLayoutParams(layoutParams);
        balloonContainer.addView(effectView);
        effectView.listener = new EffectTouchListener(1, this);
        bannerAd = new BannerAds(this);
        FrameLayout adViewTop = findViewById(R.id.adViewTop);
        // With a purchase recorded, the top ad frame is removed; otherwise BannerAds fills it.
        if (purchaseManager.getBuy() > 0) {
            adViewTop.setVisibility(View.GONE);
        } else {
            bannerAd.showBanner(adViewTop);
        }
    }

    @Override
    public final void onBackPressed() {
        // Sound stops and the shared Handler is emptied, so that round-start, animation-stop and
        // win tasks posted on it do not run after finish; isPaused also mutes callbacks that still
        // arrive.
        soundManager.stop();
        finish();
        isPaused = true;
        handler.removeCallbacksAndMessages(null);
        // No enter animation is used, and this screen slides out to the left.
        overridePendingTransition(0, R.anim.slide_out_left);
        // show an interstitial ad after the back button
        InterstitialAds.showInterstitial(this);

    }

    /**
     * The clicked window's parent ConstraintLayout carries the round tag set in setupRound, where
     * "1" marks a hiding spot and "0" an empty one. This check relies on each window front sharing
     * a parent with its object slot. The window's own Integer tag, 1 or 2, only selects its image
     * style.
     */
    @Override
    public void onClick(View v) {
        // Cast the parent of the clicked view to ConstraintLayout
        ConstraintLayout rl1 = (ConstraintLayout) v.getParent();

        // Check if the clicked view is the back button
        if (v.getId() == R.id.back) {
            // Handle back button click
            onBackPressed();
            // Play back button sound
            soundManager.play(R.raw.pop);

        } else if (rl1 != null) {
            // Check if the parent layout contains the correct object (indicated by the tag "1")
            if (rl1.getTag().toString().trim().equals("1")) {
                // Increment correct counter
                correctCount++;

                // Open the window and update UI
                openWindow(v.getId());
                // All four characters switch to spiderhappy, which the casts below require to be a
                // frame animation drawable.
                bird1.setImageResource(R.drawable.spiderhappy);
                bird2.setImageResource(R.drawable.spiderhappy);
                bird3.setImageResource(R.drawable.spiderhappy);
                bird4.setImageResource(R.drawable.spiderhappy);

                // Start animations
                AnimationDrawable spiderAnimation1 = (AnimationDrawable) bird1.getDrawable();
                AnimationDrawable spiderAnimation2 = (AnimationDrawable) bird2.getDrawable();
                AnimationDrawable spiderAnimation3 = (AnimationDrawable) bird3.getDrawable();
                AnimationDrawable spiderAnimation4 = (AnimationDrawable) bird4.getDrawable();
                spiderAnimation1.start();
                spiderAnimation2.start();
                spiderAnimation3.start();
                spiderAnimation4.start();
                soundManager.play(R.raw.chick);

                // Delay and stop animations after a set time
                handler.postDelayed(new StopAnimationsTask(this, spiderAnimation1, spiderAnimation2, spiderAnimation3, spiderAnimation4), 1500L);

                // Disable further clicks on the view
                v.setEnabled(false);

                // Check if all correct windows have been clicked
                if (correctCount == 4) {
                    // On the fourth hit, every window left in windowIds stops taking taps before
                    // the round counter moves. For example, after the fifth completed round
                    // roundCount goes from 4 to 5, fails the check, is reset to 0 and
                    // endGame(true) runs; rounds one to four instead replay setupRound through
                    // endGame(false).
                    disableWindows();
                    roundCount++;  // Increment round count
                    if (roundCount < 5) {
                        // If there are rounds left, continue with the game
                        soundManager.play(R.raw.keep_looking);
                        endGame(false);
                    } else {
                        // If all rounds are completed, reset and end the game
                        roundCount = 0;  // Reset round count
                        endGame(true);
                    }
                }
            } else {
                // A window without the object was clicked
                ImageView objectImageView = (ImageView) rl1.getChildAt(2);
                // Child index 2 of the slot layout is taken as the eye view, and its ID is then
                // looked up again with findViewById below.
                wrongCount++;

                // Play button click sound for incorrect choice
                soundManager.play(R.raw.button_click);

                // Open the window and update UI
                openWindow(v.getId());

                // Show a random ghost eye, or nothing
                int currentVisibilityId = objectImageView.getId();
                // nextInt(4) yields 0 to 3. The values 1, 2 and 3 show one of three ghost eyes
                // with the ghost sound, three chances in four, while 0 hides the eye, clears its
                // image and plays the oops line.
                int randomNum = (new Random()).nextInt(4);
                if (randomNum == 1) {
                    if (!isPaused) {
                        soundManager.stop();
                        soundManager.play(R.raw.ghost);
                    }
                    findViewById(currentVisibilityId).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(currentVisibilityId)).setImageResource(R.drawable.ghost_eye_1);
                } else if (randomNum == 2) {
                    if (!isPaused) {
                        soundManager.stop();
                        soundManager.play(R.raw.ghost);
                    }
                    findViewById(currentVisibilityId).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(currentVisibilityId)).setImageResource(R.drawable.ghost_eye_2);
                } else if (randomNum == 3) {
                    if (!isPaused) {
                        soundManager.stop();
                        soundManager.play(R.raw.ghost);
                    }
                    findViewById(currentVisibilityId).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(currentVisibilityId)).setImageResource(R.drawable.ghost_eye_3);
                } else {
                    if (!isPaused) {
                        soundManager.stop();
                        soundManager.play(R.raw.oops_that_was_the_wrong_one);
                    }
                    findViewById(currentVisibilityId).setVisibility(View.INVISIBLE);
                    ((ImageView) findViewById(currentVisibilityId)).setImageResource(0);
                }

                // Animation for a wrong window clicked
                TranslateAnimation translateObj = new TranslateAnimation(0.0F, 0.0F, 0.0F, -200.0F);
                // Moves the character 200 px upward from its place over 2 s; a wrong tap also
                // locks every remaining window until enableWindows runs.
                translateObj.setDuration(2000L);

                // Disable further clicks on windows
                disableWindows();

                // Animation for the corresponding bird based on wrong selection count
                ImageView birdToAnimate = null;
                // wrongCount values 1 to 4 pick bird1 to bird4; from the fifth miss on, no case
                // matches, birdToAnimate stays null and no character moves.
                switch (wrongCount) {
                    case 1:
                        bird1.startAnimation(translateObj);
                        birdToAnimate = bird1;
                        break;
                    case 2:
                        bird2.startAnimation(translateObj);
                        birdToAnimate = bird2;
                        break;
                    case 3:
                        bird3.startAnimation(translateObj);
                        birdToAnimate = bird3;
                        break;
                    case 4:
                        bird4.startAnimation(translateObj);
                        birdToAnimate = bird4;
                        break;
                }

                // The listener receives the moved character and its running frame animation.
                // Removing the tapped window from windowIds afterwards keeps closeWindows,
                // enableWindows and disableWindows from touching it again this round;
                // Integer.valueOf makes remove drop that element rather than an index.
                if (birdToAnimate != null) {
                    birdToAnimate.setImageResource(R.drawable.spiderhappy);
                    AnimationDrawable spiderAnim = (AnimationDrawable) birdToAnimate.getDrawable();
                    spiderAnim.start();
                    translateObj.setAnimationListener(new WindowAnimationListener(this, birdToAnimate, spiderAnim));
                }

                // Disable the clicked view
                v.setEnabled(false);

                // Remove clicked window from the list
                windowIds.remove(Integer.valueOf(v.getId()));
            }
        }
    }





    /**
     * Rebuilds one round: it resets the lists and counters, shows the characters and gives each
     * window a random style. All twelve slots are then cleared and their parents tagged "0", after
     * which the first four shuffled slots get list's first picture and the tag "1", giving exactly
     * four hiding spots. Finally it posts a task on the shared Handler after 2 s. It runs from
     * onCreate and, for later rounds, from endGame.
     */
    public final void setupRound() {
        // Reset the list of windows
        windowIds.clear();
        // All twelve windows come back into play here, including those that wrong taps removed in
        // the previous round.
        windowIds.add(R.id.windowFront1);
        windowIds.add(R.id.windowFront2);
        windowIds.add(R.id.windowFront3);
        windowIds.add(R.id.windowFront4);
        windowIds.add(R.id.windowFront5);
        windowIds.add(R.id.windowFront6);
        windowIds.add(R.id.windowFront7);
        windowIds.add(R.id.windowFront8);
        windowIds.add(R.id.windowFront9);
        windowIds.add(R.id.windowFront10);
        windowIds.add(R.id.windowFront11);
        windowIds.add(R.id.windowFront12);

        // Reset the list of eye views
        eyes.clear();
        eyes.add(R.id.eye1);
        eyes.add(R.id.eye2);
        eyes.add(R.id.eye3);
        eyes.add(R.id.eye4);
        eyes.add(R.id.eye5);
        eyes.add(R.id.eye6);
        eyes.add(R.id.eye7);
        eyes.add(R.id.eye8);
        eyes.add(R.id.eye9);
        eyes.add(R.id.eye10);
        eyes.add(R.id.eye11);
        eyes.add(R.id.eye12);

        correctCount = DEFAULT_STATE;
        wrongCount = DEFAULT_STATE;

        // Set visibility of birds
        bird1.setVisibility(View.VISIBLE);
        // All four characters are made visible again at each round start, whatever state the
        // previous round left them in.
        bird2.setVisibility(View.VISIBLE);
        bird3.setVisibility(View.VISIBLE);
        bird4.setVisibility(View.VISIBLE);

        // Shuffle the list of images
        Collections.shuffle(list);

        // Shuffle object IDs
        Collections.shuffle(objectIds);

        // Setup windows (open or closed)
        for (int windowId : windowIds) {
            // Each window independently gets style tag 1 (new image) or 2 (old image) with even
            // odds; openWindow and closeWindows read this tag back to keep the style consistent.
            Random random = new Random();
            int randomNum = random.nextInt(2);
            if (randomNum == 1) {
                ((ImageView) findViewById(windowId)).setImageResource(R.drawable.wp_window_open);
                findViewById(windowId).setTag(1);
            } else {
                ((ImageView) findViewById(windowId)).setImageResource(R.drawable.wp_window_open_old);
                findViewById(windowId).setTag(2);
            }
        }

        // Initially clear all object images
        for (int objId : objectIds) {
            ((ImageView) findViewById(objId)).setImageResource(0);
            ((ConstraintLayout) findViewById(objId).getParent()).setTag("0");
        }

        // Assign images to objects
        for (int i = 0; i < 4; i++) {
            ((ImageView) findViewById(objectIds.get(i))).setImageResource(list.get(DEFAULT_STATE));
            ((ConstraintLayout) findViewById(objectIds.get(i)).getParent()).setTag("1");
        }

        // Continue after 2 seconds
        handler.postDelayed(new n1_2(8, this), 2000L);
    }


    /**
     * Shows the open image that matches the window's style tag, where 1 is the new image and
     * anything else the old one. The tag must parse as an integer, or parseInt throws
     * NumberFormatException.
     */
    public final void openWindow(int currentVisibilityId){
        if (Integer.parseInt(findViewById(currentVisibilityId).getTag().toString()) ==1){
            ((ImageView) findViewById(currentVisibilityId)).setImageResource(R.drawable.wp_window_open);
        }else {
            ((ImageView) findViewById(currentVisibilityId)).setImageResource(R.drawable.wp_window_open_old);
        }
    }

    /**
     * Static, so the activity is passed in explicitly. It covers only windows still in windowIds,
     * giving each its closed image by style tag and making the activity its click handler, then
     * plays the comical sound unless the activity is paused.
     */
    public static void closeWindows(WindowPuzzleActivity windowPuzzleActivity) {
        for (Integer windowId : windowPuzzleActivity.windowIds) {
            // Tag 1 marks the newer window style, anything else the old one
            if (Integer.parseInt(windowPuzzleActivity.findViewById(windowId).getTag().toString()) == 1) {
                ((ImageView) windowPuzzleActivity.findViewById(windowId)).setImageResource(R.drawable.wp_window_closed);
            } else {
                ((ImageView) windowPuzzleActivity.findViewById(windowId)).setImageResource(R.drawable.wp_window_closed_old);
            }
            windowPuzzleActivity.findViewById(windowId).setOnClickListener(windowPuzzleActivity);
        }
        if (!windowPuzzleActivity.isPaused) {
            windowPuzzleActivity.soundManager.play(R.raw.random_comical);
        }
    }

    /**
     * Re-enables only windows still in windowIds, so windows removed after a wrong tap stay
     * disabled.
     */
    public static void enableWindows(WindowPuzzleActivity windowPuzzleActivity) {
        for (Integer windowId : windowPuzzleActivity.windowIds) {
            windowPuzzleActivity.findViewById(windowId).setEnabled(true);
        }
    }

    /**
     * Used after a fourth hit and after any miss, it locks every window still in windowIds.
     */
    public final void disableWindows() {
        for (Integer windowId : windowIds) {
            findViewById(windowId).setEnabled(false);
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Flags the pause so that sound-playing branches stay quiet while the activity is in the
        // background.
        isPaused = true;
        Log.d("TAG", "onPause: called");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Full screen is requested again on every resume and every focus change, not just once at
        // creation.
        FullScreenHelper.enterFullScreen(this);
        isPaused = false;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Sound is cut when the activity is no longer visible, while the isPaused flag set in
        // onPause stays until onResume.
        soundManager.stop();
        Log.d("TAG", "onStop: called");
    }


    /**
     * Starts a 1 s ValueAnimator from 0 to 7 whose events go to GameOverAnimatorListener. A win
     * then posts ActionRunnable(7) on the shared Handler after 3 s; otherwise setupRound is
     * scheduled 2 s later.
     */
    public final void endGame(boolean isWin) {
        Log.d("TAG", "gameOver");


        // Run a short animator whose listener handles the game-over step
        ValueAnimator animator = ValueAnimator.ofInt(0, 7);
        animator.setDuration(1000L);
        animator.start();
        animator.addListener(new GameOverAnimatorListener( this));

        if (isWin) {
            // All rounds completed
            handler.postDelayed(new ActionRunnable(7, this), 3000L);
        } else {
            // Start the next round
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                // This delay uses a new main-looper Handler rather than the field, so
                // onBackPressed's removeCallbacksAndMessages does not remove it.
                @Override
                public void run() {
                    // Run reset on UI thread
                    Runnable action = new Runnable() {
                        @Override
                        public void run() {
                            setupRound();
                        }
                    };
                    // setupRound touches views, so it goes through runOnUiThread, which runs it at
                    // once here because this runnable is already on the main thread.
                    runOnUiThread(action);
                }
            }, 2000L);

        }
    }




}

/*
 * Runs a picture memory game on twelve card slots. Each round adds one new picture to the pictures
 * already shown, reshuffles the whole set across the slots, and the child must tap the newly added
 * picture. onCreate builds the view binding, picks twelve distinct pictures, shows the first one
 * alone and calls advanceRound. advanceRound schedules revealTimer, which adds the next target
 * picture, and hintTimer, which plays a spoken prompt. A correct tap locks the cards and calls
 * advanceRound again, until remainingRounds reaches zero and a firework and a clap end the game.
 * tiles, drawableList, currentIndex, firstRound, remainingRounds and correctCard are shared by the
 * timers and onClick, and every sound is skipped while paused is set.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorygame;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import particles.SparkEffect;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.google.android.gms.internal.play_billing.e1_2;

import app.base.BaseActivity;

import app.binding.MemoryGameBinding;

import app.core.FullScreenHelper;
import app.core.AppConfig;
import app.core.GamePrefs;
import app.core.SoundPlayer;
import app.core.AppInitializer;

import app.delivery.session.ViewFinder;

import app.dialog.DialogManager;

import app.game.listeners.GameClickListener;
import app.game.listeners.MultiClickListener;

import app.ui2.GameBackClickListener;

import app.game.ui.AnimationEndListener;
import app.game.ui.CardTile;

import app.effects.EffectTouchListener;

import app.fireworks.FireworkView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

/**
 * The activity is also the click listener for the card views. revealTimer registers it on every
 * card, so onClick receives each card tap and decides whether it hit the current target.
 */
public class MemoryGame extends BaseActivity implements View.OnClickListener {

    /**
     * Index of the starting picture in drawableList. That picture is added to tiles with isTarget
     * false at game start and after a reset, and is never made the target.
     */
    public static final int ZERO_INDEX = 0;
    /**
     * Holds the views checked in onCreate. hideMarks, onClick, advanceRound and the timers reach
     * the cards, marks, character animations and layouts through it, so it must be set before any
     * of them runs.
     */
    public MemoryGameBinding binding;
    public GamePrefs helper;
    /**
     * Set by onPause and cleared by onResume. Every sound call checks it, so the game stays silent
     * while the activity is in the background, although the timers and handler posts keep running
     * and rounds still change.
     */
    public boolean paused;
    public SoundPlayer soundPlayer;
    /**
     * Pictures currently in play, one per visible card: the starting picture plus one picture
     * added by each reveal, with at most one tile marked isTarget. showCards shuffles this list in
     * place, so its order matches the on-screen order only right after showCards.
     */
    public ArrayList<CardTile> tiles;
    /**
     * The twelve card views in fixed order, ob1 to ob12. Its size sets how many pictures are
     * picked, how many rounds are played (size minus one) and the thresholds hintTimer compares
     * against.
     */
    public ArrayList<ImageView> cardViews;
    /**
     * The card currently showing the target tile, set in showCards. onClick compares the tapped
     * view to it by reference. It is assigned only when a target tile is laid out, so otherwise it
     * keeps whatever card it held before.
     */
    public ImageView correctCard;
    /**
     * Created in onCreate on the looper of the calling thread. advanceRound uses it to delay
     * starting revealTimer and hintTimer.
     */
    public Handler handler;
    /**
     * Rounds still to be scheduled. It starts at cardViews.size() minus one, which is 11 with
     * twelve cards, and advanceRound lowers it by one each time it schedules a round. When
     * advanceRound finds it at zero, it ends the game instead.
     */
    public int remainingRounds;
    /**
     * Firework overlay added to balloonContainer in onCreate. advanceRound starts it only at the
     * end of a game.
     */
    public FireworkView balloonView;
    public DialogManager tracker;
    // Array of drawable resources
    public final int[] drawableIds = {
            R.drawable.brown_coffee,
            R.drawable.d_oval8,
            R.drawable.brown_nut,
            R.drawable.drum_pig,
            R.drawable.toy_1,
            R.drawable.toy_2,
            R.drawable.toy_3,
            R.drawable.toy_5,
            R.drawable.toy_7,
            R.drawable.toy_8,
            R.drawable.toy_14,
            R.drawable.toy_15,
            R.drawable.toy_16,
            R.drawable.toy_13,
            R.drawable.umbrella,
            R.drawable.toy_9,
            R.drawable.jforjoker,
            R.drawable.magic_hat,
            R.drawable.green_ball,
            R.drawable.bone,
            R.drawable.d_tringle9,
            R.drawable.flowerpot,
            R.drawable.piggybank,
            R.drawable.toy_6,
            R.drawable.veh_bicycle,
            R.drawable.veh_train,
            R.drawable.white_clock,
            R.drawable.yellow_rubber_duck,
            R.drawable.toy_12,
            R.drawable.doll,
            R.drawable.books,
            R.drawable.drum_cat,
            R.drawable.fan,

    };

    // Array list to store randomly picked resources
    public final ArrayList<Integer> drawableList = new ArrayList<>();
    /**
     * Position in drawableList of the current target picture. revealTimer moves it forward one
     * step per round, so round k targets drawableList entry k. startTimer resets it to 1.
     */
    public int currentIndex = 1;
    /**
     * Makes the first reveal of a game use currentIndex 1 as it is, instead of incrementing it
     * first. Entry 0 is the starting picture and entry 1 must be the first target, so without this
     * flag round 1 would skip to entry 2.
     */
    public boolean firstRound = true;

    /**
     * super.onBackPressed runs first, and the rest of this method still runs afterwards in the
     * same call. It cancels the hint, count, reveal and start timers, sets AppConfig.isLoaded,
     * replaces the exit animation with a slide-out to the left and finishes the activity.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (countdownTimer != null)
            countdownTimer.cancel();
        if (revealTimer != null)
            revealTimer.cancel();
        if (hintTimer != null)
            hintTimer.cancel();
        if (startTimer != null)
            startTimer.cancel();

        AppConfig.isLoaded = true;
        overridePendingTransition(0, R.anim.slide_out_left);

        // Stops the sound player so a prompt that is still playing does not continue after the
        // game closes.
        soundPlayer.stop();
        finish();

    }

    /**
     * Fills drawableList with one distinct picture per card view, chosen at random from
     * drawableIds, and records each chosen array position in indexList. A draw is repeated until
     * it lands on a position not yet in indexList, so no picture repeats. This needs drawableIds
     * to hold at least as many entries as cardViews, otherwise the retry loop can never finish.
     * With 33 pictures and 12 cards, the last pick still has 21 free positions, so retries stay
     * short. It ends by hiding all marks.
     */
    public final void pickRandomDrawables() {
        // Both lists are cleared first so that a replay starts from an empty pick instead of
        // appending to the previous game's twelve entries.
        indexList.clear(); // Clear the picked indices before picking new ones
        drawableList.clear(); // Clear the list before adding new drawables
        Random random = new Random();
        // One pick per card view, so with twelve cards drawableList ends with twelve entries.
        // Entry 0 is the starting picture, and entries 1 to 11 become the targets of rounds 1 to
        // 11.
        for (int i = 0; i < cardViews.size(); i++) {
            // nextInt(drawableIds.length) returns 0 to 32 for the 33 pictures, so every candidate
            // is a valid position in the array.
            int randomIndex = random.nextInt(drawableIds.length); // Generate a random index within the bounds of the array
            // Rejection loop: keeps drawing until the candidate is not in indexList. The logged
            // value is the candidate being checked.
            while (true) {
                Log.d("Main2", "while " + randomIndex);
                if (!indexList.contains(randomIndex))
                    break;
                randomIndex = random.nextInt(drawableIds.length);
            }
            // indexList and drawableList grow in step, so entry i of drawableList is always the
            // drawableIds entry at indexList position i.
            indexList.add(randomIndex);
            drawableList.add(drawableIds[randomIndex]); // Add the randomly picked resource to the list
        }
        // hideMarks reads binding, so this method must not run before onCreate has assigned it.
        hideMarks();
    }

    /**
     * Shuffles tiles and lays them onto the card views in order: card i shows tile i when there is
     * one and is hidden otherwise. For example, with three tiles after round 2, cards 0 to 2 show
     * the three shuffled pictures and cards 3 to 11 become invisible. The card that receives the
     * target tile becomes correctCard. Marks are hidden at the end so ticks and crosses from the
     * previous round are cleared.
     */
    public final void showCards() {
        // Shuffling on every call moves all pictures, so the child has to recognise which picture
        // is new rather than remember where it appears.
        Collections.shuffle(tiles);
        for (int i = 0; i < cardViews.size(); i++) {
            // Tiles past the number of card views would not be displayed. Cards past the number of
            // tiles are set INVISIBLE, which keeps their layout space so the grid does not shift
            // as pictures are added.
            if (tiles.size() > i) {
                cardViews.get(i).setImageResource(tiles.get(i).imageRes);
                cardViews.get(i).setVisibility(View.VISIBLE);
                // When no tile is a target, as right after game start or replay, this never
                // matches and correctCard keeps its earlier card.
                if (tiles.get(i).isTarget) {
                    correctCard = cardViews.get(i);
                }
            } else {
                cardViews.get(i).setVisibility(View.INVISIBLE);
            }
        }

        hideMarks();
    }

    /**
     * Positions in drawableIds already picked for the current game. pickRandomDrawables uses it
     * only to reject duplicate picks.
     */
    public final ArrayList<Integer> indexList = new ArrayList<>();

    /**
     * Inflates the layout and checks each required child through ViewFinder in a fixed order. If
     * any lookup returns null, control falls out of the nested checks to the end, which throws a
     * NullPointerException naming the id being looked up. Once every view is found, it builds the
     * binding, sets up sound, dialogs and the back button, fills cardViews, starts the first round
     * and attaches the firework overlay, then returns before reaching the throw.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before super.onCreate and setContentView, because
        // Android only accepts window features before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached, so the whole tree can be checked before it
        // becomes the content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_memory_game, null, false);
        // id always holds the id of the lookup in progress. It is updated before each
        // findChildViewById so that, when a check fails, the exception at the end reports exactly
        // that id.
        int id = R.id.back;
        // The back button is looked up first; each later lookup runs only when every earlier one
        // succeeded.
        ImageView ibBack = (ImageView) ViewFinder.findChildViewById(inflate, R.id.back);
        if (ibBack != null) {
            id = R.id.balloonContainer;
            RelativeLayout rlBalloonContainer = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.balloonContainer);
            if (rlBalloonContainer != null) {
                id = R.id.banner;
                // Several views found in this chain, such as the banner, basement, the c1 to c12
                // cells, the shelves, lock, placeholder, rope and side images, are only required
                // to exist. They are not passed into the binding.
                ImageView ivBanner = (ImageView) ViewFinder.findChildViewById(inflate, R.id.banner);
                if (ivBanner != null) {
                    id = R.id.basement;
                    ImageView ivBasement = (ImageView) ViewFinder.findChildViewById(inflate, R.id.basement);
                    if (ivBasement != null) {
                        id = R.id.c1;
                        ConstraintLayout cell1 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c1);
                        if (cell1 != null) {
                            id = R.id.c10;
                            ConstraintLayout cell10 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c10);
                            if (cell10 != null) {
                                id = R.id.c11;
                                ConstraintLayout cell11 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c11);
                                if (cell11 != null) {
                                    id = R.id.c12;
                                    ConstraintLayout cell12 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c12);
                                    if (cell12 != null) {
                                        id = R.id.c2;
                                        ConstraintLayout cell2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c2);
                                        if (cell2 != null) {
                                            id = R.id.c3;
                                            ConstraintLayout cell3 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c3);
                                            if (cell3 != null) {
                                                id = R.id.c4;
                                                ConstraintLayout cell4 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c4);
                                                if (cell4 != null) {
                                                    id = R.id.c5;
                                                    ConstraintLayout cell5 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c5);
                                                    if (cell5 != null) {
                                                        id = R.id.c6;
                                                        ConstraintLayout cell6 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c6);
                                                        if (cell6 != null) {
                                                            id = R.id.c7;
                                                            ConstraintLayout cell7 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c7);
                                                            if (cell7 != null) {
                                                                id = R.id.c8;
                                                                ConstraintLayout cell8 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c8);
                                                                if (cell8 != null) {
                                                                    id = R.id.c9;
                                                                    ConstraintLayout cell9 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.c9);
                                                                    if (cell9 != null) {
                                                                        id = R.id.complete_lay;
                                                                        ConstraintLayout completeConst = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.complete_lay);
                                                                        if (completeConst != null) {
                                                                            id = R.id.completeShop;
                                                                            ConstraintLayout ll = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.completeShop);
                                                                            if (ll != null) {
                                                                                ImageView ivCurtain;
                                                                                id = R.id.curtain;
                                                                                ivCurtain = (ImageView) ViewFinder.findChildViewById(inflate, R.id.curtain);
                                                                                if (ivCurtain != null) {
                                                                                    id = R.id.lastShelf;
                                                                                    ImageView lastShelf = (ImageView) ViewFinder.findChildViewById(inflate, R.id.lastShelf);
                                                                                    if (lastShelf != null) {
                                                                                        LinearLayout lock = null;
                                                                                        id = R.id.lock;
                                                                                        lock = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.lock);
                                                                                        if (lock != null) {
                                                                                            LottieAnimationView lav_happy = null;
                                                                                            id = R.id.lottie_happy;
                                                                                            lav_happy = (LottieAnimationView) ViewFinder.findChildViewById(inflate, R.id.lottie_happy);
                                                                                            if (lav_happy != null) {
                                                                                                LottieAnimationView lav_surprised = null;
                                                                                                id = R.id.lottie_surprised;
                                                                                                lav_surprised = (LottieAnimationView) ViewFinder.findChildViewById(inflate, R.id.lottie_surprised);
                                                                                                if (lav_surprised != null) {
                                                                                                    ImageView mark = null;
                                                                                                    // mark to mark11 are the twelve mark images that
                                                                                                    // hideMarks hides. They are passed into the binding.
                                                                                                    id = R.id.mark;
                                                                                                    mark = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark);
                                                                                                    if (mark != null) {
                                                                                                        ImageView mark1 = null;
                                                                                                        id = R.id.mark1;
                                                                                                        mark1 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark1);
                                                                                                        if (mark1 != null) {
                                                                                                            ImageView mark10 = null;
                                                                                                            id = R.id.mark10;
                                                                                                            mark10 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark10);
                                                                                                            if (mark10 != null) {
                                                                                                                ImageView mark11 = null;
                                                                                                                id = R.id.mark11;
                                                                                                                mark11 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark11);
                                                                                                                if (mark11 != null) {
                                                                                                                    ImageView mark2 = null;
                                                                                                                    id = R.id.mark2;
                                                                                                                    mark2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark2);
                                                                                                                    if (mark2 != null) {
                                                                                                                        ImageView mark3 = null;
                                                                                                                        id = R.id.mark3;
                                                                                                                        mark3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark3);
                                                                                                                        if (mark3 != null) {
                                                                                                                            ImageView mark4 = null;
                                                                                                                            id = R.id.mark4;
                                                                                                                            mark4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark4);
                                                                                                                            if (mark4 != null) {
                                                                                                                                ImageView mark5 = null;
                                                                                                                                id = R.id.mark5;
                                                                                                                                mark5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark5);
                                                                                                                                if (mark5 != null) {
                                                                                                                                    ImageView mark6 = null;
                                                                                                                                    id = R.id.mark6;
                                                                                                                                    mark6 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark6);
                                                                                                                                    if (mark6 != null) {
                                                                                                                                        ImageView mark7 = null;
                                                                                                                                        id = R.id.mark7;
                                                                                                                                        mark7 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark7);
                                                                                                                                        if (mark7 != null) {
                                                                                                                                            ImageView mark8 = null;
                                                                                                                                            id = R.id.mark8;
                                                                                                                                            mark8 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark8);
                                                                                                                                            if (mark8 != null) {
                                                                                                                                                ImageView mark9 = null;
                                                                                                                                                id = R.id.mark9;
                                                                                                                                                mark9 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mark9);
                                                                                                                                                if (mark9 != null) {
                                                                                                                                                    ImageView middleShelf = null;
                                                                                                                                                    id = R.id.middleShelf;
                                                                                                                                                    middleShelf = (ImageView) ViewFinder.findChildViewById(inflate, R.id.middleShelf);
                                                                                                                                                    if (middleShelf != null) {
                                                                                                                                                        ImageView ob1 = null;
                                                                                                                                                        // ob1 to ob12 are the twelve card images. They are
                                                                                                                                                        // looked up in the order ob1, ob10, ob11, ob12, ob2
                                                                                                                                                        // and onward, but onCreate later puts them into
                                                                                                                                                        // cardViews in the order ob1 to ob12.
                                                                                                                                                        id = R.id.ob1;
                                                                                                                                                        ob1 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob1);
                                                                                                                                                        if (ob1 != null) {
                                                                                                                                                            ImageView ob10 = null;
                                                                                                                                                            id = R.id.ob10;
                                                                                                                                                            ob10 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob10);
                                                                                                                                                            if (ob10 != null) {
                                                                                                                                                                ImageView ob11 = null;
                                                                                                                                                                id = R.id.ob11;
                                                                                                                                                                ob11 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob11);
                                                                                                                                                                if (ob11 != null) {
                                                                                                                                                                    ImageView ob12 = null;
                                                                                                                                                                    id = R.id.ob12;
                                                                                                                                                                    ob12 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob12);
                                                                                                                                                                    if (ob12 != null) {
                                                                                                                                                                        ImageView ob2 = null;
                                                                                                                                                                        id = R.id.ob2;
                                                                                                                                                                        ob2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob2);
                                                                                                                                                                        if (ob2 != null) {
                                                                                                                                                                            ImageView ob3 = null;
                                                                                                                                                                            id = R.id.ob3;
                                                                                                                                                                            ob3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob3);
                                                                                                                                                                            if (ob3 != null) {
                                                                                                                                                                                ImageView ob4 = null;
                                                                                                                                                                                id = R.id.ob4;
                                                                                                                                                                                ob4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob4);
                                                                                                                                                                                if (ob4 != null) {
                                                                                                                                                                                    ImageView ob5 = null;
                                                                                                                                                                                    id = R.id.ob5;
                                                                                                                                                                                    ob5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob5);
                                                                                                                                                                                    if (ob5 != null) {
                                                                                                                                                                                        ImageView ob6 = null;
                                                                                                                                                                                        id = R.id.ob6;
                                                                                                                                                                                        ob6 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob6);
                                                                                                                                                                                        if (ob6 != null) {
                                                                                                                                                                                            ImageView ob7 = null;
                                                                                                                                                                                            id = R.id.ob7;
                                                                                                                                                                                            ob7 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob7);
                                                                                                                                                                                            if (ob7 != null) {
                                                                                                                                                                                                ImageView ob8 = null;
                                                                                                                                                                                                id = R.id.ob8;
                                                                                                                                                                                                ob8 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob8);
                                                                                                                                                                                                if (ob8 != null) {
                                                                                                                                                                                                    ImageView ob9 = null;
                                                                                                                                                                                                    id = R.id.ob9;
                                                                                                                                                                                                    ob9 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ob9);
                                                                                                                                                                                                    if (ob9 != null) {
                                                                                                                                                                                                        ImageView placeholder = null;
                                                                                                                                                                                                        id = R.id.placeholder;
                                                                                                                                                                                                        placeholder = (ImageView) ViewFinder.findChildViewById(inflate, R.id.placeholder);
                                                                                                                                                                                                        if (placeholder != null) {
                                                                                                                                                                                                            ConstraintLayout placeholder_lay = null;
                                                                                                                                                                                                            id = R.id.placeholder_lay;
                                                                                                                                                                                                            placeholder_lay = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.placeholder_lay);
                                                                                                                                                                                                            if (placeholder_lay != null) {
                                                                                                                                                                                                                ImageView replay = null;
                                                                                                                                                                                                                id = R.id.replay;
                                                                                                                                                                                                                replay = (ImageView) ViewFinder.findChildViewById(inflate, R.id.replay);
                                                                                                                                                                                                                if (replay != null) {
                                                                                                                                                                                                                    ConstraintLayout replayLay = null;
                                                                                                                                                                                                                    id = R.id.replay_lay;
                                                                                                                                                                                                                    replayLay = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.replay_lay);
                                                                                                                                                                                                                    if (replayLay != null) {
                                                                                                                                                                                                                        ImageView rope = null;
                                                                                                                                                                                                                        id = R.id.rope;
                                                                                                                                                                                                                        rope = (ImageView) ViewFinder.findChildViewById(inflate, R.id.rope);
                                                                                                                                                                                                                        if (rope != null) {
                                                                                                                                                                                                                            ImageView side1 = null;
                                                                                                                                                                                                                            id = R.id.side1;
                                                                                                                                                                                                                            side1 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.side1);
                                                                                                                                                                                                                            if (side1 != null) {
                                                                                                                                                                                                                                ImageView side2 = null;
                                                                                                                                                                                                                                id = R.id.side2;
                                                                                                                                                                                                                                side2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.side2);
                                                                                                                                                                                                                                if (side2 != null) {
                                                                                                                                                                                                                                    ConstraintLayout upperBannerLay = null;
                                                                                                                                                                                                                                    id = R.id.upperBanner_lay;
                                                                                                                                                                                                                                    upperBannerLay = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.upperBanner_lay);
                                                                                                                                                                                                                                    if (upperBannerLay != null) {
                                                                                                                                                                                                                                        ImageView upperShelf = null;
                                                                                                                                                                                                                                        id = R.id.upperShelf;
                                                                                                                                                                                                                                        upperShelf = (ImageView) ViewFinder.findChildViewById(inflate, R.id.upperShelf);
                                                                                                                                                                                                                                        if (upperShelf != null) {
                                                                                                                                                                                                                                            // The inflated root itself must be a
                                                                                                                                                                                                                                            // ConstraintLayout; if it is not, this cast throws
                                                                                                                                                                                                                                            // ClassCastException.
                                                                                                                                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                                                                                                                            // Many arguments share the type ImageView and are
                                                                                                                                                                                                                                            // matched only by position. Reordering them would
                                                                                                                                                                                                                                            // still compile but would bind views to the wrong
                                                                                                                                                                                                                                            // fields.
                                                                                                                                                                                                                                            MemoryGameBinding binding = new MemoryGameBinding(constraintLayout, ibBack, rlBalloonContainer, completeConst, ivCurtain, lav_happy, lav_surprised, mark, mark1, mark10, mark11, mark2, mark3, mark4, mark5, mark6, mark7, mark8, mark9, ob1, ob10, ob11, ob12, ob2, ob3, ob4, ob5, ob6, ob7, ob8, ob9, replayLay);
                                                                                                                                                                                                                                            this.binding = binding;
                                                                                                                                                                                                                                            setContentView(constraintLayout);
                                                                                                                                                                                                                                            AppInitializer.initialize(MemoryGame.this);
                                                                                                                                                                                                                                            // A GamePrefs already present is reused; a new one
                                                                                                                                                                                                                                            // is created only when the field is still null.
                                                                                                                                                                                                                                            if (this.helper == null) {
                                                                                                                                                                                                                                                this.helper = new GamePrefs(this);
                                                                                                                                                                                                                                            }

                                                                                                                                                                                                                                            // The same player is stopped again in onStop and
                                                                                                                                                                                                                                            // onBackPressed.
                                                                                                                                                                                                                                            soundPlayer = SoundPlayer.getInstance(this);
                                                                                                                                                                                                                                            tracker = new DialogManager(this);
                                                                                                                                                                                                                                            // binding here is the local variable just built,
                                                                                                                                                                                                                                            // which is the same object already stored in the
                                                                                                                                                                                                                                            // field.
                                                                                                                                                                                                                                            final ImageView ibBack2 = binding.back;
                                                                                                                                                                                                                                            ibBack2.setOnClickListener(new GameBackClickListener(this, 3));

                                                                                                                                                                                                                                            // The handler is bound to the looper of the thread
                                                                                                                                                                                                                                            // running onCreate, so the runnables advanceRound
                                                                                                                                                                                                                                            // posts run back on that thread.
                                                                                                                                                                                                                                            Looper looper = Looper.myLooper();
                                                                                                                                                                                                                                            handler = new Handler(looper);
                                                                                                                                                                                                                                            new ArrayList<>();
                                                                                                                                                                                                                                            tiles = new ArrayList<CardTile>();

                                                                                                                                                                                                                                            // This order fixes card positions: index 0 is ob1
                                                                                                                                                                                                                                            // and index 11 is ob12. showCards fills cards from
                                                                                                                                                                                                                                            // first to last, so while there are fewer tiles than
                                                                                                                                                                                                                                            // cards, the cards toward ob12 are the ones hidden.
                                                                                                                                                                                                                                            cardViews = new ArrayList<>();
                                                                                                                                                                                                                                            cardViews.add(binding.ob1);
                                                                                                                                                                                                                                            cardViews.add(binding.ob2);
                                                                                                                                                                                                                                            cardViews.add(binding.ob3);
                                                                                                                                                                                                                                            cardViews.add(binding.ob4);
                                                                                                                                                                                                                                            cardViews.add(binding.ob5);
                                                                                                                                                                                                                                            cardViews.add(binding.ob6);
                                                                                                                                                                                                                                            cardViews.add(binding.ob7);
                                                                                                                                                                                                                                            cardViews.add(binding.ob8);
                                                                                                                                                                                                                                            cardViews.add(binding.ob9);
                                                                                                                                                                                                                                            cardViews.add(binding.ob10);
                                                                                                                                                                                                                                            cardViews.add(binding.ob11);
                                                                                                                                                                                                                                            cardViews.add(binding.ob12);
                                                                                                                                                                                                                                            // Sound Of Lets Start
                                                                                                                                                                                                                                            if (!paused) {
                                                                                                                                                                                                                                                // paused is still false on first creation, because
                                                                                                                                                                                                                                                // only onPause sets it, so the start prompt normally
                                                                                                                                                                                                                                                // plays here.
                                                                                                                                                                                                                                                soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.lets_start);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // countdownTimer plays the 3-2-1 count 800 ms from
                                                                                                                                                                                                                                            // now, well before the first picture appears at
                                                                                                                                                                                                                                            // about 4800 ms.
                                                                                                                                                                                                                                            countdownTimer.start();
                                                                                                                                                                                                                                            // This call must come after cardViews is filled,
                                                                                                                                                                                                                                            // because it picks one picture per card view. It
                                                                                                                                                                                                                                            // must also come before drawableList is read below;
                                                                                                                                                                                                                                            // with an empty drawableList, get(ZERO_INDEX) would
                                                                                                                                                                                                                                            // throw IndexOutOfBoundsException.
                                                                                                                                                                                                                                            pickRandomDrawables();
                                                                                                                                                                                                                                            // With twelve cards this gives 11 rounds, one for
                                                                                                                                                                                                                                            // each picture after the starting one.
                                                                                                                                                                                                                                            remainingRounds = (cardViews.size() - 1);
                                                                                                                                                                                                                                            Log.d("currentlevel1", "currentlevel: " + remainingRounds);

                                                                                                                                                                                                                                            // The starting picture goes in as a non-target, so
                                                                                                                                                                                                                                            // the first screen shows one card and no correct
                                                                                                                                                                                                                                            // card yet. No card has a click listener until
                                                                                                                                                                                                                                            // revealTimer attaches one.
                                                                                                                                                                                                                                            tiles.add(new CardTile(drawableList.get(ZERO_INDEX), false));
                                                                                                                                                                                                                                            // Schedules round 1: the reveal finishes at 3800 +
                                                                                                                                                                                                                                            // 1000 ms and the hint at 5500 + 800 ms. It also
                                                                                                                                                                                                                                            // lowers remainingRounds from 11 to 10, before
                                                                                                                                                                                                                                            // showCards displays the starting picture.
                                                                                                                                                                                                                                            advanceRound();
                                                                                                                                                                                                                                            showCards();

                                                                                                                                                                                                                                            binding.lottieHappy.setOnClickListener(new GameClickListener(MemoryGame.this, 2));
                                                                                                                                                                                                                                            binding.lottieSurprised.setOnClickListener(new MultiClickListener(4, MemoryGame.this));


                                                                                                                                                                                                                                            Context context = getApplicationContext();
                                                                                                                                                                                                                                            // The firework view is built on the application
                                                                                                                                                                                                                                            // context and sized to fill the balloon container.
                                                                                                                                                                                                                                            // advanceRound starts it only at the end of a game.
                                                                                                                                                                                                                                            balloonView = new FireworkView(context);

                                                                                                                                                                                                                                            // Set layout parameters for the balloonView
                                                                                                                                                                                                                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                                                                                                                                                                                                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                                                                                                                                                                                                                    ViewGroup.LayoutParams.MATCH_PARENT
                                                                                                                                                                                                                                            );
                                                                                                                                                                                                                                            balloonView.setLayoutParams(params);

                                                                                                                                                                                                                                            // Add balloonView to the balloon container
                                                                                                                                                                                                                                            binding.balloonContainer.addView(balloonView);
                                                                                                                                                                                                                                            balloonView.listener = new EffectTouchListener(2, MemoryGame.this);
                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, because the success path returns early.
        // getResourceName turns the id saved in id into its resource name for the message.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * hintTimer is started by advanceRound's handler 5500 ms after a round is scheduled and
     * finishes 800 ms later. That is 1500 ms after the new picture appears. Its interval is longer
     * than its duration, so only onFinish does work. It reads remainingRounds after advanceRound
     * has already lowered it. A value of 10 (cardViews.size() minus 2) marks the first round and
     * plays the find-the-new-item prompt. Values 9 down to 1 play one of four encouragement
     * prompts. A value of 0 marks the last round and plays nothing.
     */
    public final CountDownTimer hintTimer = new CountDownTimer(800L, 2000L) {
        @Override
        public final void onFinish() {
            // The first-round check tests paused separately inside, so the prompt is skipped while
            // paused but the random branch below is not tried.
            if (remainingRounds == cardViews.size() - 2) {
                if (!paused) {
                    soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.find_the_new_item);
                }
            } else if (remainingRounds > 0 && remainingRounds < cardViews.size() - 1 && !paused) {
                SoundPlayer soundPlayer = MemoryGame.this.soundPlayer;
                Random random = new Random();
                // nextInt(4) + 1 yields 1 to 4, so one of the four numbered cases is chosen, each
                // with equal chance.
                int rand = random.nextInt(4) + 1;
                switch (rand) {
                    case 1:
                        soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.one_more_time);
                        break;
                    case 2:
                        soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.lets_try_another_one);
                        break;
                    case 3:
                        soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.lets_find_out);
                        break;
                    case 4:
                        soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.keep_looking);
                        break;
                    default:
                        soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.yourbest);
                        break;
                }
            }
        }

        @Override
        public final void onTick(long millisUntilFinished) {
        }
    };

    /**
     * countdownTimer plays the 3-2-1 count 800 ms after it starts, unless paused. It is started at
     * game start, on replay, and after each correct tap that leaves rounds to play. In each case
     * the count is heard well before the next picture appears, about 4800 ms after the round is
     * scheduled.
     */
    public final CountDownTimer countdownTimer = new CountDownTimer(800, 1000) {

        @Override
        public final void onFinish() {
            // Only the sound depends on paused; the timer still completes either way.
            if (!paused) {
                soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.count_3_2_1);
            }
        }

        @Override
        public final void onTick(long millisUntilFinished) {
        }
    };

    /**
     * revealTimer is started by advanceRound's handler 3800 ms after a round is scheduled and
     * finishes 1000 ms later, setting up the next round. It makes this activity the listener of
     * every card, advances currentIndex, clears the old target and re-enables every card. It then
     * adds drawableList entry currentIndex as the new target and reshuffles through showCards.
     * Trace: the first reveal keeps currentIndex at 1 and gives tiles [d0, d1 target]. The second
     * raises it to 2 and gives [d0, d1, d2 target]. The eleventh reaches 11 and fills all twelve
     * cards.
     */
    public final CountDownTimer revealTimer = new CountDownTimer(1000, 2000) {
        @Override
        public final void onFinish() {
            // Listeners are reattached on every reveal. Setting the same listener again changes
            // nothing, and setOnClickListener also marks each view clickable.
            Iterator it2 = cardViews.iterator();
            while (it2.hasNext()) {
                ((ImageView) it2.next()).setOnClickListener(MemoryGame.this);
            }

            // Update currentIndex based on round progress
            if (currentIndex < cardViews.size()) {
                // After the first reveal of a game, each reveal moves one step further through
                // drawableList.
                if (!firstRound) {
                    currentIndex++;
                } else {
                    // Clearing the flag here means only the first reveal after onCreate or
                    // startTimer skips the increment.
                    firstRound = false; // Reset the flag after the first round
                }
            } else {
                // When currentIndex has reached the number of cards, the sequence restarts.
                // currentIndex goes back to 1 and tiles is reduced to the starting picture, so the
                // target added below is entry 1 again.
                currentIndex = 1; // Start again from the first picked drawable
                tiles.clear();
                tiles.add(new CardTile(drawableList.get(ZERO_INDEX), false));
            }

            // Clearing every isTarget before adding the new tile leaves exactly one target.
            // showCards then sets correctCard to the card holding the newly added picture.
            Iterator it3 = tiles.iterator();
            while (it3.hasNext()) {
                ((CardTile) it3.next()).isTarget = false;
            }
            // Cards were disabled by onClick, either all at once after a correct tap or one by one
            // after wrong taps. Re-enabling all of them here lets the child answer the new round.
            Iterator it4 = cardViews.iterator();
            while (it4.hasNext()) {
                ((ImageView) it4.next()).setClickable(true);
            }

            ArrayList<CardTile> arrayList = tiles;

            // With twelve cards, the eleven reveals of a game bring currentIndex from 1 to 11.
            // Entry 11 is the last entry of drawableList, and at that point all twelve cards are
            // filled.
            arrayList.add(new CardTile(drawableList.get(currentIndex), true));
            showCards();


        }

        @Override
        public final void onTick(long millisUntilFinished) {
        }

    };

    /**
     * startTimer restarts the game 200 ms after it is started. It hides the replay layout, plays
     * the find-the-new-item prompt, picks a fresh set of twelve pictures and resets tiles to the
     * new starting picture. It then resets firstRound, currentIndex and remainingRounds to their
     * starting values and schedules round 1 with advanceRound. These resets must come before
     * advanceRound, and therefore before the reveal it schedules 4800 ms later; otherwise that
     * first reveal would continue from the previous game's index.
     */
    public final CountDownTimer startTimer = new CountDownTimer(200, 200) {
        @Override
        public void onFinish() {
            binding.replayLay.setVisibility(View.INVISIBLE);

            if (!paused) {
                soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.find_the_new_item);
            }
            // As at game start, the 3-2-1 count plays 800 ms later, ahead of the first reveal.
            countdownTimer.start();
            pickRandomDrawables();
            tiles.clear();
            tiles.add(new CardTile(drawableList.get(ZERO_INDEX), false));
            // showCards runs with only the non-target starting tile, so correctCard is not updated
            // here, but marks left from the last game are hidden.
            showCards();
            firstRound = true;
            currentIndex = 1;
            // With twelve cards this is 11, as in onCreate. advanceRound below lowers it to 10, so
            // hintTimer again plays the first-round prompt.
            remainingRounds = cardViews.size() - 1;

            Log.d("currentlevel2", "currentlevel: " + remainingRounds);

            advanceRound();

            binding.completeLay.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    };

    /**
     * Handles a tap on any card. The tapped card is disabled at once, and the mark image beside it
     * shows a tick or a cross. A tap on correctCard locks all cards, plays the success sound,
     * sparks and zoom animation, shows the happy animation and calls advanceRound for the next
     * round or the ending. Any other card plays the error sound, shakes and shows the surprised
     * animation, and the remaining cards stay tappable.
     */
    @Override
    public void onClick(View v) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.anim.zoomin_zoomout_once);
        // Disabling the tapped card before checking it keeps a single card from being counted
        // twice, right or wrong.
        v.setClickable(false);
        // Assumes each card's parent is a ConstraintLayout whose child at index 1 is an ImageView
        // used as that card's mark. A different layout shape makes these casts throw
        // ClassCastException.
        ConstraintLayout parent = (ConstraintLayout) v.getParent();
        ImageView imageView = (ImageView) parent.getChildAt(1);
        // The click sound plays for every tap, before the right or wrong sound.
        if (!paused) {
            soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.click);
        }

        // Compared by reference with the card that showCards chose for the target tile.
        if (v == correctCard) {
            // Locking every card stops further taps until revealTimer re-enables them for the next
            // round, so one round cannot be answered twice.
            Iterator it2 = cardViews.iterator();
            while (it2.hasNext()) {
                ((ImageView) it2.next()).setClickable(false);
            }
            if (!this.paused) {
                this.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.correcttick);
            }
            SparkEffect ee = new SparkEffect(this, 30, R.drawable.effect_star2, 900L);
            ee.setSpeedRange(0.1f, 0.2f);
            ee.emit(v, 30);

            v.startAnimation(anim);
            // The tick stays visible until the next showCards hides all marks at the reveal.
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.tick_mark);
            // Only one of the two character animations is visible at a time: happy after a correct
            // tap, surprised after a wrong one.
            binding.lottieSurprised.setVisibility(View.INVISIBLE);
            binding.lottieHappy.setVisibility(View.VISIBLE);
            binding.lottieHappy.f();
            // On the last correct tap remainingRounds is already 0, so no count plays;
            // advanceRound plays the ending instead.
            if (remainingRounds > 0) {
                this.countdownTimer.start();
            }
            // Animates from 0 to 4 over 4200 ms (500 × 8 + 200). No code here reads the values, so
            // the animator acts as a delay whose end is handled by an AnimationEndListener holding
            // the tapped card. Adding the listener after start still catches the end, because a
            // 4200 ms animation cannot finish within this call.
            ValueAnimator hideTickBtnAnimator = ValueAnimator.ofInt(0, 4);
            hideTickBtnAnimator.setDuration(500 * 8 + 200);
            hideTickBtnAnimator.start();
            hideTickBtnAnimator.addListener(new AnimationEndListener(v));
            // Each correct tap calls advanceRound, which schedules the next reveal 4800 ms later.
            // The tick and sparkle are seen before the cards reshuffle.
            advanceRound();
        } else {
            // The cross stays until the next showCards. The wrong card stays disabled for the rest
            // of this round, because only revealTimer re-enables cards.
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.cross);
            if (!paused) {
                soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.colortouch1);
            }
            // The shake is played on the tapped card only.
            onShakeImage(v);
            binding.lottieHappy.setVisibility(View.INVISIBLE);
            binding.lottieSurprised.setVisibility(View.VISIBLE);
            binding.lottieSurprised.f();

        }
    }

    /**
     * Either schedules the next round or, once no rounds remain, ends the game. With rounds left,
     * it posts two delayed starts on handler: revealTimer at 3800 ms, so the new picture appears
     * at 4800 ms, and hintTimer at 5500 ms, so the prompt plays at 6300 ms. It then lowers
     * remainingRounds. Example: a game starts at 11, so onCreate's call leaves 10 and the eleventh
     * call leaves 0. The twelfth call, made by the eleventh correct tap, reaches the ending
     * branch. Wrong taps never call this method.
     */
    public final void advanceRound() {
        if (remainingRounds > 0) {
            // handler is set in onCreate before the first call. If it were null, the count would
            // still drop below without any reveal being scheduled.
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    public final void run() {
                        revealTimer.start();
                    }
                }, 3800L);
            }

            // The hint is started 1700 ms after the reveal timer, so it fires 1500 ms after the
            // new picture appears and reads remainingRounds after this method has lowered it.
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    public final void run() {
                        hintTimer.start();
                    }
                }, 5500L);
            }

            // The decrement happens right away, before either delayed timer fires. That is why
            // hintTimer sees 10, not 11, in the first round.
            remainingRounds--;
        } else {
            // At the end of a game, the firework runs only if the view exists and reports ready;
            // its container is made visible just before starting it. The clap plays in either case
            // unless paused.
            FireworkView balloonView = this.balloonView;

            // Start the balloon animation and make the balloon container visible
            if (balloonView != null) {
                if (balloonView.isReady()) {

                    Log.d("dsds", "TempData.BALLOON_WIDTH: " + e1_2.h);

                    this.binding.balloonContainer.setVisibility(View.VISIBLE);
                    this.balloonView.start(2);
                }
            }
            // The clap is the only ending sound, and it follows the same paused rule as every
            // other sound.
            if (!paused) {
                soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.clap);
            }
        }
    }

    /**
     * Loads the shake animation from resources and plays it on the given view. onClick uses it to
     * signal a wrong answer.
     */
    public void onShakeImage(View v) {
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        v.startAnimation(shake);
    }


    /**
     * Only sets paused. The timers and handler posts carry on, so pictures keep being revealed in
     * the background, but without sound.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Clears paused so sounds play again, and re-enters full-screen mode each time the activity
     * returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        FullScreenHelper.enterFullScreen(MemoryGame.this);
    }

    /**
     * Hides all twelve tick and cross marks, one per card slot. pickRandomDrawables and showCards
     * both call it, so no mark from an earlier answer carries into a new round. INVISIBLE keeps
     * their layout space so the cards do not move.
     */
    public final void hideMarks() {
        binding.mark.setVisibility(View.INVISIBLE);
        binding.mark1.setVisibility(View.INVISIBLE);
        binding.mark2.setVisibility(View.INVISIBLE);
        binding.mark3.setVisibility(View.INVISIBLE);
        binding.mark4.setVisibility(View.INVISIBLE);
        binding.mark5.setVisibility(View.INVISIBLE);
        binding.mark6.setVisibility(View.INVISIBLE);
        binding.mark7.setVisibility(View.INVISIBLE);
        binding.mark8.setVisibility(View.INVISIBLE);
        binding.mark9.setVisibility(View.INVISIBLE);
        binding.mark10.setVisibility(View.INVISIBLE);
        binding.mark11.setVisibility(View.INVISIBLE);
    }

    /**
     * Stops the sound player once the activity is no longer visible. paused was already set by
     * onPause before this, so later sound calls are skipped too.
     */
    @Override
    public final void onStop() {
        super.onStop();
        soundPlayer.stop();
    }

}

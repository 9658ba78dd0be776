/*
 * Runs a drag-and-drop sequence puzzle on a 2×6 grid. resetGame builds the board in a fixed order:
 * it creates twelve paired cells in slotGrid and cardGrid, picks six positions, places shuffled
 * cards at those positions, copies them in slot order into the objectLayout tray, and wires touch
 * and drag listeners. The TouchListener starts a drag with the touched image as local state. Each
 * DragListener records that image when the drag starts, moves its drawable and tag into the
 * receiving cell on drop, or clears it when dropped on the bin (tag -1), and shows the check
 * button once six cardGrid cells hold a drawable. Tag -2 marks a cell that holds no card; the
 * shared dropInProgress flag tells the drag-ended step whether a drop was handled.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.m_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.runnables.MultiTaskRunnable2;
import app.runnables.ViewTaskRunnable;

import app.base.BaseActivity;
import f.DrawableStopRunnable;

import java.util.ArrayList;
import java.util.Collections;

import app.binding.ActivityViews;

import app.core.AppInitializer;
import app.core.GamePrefs;
import app.core.ScreenUtils;
import app.core.SoundPlayer;

import app.game.listeners2.LevelFinishListener;
import app.fireworks.FireworkView;

import app.game.listeners2.ActivityClickListener;
import app.game.listeners2.CardItem;
import app.game.listeners2.ClickHandler;
import app.game.listeners2.CloseClickListener;
import app.game.listeners2.DelayedClickRunnable;
import app.game.listeners2.ElephantClickListener;

import app.delivery.session.ViewFinder;

import app.dialog.DialogManager;

/**
 * Owns the board state in public fields so the listener and runnable objects built with this
 * activity can reach it; views, screenWidth and soundPlayer must be set before any board method
 * runs.
 */
public class SequenceMatchPuzActivity extends BaseActivity {

    public boolean soundEnabled=true;
    public boolean timerEnabled = true;
    /**
     * Set in onPause and cleared in onResume; while true a drop still works but the drop sound is
     * skipped.
     */
    public boolean paused = false;
    public int matchCount=0;
    public int missCount=0;
    public int wrongCount=0;
    public int roundCount=0;
    public GamePrefs gameHelper;
    /**
     * Cards shown in the picked slots, in ascending slot index order, because assignCards walks
     * the grid from index 0; setSlotImages puts entry i into tray cell i.
     */
    public ArrayList<CardItem> placedCards;
    public int placedCount;
    public ArrayList<Integer> extraPositions;
    /**
     * Six distinct slot indices filled by createSlots; assignCards and revealSequence use them to
     * decide which of the twelve cells get a card.
     */
    public ArrayList<Integer> selectedPositions;
    public ValueAnimator animator;
    public SoundPlayer soundPlayer;
    /**
     * Reset to false by TouchListener on each touch-down and set to true by a handled drop, so at
     * drag end it says whether the drop branch ran for this drag.
     */
    public boolean dropInProgress = false;
    /**
     * The twelve cardGrid cells in grid order; at drag start child 1 of each (the tick mark) is
     * hidden.
     */
    public ArrayList<RelativeLayout> slotLayouts;
    public FireworkView overlayView;
    public int screenWidth,screenHeight;
    public DialogManager adHelper;
    public TranslateAnimation slideUpOut , slideDownOut, slideUpIn , slideDownIn , idleAnim;
    /**
     * The 17-card pool rebuilt by each resetGame; assignCards shuffles it in place, and
     * revealSequence reads it by the same index, so it must not be reshuffled in between.
     */
    public ArrayList<CardItem> cards;
    /**
     * Passed as the mode code to the click listeners and delayed runnables built here.
     */
    public final static int ZERO = 0;
    /**
     * Holds the bound layout views; it is null until onCreate finds every required view, so no
     * board method may run earlier.
     */
    public ActivityViews views;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates with no parent; the root is attached later by setContentView, once every child
        // lookup has succeeded.
        View rootView = getLayoutInflater().inflate(R.layout.activity_sequence_match_puz, null, false);
        // i always holds the id of the lookup being tried, so when one returns null the exception
        // below can name that exact id.
        int i = R.id.balloonContainer;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.balloonContainer);
        if (relativeLayout != null) {
            i = R.id.bin_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.bin_layout);
            if (constraintLayout != null) {
                i = R.id.bin_layout1;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.bin_layout1);
                if (imageView != null) {
                    i = R.id.btn_check;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.btn_check);
                    if (imageView2 != null) {
                        i = R.id.consLayout;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.consLayout);
                        if (constraintLayout2 != null) {
                            i = R.id.constraint1;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.constraint1);
                            if (constraintLayout3 != null) {
                                i = R.id.constraint2;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.constraint2);
                                if (constraintLayout4 != null) {
                                    i = R.id.disable_view;
                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.disable_view);
                                    if (constraintLayout5 != null) {
                                        i = R.id.gridlayout1;
                                        GridLayout gridLayout = (GridLayout) ViewFinder.findChildViewById(rootView, R.id.gridlayout1);
                                        if (gridLayout != null) {
                                            i = R.id.gridlayout2;
                                            GridLayout gridLayout2 = (GridLayout) ViewFinder.findChildViewById(rootView, R.id.gridlayout2);
                                            if (gridLayout2 != null) {
                                                i = R.id.guideline2;
                                                Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, R.id.guideline2);
                                                if (guideline != null) {
                                                    i = R.id.guideline3;
                                                    Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(rootView, R.id.guideline3);
                                                    if (guideline2 != null) {
                                                        i = R.id.guideline4;
                                                        Guideline guideline3 = (Guideline) ViewFinder.findChildViewById(rootView, R.id.guideline4);
                                                        if (guideline3 != null) {
                                                            i = R.id.guideline5;
                                                            Guideline guideline4 = (Guideline) ViewFinder.findChildViewById(rootView, R.id.guideline5);
                                                            if (guideline4 != null) {
                                                                i = R.id.guideline6;
                                                                Guideline guideline5 = (Guideline) ViewFinder.findChildViewById(rootView, R.id.guideline6);
                                                                if (guideline5 != null) {
                                                                    i = R.id.guideline7;
                                                                    Guideline guideline6 = (Guideline) ViewFinder.findChildViewById(rootView, R.id.guideline7);
                                                                    if (guideline6 != null) {
                                                                        i = R.id.handBtn;
                                                                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.handBtn);
                                                                        if (imageView3 != null) {
                                                                            i = R.id.handBtn2;
                                                                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.handBtn2);
                                                                            if (imageView4 != null) {
                                                                                i = R.id.imageView;
                                                                                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.imageView);
                                                                                if (imageView5 != null) {
                                                                                    i = R.id.imageView2;
                                                                                    ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.imageView2);
                                                                                    if (imageView6 != null) {
                                                                                        i = R.id.iv_back;
                                                                                        ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.iv_back);
                                                                                        if (imageView7 != null) {
                                                                                            i = R.id.iv_start;
                                                                                            ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.iv_start);
                                                                                            if (imageView8 != null) {
                                                                                                i = R.id.iv_start1;
                                                                                                ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.iv_start1);
                                                                                                if (imageView9 != null) {
                                                                                                    i = R.id.objectlayout;
                                                                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.objectlayout);
                                                                                                    if (linearLayout != null) {
                                                                                                        i = R.id.premium_view;
                                                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.premium_view);
                                                                                                        if (constraintLayout6 != null) {
                                                                                                            i = R.id.smiley_layout;
                                                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.smiley_layout);
                                                                                                            if (linearLayout2 != null) {
                                                                                                                // Reached only when all twenty-one lookups returned
                                                                                                                // non-null views; from here on the method ends with
                                                                                                                // return and skips the throw.
                                                                                                                views = new ActivityViews((ConstraintLayout) rootView, relativeLayout, constraintLayout, imageView,
                                                                                                                        imageView2, constraintLayout4, constraintLayout5, gridLayout,
                                                                                                                        gridLayout2, guideline2, guideline3, imageView3,
                                                                                                                        imageView4, imageView6, imageView7, imageView8,
                                                                                                                        imageView9, linearLayout, constraintLayout6,
                                                                                                                        linearLayout2);
                                                                                                                setContentView(rootView);
                                                                                                                AppInitializer.init(this);
                                                                                                                adHelper = new DialogManager(this);
                                                                                                                // Screen size is read before resetGame because
                                                                                                                // setDragListeners sizes every grid cell from
                                                                                                                // screenWidth; with the order swapped, cells would
                                                                                                                // get width 0.
                                                                                                                screenWidth = ScreenUtils.getScreenWidth(this);
                                                                                                                screenHeight = ScreenUtils.getScreenHeight(this);
                                                                                                                Log.e("HW", screenWidth + "");
                                                                                                                Log.e("HW", screenHeight + "");
                                                                                                                // Builds the first board; it needs views and
                                                                                                                // soundPlayer's context, which are ready at this
                                                                                                                // point.
                                                                                                                resetGame();

                                                                                                                views.backButton.setOnClickListener(new ActivityClickListener(this, 0));
                                                                                                                // A GamePrefs that already exists is kept; a new one
                                                                                                                // is made only when the field is null.
                                                                                                                if (gameHelper == null) {
                                                                                                                    gameHelper = new GamePrefs(this);
                                                                                                                }
                                                                                                                views.premiumLayout.setVisibility(View.GONE);
                                                                                                                // Each button gets its own listener object, built
                                                                                                                // with mode ZERO and this activity.
                                                                                                                views.playButton.setOnClickListener(new CloseClickListener(ZERO, this));
                                                                                                                views.checkButton.setOnClickListener(new ElephantClickListener(ZERO, this));

                                                                                                                views.startButton.setOnClickListener(new ClickHandler(ZERO, this));
                                                                                                                // A FireworkView is created full-size and added on
                                                                                                                // top of balloonContainer; it uses the application
                                                                                                                // context rather than the activity.
                                                                                                                RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                                                                                                Context context = this.getApplicationContext();
                                                                                                                overlayView = new FireworkView(context);
                                                                                                                overlayView.setLayoutParams(overlayParams);
                                                                                                                views.balloonContainer.addView(overlayView);
                                                                                                                // The overlay's listener is a LevelFinishListener
                                                                                                                // built with code 1 and this activity.
                                                                                                                overlayView.listener = new LevelFinishListener(1, this);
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
        // Runs only if some lookup returned null. Example: if btn_check is absent, i was last set
        // to R.id.btn_check, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Resets the board and listeners for a new round. It must run after views and screenWidth are
     * set, because the grid cells are sized from screenWidth.
     */
    public final void resetGame() {
        soundPlayer = SoundPlayer.getInstance(this);
        views.playButton.setVisibility(View.GONE);
        views.playIcon.setVisibility(View.GONE);
        views.handHint1.setVisibility(View.INVISIBLE);
        views.handHint2.setVisibility(View.INVISIBLE);
        // Clears slotGrid and fixes it at 2 rows by 6 columns, which matches the twelve cells
        // setDragListeners adds.
        placedCount = 0;
        views.slotGrid.removeAllViews();
        views.slotGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        views.slotGrid.setRowCount(2);
        views.slotGrid.setColumnCount(6);
        // Every child of progressLayout is cast to ImageView and set back to smiley_0, so the
        // layout may hold only ImageViews.
        for (int i = 0; i < views.progressLayout.getChildCount(); i++) {
            ImageView smiley = (ImageView) views.progressLayout.getChildAt(i);
            smiley.setImageResource(R.drawable.smiley_0);
        }

        views.checkButton.setVisibility(View.GONE);
        views.handButton.setVisibility(View.GONE);
        views.cardGrid.removeAllViews();
        views.cardGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        views.cardGrid.setVisibility(View.INVISIBLE);
        // The bin gets tag -1; DragListener checks for -1 to treat a drop as a discard rather than
        // a placement.
        views.binImage.setImageResource(R.drawable.fish_sorting_trash_eat);
        views.binImage.setTag(-1);
        views.binImage.setOnDragListener(new DragListener());
        // Each slide offsets by 2000 px on the Y axis over 2000 ms; the idle one moves 0 px but
        // lasts just as long.
        slideUpOut = new TranslateAnimation(0.0f, 0.0f, 0.0f, -2000.0f); // bottom to top
        slideUpOut.setDuration(2000);
        slideDownOut = new TranslateAnimation(0.0f, 0.0f, 0.0f, 2000.0f); // top to bottom
        slideDownOut.setDuration(2000);
        slideUpIn = new TranslateAnimation(0.0f, 0.0f, 2000.0f, 0.0f); // bottom to top
        slideUpIn.setDuration(2000);
        slideDownIn = new TranslateAnimation(0.0f, 0.0f, -2000.0f, 0.0f); // top to bottom
        slideDownIn.setDuration(2000);
        idleAnim = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f); // idle
        idleAnim.setDuration(2000);
        views.playButton.setVisibility(View.VISIBLE);
        views.playIcon.setVisibility(View.VISIBLE);
        // One Animation instance drives both play views, so they pulse in step.
        Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        views.playButton.startAnimation(zoomIn);
        views.playIcon.startAnimation(zoomIn);
        // Card ids run 1 to 17 and become view tags, so they never clash with the -1 bin tag or
        // the -2 empty tag.
        cards = new ArrayList<>();
        cards.add(new CardItem(R.drawable.bforball, 1));
        cards.add(new CardItem(R.drawable.boat, 2));
        cards.add(new CardItem(R.drawable.brown_nut, 3));
        cards.add(new CardItem(R.drawable.f_cherry, 4));
        cards.add(new CardItem(R.drawable.green_apple, 5));
        cards.add(new CardItem(R.drawable.green_ball, 6));
        cards.add(new CardItem(R.drawable.s_fruit1, 7));
        cards.add(new CardItem(R.drawable.ship_building_ship1, 8));
        cards.add(new CardItem(R.drawable.brown_cookie, 9));
        cards.add(new CardItem(R.drawable.brown_donut, 10));
        cards.add(new CardItem(R.drawable.christmas_ob1, 11));
        cards.add(new CardItem(R.drawable.christmas_ob2, 12));
        cards.add(new CardItem(R.drawable.christmas_ob3, 13));
        cards.add(new CardItem(R.drawable.christmas_ob4, 14));
        cards.add(new CardItem(R.drawable.red_engine, 15));
        cards.add(new CardItem(R.drawable.toy_1, 16));
        cards.add(new CardItem(R.drawable.toy_3, 17));

        // The order is fixed: cells must exist before assignCards indexes slotGrid, positions
        // before assignCards reads them, and placedCards before setSlotImages.
        createSlots();
        setDragListeners();
        assignCards();
        setSlotImages();
        setDragListenersFor();
        setTouchListeners();

    }
    /**
     * Turns the view's enabled and focusable flags off at once, then posts a DelayedClickRunnable
     * for this view, 1500 ms later on the current looper.
     */
    public void disableView(View view) {
        view.setEnabled(false);
        view.setFocusable(false);
        new Handler(Looper.myLooper()).postDelayed(new DelayedClickRunnable(view, ZERO), 1500);
    }

    // Picks six distinct random slot positions
    public final void createSlots() {
        selectedPositions = new ArrayList<>();
        // Math.random() * 11 truncates to 0 through 10, so index 11 of the twelve cells is never
        // picked.
        int r = (int) (Math.random() * 11) + ZERO;
        selectedPositions.add(r);
        int i=1;
        // Draws until six distinct values are held; repeats are dropped. Example: draws 3, 7, 3, 0
        // keep 3, 7, 0, and the second 3 costs one more draw.
        while (i<6) {
            r = (int) (Math.random() * 11) + ZERO;
            if (!selectedPositions.contains(r)) {
                selectedPositions.add(r);
                Log.e("Positions", r + "");
                i++;
            }

        }


    }

    /**
     * Swaps the bin image for the dustbin animation and starts it. A DrawableStopRunnable with
     * code 2 and that drawable is posted 500 ms later.
     */
    public final void playTrashAnimation() {
        views.binImage.setImageResource(R.drawable.dustbin_animation);
        // The cast holds only while dustbin_animation is an animation-list drawable; any other
        // drawable type throws ClassCastException.
        AnimationDrawable trashAnimation = (AnimationDrawable) views.binImage.getDrawable();
        trashAnimation.start();
        new Handler(Looper.myLooper()).postDelayed(new DrawableStopRunnable(this, 2, trashAnimation), 500);
    }

    // Builds the two 12-cell grids of slots
    public final void setDragListeners() {
        // Creates twelve pairs of cells. Cell i of slotGrid and cell i of cardGrid are built in
        // the same pass, so one index reaches the same position in both grids.
        slotLayouts = new ArrayList<>();
        GridLayout.LayoutParams imageParams;
        for (int i = ZERO; i < 12; i++) {

            RelativeLayout baseLayout = new RelativeLayout(this);
            RelativeLayout cardField = new RelativeLayout(this);

            imageParams = new GridLayout.LayoutParams();
            // Cell size comes from screenWidth. Example: at 1080 px each cell is 216 px wide and
            // 200 px high (1080 / 5.4), so six columns take 1296 px.
            imageParams.width = (int) (screenWidth / 5.0);
            imageParams.height = (int) (screenWidth / 5.4);
            baseLayout.setLayoutParams(imageParams);
            cardField.setLayoutParams(imageParams);

            // The card image fills the cell, minus a 25 px margin on every side.
            int padding = 25;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(padding, padding, padding, padding);

            ImageView staticImage = new ImageView(this);
            ImageView imagebox = new ImageView(this);
            staticImage.setLayoutParams(layoutParams);
            imagebox.setLayoutParams(layoutParams);
            // A 75 px tick mark is pinned 10 px from the top-right corner and starts GONE. It is
            // added second, so child 0 is always the image and child 1 the tick; other methods
            // rely on this.
            int tickMarkSize = 75;
            int tickMarkMargin = 10;
            RelativeLayout.LayoutParams tickParams = new RelativeLayout.LayoutParams(tickMarkSize, tickMarkSize);
            tickParams.topMargin = tickMarkMargin;
            tickParams.rightMargin = tickMarkMargin;
            tickParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT); // Align to the right
            tickParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);   // Align to the top

            ImageView tickMark = new ImageView(this);
            tickMark.setImageResource(R.drawable.tick_mark);
            tickMark.setLayoutParams(tickParams);
            tickMark.setVisibility(View.GONE);
            ImageView tickMarkField = new ImageView(this);
            tickMarkField.setImageResource(R.drawable.tick_mark);
            tickMarkField.setLayoutParams(tickParams);
            tickMarkField.setVisibility(View.GONE);

            baseLayout.addView(staticImage);
            cardField.addView(imagebox);
            baseLayout.addView(tickMark);
            cardField.addView(tickMarkField);
            baseLayout.setBackgroundResource(R.drawable.seq_match_square_block2);
            cardField.setBackgroundResource(R.drawable.seq_match_square_block);

            // Only the cardGrid cells are tracked in slotLayouts; the slotGrid cells are reached
            // later through slotGrid's child list.
            slotLayouts.add(cardField);
            views.slotGrid.addView(baseLayout);
            views.cardGrid.addView(cardField);

        }
    }

    /**
     * Gives every cardGrid image a DragListener so it can take drops; only the tray images get a
     * TouchListener, which starts the drags.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setTouchListeners() {
        for (int i = 0; i < views.cardGrid.getChildCount(); i++) {
            RelativeLayout layout = (RelativeLayout) views.cardGrid.getChildAt(i);
            // Child 0 is the image added first in setDragListeners, not the tick mark.
            ImageView imageView = (ImageView) layout.getChildAt(0);

            imageView.setOnDragListener(new DragListener());
        }
    }

    /**
     * Fills the tray: tray cell i shows placedCards[i], and its image takes that card's id as tag.
     * The second child of each tray cell is hidden. objectLayout must have at least as many
     * children as placedCards (six), or getChildAt returns null and the chained call throws.
     */
    public final void setSlotImages() {
        CardItem currentCard;
        for (int i = 0; i < placedCards.size(); i++) {
            currentCard = placedCards.get(i);

            // Each tray cell is read as a ConstraintLayout whose first child is the image.
            ImageView imageView2 = (ImageView) ((ConstraintLayout) views.objectLayout.getChildAt(i)).getChildAt(0);

            imageView2.setImageResource(currentCard.imageRes);
            ((ConstraintLayout) views.objectLayout.getChildAt(i)).getChildAt(0).setTag(currentCard.cardId);
            ((ConstraintLayout) views.objectLayout.getChildAt(i)).getChildAt(1).setVisibility(View.GONE);

        }
    }

    /**
     * Lets each tray image start a drag. The tray cells are ConstraintLayouts, and DragListener
     * uses that parent type to tell a drag from the tray from one out of a cardGrid cell.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setDragListenersFor() {
        for (int i = 0; i < views.objectLayout.getChildCount(); i++) {
            ConstraintLayout layout = (ConstraintLayout) views.objectLayout.getChildAt(i);
            ImageView imageView = (ImageView) layout.getChildAt(0);

            imageView.setOnTouchListener(new TouchListener());
        }
    }

    /**
     * Shuffles the pool, then walks all twelve slotGrid cells. Each picked index i shows shuffled
     * card i and takes its id as tag; every other cell gets tag -2. Example: if 4 is picked, cell
     * 4 shows cards[4], and placedCards gains a copy of it in index order.
     */
    public final void assignCards() {
        // Only indices 0 to 11 of the 17 shuffled cards are read, so each round shows a random
        // subset.
        Collections.shuffle(cards);
        int i = 0;
        placedCards = new ArrayList<>();
        while (i < views.slotGrid.getChildCount()) {
            // selectedPositions must already be filled, or no cell is chosen and placedCards stays
            // empty.
            if (selectedPositions.contains(i)) {
                ImageView imageView = (ImageView) ((RelativeLayout) views.slotGrid.getChildAt(i)).getChildAt(0);
                imageView.setImageResource(cards.get(i).imageRes);
                ((RelativeLayout) views.slotGrid.getChildAt(i)).getChildAt(0).setTag(cards.get(i).cardId);
                placedCards.add(new CardItem(cards.get(i).imageRes, cards.get(i).cardId));
            } else {
                ((RelativeLayout) views.slotGrid.getChildAt(i)).getChildAt(0).setTag(-2);
            }
            i++;
        }
    }

    /**
     * Shows cardGrid with the same cards at the same picked positions as slotGrid, drawn at 0.6
     * alpha, and gives every cardGrid image tag -2 so it holds no card id until a drop sets one.
     * It relies on cards keeping the order assignCards left.
     */
    public final void revealSequence() {
        views.cardGrid.setVisibility(View.VISIBLE);
        int i = 0;
        while (i < views.slotGrid.getChildCount()) {
            if (selectedPositions.contains(i)) {
                // The index into cards is the grid index, matching what assignCards used for the
                // same cell.
                ImageView imageView = (ImageView) ((RelativeLayout) views.cardGrid.getChildAt(i)).getChildAt(0);
                imageView.setImageResource(cards.get(i).imageRes);
                ((RelativeLayout) views.cardGrid.getChildAt(i)).getChildAt(0).setAlpha(0.6f);
            }
            ((RelativeLayout) views.cardGrid.getChildAt(i)).getChildAt(0).setTag(-2);

            i++;
        }

        // Posts an m_2 task built with code 3 and this activity, one second after the reveal.
        new Handler(Looper.myLooper()).postDelayed(new m_2(3, this), 1000);
    }

    /**
     * Starts a drag from a touched image and always returns false from onTouch.
     */
    public final class TouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP; all other actions return false and do
            // nothing.
            if (motionEvent.getAction() == 0) {
                soundPlayer.play(R.raw.button_click);
                // The view's tag, the card id, is sent as plain-text clip data; the tag must not
                // be null, or toString throws.
                ClipData.Item item = new ClipData.Item(view.getTag().toString());
                String[] clipDescription = {"text/plain"};
                ClipData dragData = new ClipData(view.getTag().toString(), clipDescription, item);
                // The touched view itself is passed as local state; each DragListener reads it
                // back through getLocalState.
                view.startDrag(dragData, new View.DragShadowBuilder(view), view, 0);
                // Cleared after each new drag starts, so a drop from an earlier drag cannot change
                // how this drag ends.
                dropInProgress = false;
            } else if (motionEvent.getAction() != 1) {
                return false;
            } else {
                // On touch-up the view is set back to VISIBLE.
                view.setVisibility(View.VISIBLE);
            }
            return false;
        }
    }

    /**
     * One instance is attached to each drop target: the bin and each empty cardGrid image. Every
     * listener receives the start and end events of each drag, so each stores its own dropTarget.
     */
    public final class DragListener implements View.OnDragListener {

        public final SequenceMatchPuzActivity activity = SequenceMatchPuzActivity.this;
        /**
         * The dragged view, saved at drag start and read on drop and drag end; it stays null until
         * this listener has seen a drag start.
         */
        public View dropTarget;

        @Override
        public final boolean onDrag(View view, DragEvent motionEvent) {
            View view2 = null;
            // Local state is the view given to startDrag; it is null only when a drag started
            // without one.
            if (motionEvent.getLocalState() != null) {
                view2 = (View) motionEvent.getLocalState();
            }
            switch (motionEvent.getAction()) {
                // Action 1 is ACTION_DRAG_STARTED. Every tick mark is hidden, and the dragged view
                // is saved and made fully transparent so it looks lifted.
                case 1:
                    for (int i = 0; i < slotLayouts.size(); i++) {
                        slotLayouts.get(i).getChildAt(1).setVisibility(View.GONE);
                    }
                    if (view2 != null) {
                        dropTarget = view2;
                        view2.setAlpha(0.0f);
                    }
                    break;
                // Action 3 is ACTION_DROP; view is the target that received the drop, and view2 is
                // the dragged image.
                case 3:
                    if (view2 != null) {
                        views.handHint1.clearAnimation();
                        views.handHint1.setVisibility(View.INVISIBLE);
                        views.handHint2.clearAnimation();
                        views.handHint2.setVisibility(View.INVISIBLE);
                        if (!paused) {
                            soundPlayer.play(R.raw.colortouch6);
                        }
                        // The bin has tag -1. A card dragged out of a cardGrid cell (parent
                        // RelativeLayout) is wiped to image 0 and tag -2; a tray card is not
                        // touched.
                        if (view.getTag().equals(-1)) {
                            if (dropTarget.getParent() instanceof RelativeLayout) {
                                ((ImageView) dropTarget).setImageResource(0);
                                dropTarget.setTag(-2);
                            }
                            dropInProgress = true;
                            // The source view regains a DragListener, so an emptied cell can take
                            // a drop again.
                            dropTarget.setOnDragListener(new DragListener());
                            soundPlayer.play(R.raw.chewing_food);
                            playTrashAnimation();
                        } else {
                            ((ImageView) view).setImageDrawable((((ImageView) view2).getDrawable()));
                            // The target takes the dragged drawable and card id and becomes
                            // opaque; animations on both views and their parents are cleared.
                            view.setTag(view2.getTag());
                            view.setAlpha(1.0f);
                            view.clearAnimation();
                            dropTarget.clearAnimation();
                            ((View) (view.getParent())).clearAnimation();
                            ((View) (dropTarget.getParent())).clearAnimation();
                            // Moving out of a cardGrid cell removes the image from the source; a
                            // source in the tray keeps its image.
                            if (dropTarget.getParent() instanceof RelativeLayout) {
                                ((ImageView) dropTarget).setImageResource(0);
                                ((ImageView) dropTarget).setImageDrawable(null);
                            }
                            // Three cases: a source in cardGrid with the target's new tag -1 keeps
                            // the target taking drops; a tray source makes the target draggable
                            // and stops it taking drops; otherwise the target becomes draggable,
                            // and the source is emptied with tag -2 and takes drops again.
                            if (dropTarget.getParent() instanceof RelativeLayout && view.getTag().equals(-1)) {
                                view.setOnDragListener(new DragListener());
                                view.setOnTouchListener(null);
                            } else if (dropTarget.getParent() instanceof ConstraintLayout) {
                                view.setOnDragListener(null);
                                view.setOnTouchListener(new TouchListener());
                            } else {
                                view.setOnDragListener(null);
                                dropTarget.setOnDragListener(new DragListener());
                                ((ImageView) dropTarget).setImageDrawable(null);
                                dropTarget.setTag(-2);
                                view.setOnTouchListener(new TouchListener());
                            }
                            dropInProgress = true;
                        }
                        // Counts every cardGrid image that holds a drawable, including the faded
                        // ones revealSequence shows.
                        int imageCount = 0;
                        for (int i = 0; i < views.cardGrid.getChildCount(); i++) {
                            RelativeLayout cardlayout = (RelativeLayout) views.cardGrid.getChildAt(i);
                            ImageView imagebox = (ImageView) cardlayout.getChildAt(0);
                            if (imagebox.getDrawable() != null) imageCount++;
                        }

                        // Six or more filled cells show the check button with a pulse; fewer hide
                        // it and stop its animation.
                        if (imageCount >= 6) {
                            views.checkButton.setVisibility(View.VISIBLE);
                            Animation zoomIn = AnimationUtils.loadAnimation(SequenceMatchPuzActivity.this, R.anim.zoom_in_out_low);
                            views.checkButton.startAnimation(zoomIn);

                        } else {
                            views.checkButton.clearAnimation();
                            views.checkButton.setVisibility(View.GONE);
                        }
                        break;
                    }
                    break;
                // Action 4 is ACTION_DRAG_ENDED. A listener that saw the drag start posts one task
                // for its dropTarget: a MultiTaskRunnable2 with code 2 if a drop was handled, or
                // else a ViewTaskRunnable with code 1 for the target view.
                case 4:
                    if (dropTarget != null) {
                        View targetView = dropTarget;
                        if (targetView != null) {
                            // dropInProgress is shared, so every listener sees the same value
                            // here, whichever one took the drop.
                            if (dropInProgress) {
                                new Handler(Looper.myLooper()).post(new MultiTaskRunnable2(this, 2, targetView));
                            } else {
                                new Handler(Looper.myLooper()).post(new ViewTaskRunnable(view, 1, targetView));
                            }
                        }
                        break;
                    }
                    break;
            }
            return true;
        }
    }


    /**
     * Stops sound when the activity leaves the screen; soundPlayer is set by resetGame, which
     * onCreate runs before any stop can happen.
     */
    @Override
    public final void onStop() {
        super.onStop();
        soundPlayer.stop();
    }

    /**
     * Stops sound, then closes the activity with the slide_out_left exit animation and no enter
     * animation.
     */
    @Override
    public final void onBackPressed() {
        soundPlayer.stop();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Sets paused, which mutes the drop sound until onResume clears it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }
    /**
     * Calls AppInitializer.refresh on return, then clears paused so drop sounds play again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppInitializer.refresh(SequenceMatchPuzActivity.this);
        paused = false;
    }

}

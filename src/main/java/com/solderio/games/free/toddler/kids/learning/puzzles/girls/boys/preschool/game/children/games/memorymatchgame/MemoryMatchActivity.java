/*
 * Runs one screen of a pair-matching card game. onCreate inflates the layout, checks that the back
 * button, card grid, lock row and smiley row exist, sizes the cards and the smiley row from the
 * screen size, attaches click handlers and then calls startNewGame. startNewGame picks one of ten
 * picture decks and one of four card backs at random, shuffles the cards and writes each card's
 * picture, label tag and back onto the grid child with the same index. The smiley row shows
 * smileyCount filled smileys, and the sound player is stopped when the player leaves through back
 * or when the activity stops.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorymatchgame;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;
import app.binding.MemoryMatchLayout;
import app.dialog.DialogManager;
import app.game.listeners2.ActivityClickListener;
import app.memory.CardItem;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ScreenUtils;
import app.core.SoundPlayer;
import app.delivery.session.ViewFinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Handles clicks itself only for the back button and the lock row; card taps go to the
 * ActivityClickListener set on each grid child.
 */
public class MemoryMatchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starting value of smileyCount.
     */
    public static final int ZERO = 0;
    /**
     * Set once in onCreate; every method here reads its views from it, so none of them may run
     * before onCreate has built it.
     */
    public MemoryMatchLayout binding;
    /**
     * Both are cleared to null whenever startNewGame deals a new round.
     */
    public View firstCard, secondCard;
    /**
     * Reset to true at the start of every round.
     */
    public boolean canTap = true;
    /**
     * Rebuilt on every round; after the shuffle, entry i describes grid child i.
     */
    public ArrayList<CardItem> cards;
    /**
     * Number of smileys updateSmileys draws as filled; it starts at ZERO and is only read in this
     * class.
     */
    public int smileyCount = ZERO;
    /**
     * Created in onCreate only if it is still null, so a value set earlier is kept.
     */
    public GamePrefs adManager;
    public SoundPlayer soundPlayer;
    /**
     * Re-enables every card in the given activity's grid; it is static, so it takes the activity
     * as a parameter, and it undoes disableGrid.
     */
    public static void enableGrid( MemoryMatchActivity games){
        for (int i = 0; i < ((GridLayout) games.binding.grid).getChildCount(); i++) {
            ((GridLayout) games.binding.grid).getChildAt(i).setEnabled(true);
        }

    }
    public DialogManager popupDialog;


    /**
     * Disables every grid child, whether or not that card is already matched or face up.
     */
    public final void disableGrid( ) {
        for (int i = 0; i < ((GridLayout) binding.grid).getChildCount(); i++) {
            ((GridLayout) binding.grid).getChildAt(i).setEnabled(false);
        }
    }


    /**
     * Deals a fresh round. The smileys are redrawn first and the selection is cleared, then a deck
     * is built, shuffled and copied onto the grid. nextInt(10)+1 yields 1 to 10, so exactly one
     * case of the deck switch always runs, and no default is needed.
     */
    public final void startNewGame() {
        soundPlayer.play(R.raw.matchingpair);
        updateSmileys();
        firstCard = null;
        secondCard = null;
        canTap = true;


        cards = new ArrayList<>();
        final Random random = new Random();
        final int list =random.nextInt(10)+1;

        // Each deck adds its six cards twice, giving six pairs
        switch (list){
            case 1:
                // Each call gets a drawable, its label and the list being filled; the label later
                // becomes the grid child's tag.
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_1, "a1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_2, "a2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_3, "a3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_4, "a4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_5, "a5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_6, "a6", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_1, "a1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_2, "a2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_3, "a3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_4, "a4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_5, "a5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_a_6, "a6", cards);
                break;
            case 2:
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_1, "b1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_2, "b2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_3, "b3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_4, "b4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_5, "b5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_6, "b6", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_1, "b1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_2, "b2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_3, "b3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_4, "b4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_5, "b5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_b_6, "b6", cards);
                break;
            case 3:
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_1, "c1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_2, "c2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_3, "c3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_4, "c4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_5, "c5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_6, "c6", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_1, "c1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_2, "c2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_3, "c3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_4, "c4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_5, "c5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_c_6, "c6", cards);
                break;
            case 4:
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_1, "d1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_2, "d2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_3, "d3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_4, "d4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_5, "d5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_6, "d6", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_1, "d1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_2, "d2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_3, "d3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_4, "d4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_5, "d5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_d_6, "d6", cards);
                break;
            case 5:
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_1, "e1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_2, "e2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_3, "e3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_4, "e4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_5, "e5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_6, "e6", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_1, "e1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_2, "e2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_3, "e3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_4, "e4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_5, "e5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_e_6, "e6", cards);
                break;
            case 6:
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_1, "f1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_2, "f2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_3, "f3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_4, "f4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_5, "f5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_6, "f6", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_1, "f1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_2, "f2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_3, "f3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_4, "f4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_5, "f5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_f_6, "f6", cards);
                break;
            case 7:
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_1, "g1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_2, "g2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_3, "g3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_4, "g4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_5, "g5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_6, "g6", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_1, "g1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_2, "g2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_3, "g3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_4, "g4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_5, "g5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_g_6, "g6", cards);
                break;
            case 8:
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_1, "h1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_2, "h2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_3, "h3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_4, "h4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_5, "h5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_6, "h6", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_1, "h1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_2, "h2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_3, "h3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_4, "h4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_5, "h5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_h_6, "h6", cards);
                break;
            case 9:
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_1, "i1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_2, "i2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_3, "i3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_4, "i4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_5, "i5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_6, "i6", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_1, "i1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_2, "i2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_3, "i3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_4, "i4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_5, "i5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_i_6, "i6", cards);
                break;
            case 10:
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_1, "j1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_2, "j2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_3, "j3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_4, "j4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_5, "j5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_6, "j6", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_1, "j1", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_2, "j2", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_3, "j3", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_4, "j4", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_5, "j5", cards);
                androidx.appcompat.widget.d_2.i(R.drawable.item_j_6, "j6", cards);
                break;
        }

        // The shuffle reorders only the list. The grid is filled by index below, so the order here
        // is the order on screen.
        Collections.shuffle(cards);

        final Random cardRandom = new Random();
        // nextInt(4)+1 gives 1 to 4, one value for each card-back drawable.
        final int cardBack =cardRandom.nextInt(4)+1;
        int resource ;

        switch(cardBack){
            case 1:
                resource = R.drawable.card_1;
                break;
            case 2:
                resource = R.drawable.card_2;
                break;
            case 3:
                resource = R.drawable.card_3;
                break;
            case 4:
                resource = R.drawable.card_4;
                break;
            // This branch is never reached with the range above, but Java needs it so that
            // resource is definitely assigned before use.
            default:
                resource = R.drawable.card_1;
        }


        // cards.get(i) needs at least as many cards as the grid has children, or it throws
        // IndexOutOfBoundsException. Visibility and the enabled state are reset so that cards
        // hidden or disabled in a previous round come back.
        for (int i = 0; i < ((GridLayout) binding.grid).getChildCount(); i++) {
            final ImageView button = (ImageView) ((GridLayout) binding.grid).getChildAt(i);
            button.setVisibility(View.VISIBLE);
            button.setEnabled(true);
            // The picture is set as the image and the chosen back as the background, so one view
            // holds both.
            button.setImageResource(cards.get(i).resId);
            // The label string is stored as the tag, so the two copies of each picture share an
            // equal tag.
            button.setTag(cards.get(i).label);
            button.setBackgroundResource(resource);


        }
    }

    /**
     * Draws the first smileyCount smileys filled at full size and the rest empty at 70 percent
     * scale. For example, with smileyCount 2, children 0 and 1 get smiley_1 at scale 1, every
     * later child gets smiley_0 at 0.7, and child 1 then plays the zoom animation.
     */
    public final void updateSmileys() {

        for (int i = 0; i < ((LinearLayout) binding.smileyContainer).getChildCount(); i++) {
            if (i<smileyCount) {
                ((ImageView) ((LinearLayout) binding.smileyContainer).getChildAt(i)).setImageResource(R.drawable.smiley_1);
                ((ImageView) ((LinearLayout) binding.smileyContainer).getChildAt(i)).setScaleX(1);
                ((ImageView) ((LinearLayout) binding.smileyContainer).getChildAt(i)).setScaleY(1);
            }else {
                ((ImageView) ((LinearLayout) binding.smileyContainer).getChildAt(i)).setImageResource(R.drawable.smiley_0);
                ((ImageView) ((LinearLayout) binding.smileyContainer).getChildAt(i)).setScaleX(0.7f);
                ((ImageView) ((LinearLayout) binding.smileyContainer).getChildAt(i)).setScaleY(0.7f);
            }
        }
        // Animate the smiley that was earned last
        if(smileyCount-1 < ((LinearLayout) binding.smileyContainer).getChildCount() && smileyCount!=0) {
            // The smileyCount != 0 test avoids index -1. The first test skips the animation when
            // smileyCount is larger than the number of smileys.
            Animation animation3 = AnimationUtils
                    .loadAnimation(this, R.anim.zoom);

            ((LinearLayout) binding.smileyContainer).getChildAt(smileyCount - 1).startAnimation(animation3);
         }
    }

    /**
     * Stops the sound, finishes the activity and sets AppConfig.isLoaded. It also replaces the
     * default transition with no enter animation and a left slide-out for this screen.
     */
    @Override
    public final void onBackPressed() {
        soundPlayer.stop();
        finish();
        AppConfig.isLoaded =true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Only the back button and the lock row register this listener. Every click plays the click
     * sound, but only back leaves the screen. The pop sound starts after onBackPressed has already
     * stopped the player.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        soundPlayer.play(R.raw.click);
        int id = v.getId();

        if(id == R.id.back) {
            onBackPressed();
            soundPlayer.play(R.raw.pop);

        }

    }

    /**
     * Builds the view binding by hand. Each required child is looked up in turn, and if any lookup
     * returns null, a NullPointerException naming that view is thrown instead of going on.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content is added, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent. The root must be a FrameLayout because it is cast to one below.
        View root = inflater.inflate(R.layout.activity_memory_match, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.back;
        ImageView back = (ImageView) ViewFinder.findChildViewById(root, R.id.back);
        if (back != null) {
            // missingId is moved forward before each lookup, so the exception names the first view
            // that was not found.
            missingId = R.id.grid;
            GridLayout grid = (GridLayout) ViewFinder.findChildViewById(root, R.id.grid);
            if (grid != null) {
                missingId = R.id.lock;
                LinearLayout lock = (LinearLayout) ViewFinder.findChildViewById(root, R.id.lock);
                if (lock != null) {
                    missingId = R.id.smiley_container;
                    LinearLayout smileyContainer = (LinearLayout) ViewFinder.findChildViewById(root, R.id.smiley_container);
                    if (smileyContainer != null) {
                        FrameLayout rootLayout = (FrameLayout) root;
                        binding =
                                new MemoryMatchLayout(rootLayout, back, grid, lock, smileyContainer);

                        setContentView(rootLayout);

                        AppInitializer.init(this);
                        // The stop calls in onStop and onBackPressed depend on the player being
                        // set here.
                        soundPlayer = SoundPlayer.getInstance(this);
                        popupDialog = new DialogManager(this);


                        if (adManager == null) {
                            adManager = new GamePrefs(this);
                        }



                        ((LinearLayout) binding.lock).setOnClickListener(this);
                        ((ImageView) binding.back).setOnClickListener(this);
                        // The lock row and the back button share this activity as their listener,
                        // while each card gets its own ActivityClickListener.
                        int i;
                        for (i = 0; i < ((GridLayout) binding.grid).getChildCount(); i++)
                        {
                            ((GridLayout) binding.grid).getChildAt(i).setOnClickListener(new ActivityClickListener(this,4));
                        }

                        final int height = ScreenUtils.getScreenHeight(this);
                        final int width = ScreenUtils.getScreenWidth(this);

                        // The smiley row gets one eighth of the screen height; a screen 1080
                        // pixels tall gives 135.
                        int lockHeight= height/8;

                        ((LinearLayout)binding.smileyContainer).getLayoutParams().height= lockHeight;
                        // Cards fill a 3 x 4 grid within the space left for the game
                        int gameHeight = height -(height/9) *2;
                        // For example, a 1080 by 1920 screen gives gameHeight 1080 - 120*2 = 840
                        // and gameWidth 1920 - 213 = 1707, so each card is 280 tall and 426 wide
                        // after integer division.
                        int gameWidth = width-(width/9);

                        for (i = 0; i < ((GridLayout) binding.grid).getChildCount(); i++)
                        {
                            ((GridLayout) binding.grid).getChildAt(i).getLayoutParams().height= gameHeight/3;
                            ((GridLayout) binding.grid).getChildAt(i).getLayoutParams().width= gameWidth/4;
                        }

                        // The first round is dealt last, once binding, soundPlayer and the card
                        // sizes are set; the return skips the exception below.
                        startNewGame();
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }



    /**
     * Full screen is requested again every time the activity resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FullScreenHelper.enterFullScreen(this);
    }


    /**
     * Stopping the player here silences the game whenever the activity is no longer visible.
     */
    @Override
    public final void onStop() {
        super.onStop();
        soundPlayer.stop();
    }

    /**
     * This runs both when focus is gained and when it is lost, so full screen is requested each
     * time, for example when focus comes back after a dialog.
     */
    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FullScreenHelper.enterFullScreen(this);
    }
}

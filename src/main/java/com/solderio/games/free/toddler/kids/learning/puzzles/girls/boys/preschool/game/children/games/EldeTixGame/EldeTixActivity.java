/*
 * Runs one round of a sorting game in which a falling elevator brings items that the player drags
 * either to the house side (tag "2") or to the road side (tag "1"). onCreate binds the views,
 * fills two pools of 18 items, and draws ten of them into items. It then starts the first elevator
 * drop and the looping idle animations for both rats. Each accepted drop in onDrop adds a star to
 * one side, plays a rat reaction, and either drops the elevator again after 2.5 s or opens the
 * winner dialog once a side reaches its fifth star. The star counts, itemIndex, paused and a
 * single Handler are shared by these steps, and the Handler's pending tasks are cleared when the
 * player leaves with back or when the activity is destroyed.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;

import app.ads.BannerAds;
import app.ads.InterstitialAds;

import app.binding.ActivityEldeTixBinding;
import app.binding.WinnerDialogBinding;

import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ScreenUtils;
import app.core.SoundPlayer;

import app.delivery.session.ViewFinder;

import app.dialog.DialogChoiceClickListener;
import app.dialog.DragListener;
import app.dialog.ResultClickListener;
import app.dialog.TouchListener;

import java.util.ArrayList;
import java.util.Collections;

import app.eldetix.listeners.RatActionTask;
import app.eldetix.listeners.GameItem;
import app.eldetix.listeners.ActivityTask;
import app.eldetix.listeners.ImageStateUpdater;
import app.eldetix.listeners.HomeAnimatorListener;
import app.eldetix.listeners.BackCancelListener;
import app.eldetix.listeners.SlideAnimationListener;

/**
 * Acts as click listener for the back button and both rat images, as touch listener for the game
 * dialog, and as drag callback; onDrop is where the game state changes.
 */
public class EldeTixActivity extends BaseActivity implements View.OnClickListener, TouchListener.GameDialogListener, DragListener.DragCallback {

    /**
     * Value that itemIndex starts at and returns to when the winner dialog is built.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Pool of 18 house items, each built with 2; it is reshuffled every time shuffleItems runs.
     */
    public final ArrayList<GameItem> houseItems = new ArrayList<>();
    /**
     * Pool of 18 road items, each built with 1; shuffleItems takes its first five after a shuffle.
     */
    public final ArrayList<GameItem> roadItems = new ArrayList<>();
    /**
     * The ten items of the current round: five from each pool, interleaved and then shuffled, and
     * read by itemIndex in onDrop.
     */
    public final ArrayList<GameItem> items = new ArrayList<>();
    /**
     * Stars earned on the road side; a value above 4, meaning the fifth star, ends the round in
     * favour of the road rat.
     */
    public int roadStarCount;
    /**
     * Stars earned on the house side; its fifth star opens the winner dialog with the house-rat
     * image.
     */
    public int houseStarCount;
    /**
     * Cleared in onCreate and set by onDragStarted when the first drag begins.
     */
    public boolean dragStarted;
    /**
     * While true, the opening prompt and the rat reaction sounds are skipped; onPause and
     * onBackPressed set it, and onResume and the end of onCreate clear it.
     */
    public boolean paused;
    /**
     * Screen height read once in onCreate; showWinnerDialog reads its own local copy instead.
     */
    public int screenHeight;
    public BannerAds bannerAds;
    public ActivityEldeTixBinding binding;
    public GamePrefs gamePrefs;
    public SoundPlayer soundPlayer;
    /**
     * Read from the "FromReward" intent extra; when true, the lock view is hidden again in
     * onCreate, onResume and updateStars.
     */
    public boolean fromReward;
    /**
     * Constant false, so the mismatch branch of onDrop does not run the door-close animation.
     */
    public final Boolean doorAnimationEnabled = false;
    /**
     * The one Handler that runs every delayed step (elevator drops, reactions, winner dialog);
     * removing its callbacks stops all of them together.
     */
    public final Handler handler = new Handler();
    /**
     * Position in items of the item shown on the next house drop; each scoring drop moves it
     * forward by one.
     */
    public int itemIndex = DEFAULT_INDEX;

    /*---------------------------- onCreate() --------------------------*/

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView attaches it once every required view has been
        // found.
        View root = getLayoutInflater().inflate(R.layout.activity_ratvs_rat, null, false);

        // Look up every view of the layout; the first missing one is reported by its resource name
        ActivityEldeTixBinding viewBinding = null;
        // Holds the ID of the lookup in progress, so when a lookup breaks out its last value names
        // the missing view.
        int missingId;
        // A break leaves the labelled block with viewBinding still null, and the check after the
        // block turns that into an exception.
        lookup:
        {
            missingId = R.id.adViewTop;
            FrameLayout adViewTop = (FrameLayout) ViewFinder.findChildViewById(root, R.id.adViewTop);
            if (adViewTop == null) break lookup;
            missingId = R.id.back;
            ImageView back = (ImageView) ViewFinder.findChildViewById(root, R.id.back);
            if (back == null) break lookup;
            missingId = R.id.bgimg;
            // Several views are looked up only to confirm they exist; they are not passed to the
            // binding.
            if ((ImageView) ViewFinder.findChildViewById(root, R.id.bgimg) == null) break lookup;
            missingId = R.id.bottomelevatorcontainer;
            if ((ConstraintLayout) ViewFinder.findChildViewById(root, R.id.bottomelevatorcontainer) == null) break lookup;
            missingId = R.id.boxback;
            if ((ImageView) ViewFinder.findChildViewById(root, R.id.boxback) == null) break lookup;
            missingId = R.id.boxbg;
            if ((ImageView) ViewFinder.findChildViewById(root, R.id.boxbg) == null) break lookup;
            missingId = R.id.boxbgtop;
            if ((ImageView) ViewFinder.findChildViewById(root, R.id.boxbgtop) == null) break lookup;
            missingId = R.id.boxframeobj;
            ConstraintLayout boxframeobj = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.boxframeobj);
            if (boxframeobj == null) break lookup;
            missingId = R.id.door;
            ImageView door = (ImageView) ViewFinder.findChildViewById(root, R.id.door);
            if (door == null) break lookup;
            missingId = R.id.elevator;
            if ((ImageView) ViewFinder.findChildViewById(root, R.id.elevator) == null) break lookup;
            missingId = R.id.elevatorframe;
            ConstraintLayout elevatorframe = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.elevatorframe);
            if (elevatorframe == null) break lookup;
            missingId = R.id.freezeframe;
            FrameLayout freezeframe = (FrameLayout) ViewFinder.findChildViewById(root, R.id.freezeframe);
            if (freezeframe == null) break lookup;
            missingId = R.id.game_lay;
            if ((ConstraintLayout) ViewFinder.findChildViewById(root, R.id.game_lay) == null) break lookup;
            missingId = R.id.hint_hand;
            ImageView hintHand = (ImageView) ViewFinder.findChildViewById(root, R.id.hint_hand);
            if (hintHand == null) break lookup;
            missingId = R.id.homeRat_anim;
            LottieAnimationView homeRatAnim = (LottieAnimationView) ViewFinder.findChildViewById(root, R.id.homeRat_anim);
            if (homeRatAnim == null) break lookup;
            missingId = R.id.homerat;
            ImageView homerat = (ImageView) ViewFinder.findChildViewById(root, R.id.homerat);
            if (homerat == null) break lookup;
            missingId = R.id.insideboxobject;
            ImageView insideboxobject = (ImageView) ViewFinder.findChildViewById(root, R.id.insideboxobject);
            if (insideboxobject == null) break lookup;
            missingId = R.id.item1;
            ImageView item1 = (ImageView) ViewFinder.findChildViewById(root, R.id.item1);
            if (item1 == null) break lookup;
            missingId = R.id.item2;
            ImageView item2 = (ImageView) ViewFinder.findChildViewById(root, R.id.item2);
            if (item2 == null) break lookup;
            missingId = R.id.item3;
            ImageView item3 = (ImageView) ViewFinder.findChildViewById(root, R.id.item3);
            if (item3 == null) break lookup;
            missingId = R.id.lay_star_house;
            LinearLayout layStarHouse = (LinearLayout) ViewFinder.findChildViewById(root, R.id.lay_star_house);
            if (layStarHouse == null) break lookup;
            missingId = R.id.lay_star_road;
            LinearLayout layStarRoad = (LinearLayout) ViewFinder.findChildViewById(root, R.id.lay_star_road);
            if (layStarRoad == null) break lookup;
            missingId = R.id.lock;
            LinearLayout lock = (LinearLayout) ViewFinder.findChildViewById(root, R.id.lock);
            if (lock == null) break lookup;
            missingId = R.id.objimg;
            ImageView objimg = (ImageView) ViewFinder.findChildViewById(root, R.id.objimg);
            if (objimg == null) break lookup;
            missingId = R.id.ratframe;
            if ((ConstraintLayout) ViewFinder.findChildViewById(root, R.id.ratframe) == null) break lookup;
            missingId = R.id.ratframe2;
            if ((ConstraintLayout) ViewFinder.findChildViewById(root, R.id.ratframe2) == null) break lookup;
            missingId = R.id.roadRat_anim;
            LottieAnimationView roadRatAnim = (LottieAnimationView) ViewFinder.findChildViewById(root, R.id.roadRat_anim);
            if (roadRatAnim == null) break lookup;
            missingId = R.id.roadsiderat;
            ImageView roadsiderat = (ImageView) ViewFinder.findChildViewById(root, R.id.roadsiderat);
            if (roadsiderat == null) break lookup;
            missingId = R.id.shelf1;
            if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.shelf1) == null) break lookup;
            missingId = R.id.shelf2;
            if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.shelf2) == null) break lookup;
            missingId = R.id.shelf3;
            if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.shelf3) == null) break lookup;
            missingId = R.id.shutter;
            ImageView shutter = (ImageView) ViewFinder.findChildViewById(root, R.id.shutter);
            if (shutter == null) break lookup;
            missingId = R.id.shutter2;
            ImageView shutter2 = (ImageView) ViewFinder.findChildViewById(root, R.id.shutter2);
            if (shutter2 == null) break lookup;
            missingId = R.id.topelevatorcontainer;
            if ((ConstraintLayout) ViewFinder.findChildViewById(root, R.id.topelevatorcontainer) == null) break lookup;
            // Reached only when every lookup above has succeeded, so each view passed here is
            // non-null.
            viewBinding = new ActivityEldeTixBinding((ConstraintLayout) root, adViewTop, back, boxframeobj,
                    door, elevatorframe, freezeframe, hintHand, homeRatAnim,
                    homerat, insideboxobject, item1, item2, item3,
                    layStarHouse, layStarRoad, lock, objimg,
                    roadRatAnim, roadsiderat, shutter, shutter2);
        }
        // A null binding means a lookup broke out, and getResourceName turns missingId into a
        // readable name for the message.
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        // The binding must be assigned before any method that reads it, and almost every method
        // below reads it.
        binding = viewBinding;
        setContentView(root);

        AppInitializer.initialize(this);

        // A new instance starts with no GamePrefs; the same guard appears again before the
        // purchase check.
        if (gamePrefs == null) {
            gamePrefs = new GamePrefs(this);
        }

        // The interstitial is loaded here only when AppConfig.showNextInterAd is set;
        // onBackPressed is where it is shown.
        if (AppConfig.showNextInterAd) {
            InterstitialAds.loadInterstitial(EldeTixActivity.this);
        }

        binding.back.setOnClickListener(this);
        binding.lock.setOnClickListener(this);
        binding.homerat.setOnClickListener(this);
        binding.roadsiderat.setOnClickListener(this);
        // The lock starts hidden; later steps only hide it again and never show it.
        binding.lock.setVisibility(View.GONE);
        dragStarted = false;
        soundPlayer = new SoundPlayer(getApplicationContext());

        // House pool: 18 entries, all built with the value 2.
        houseItems.clear();
        houseItems.add(new GameItem(R.drawable.red_fruit, 2));
        houseItems.add(new GameItem(R.drawable.red_tomato, 2));
        houseItems.add(new GameItem(R.drawable.s_fruit1, 2));
        houseItems.add(new GameItem(R.drawable.s_fruit6, 2));
        houseItems.add(new GameItem(R.drawable.s_fruit10, 2));
        houseItems.add(new GameItem(R.drawable.s_fruit11, 2));
        houseItems.add(new GameItem(R.drawable.yellow_pineapple, 2));
        houseItems.add(new GameItem(R.drawable.yellow_cheese, 2));
        houseItems.add(new GameItem(R.drawable.yellow_banana, 2));
        houseItems.add(new GameItem(R.drawable.s_fruit12, 2));
        houseItems.add(new GameItem(R.drawable.s_fruit14, 2));
        houseItems.add(new GameItem(R.drawable.orange_carrot, 2));
        houseItems.add(new GameItem(R.drawable.orange_orange, 2));
        houseItems.add(new GameItem(R.drawable.orange_pumpkin, 2));
        houseItems.add(new GameItem(R.drawable.s_fruit5, 2));
        houseItems.add(new GameItem(R.drawable.s_veg5, 2));
        houseItems.add(new GameItem(R.drawable.s_veg6, 2));
        houseItems.add(new GameItem(R.drawable.s_veg7, 2));

        // Road pool: 18 entries, all built with the value 1; shuffleItems draws five of them at
        // random.
        roadItems.clear();
        roadItems.add(new GameItem(R.drawable.toy_1, 1));
        roadItems.add(new GameItem(R.drawable.toy_2, 1));
        roadItems.add(new GameItem(R.drawable.toy_11, 1));
        roadItems.add(new GameItem(R.drawable.toy_3, 1));
        roadItems.add(new GameItem(R.drawable.toy_4, 1));
        roadItems.add(new GameItem(R.drawable.toy_5, 1));
        roadItems.add(new GameItem(R.drawable.toy_6, 1));
        roadItems.add(new GameItem(R.drawable.toy_7, 1));
        roadItems.add(new GameItem(R.drawable.toy_8, 1));
        roadItems.add(new GameItem(R.drawable.toy_9, 1));
        roadItems.add(new GameItem(R.drawable.toy_10, 1));
        roadItems.add(new GameItem(R.drawable.toy_11, 1));
        roadItems.add(new GameItem(R.drawable.toy_12, 1));
        roadItems.add(new GameItem(R.drawable.toy_13, 1));
        roadItems.add(new GameItem(R.drawable.toy_14, 1));
        roadItems.add(new GameItem(R.drawable.toy_15, 1));
        roadItems.add(new GameItem(R.drawable.toy_16, 1));
        roadItems.add(new GameItem(R.drawable.toy_17, 1));

        screenHeight = ScreenUtils.getScreenHeight(EldeTixActivity.this);

        // resetGame zeroes both counts, blanks all ten stars and draws a round; the shuffleItems
        // call after it draws again, and that second draw is the round that gets played.
        resetGame();
        shuffleItems();

        // paused is only set by onPause and onBackPressed, so on a fresh start the spoken prompt
        // plays.
        if (!paused) {
            soundPlayer.play(R.raw.sort_these_items);
        }
        // Starts the elevator sequence (drop, then shutter), which re-enables dragging through
        // SlideAnimationListener.
        dropElevator();
        playRichRatIdle();
        playPoorRatIdle();

        // Both idle calls above made the static rat images visible; they are hidden again here,
        // while the Lottie views stay on screen.
        binding.homerat.setVisibility(View.INVISIBLE);
        binding.roadsiderat.setVisibility(View.INVISIBLE);


        fromReward = getIntent().getBooleanExtra("FromReward", false);
        if (fromReward) {
            binding.lock.setVisibility(View.GONE);
        }

        // Cleared explicitly so the reaction sounds play from the first drop onward.
        paused = false;

        bannerAds = new BannerAds(this);

        if (gamePrefs == null) {
            gamePrefs = new GamePrefs(this);
        }

        // A stored purchase value of 1 hides the top banner; any other value shows the banner and
        // loads an ad into it.
        if (gamePrefs.getBuy() == 1) {
            binding.adViewTop.setVisibility(View.GONE);
        } else {
            binding.adViewTop.setVisibility(View.VISIBLE);
            bannerAds.showBanner(binding.adViewTop);
        }


    }

    /*---------------------------- shuffleItems() --------------------------*/

    public final void shuffleItems() {
        // Cleared first so that repeated calls replace the round instead of adding to it.
        items.clear();

        // Both pools are shuffled in place, so the first five of each are a fresh random pick on
        // every call; each pool must hold at least five entries.
        Collections.shuffle(houseItems);
        Collections.shuffle(roadItems);

        // Interleaves one house item and one road item per pass; 5 passes give 10 entries, 5 of
        // each kind, before the final shuffle mixes their order.
        for (int i = 0; i < 5; i++) {
            items.add(houseItems.get(i));
            items.add(roadItems.get(i));
        }

        Collections.shuffle(items);
    }

    /*---------------------------- playPoorRatIdle() --------------------------*/

    public final void playPoorRatIdle() {
        // Shows the static road-rat image and the Lottie view together; the listener hides the
        // static image as soon as the animation starts.
        binding.roadsiderat.setVisibility(View.VISIBLE);
        binding.roadRatAnim.setVisibility(View.VISIBLE);
        // The idle clip loops with infinite repeats, unlike the sad clip, which plays once.
        binding.roadRatAnim.setAnimation("rats/poor_rat_idle.json");
        binding.roadRatAnim.setRepeatCount(LottieDrawable.INFINITE);
        binding.roadRatAnim.f();
        // Each call attaches a new listener, and a listener removes itself in onAnimationEnd so
        // ended listeners do not pile up.
        binding.roadRatAnim.c(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.roadsiderat.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeListener(this);
                binding.roadsiderat.setVisibility(View.INVISIBLE);
                binding.roadRatAnim.g();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /*---------------------------- playRichRatIdle() --------------------------*/

    public final void playRichRatIdle() {
        // House-rat counterpart of playPoorRatIdle; ratReaction also calls it 800 ms after the sad
        // house-rat clip starts.
        binding.homerat.setVisibility(View.VISIBLE);
        binding.homeRatAnim.setVisibility(View.VISIBLE);
        binding.homeRatAnim.setAnimation("rats/rich_rat_idle.json");
        binding.homeRatAnim.setRepeatCount(LottieDrawable.INFINITE);
        binding.homeRatAnim.f();
        binding.homeRatAnim.c(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.homerat.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Besides removing itself, this listener rewinds the Lottie view to frame 0 so the
                // next clip starts from the beginning.
                animation.removeListener(this);
                binding.homeRatAnim.g();
                binding.homerat.setVisibility(View.INVISIBLE);
                binding.homeRatAnim.setFrame(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /*---------------------------- resetGame() --------------------------*/

    public final void resetGame() {
        // Both star counts return to zero before the round is redrawn, so onDrop's fifth-star
        // checks start over.
        roadStarCount = 0;
        houseStarCount = 0;
        shuffleItems();
        // Assumes each star row has at least five ImageView children; indices 0 to 4 are reset to
        // the blank star.
        for (int i = 0; i < 5; i++) {
            ((ImageView) binding.layStarHouse.getChildAt(i)).setImageResource(R.drawable.rat_blank_star);
            ((ImageView) binding.layStarRoad.getChildAt(i)).setImageResource(R.drawable.rat_blank_star);
        }
    }

    /*---------------------------- dropElevator() --------------------------*/

    public final void dropElevator() {
        // The box object, the object image and the freeze frame are disabled while the elevator
        // moves; enableInteraction turns the same three back on.
        binding.shutter2.setVisibility(View.INVISIBLE);
        binding.insideboxobject.setEnabled(false);
        binding.objimg.setEnabled(false);
        binding.freezeframe.setEnabled(false);

        // Moves the elevator frame from 1000 px above its place down to its layout position over 1
        // s.
        Animation dropAnim = new TranslateAnimation(0f, 0f, -1000f, 0f);
        dropAnim.setDuration(1000);
        binding.elevatorframe.startAnimation(dropAnim);

        dropAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The elevator frame is made visible as the drop starts and again when it ends, so
                // it is shown even if it was hidden before.
                soundPlayer.play(R.raw.colortouch10);
                binding.elevatorframe.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.elevatorframe.setVisibility(View.VISIBLE);
                // After landing, the shutter shrinks vertically from full height to 20% over 1 s.
                // SlideAnimationListener receives the activity to continue the sequence.
                Animation shutterAnim = new ScaleAnimation(1f, 1f, 1f, 0.2f);
                shutterAnim.setDuration(1000);
                shutterAnim.setAnimationListener(new SlideAnimationListener(EldeTixActivity.this));
                binding.shutter.startAnimation(shutterAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /*---------------------------- enableInteraction() --------------------------*/

    public final void enableInteraction() {
        // Re-enables the three inputs that dropElevator and onDrop disable; it runs at the end of
        // the door-open animation and on every drop that scores nothing.
        binding.insideboxobject.setEnabled(true);
        binding.objimg.setEnabled(true);
        binding.freezeframe.setEnabled(true);
    }

    /*---------------------------- playSadPoorRat() --------------------------*/

    public final void playSadPoorRat() {
        // Plays the sad road-rat clip once (repeat count 0); when it ends, its listener goes back
        // to the looping idle clip.
        binding.roadsiderat.setVisibility(View.VISIBLE);
        binding.roadRatAnim.setVisibility(View.VISIBLE);
        binding.roadRatAnim.setAnimation("rats/sad_poor_rat.json");
        binding.roadRatAnim.setRepeatCount(0);
        binding.roadRatAnim.f();
        binding.roadRatAnim.c(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.roadsiderat.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeListener(this);
                binding.roadsiderat.setVisibility(View.INVISIBLE);
                binding.roadRatAnim.g();
                playPoorRatIdle();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /*---------------------------- showWinnerDialog() --------------------------*/

    public final void showWinnerDialog(boolean isHomeRat) {
        // itemIndex goes back to its start here, so the next round reads items from its first
        // entry.
        itemIndex = DEFAULT_INDEX;
        int screenHeight = ScreenUtils.getScreenHeight(EldeTixActivity.this);
        int screenWidth = ScreenUtils.getScreenWidth(EldeTixActivity.this);

        final Dialog dialog;

        // The dialog box is 6/7 of the screen height and 4/5 of its width; for example, 1920×1080
        // gives 1920 − 274 = 1646 high and 1080 − 216 = 864 wide, using integer division.
        int heightp = screenHeight - screenHeight / 7;
        int widthp = screenWidth - screenWidth / 5;

        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        param.height = heightp;
        param.width = widthp;
        param.gravity = Gravity.CENTER;

        try {
            dialog = new Dialog(EldeTixActivity.this, R.style.AlertDialogCustom);
            // While FLAG_NOT_FOCUSABLE is set the dialog window does not take focus when it
            // appears; the flag is cleared just after show so the dialog can then receive input.
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            WinnerDialogBinding winnerDialogBinding = WinnerDialogBinding.inflate(getLayoutInflater());
            dialog.setContentView((FrameLayout) winnerDialogBinding.root);
            AppInitializer.applyDialogStyle(dialog);
            Animation animation = AnimationUtils.loadAnimation(EldeTixActivity.this, R.anim.rotate);
            ((ImageView) winnerDialogBinding.rotatingImage).startAnimation(animation);
            Animation codeCast = AnimationUtils.loadAnimation(EldeTixActivity.this, R.anim.zoom_in_out_low);
            ((ImageView) winnerDialogBinding.choiceButton).startAnimation(codeCast);

            // The winner image depends on which side reached five stars: the house rat for true,
            // the road rat for false.
            ImageView btnInterstitialAdId = dialog.findViewById(R.id.img_winner);

            if (isHomeRat) {
                btnInterstitialAdId.setImageResource(R.drawable.rat_winner_houserat);
            } else {
                btnInterstitialAdId.setImageResource(R.drawable.winner_roadrat);
            }

            soundPlayer.play(R.raw.quest_complete);

            ((FrameLayout) winnerDialogBinding.container).setLayoutParams(param);
            ((ImageView) winnerDialogBinding.choiceButton).setOnClickListener(new DialogChoiceClickListener(EldeTixActivity.this, 1, dialog));

            ((ImageView) winnerDialogBinding.resultButton).setOnClickListener(new ResultClickListener(EldeTixActivity.this, 1, dialog));
            // Both buttons got their listeners before show, each built with the activity, the code
            // 1 and this dialog.
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // Cancelling the dialog, for example with back, is handled by BackCancelListener.
            dialog.setOnCancelListener(new BackCancelListener(this));
        } catch (Exception error) {
            // Any exception while the dialog is built is only printed, and the dialog is then not
            // shown.
            error.printStackTrace();
        }

    }

    /*---------------------------- ratReaction() --------------------------*/

    public final void ratReaction(boolean smartRat) {
        // True runs the house-side reaction (the road rat looks sad); false runs the road-side one
        // (the house rat looks sad).
        if (smartRat) {
            if (!paused) {
                soundPlayer.stop();
                soundPlayer.play(R.raw.monster4);
            }

            // Both rat images stop being clickable, so taps on them no longer reach onClick while
            // the reaction runs.
            binding.homerat.setClickable(false);
            binding.roadsiderat.setClickable(false);

            // The sad road-rat clip is started at once and started again by the handler 1 s later,
            // which restarts it from the beginning.
            playSadPoorRat();
            if (handler != null) {
                handler.postDelayed(() -> {
                    playSadPoorRat();
                }, 1000);
            }
            playSadPoorRat();
        } else {
            // The sound is skipped while paused, but the animation and the delayed steps still
            // run.
            if (!paused) {
                soundPlayer.stop();
                soundPlayer.play(R.raw.monster7);
            }

            binding.homerat.setClickable(false);
            binding.roadsiderat.setClickable(false);

            // Sad house-rat clip, played once; its end is handled by HomeAnimatorListener.
            binding.homerat.setVisibility(View.VISIBLE);
            binding.homeRatAnim.setVisibility(View.VISIBLE);
            binding.homeRatAnim.setAnimation("rats/sad_rich_rat.json");
            binding.homeRatAnim.setRepeatCount(0);
            binding.homeRatAnim.f();
            binding.homeRatAnim.c(new HomeAnimatorListener(this));
            // 800 ms after it starts, the sad clip is replaced by the looping idle clip.
            if (handler != null) {
                handler.postDelayed(() -> {
                    playRichRatIdle();
                }, 800);
            }
        }

        // in both wrong and right cases
        if (handler != null) {
            // Both branches hand the outcome to ImageStateUpdater 2 s later, after the short reaction
            // animations have had time to play.
            handler.postDelayed(new ImageStateUpdater(this, smartRat), 2000);
        }
    }


    /*---------------------------- updateStars() --------------------------*/

    public final void updateStars(int houseStars, int roadStars) {
        // Fills stars from index 0 up to each count; it never blanks any, so resetGame is what
        // clears them. For example, counts 3 and 1 fill house stars 0–2 and road star 0.
        for (int i = 0; i < houseStars; i++) {
            ((ImageView) binding.layStarHouse.getChildAt(i)).setImageResource(R.drawable.star);
        }
        for (int i = 0; i < roadStars; i++) {
            ((ImageView) binding.layStarRoad.getChildAt(i)).setImageResource(R.drawable.star);
        }
        // Hides the lock again on each star update when the game was opened from a reward.
        if (fromReward)
            binding.lock.setVisibility(View.GONE);
    }

    /*---------------------------- animateDoor() --------------------------*/

    public final void animateDoor(boolean open) {
        // The door is disabled for the length of either animation and enabled again in both end
        // callbacks.
        binding.door.setEnabled(false);
        if (open) {
            Animation doorOpenAnim = AnimationUtils.loadAnimation(this, R.anim.door_open);
            binding.door.startAnimation(doorOpenAnim);
            doorOpenAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The three item images appear as the door starts to open.
                    binding.item1.setVisibility(View.VISIBLE);
                    binding.item2.setVisibility(View.VISIBLE);
                    binding.item3.setVisibility(View.VISIBLE);
                    soundPlayer.play(R.raw.colortouch7);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Dragging is re-enabled only when the opening has finished, so no new drop
                    // can start while the door is moving.
                    enableInteraction();
                    soundPlayer.play(R.raw.wordpop);
                    binding.door.setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            Animation doorCloseAnim = AnimationUtils.loadAnimation(this, R.anim.door_close);
            binding.door.startAnimation(doorCloseAnim);
            doorCloseAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.door.setVisibility(View.VISIBLE);
                    soundPlayer.play(R.raw.colortouch7);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.door.setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /*---------------------------- onDrop() --------------------------*/

    @Override
    public final void onDrop(View firstView, View secondView) {
        // Inputs are disabled before the drop is judged; the non-scoring paths re-enable them, and
        // the house path does so when the door-open animation ends.
        binding.insideboxobject.setEnabled(false);
        binding.objimg.setEnabled(false);
        binding.freezeframe.setEnabled(false);
        Log.i("tag", "droped ");

        // Drops with no target view, or with either view untagged, are ignored and only restore
        // the inputs.
        if (secondView != null && firstView.getTag() != null && secondView.getTag() != null) {
            Log.i("tag", " view tag" + secondView.getTag());
            Log.i("tag", "v s tag" + firstView.getTag());
            // Both tags must be the text "2" for a house match; the tags are compared as strings
            // through toString.
            if (firstView.getTag().toString().contentEquals("2")
                    && firstView.getTag().toString().contentEquals(secondView.getTag().toString())) {
                try {
                    Log.i("tag", "view tag" + secondView.getTag());
                    Log.i("tag", "v s tag" + firstView.getTag());

                    if (secondView.getTag().toString().contentEquals("2")) {
                        // item1 shows the image of the current entry of items; itemIndex moves
                        // forward only after the stars are updated further down.
                        binding.item1.setImageResource(items.get(itemIndex).imageRes);
                        animateDoor(true);

                        // RatActionTask receives code 0 and runs 600 ms after the door starts
                        // opening.
                        handler.postDelayed(new RatActionTask(this, 0), 600);

                        // The dropped target is hidden so the same view cannot be dropped on
                        // again.
                        secondView.setVisibility(View.INVISIBLE);
                        soundPlayer.play(R.raw.random_anim_boing);
                        // The shutter opens and the rats react at the same moment the star is
                        // added.
                        openShutter();
                        ratReaction(true);
                        houseStarCount++;
                        updateStars(houseStarCount, roadStarCount);
                        itemIndex++;
                        // houseStarCount > 4 means the fifth star: going from 4 to 5 opens the
                        // winner dialog after 1 s; otherwise the elevator drops again after 2.5 s.
                        if (houseStarCount > 4) {
                            handler.postDelayed(() -> showWinnerDialog(true), 1000);
                        } else {
                            handler.postDelayed(() -> dropElevator(), 2500);
                        }
                    } else {
                        soundPlayer.play(R.raw.random_anim_boing);
                        enableInteraction();
                        secondView.setVisibility(View.INVISIBLE);
                        secondView.setVisibility(View.INVISIBLE);

                        soundPlayer.play(R.raw.mmmm);
                        binding.insideboxobject.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (firstView.getTag().toString().contentEquals("1")
                    && firstView.getTag().toString().contentEquals(secondView.getTag().toString())) {
                Log.i("tag", "getting tag for box object");
                soundPlayer.play(R.raw.drag_right);
                secondView.setVisibility(View.INVISIBLE);
                binding.insideboxobject.setVisibility(View.VISIBLE);

                // ActivityTask runs 600 ms later for the road case, mirroring the 600 ms task in
                // the house branch.
                handler.postDelayed(new ActivityTask(this), 600);
                ratReaction(false);
                roadStarCount++;
                updateStars(houseStarCount, roadStarCount);
                itemIndex++;
                // Same fifth-star rule as the house side: a count of 5 opens the road-rat winner
                // dialog after 1 s, and lower counts drop the elevator again after 2.5 s.
                if (roadStarCount > 4) {
                    handler.postDelayed(() -> showWinnerDialog(false), 1000);
                } else {
                    handler.postDelayed(() -> dropElevator(), 2500);
                }
            } else {
                if (doorAnimationEnabled)
                    animateDoor(false);
                Log.i("tag", "getting tag for else");
                enableInteraction();
                secondView.setVisibility(View.VISIBLE);
                soundPlayer.play(R.raw.random_anim_boing);
            }
        } else {
            // Untagged drops and drops with no target only restore the inputs.
            enableInteraction();
        }
    }

    /*---------------------------- openShutter() --------------------------*/

    public final void openShutter() {
        // The scale is set back to 1 before the animation so the shutter is drawn from a known
        // state.
        binding.shutter.setScaleY(1.0f);
        binding.shutter2.setVisibility(View.INVISIBLE);
        // Reverse of the shutter step in dropElevator: the vertical scale goes from 20% back to
        // full height over 2 s.
        Animation shutterAnim = new ScaleAnimation(1f, 1f, 0.2f, 1f);
        shutterAnim.setDuration(2000);
        shutterAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The box frame becomes visible when the shutter starts to open.
                binding.boxframeobj.setVisibility(View.VISIBLE);
                binding.shutter.setVisibility(View.VISIBLE);
                binding.shutter2.setVisibility(View.INVISIBLE);
                soundPlayer.play(R.raw.colortouch2);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.shutter2.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
        });
        binding.shutter.startAnimation(shutterAnim);
    }

    /**
     * Empty; present only to satisfy TouchListener.GameDialogListener, as is onTouchMove.
     */
    @Override
    public final void onTouchUp() {

    }

    @Override
    public final void onTouchMove() {

    }

    @Override
    public final void onTouchDown() {
        // A touch-down only prints a line to standard output and changes no game state.
        System.out.println("ACTION_DOWN");
    }


    /*---------------------------- onBackPressed() --------------------------*/

    @Override
    public final void onBackPressed() {

        // Every pending delayed step is dropped first, so no elevator drop, reaction or winner
        // dialog fires after the screen is left.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // Set paused flag
        paused = true;

        // Stop any ongoing sounds
        soundPlayer.stop();

        // Create intent to navigate to MainActivity
        Intent intent = new Intent(EldeTixActivity.this, MainActivity.class);
        // Clear activities above MainActivity and finish this one
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TOP returns to an existing MainActivity if one is in the stack, and finish removes
        // this screen.
        startActivity(intent);
        finish();

        // Apply slide-out animation
        overridePendingTransition(0, R.anim.slide_out_left);
        // Called after finish; in this class it is the only call that shows the interstitial that
        // onCreate may have loaded.
        InterstitialAds.showInterstitial(EldeTixActivity.this);
    }

    /*---------------------------- onClick() --------------------------*/

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Tapping the house rat runs the true branch of ratReaction and tapping the road rat runs
        // the false branch; neither tap changes the stars.
        switch (view.getId()) {
            case R.id.homerat:
                ratReaction(true);
                break;

            case R.id.back:
                // The bounce lasts 100 ms, and onBackPressed runs straight after it starts; the
                // pop sound is played after the finish call.
                Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
                rotateAnimation.setDuration(100); // Set the duration of the animation
                view.startAnimation(rotateAnimation);
                onBackPressed();
                soundPlayer.play(R.raw.pop);
                break;

            case R.id.roadsiderat:
                ratReaction(false);
                break;
        }
    }

    /*------------------------------------------ onPause() & or onResume() & or onStop() ------------------------------------------*/

    @Override
    public final void onPause() {
        // Marks the game as paused and stops any sound playing; the null check covers a pause that
        // comes before soundPlayer exists.
        super.onPause();
        paused = true;
        if (soundPlayer != null) {
            soundPlayer.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the pause flag so sounds play again, and reapplies full screen, since the system
        // can restore the bars while the app is in the background.
        paused = false;
        FullScreenHelper.enterFullScreen(this);
        // The lock is hidden again on every resume for reward launches.
        if (fromReward) {
            binding.lock.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStop() {
        // Stops any sound that is still playing once the activity is no longer visible.
        super.onStop();
        soundPlayer.stop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Full screen is reapplied on every focus change, for example when the winner dialog
        // closes.
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public final void onDestroy() {
        // Pending handler tasks touch the binding, so they are removed before the activity is torn
        // down.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onDragStarted(View firstView, View secondView) {
        // The hint hand is stopped and removed at the start of a drag, and dragStarted records
        // that dragging has begun.
        binding.hintHand.clearAnimation();
        binding.hintHand.setVisibility(View.GONE);
        dragStarted = true;
    }

    /**
     * Empty; dropping is handled in onDrop instead.
     */
    @Override
    public final void onDragEnded(View dragView) {

    }
}

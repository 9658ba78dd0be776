package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.ads.InterstitialAds;
import app.base.BaseActivity;
import app.binding.ActivityShelvesBinding;
import app.binding.DialogLayoutFactory;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;
import app.dialog.DialogManager;
import app.dialog.DragListener;
import app.dialog.TouchListener;
import app.runnables.ChickFrameRunnable;
import app.shelves.AnimationEndListener;
import app.shelves.ScratchView;
import app.shelves.ShelfResultHandler;
import app.ui2.ActionRunnable;
import app.ui2.AnimationLoop;

/**
 * The shelves game. The child scratches the sand off a tray to find three rows of shelves, then puts
 * each of four items on a free place of the row its kind belongs to. Four items put away end the
 * round with the result dialog (ShelfResultHandler).
 */
public class WhichDoesNotBelongsShelvesActivity extends BaseActivity implements View.OnClickListener,
        TouchListener.GameDialogListener, DragListener.DragCallback {

    /** Stage 0: the sand is still on the tray. Stage 1: the items are being put away. */
    public static final int INITIAL_STAGE = 0;
    public int stage = INITIAL_STAGE;
    /**
     * Correct placements in the round. The fourth one opens the result dialog.
     */
    public int correctCount;
    /** Which kind (1 to 3) the top row of shelves takes; ShelfSetupRunnable tags the rows by it. */
    public int answerIndex;
    /** Set once play has been set up for the round (ShelfSetupRunnable); restart clears it. */
    public boolean finishing;
    public boolean paused;
    public boolean handHidden;
    /** True until the sand hint has been given once (ChickFrameRunnable 1 clears it). */
    public boolean initialized;
    public ActivityShelvesBinding binding;
    public SoundPlayer soundPlayer;
    public GamePrefs preferences;
    public DialogManager dialogManager;
    public ScratchView scratchView;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The three kinds of things on the shelves: fruit, toys and vegetables. */
    public final List<Integer> fruits = new ArrayList<>(Arrays.asList(R.drawable.s_fruit1, R.drawable.s_fruit4,
            R.drawable.s_fruit5, R.drawable.s_fruit8, R.drawable.s_fruit9));
    public final List<Integer> toys = new ArrayList<>(Arrays.asList(R.drawable.toy_3, R.drawable.toy_5,
            R.drawable.toy_7, R.drawable.toy_12, R.drawable.toy_13));
    public final List<Integer> vegetables = new ArrayList<>(Arrays.asList(R.drawable.s_veg1, R.drawable.s_veg2,
            R.drawable.s_veg3, R.drawable.s_veg4, R.drawable.s_veg5));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityShelvesBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        AppInitializer.initialize(this);

        soundPlayer = SoundPlayer.getInstance(this);
        preferences = new GamePrefs(this);
        dialogManager = new DialogManager(this);
        if (AppConfig.showNextInterAd) {
            InterstitialAds.loadInterstitial(this);
        }
        binding.back.setOnClickListener(this);

        // Set before the first deal, so loadItemsAndRound skips its hint. The title animation's
        // end gives it instead.
        initialized = true;
        loadItemsAndRound();

        // The title grows in; when it ends, AnimationEndListener shows the sand tray and its hint.
        Animation start = new ScaleAnimation(0.2f, 1f, 0.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        start.setDuration(1500);
        start.setAnimationListener(new AnimationEndListener(this));
        binding.startAnimationView.startAnimation(start);
    }

    /**
     * Deals a round: the kind of each row, a sample of it on the row's first shelf, the four items
     * with their kinds as tags, and a fresh sand tray. After a restart the sand hint is given again.
     */
    public final void loadItemsAndRound() {
        Collections.shuffle(fruits);
        Collections.shuffle(toys);
        Collections.shuffle(vegetables);
        List<List<Integer>> kinds = Arrays.asList(fruits, toys, vegetables);
        // From 1 to 3.
        answerIndex = new Random().nextInt(3) + 1;

        // Row r holds kind (r + answerIndex - 1) % 3 + 1, as ShelfSetupRunnable tags it.
        ImageView[][] rows = {
                {binding.shelf1, binding.shelf2, binding.shelf3},
                {binding.shelf4, binding.shelf5, binding.shelf6},
                {binding.shelf7, binding.shelf8, binding.shelf9}};
        for (int r = 0; r < 3; r++) {
            // With answerIndex 2, row 0 gets kind 2 (toys), row 1 kind 3 (vegetables) and row 2 (2
            // + 1) % 3 + 1 = 1 (fruit).
            int kind = (r + answerIndex - 1) % 3 + 1;
            // Entry 0 of each kind is the row's sample. The items take entries from 1 on, so a
            // sample never repeats as an item.
            rows[r][0].setImageResource(kinds.get(kind - 1).get(0));
            rows[r][1].setImageResource(R.drawable.shelf_slot);
            rows[r][2].setImageResource(R.drawable.shelf_slot);
        }

        // One item of each kind and a fourth of any kind; a row has two free places.
        List<Integer> itemKinds = new ArrayList<>(Arrays.asList(1, 2, 3, new Random().nextInt(3) + 1));
        Collections.shuffle(itemKinds);
        int[] used = new int[3];
        ImageView[] items = {binding.item1, binding.item2, binding.item3, binding.item4};
        for (int i = 0; i < items.length; i++) {
            int kind = itemKinds.get(i);
            used[kind - 1]++;
            // used is raised before the lookup, so a kind's first item is entry 1 and its second
            // is entry 2.
            items[i].setImageResource(kinds.get(kind - 1).get(used[kind - 1]));
            items[i].setTag(kind);
            // onDrop moves items by translation, so a new round puts them back.
            items[i].setTranslationX(0f);
            items[i].setTranslationY(0f);
        }

        // A new tray of sand (the view draws the sand itself and counts the scratched cells).
        scratchView = new ScratchView(this);
        // The old tray and its scratched state are thrown away.
        binding.scratchArea.removeAllViews();
        binding.scratchArea.addView(scratchView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // True only on the first deal. After a restart the sand hint comes 0.5 s after dealing.
        if (!initialized) {
            handler.postDelayed(new ActionRunnable(4, this), 500);
        }
    }

    /** The sand stage: the hand shows where to scratch, and the hint is played and repeated. */
    public final void showIntroView() {
        stage = INITIAL_STAGE;
        binding.scratchHint.setVisibility(View.VISIBLE);
        Animation rub = new TranslateAnimation(-120, 120, 0, 0);
        rub.setDuration(900);
        rub.setRepeatMode(Animation.REVERSE);
        // Rubs back and forth until its animation is cleared.
        rub.setRepeatCount(Animation.INFINITE);
        binding.scratchHint.startAnimation(rub);

        Animation hint = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        // The repeat count is 3, so the hint plays four times.
        hint.setRepeatCount(3);
        hint.setAnimationListener(new AnimationLoop(this));
        handler.postDelayed(new ChickFrameRunnable(this, 1, hint), 300);
    }

    @Override
    public final void onDrop(View dropArea, View dropItem) {
        // Views without a tag take no part in the matching.
        if (dropArea.getTag() == null || dropItem.getTag() == null) {
            return;
        }
        // Tags are compared as text, so an Integer kind matches a place tagged with the same
        // number either as text or as an Integer.
        if (dropArea.getTag().toString().equals(dropItem.getTag().toString())) {
            // The item goes onto the shelf's place, which is taken now.
            int[] shelfAt = new int[2];
            int[] itemAt = new int[2];
            dropArea.getLocationOnScreen(shelfAt);
            dropItem.getLocationOnScreen(itemAt);
            // Moves the item by the screen offset between the two views plus half their size
            // difference, so it sits centred. Shelf at x 300 and 120 wide, item at x 100 and 80
            // wide: 200 + 20 = 220 px.
            dropItem.setTranslationX(dropItem.getTranslationX() + shelfAt[0] - itemAt[0]
                    + (dropArea.getWidth() - dropItem.getWidth()) / 2f);
            dropItem.setTranslationY(dropItem.getTranslationY() + shelfAt[1] - itemAt[1]
                    + (dropArea.getHeight() - dropItem.getHeight()) / 2f);
            dropItem.setOnTouchListener(null);
            dropItem.setClickable(false);
            dropArea.setVisibility(View.INVISIBLE);
            correctCount++;
            // Stopping first keeps sounds from overlapping.
            soundPlayer.stop();
            if (correctCount == 4) {
                soundPlayer.play(R.raw.clap);
                handler.postDelayed(() -> dialogManager.show(DialogLayoutFactory.inflate(getLayoutInflater()),
                        WhichDoesNotBelongsShelvesActivity.this, new ShelfResultHandler(WhichDoesNotBelongsShelvesActivity.this)), 1500);
            } else if (!paused) {
                soundPlayer.play(R.raw.right);
            }
        } else {
            soundPlayer.stop();
            if (!paused) {
                soundPlayer.play(R.raw.not_this_one);
            }
        }
    }

    @Override
    public final void onDragStarted(View dropArea, View dropItem) {
        // The first drag hides the hand that shows how to drag.
        if (!handHidden) {
            handHidden = true;
            binding.dragHint.clearAnimation();
            binding.dragHint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onDragEnded(View dropItem) {
    }

    @Override
    public final void onTouchDown() {
    }

    @Override
    public final void onTouchMove() {
    }

    @Override
    public final void onTouchUp() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
            soundPlayer.play(R.raw.pop);
        }
    }

    @Override
    public final void onBackPressed() {
        soundPlayer.stop();
        // Pending hints and the delayed result dialog must not run after finish.
        handler.removeCallbacksAndMessages(null);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        InterstitialAds.showInterstitial(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Read by onDrop to keep sounds quiet while paused.
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        soundPlayer.stop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Full screen is applied again whenever the window's focus changes.
        FullScreenHelper.enterFullScreen(this);
    }
}

package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle;

import android.content.ClipData;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.ads.InterstitialAds;
import app.base.BaseActivity;
import app.binding.DialogLayoutFactory;
import app.binding.ValvaTraPuzzleBinding;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;
import app.dialog.DialogManager;
import app.fireworks.FireworkView;
import app.runnables.DispatchRunnable;
import app.runnables.MultiTaskRunnable;
import valvatra.ExpressionImageTask;
import valvatra.GameEndListener;
import valvatra.IndexedWeight;
import valvatra.PopulateImagesTask;
import valvatra.RevealTask;
import valvatra.ShowBoardTask;
import valvatra.ShowGameViewsTask;
import valvatra.ViewHideAnimationListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Sorting game with a monkey and a hippo. Each round three pictures appear one after another on
 * the three boards; the child drags each of the three pictures below onto the board that shows the
 * same picture. A right drop fills the board's slot and makes the monkey or the hippo (in turn)
 * happy; a wrong drop makes both sad for a moment. After ROUNDS rounds the finish banner shows,
 * the boards go away, the fireworks play and the result dialog opens (GameEndListener).
 */
public class ValvaTraPuzzle extends BaseActivity
        implements View.OnClickListener, View.OnDragListener, FireworkView.FinishListener {
    public static int STATE = 0;
    /**
     * Count of rounds per game. finishRound raises round once per round, so the finish path runs
     * when round reaches 3.
     */
    public static final int ROUNDS = 3;
    /**
     * initTargets shuffles a copy and takes the first three, so this needs at least three entries,
     * and the three pictures of a round are always different.
     */
    public static final int[] PICTURES = {
            R.drawable.sort_pic_1, R.drawable.sort_pic_2, R.drawable.sort_pic_3,
            R.drawable.sort_pic_4, R.drawable.sort_pic_5, R.drawable.sort_pic_6,
            R.drawable.sort_pic_7, R.drawable.sort_pic_8, R.drawable.sort_pic_9};

    public ValvaTraPuzzleBinding binding;
    public SoundPlayer soundPlayer;
    public GamePrefs storage;
    public DialogManager dialogManager;
    public FireworkView fireworkView;
    public Animation finishAnimation;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * These three lists line up by index: board i, slot i and drag picture i belong together, in
     * the order onCreate adds them.
     */
    public final ArrayList<ConstraintLayout> boards = new ArrayList<>();
    public final ArrayList<ConstraintLayout> slots = new ArrayList<>();
    public final ArrayList<ConstraintLayout> dragItems = new ArrayList<>();
    /**
     * dragImages.get(i) is the picture of dragItems.get(i). targets.get(i) belongs to slot i.
     */
    public final ArrayList<Integer> dragImages = new ArrayList<>();
    public final ArrayList<IndexedWeight> targets = new ArrayList<>();

    public boolean checkCompletion = false;
    public boolean muted = false;
    public boolean gameStarted = false;
    /**
     * Filled slots in the current round, 0 to 3. Its parity picks which animal cheers.
     */
    public int placedCount = 0;
    public int round = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ValvaTraPuzzleBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        soundPlayer = SoundPlayer.getInstance(this);
        storage = new GamePrefs(this);
        dialogManager = new DialogManager(this);
        AppInitializer.init(this);

        boards.add(binding.board1);
        boards.add(binding.board2);
        boards.add(binding.board3);
        slots.add(binding.slot1);
        slots.add(binding.slot2);
        slots.add(binding.slot3);
        dragItems.add(binding.dragItem1);
        dragItems.add(binding.dragItem2);
        dragItems.add(binding.dragItem3);
        // Only the three slots listen for drops.
        for (int i = 0; i < slots.size(); i++) {
            slots.get(i).setOnDragListener(this);
        }
        binding.back.setOnClickListener(this);

        // The fireworks live in the celebration container; their end opens the result dialog.
        fireworkView = new FireworkView(getApplicationContext());
        // -1 is MATCH_PARENT, so the fireworks cover the whole celebration container.
        fireworkView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        ((RelativeLayout) binding.celebrationView).addView(fireworkView);
        fireworkView.listener = this;

        // The finish banner zooms in; the labels go at its start and the boards at its end.
        finishAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        // Overrides the duration from the zoom resource.
        finishAnimation.setDuration(1500L);
        finishAnimation.setAnimationListener(new ViewHideAnimationListener(this));

        // onDrag ignores every drop while this is false.
        gameStarted = true;
        placedCount = 0;
        initGame();
        initItems();
        initBoards();
        initTargets();
    }

    /**
     * Back to the first round: no finish banner, no fireworks, both animals with their normal face.
     */
    public final void initGame() {
        round = 0;
        checkCompletion = false;
        binding.finishView.clearAnimation();
        binding.finishView.setVisibility(View.INVISIBLE);
        binding.celebrationView.setVisibility(View.GONE);
        handler.post(new ShowGameViewsTask(this, 1));
        handler.post(new ExpressionImageTask(this, 1));
    }

    /**
     * Hides the three board pictures; the round reveals them one by one.
     */
    public final void initItems() {
        binding.itemFrame1.setVisibility(View.INVISIBLE);
        binding.itemImage1.setVisibility(View.INVISIBLE);
        binding.itemMark1.setVisibility(View.INVISIBLE);
        binding.itemFrame2.setVisibility(View.INVISIBLE);
        binding.itemImage2.setVisibility(View.INVISIBLE);
        binding.itemMark2.setVisibility(View.INVISIBLE);
        binding.itemFrame3.setVisibility(View.INVISIBLE);
        binding.itemImage3.setVisibility(View.INVISIBLE);
        binding.itemMark3.setVisibility(View.INVISIBLE);
    }

    /**
     * Empties the slots and brings the three drag pictures back, not yet draggable.
     */
    public final void initBoards() {
        for (int i = 0; i < slots.size(); i++) {
            // Child 1 of a slot is its placed picture. Its visibility is the slot's "filled" mark,
            // which onDrag checks, so the layout must keep it at index 1.
            slots.get(i).getChildAt(1).setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < dragItems.size(); i++) {
            // With no touch listener, a picture cannot start a drag until a new listener is set.
            dragItems.get(i).setOnTouchListener(null);
            dragItems.get(i).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the round's three pictures (the boards' order) and the order of the drag pictures,
     * then reveals the boards' pictures and makes the drag pictures draggable.
     */
    public final void initTargets() {
        ArrayList<Integer> pictures = new ArrayList<>();
        for (int i = 0; i < PICTURES.length; i++) {
            pictures.add(PICTURES[i]);
        }
        // The shuffle is over a copy, so PICTURES keeps its order.
        Collections.shuffle(pictures);
        targets.clear();
        dragImages.clear();
        for (int i = 0; i < 3; i++) {
            targets.add(new IndexedWeight(pictures.get(i), i, 1.0f));
            dragImages.add(pictures.get(i));
        }
        // A second shuffle lets the drag pictures come in a different order from the boards,
        // though it may match by chance.
        Collections.shuffle(dragImages);
        // This runs at once. The rest of the reveal follows at 0.6 s, 1.2 s, 1.8 s and 2.4 s.
        new PopulateImagesTask(this, 0).run();
        handler.postDelayed(new ShowGameViewsTask(this, 0), 600L);
        handler.postDelayed(new ShowBoardTask(this, 0), 1200L);
        handler.postDelayed(new RevealTask(this, 0), 1800L);
        handler.postDelayed(new ShowBoardTask(this, 1), 2400L);
    }

    /**
     * Tags each slot with its board's picture and each drag picture with its own, and shows the
     * hint hand.
     */
    public final void prepareRound() {
        // Needs three entries in targets and dragImages, so initTargets must run first. onDrag
        // matches the two tags with equals and shows the slot tag as an image resource, so both
        // must be the same Integer drawable id.
        for (int i = 0; i < 3; i++) {
            slots.get(i).setTag(targets.get(i).index);
            dragItems.get(i).setTag(dragImages.get(i));
        }
        binding.hand.setVisibility(View.VISIBLE);
        TranslateAnimation hint = new TranslateAnimation(0.0f, 0.0f, 0.0f, -200.0f);
        hint.setDuration(1000L);
        // The repeat count is 3, so the hint plays four times: 4 s in all.
        hint.setRepeatCount(3);
        binding.hand.startAnimation(hint);
    }

    public final void stopHint() {
        binding.hand.clearAnimation();
        binding.hand.setVisibility(View.INVISIBLE);
    }

    /**
     * All three slots are filled: the slots are emptied (so a later check of the same round finds
     * them open), the drag pictures stop taking touches and the round is counted.
     */
    public final void finishRound() {
        stopHint();
        for (int i = 0; i < slots.size(); i++) {
            slots.get(i).getChildAt(1).setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < dragItems.size(); i++) {
            dragItems.get(i).setOnTouchListener(null);
        }
        // Reset before the next round, so its first right drop (count 1, odd) again goes to the
        // monkey.
        placedCount = 0;
        round++;
        if (!muted) {
            soundPlayer.play(R.raw.clap);
        }
    }

    /**
     * Starts the next round 1.5 s later, or after the last round shows the finish banner (1.2 s)
     * and then the fireworks.
     */
    public final void startNextRound() {
        // After the third finishRound, round is 3 and the finish path runs.
        if (round < ROUNDS) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initItems();
                    initBoards();
                    initTargets();
                }
            }, 1500L);
            return;
        }
        checkCompletion = true;
        // With gameStarted false, later drops are ignored.
        gameStarted = false;
        // The banner comes 1.2 s after the last round and the next step at 3 s.
        handler.postDelayed(new RevealTask(this, 1), 1200L);
        handler.postDelayed(new PopulateImagesTask(this, 1), 3000L);
    }

    /**
     * The fireworks have ended: the result dialog opens.
     */
    @Override
    public final void onComplete() {
        binding.celebrationView.setVisibility(View.GONE);
        dialogManager.show(DialogLayoutFactory.inflate(getLayoutInflater()), this, new GameEndListener(this));
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        // Every other action returns true. A view that returns false for ACTION_DRAG_STARTED gets
        // no more events for that drag, the drop included.
        if (event.getAction() != DragEvent.ACTION_DROP) {
            return true;
        }
        // The local state is the view passed to startDragAndDrop in DragTouchListener.
        View dragged = (View) event.getLocalState();
        ConstraintLayout slot = (ConstraintLayout) v;
        // A filled slot takes no second picture, yet the drop is still reported as handled.
        if (!gameStarted || dragged == null || dragged.getTag() == null || slot.getChildAt(1).getVisibility() == View.VISIBLE) {
            return true;
        }
        if (dragged.getTag().equals(slot.getTag())) {
            ((ImageView) slot.getChildAt(1)).setImageResource((Integer) slot.getTag());
            slot.getChildAt(1).setVisibility(View.VISIBLE);
            // The placed picture can no longer be touched or seen, so it cannot be dropped twice.
            dragged.setOnTouchListener(null);
            dragged.setVisibility(View.INVISIBLE);
            placedCount++;
            if (!muted) {
                soundPlayer.play(R.raw.right);
            }
            // The monkey and the hippo take turns to cheer; the runnable that brings back the
            // normal face also checks whether all three slots are filled.
            if (placedCount % 2 == 1) {
                ((ImageView) binding.monkeyLayout.getChildAt(3)).setImageResource(R.drawable.sort_monkey_exp2);
                handler.postDelayed(new DispatchRunnable(this, 4, null), 1000L);
            } else {
                ((ImageView) binding.hippoLayout.getChildAt(3)).setImageResource(R.drawable.sort_hippo_ex2);
                handler.postDelayed(new MultiTaskRunnable(this, 5, null), 1000L);
            }
            return true;
        }
        if (!muted) {
            soundPlayer.play(R.raw.wrong);
        }
        // On a wrong drop the drag picture stays visible and draggable.
        slot.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        ((ImageView) binding.monkeyLayout.getChildAt(3)).setImageResource(R.drawable.sort_monkey_exp3);
        ((ImageView) binding.hippoLayout.getChildAt(3)).setImageResource(R.drawable.sort_hippo_ex3);
        // Both faces go back to normal 1 s later.
        handler.postDelayed(new ExpressionImageTask(this, 0), 1000L);
        handler.postDelayed(new ExpressionImageTask(this, 1), 1000L);
        return true;
    }

    /**
     * Starts dragging a picture (the view itself is the drag's local state).
     */
    public final class DragTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN starts a drag. Other touch actions are not consumed.
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            stopHint();
            // The clip data is empty because matching uses the local state and tags. Flags 0 keep
            // the drag inside this window.
            v.startDragAndDrop(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v), v, 0);
            return true;
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public final void onBackPressed() {
        InterstitialAds.showInterstitial(this);
        soundPlayer.stop();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        soundPlayer.stop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops pending round, reveal and face tasks so none touch views after destroy.
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Runs a color-and-icon matching round: a rack of three icon boards slides in, nine target slots
 * each get a color-plus-icon tag, and a dropped item is accepted only when its tag equals the
 * target's. onCreate fills the slot and item lists, tags the board through setupBoard, then starts
 * the rack animation; animation listeners from other classes take over when each animation ends.
 * buildMatches turns the placed tags into a shuffled matchedItems list, and showNextImage shows
 * one entry at a time in touchArea, advancing moveIndex. onDrop checks each drop, counts correct
 * ones and reopens the shutter. The paused flag, set by onPause and cleared by onResume, silences
 * the back-button, correct-drop and cart sounds.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.binding.JaldeBexBinding;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.ScreenUtils;
import app.core.SoundPlayer;
import app.dialog.DialogManager;
import app.dialog.DragListener;
import app.dialog.TouchListener;
import app.runnables.CompletionCallback;
import app.ui2.ActionRunnable;

import app.jaldebex.listeners.CorrectListener;
import app.jaldebex.listeners.GameItem;
import app.jaldebex.listeners.ScaleEndListener;
import app.jaldebex.listeners.StartRoundTask;
import app.jaldebex.listeners.TranslateEndListener;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.fireworks.FireworkView;

public class JaldeBexActivity extends BaseActivity implements TouchListener.GameDialogListener, DragListener.DragCallback {

    /**
     * Three board views; setupBoard puts the first three shuffled icons on them, the same three
     * icons used to build the target tags.
     */
    public final ArrayList<ImageView> topSlots = new ArrayList<>();
    /**
     * Nine drop targets; setupBoard gives each a color-plus-icon tag, which a dropped item must
     * carry to be accepted.
     */
    public final ArrayList<ImageView> targetSlots = new ArrayList<>();
    /**
     * Nine swatches; setupBoard tints each with the same color used in the tag of the target at
     * the same index.
     */
    public final ArrayList<ImageView> bottomSlots = new ArrayList<>();
    public final ArrayList<ShapeItem> shadowItems = new ArrayList<>();
    /**
     * Eight colors, shuffled on every setupBoard call; only the first three after the shuffle
     * reach the board.
     */
    public final ArrayList<GameItem> colorItems = new ArrayList<>();
    public final ArrayList<GameItem> tagItems = new ArrayList<>();
    /**
     * Seven icons, shuffled on every setupBoard call; only the first three after the shuffle reach
     * the board.
     */
    public final ArrayList<GameItem> iconItems = new ArrayList<>();
    public final ArrayList<GameItem> matchedItems = new ArrayList<>();
    public final Handler uiHandler = new Handler(Looper.myLooper());
    public DialogManager session;
    public FireworkView effectView;
    /**
     * Next position in matchedItems for showNextImage, which wraps it back to 0 after the last
     * entry.
     */
    public int moveIndex = 0;
    public int screenWidth = 0;
    /**
     * Chooses the rack's starting offset in startCartAnimation; true gives the larger offset of
     * twice the screen width.
     */
    public boolean shortSlide = true;
    /**
     * Target tags in slot order, cleared and refilled by each setupBoard call.
     */
    public final ArrayList<String> placedTags = new ArrayList<>();
    /**
     * True between onPause and onResume.
     */
    public Boolean paused=false;
    public JaldeBexBinding binding;
    public SoundPlayer soundHelper;

    public static final int START_COUNT = 0;
    /**
     * Accepted drops; onDrop adds a round when this reaches 9, one per target slot.
     */
    public int correctCount = START_COUNT;
    public int roundCount = START_COUNT;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = JaldeBexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppInitializer.init(this);

        soundHelper = new SoundPlayer(this);

        session = new DialogManager(this);
        binding.elevatorframe.setVisibility(View.INVISIBLE);
        ScreenUtils.loadMetrics(this);
        // startCartAnimation sizes the rack's off-screen start from this width, so it has to be
        // read before that call.
        screenWidth = ScreenUtils.getScreenWidth(this);

        topSlots.clear();
        topSlots.add(binding.board1);
        topSlots.add(binding.board2);
        topSlots.add(binding.board3);

        bottomSlots.clear();
        bottomSlots.add(binding.color1);
        bottomSlots.add(binding.color2);
        bottomSlots.add(binding.color3);
        bottomSlots.add(binding.color4);
        bottomSlots.add(binding.color5);
        bottomSlots.add(binding.color6);
        bottomSlots.add(binding.color7);
        bottomSlots.add(binding.color8);
        bottomSlots.add(binding.color9);

        targetSlots.clear();
        targetSlots.add(binding.place1);
        targetSlots.add(binding.place2);
        targetSlots.add(binding.place3);
        targetSlots.add(binding.place4);
        targetSlots.add(binding.place5);
        targetSlots.add(binding.place6);
        targetSlots.add(binding.place7);
        targetSlots.add(binding.place8);
        targetSlots.add(binding.place9);

        // Each target gets its own DragListener built with this activity, which implements
        // DragListener.DragCallback and so receives onDrop.
        for (int i = 0; i < targetSlots.size(); i++) {
            targetSlots.get(i).setOnDragListener(new DragListener(this));
        }

        colorItems.clear();
        colorItems.add(new GameItem(R.color.blue_clrNshapes, "blue"));
        colorItems.add(new GameItem(R.color.brown_clrNshapes, "brown"));
        colorItems.add(new GameItem(R.color.red_clrNshapes, "red"));
        colorItems.add(new GameItem(R.color.green_clrNshapes, "green"));
        colorItems.add(new GameItem(R.color.orange_clrNshapes, "orange"));
        colorItems.add(new GameItem(R.color.pink_clrNshapes, "pink"));
        colorItems.add(new GameItem(R.color.purple_clrNshapes, "violet"));
        colorItems.add(new GameItem(R.color.yellow_clrNshapes, "yellow"));

        iconItems.clear();
        iconItems.add(new GameItem(R.drawable.bird_icon, "bird", "bird"));
        iconItems.add(new GameItem(R.drawable.dress_icon,"cloth","cloth"));
        iconItems.add(new GameItem(R.drawable.flower_icon, "flower", "flower"));
        iconItems.add(new GameItem(R.drawable.ice_cream_icon, "icecream", "icecream"));
        iconItems.add(new GameItem(R.drawable.balloon_icon, "balloon", "balloon"));
        iconItems.add(new GameItem(R.drawable.monster_icon, "monster", "monster"));
        iconItems.add(new GameItem(R.drawable.ball_icon, "toy", "toy"));

        shadowItems.clear();
        shadowItems.add(new ShapeItem(R.drawable.ball_bass, R.drawable.ball_shadow, "toy"));
        shadowItems.add(new ShapeItem(R.drawable.balloon_bass, R.drawable.balloon_shadow, "balloon"));
        shadowItems.add(new ShapeItem(R.drawable.bird_bass, R.drawable.bird_shadow, "bird"));
        shadowItems.add(new ShapeItem(R.drawable.dress_bass, R.drawable.dress_shadow, "cloth"));
        shadowItems.add(new ShapeItem(R.drawable.fish_bass, R.drawable.fish_shadow, "fish"));
        shadowItems.add(new ShapeItem(R.drawable.flower_bass, R.drawable.flower_shadow, "flower"));
        shadowItems.add(new ShapeItem(R.drawable.ice_cream_bass, R.drawable.ice_cream_shadow, "icecream"));
        shadowItems.add(new ShapeItem(R.drawable.monster_bass, R.drawable.monster_shadow_clrnspahes, "monster"));

        // The start voice plays half a second after onCreate and is not gated by paused.
        new Handler(Looper.getMainLooper()).postDelayed(() -> soundHelper.play(R.raw.start_color_shape_sd), 500);

        // The tinted shape items are built first, so the round task finds them in tagItems.
        uiHandler.post(new ActionRunnable(9, this));
        // Both posted tasks run on the main looper only after onCreate returns, so setupBoard
        // below has already tagged the slots by the time either runs; the round task waits a
        // further second.
        new Handler(Looper.getMainLooper()).postDelayed(new StartRoundTask(this), 1000);

        // setupBoard() has to run before startCartAnimation(). The slots and tags must be set
        // before the rack slides into view.
        setupBoard();

        startCartAnimation();

        binding.backBtn.setOnClickListener(view -> {

            if (!paused){
                soundHelper.stop();
                soundHelper.play(R.raw.click);
            }

            // finish() comes first; the transition then uses no enter animation and slide_out_left
            // for the leaving screen.
            finish();
            overridePendingTransition(0, R.anim.slide_out_left);
        });

        Context context = getApplicationContext();
        // The firework overlay fills balloonContainer and is drawn over its other children.
        effectView = new FireworkView(context);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        effectView.setLayoutParams(params);
        binding.balloonContainer.addView(effectView);
        // Given the FireworkView's completion callback, constructed with this activity and the
        // value 4.
        effectView.listener = new CompletionCallback(4, this);
    }

    /**
     * Rebuilds matchedItems from the tags placed by setupBoard() and the current tagItems. With no
     * matches the list stays empty, and showNextImage() would then fail on get(moveIndex).
     */
    public final void buildMatches() {
        matchedItems.clear();
        for (int i = 0; i < placedTags.size(); i++) {
            Log.e("JaldeBex", "placeTag : " + i + " - " + placedTags.get(i).toString());
            for (int j = 0; j < tagItems.size(); j++) {
                String childTag = placedTags.get(i).trim();
                String iconTag = tagItems.get(j).tag.trim();

                // String.matches treats iconTag as a regular expression that must cover the whole
                // childTag; for plain letter tags this acts as equality, so a placed tag "red" +
                // "bird" = "redbird" matches only a tagItems tag "redbird".
                if (childTag.matches(iconTag)) {
                    // Each hit adds a new GameItem copying bitmap, name and tag, so a placed tag
                    // that matches several tagItems entries appears once per match.
                    matchedItems.add(new GameItem(
                            tagItems.get(j).bitmap,
                            tagItems.get(j).name,
                            tagItems.get(j).tag
                    ));
                    Log.e("JaldeBex", tagItems.get(j).tag + " - matchedTag : " + j + " - " + placedTags.get(i).toString());
                }
            }
        }
        // The shuffle sets the order in which showNextImage() presents the matched items.
        Collections.shuffle(matchedItems);
    }

    public final void startCartAnimation() {
        // Clearing the old animation lets a repeat call restart the rack from its off-screen
        // offset.
        binding.rackParentCons.clearAnimation();
        Animation fishSwim;
        if (shortSlide) {
            // Example with screenWidth 1080: the rack starts at x = -2160 (or -1180 when
            // shortSlide is false) and slides to 0 over four seconds.
            fishSwim = new TranslateAnimation(-(screenWidth * 2), 0, 0, 0);
        } else {
            fishSwim = new TranslateAnimation(-(screenWidth + 100), 0, 0, 0);
        }
        fishSwim.setDuration(4000);
        // fillAfter keeps the rack at its end position once the slide finishes.
        fishSwim.setFillAfter(true);
        binding.rackParentCons.setVisibility(View.VISIBLE);

        binding.rackParentCons.startAnimation(fishSwim);
        // The listener is attached after startAnimation but still receives every callback, since
        // the animation only begins on the next draw pass.
        fishSwim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
              if (!paused){
                  // Looping cart sound while the rack slides in
                  SoundPlayer player = soundHelper;
                  // A new MediaPlayer is made on each start and loops the cart sound;
                  // onAnimationEnd calls soundHelper.stop() when the slide ends.
                  player.player = MediaPlayer.create(player.context, R.raw.cart_moving);
                  new SoundPool(4, 3, 50);
                  if (!player.player.isPlaying()) {
                      player.player.start();
                      player.player.setLooping(true);
                  }
              }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                soundHelper.stop();
                binding.shutter2.setVisibility(View.INVISIBLE);

                Animation moveInAnim;
                // The elevator frame drops from 1000 px above to its place in one second;
                // TranslateEndListener handles its end.
                moveInAnim = new TranslateAnimation(0, 0, -1000, 0);
                moveInAnim.setDuration(1000);
                binding.elevatorframe.startAnimation(moveInAnim);
                moveInAnim.setAnimationListener(new TranslateEndListener(JaldeBexActivity.this));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    public final void setupBoard() {
        // Shuffling both lists gives each round a different set of icons and colors.
        Collections.shuffle(iconItems);
        for (int i = 0; i < topSlots.size(); i++) {
            topSlots.get(i).setImageResource(iconItems.get(i).iconRes);
        }

        Collections.shuffle(colorItems);
        placedTags.clear();

        // icon indexes colorItems and cycles 0, 1, 2, while color indexes iconItems and steps up
        // after every third slot, so slot i gets colorItems[i % 3] and iconItems[i / 3]. Example:
        // i = 4 gives icon 1 and color 1; i = 8 gives icon 2 and color 2. Each group of three
        // slots shares one board icon.
        for (int i = 0, icon = 0, color = 0; i < bottomSlots.size(); i++) {
            // The swatch is tinted with the same color that goes into the tag of the target at the
            // same index.
            bottomSlots.get(i).setColorFilter(getResources().getColor(colorItems.get(icon).colorRes));
            targetSlots.get(i).setTag(colorItems.get(icon).tag + iconItems.get(color).tag);
            // placedTags mirrors the target tags in slot order, and buildMatches() later resolves them
            // against tagItems.
            placedTags.add(colorItems.get(icon).tag + iconItems.get(color).tag);

            icon++;
            if (icon > 2) {
                icon = 0;
                color++;
            }
        }
    }


    @Override
    public final void onDragStarted(View draggedView, View targetView) {
    }

    @Override
    public final void onDragEnded(View targetView) {

    }

    @Override
    public final void onDrop(View v1, View v2) {
        // v2 is the dragged view and v1 the target it landed on.
        ImageView sourceImageView = (ImageView) v2;
        ImageView targetImageView = (ImageView) v1;
        binding.handBtn.clearAnimation();
        binding.handBtn.setVisibility(View.GONE);

        // Both views need a tag; the target's is the color-plus-icon tag from setupBoard.
        if (sourceImageView.getTag().toString().equals(targetImageView.getTag().toString())) {
            // touchArea is disabled right after a correct drop.
            binding.touchArea.setEnabled(false);
            correctCount++;
            // The drawable moves to the target, and the source is left empty.
            targetImageView.setImageDrawable(sourceImageView.getDrawable());
            sourceImageView.setImageDrawable(null);
            if (!paused){
                soundHelper.stop();
                soundHelper.play(R.raw.drag_right);
            }

            binding.shutter.setScaleY(1f);
            binding.shutter2.setVisibility(View.INVISIBLE);
            // The shutter's height scales from 0.2 back to full over two seconds, reversing the
            // close in showNextImage; CorrectListener runs when it ends.
            Animation slideOut = new ScaleAnimation(1,1,0.2f,1 );
            slideOut.setDuration(2000);
            slideOut.setAnimationListener(new CorrectListener(this));

            binding.shutter.startAnimation(slideOut);

        } else {
            // A mismatch only plays the wrong sound; the counts and images stay as they are.
            soundHelper.play(R.raw.drag_wrong);
        }

        // Exactly 9 means every target slot has been filled.
        if (correctCount == 9) {
            roundCount++;
        }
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

    public final class ShapeItem {
        public final int bassRes;
        public final int shadowRes;
        public final String tag;

        public ShapeItem(int bassResId, int shadowResId, String tagName) {
            this.bassRes = bassResId;
            this.shadowRes = shadowResId;
            this.tag = tagName;
        }
    }

    /**
     * Shows the next matched item in touchArea and starts the shutter closing animation.
     * ScaleEndListener picks up when it finishes.
     */
    public static void showNextImage(JaldeBexActivity jaldeBexActivity) {
        // Scales the shutter's height from full to 0.2 over one second.
        Animation simulateAnim = new ScaleAnimation(1,1,1, 0.2f);
        simulateAnim.setDuration(1000);

        jaldeBexActivity.binding.touchArea.setImageBitmap(jaldeBexActivity.matchedItems.get(jaldeBexActivity.moveIndex).bitmap);
        jaldeBexActivity.binding.touchArea.setTag(jaldeBexActivity.matchedItems.get(jaldeBexActivity.moveIndex).tag);

        // Wrap example: with 9 matched items, index 8 becomes 9, which is greater than 8, so it
        // resets to 0 and the list repeats.
        jaldeBexActivity.moveIndex++;
        if (jaldeBexActivity.moveIndex > jaldeBexActivity.matchedItems.size() - 1) {
            jaldeBexActivity.moveIndex = 0;
        }
        simulateAnim.setAnimationListener(new ScaleEndListener(jaldeBexActivity));

        jaldeBexActivity.binding.shutter.startAnimation(simulateAnim);
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Set after super.onPause() so sound calls made while the screen is not in front see it as
        // paused.
        paused=true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Full-screen mode is entered again on each resume.
        FullScreenHelper.enterFullScreen(this);
        paused=false;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Full-screen mode is entered again on every focus change.
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops any sound still playing once the activity is no longer visible.
        soundHelper.stop();
    }
}

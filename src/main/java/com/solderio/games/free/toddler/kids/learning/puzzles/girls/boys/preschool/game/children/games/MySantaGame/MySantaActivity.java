/*
 * Runs a toy-matching game screen. onCreate finds every required view and builds the binding, then
 * fills the toy and character lists. It shuffles the toys, lays out round 0 and starts a 500 ms
 * ticker whose work runs on the UI thread through SantaUiRunnable. In each round, showRound puts
 * the round's toy in the maker and places its grey silhouette in one of three shadow slots at
 * random; pulling the lever slides the gift box in, and dropping the toy on the matching shadow
 * reveals it in color. Dropping one of the santa panel's toys on the kid is matched the same way,
 * by comparing view tags that hold CardItem labels. The round counter, the sound flag and the two
 * handlers are shared by these paths, and onBackPressed cancels the timer and clears both
 * handlers, leaving them null.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks.ActivityDelayTask;
import app.base.BaseActivity;

import binding.ActivityMySantaBinding;

import app.memory.CardItem;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;

import app.dialog.DialogManager;

import effects.SparkEffect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import app.runnables.DispatchRunnable;

import app.santa.ui.IntTriple;
import app.santa.ui.SantaUiRunnable;
import app.santa.ui.ToyMakerAnimationListener;

import app.delivery.session.ViewFinder;

import widget.ImageTint;

/**
 * Implementing View.OnClickListener lets one onClick switch serve the back, lever, goblin and
 * gift_wrapper views, while nested listener classes handle touches and drags.
 */
public class MySantaActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate only when it is still null, so a value assigned earlier is kept.
     */
    public GamePrefs hintManager;
    /**
     * Built in onCreate from the views it looks up, and every other method reaches views through
     * it. No other method may run before onCreate completes, or it reads a null binding.
     */
    public ActivityMySantaBinding binding;
    /**
     * Reset to 0 by startTicker and incremented on the timer's own thread every 500 ms, so two
     * seconds after the start it holds about 4.
     */
    public int ticks;
    /**
     * Assigned by startTicker, then cancelled and set back to null by onBackPressed.
     */
    public Timer timer;
    public SoundPlayer soundManager;
    /**
     * Only the ticker's pop and the hint's bell check this flag. Every other sound in this class
     * calls soundManager directly, whatever the flag holds.
     */
    public boolean soundEnabled;
    /**
     * Set to true by onBackPressed as the screen closes.
     */
    public Boolean exiting = false;
    /**
     * Serves as the zero offset for the exit transition and the lever's TranslateAnimation, and as
     * the argument onCreate passes to startTicker.
     */
    public static final int ZERO = 0;
    /**
     * A DialogManager created in onCreate for this activity.
     */
    public DialogManager tracker;
    /**
     * True while a lever tap may launch the gift box. The tap sets it false, and showRound sets it
     * true again.
     */
    public boolean leverReady = true;
    /**
     * Both handlers are bound to the thread that builds the activity; onCreate replaces handler
     * and setHintAnimating replaces animHandler. After onBackPressed both are null, so a later
     * postDelayed on handler throws NullPointerException, which the gift_wrapper click and both
     * drop listeners catch.
     */
    public Handler handler = new Handler(), animHandler = new Handler();
    /**
     * Shuffled once per launch. round indexes it for the maker's toy and the shadows, while
     * showProgress and showToys index it by child position, so it needs at least as many entries
     * as those containers have children.
     */
    public ArrayList<CardItem> toys;
    /**
     * Six characters indexed by round, each giving the kid a no-gift image, a gift image and a
     * sound.
     */
    public ArrayList<IntTriple> characters;
    /**
     * Holds 0 to 4 in order. showToys reads characterOrder.get(round), so a round above 4 throws
     * IndexOutOfBoundsException there.
     */
    public ArrayList<Integer> characterOrder;
    /**
     * Read by enableToys and set false after a correct drop on the kid.
     */
    public boolean toysEnabled = false;
    /**
     * Current round index into toys, characters and characterOrder; getMatchedCount and
     * setMatchedCount read and write it.
     */
    public int round = 0;

    @Override
    public final void onBackPressed() {
        // Sound goes off first, so a ticker run already under way on the timer thread skips its
        // pop.
        soundEnabled = false;
        exiting = true;

        // Cancelling stops later ticker runs; the null marks that no timer is active.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // removeCallbacksAndMessages(null) drops every pending delayed step on each handler, so
        // none of them runs after finish.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (animHandler != null) {
            animHandler.removeCallbacksAndMessages(null);
            animHandler = null;
        }
        // Stops any sound still playing before the screen closes.
        soundManager.stop();
        finish();
        // An enter animation of 0 means none, so the only visible transition is the old screen
        // sliding out to the left.
        overridePendingTransition(ZERO, R.anim.slide_out_left);
    }

    // enables the toys while toysEnabled is set
    public static void enableToys(MySantaActivity activity) {
        // The flag is checked for each child inside the loop. When it is false, no child changes
        // and disabled toys stay disabled.
        for (int i = 0; i < activity.binding.santa.getChildCount(); i++) {
            if (activity.toysEnabled) {
                activity.binding.santa.getChildAt(i).setEnabled(true);
            }
        }
    }

    // initiates timing function
    public final void startTicker(final int param) {
        // layer is made visible before the first tick arrives.
        binding.layer.setVisibility(View.VISIBLE);
        ticks = 0;

        // A Timer runs its tasks on its own background thread, not on the UI thread.
        timer = new Timer();
        // The first run comes after 500 ms and then repeats every 500 ms at a fixed rate, so runs
        // delayed by a slow thread are caught up in quick succession.
        timer.scheduleAtFixedRate(new StageTimerTask() {
            @Override
            public void run() {
                // Incremented on the timer thread, before the UI work for this tick is queued.
                ticks++;
                // The sound plays from the timer thread and is gated by soundEnabled, so a paused
                // or closing screen stays quiet.
                if (soundEnabled) {
                    soundManager.play(R.raw.wordpop);
                }

                // Views may only change on the UI thread, so this tick's work goes through
                // runOnUiThread. SantaUiRunnable gets the task itself, whose outer field leads
                // back to this activity, together with param and 0.
                runOnUiThread(new SantaUiRunnable(this, param, 0));
            }
        }, 500, 500);
    }

    // toggles the hint animation
    public final void setHintAnimating(boolean show) {
        try {
            if (show) {
                // The goblin's drawable must be an AnimationDrawable. Otherwise the cast throws
                // ClassCastException, which the NullPointerException catch below does not handle.
                binding.goblin.setVisibility(View.VISIBLE);
                ((AnimationDrawable) binding.goblin.getDrawable()).start();
                // A fresh Handler is made on every show, so this step still works after
                // onBackPressed has set the field to null.
                animHandler = new Handler();
                try {
                    if (soundEnabled) {
                        soundManager.play(R.raw.bell);
                    }
                    // An ActivityDelayTask with code 1 runs 2500 ms later. Hiding the hint, or
                    // onPause, removes it if it is still pending on this handler.
                    animHandler.postDelayed(new ActivityDelayTask(1, this), 2500);
                } catch (Exception e) {
                }
            } else {
                // GONE hides the goblin and takes it out of layout. Because onResume only restarts
                // the hint when the goblin is VISIBLE, a hint hidden here stays off.
                binding.goblin.clearAnimation();
                binding.goblin.setVisibility(View.GONE);
                if (animHandler != null) {
                    animHandler.removeCallbacksAndMessages(null);
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // shuffles all toys except for the correct one
    public final ArrayList<CardItem> getShuffledOthers(CardItem correctToy) {
        // Toys are compared by label, not by identity, so every toy that shares the correct label
        // is left out. With N distinct labels the result holds N-1 toys.
        ArrayList<CardItem> others = new ArrayList<>();
        for (int i = 0; i < toys.size(); i++) {
            if (!toys.get(i).label.equals(correctToy.label)) {
                others.add(toys.get(i));
            }
        }
        // The shuffle gives a new order on each call, so showRound's first two entries are two
        // random wrong toys; showRound needs at least two.
        Collections.shuffle(others);
        return others;
    }

    // updates the progress bar
    public final void showProgress() {
        try {
            // Each progress child must be an ImageView, and toys must hold an entry for each child
            // index.
            for (int i = 0; i < binding.progress.getChildCount(); i++) {
                ImageView imageView = (ImageView) binding.progress.getChildAt(i);
                imageView.setImageResource(toys.get(i).resId);
                // Every slot starts grey, and the loop below brings back color only for finished
                // rounds.
                ImageTint.setTint(imageView, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            }

            // The background drawable is looked up by name, so round 0 gives progress_1 and round
            // 3 gives progress_4. A name with no matching drawable makes getIdentifier return 0
            // and getDrawable throw, which the OutOfMemoryError catch does not cover.
            binding.progress.setBackground(getResources().getDrawable(getResources().getIdentifier("progress_" + (round + 1), "drawable", getPackageName())));
            // For rounds 0 to 5, the first round slots lose their tint; with round 2, slots 0 and
            // 1 show full color. Above 5 the loop is skipped and every slot stays grey.
            if (round <= 5) {
                for (int i = 0; i < round; i++) {
                    ImageTint.setTint((ImageView) binding.progress.getChildAt(i), null);
                }
            }
            // At round 5 the background is replaced a second time, with progress_7 instead of
            // progress_6.
            if (round == 5) {
                binding.progress.setBackground(getResources().getDrawable(getResources().getIdentifier("progress_" + (round + 2), "drawable", getPackageName())));
            }
        } catch (OutOfMemoryError e) {
            finish();
        }
    }

    // card images
    public final void showToys() {
        try {
            // Each santa child shows the toy at its own index and stores that toy's label as its
            // tag, which ToyTouchListener later sends as drag data.
            for (int i = 0; i < binding.santa.getChildCount(); i++) {
                ImageView imageView = (ImageView) binding.santa.getChildAt(i);
                imageView.setImageResource(toys.get(i).resId);
                binding.santa.getChildAt(i).setTag(toys.get(i).label);
            }
            // characterOrder maps the round to a toy index; with the order 0 to 4, round 2 picks
            // toys.get(2).
            int ktk = characterOrder.get(round);
            binding.kid.setImageResource(characters.get(round).noGiftImage);
            // The kid's tag holds the wanted label for KidDragListener to compare against, and the
            // thought bubble shows the same toy.
            binding.kid.setTag(toys.get(ktk).label);
            binding.thoughtBubble.setImageResource(toys.get(ktk).resId);
        } catch (OutOfMemoryError e) {
            finish();
        }
    }

    /**
     * Resets the per-round views, rearms the lever, starts the hint and lays out this round's toy
     * and three shadows. Every lookup uses round, so toys must hold more than round entries and at
     * least three distinct labels.
     */
    public final void showRound() {
        try {
            // The result views are hidden and the wrapper shown, so each round starts from the
            // unopened state.
            binding.hintGift.setVisibility(View.INVISIBLE);
            binding.shadowContainer.setVisibility(View.GONE);
            binding.toy.setVisibility(View.INVISIBLE);
            binding.giftBox.setVisibility(View.INVISIBLE);
            binding.giftWrapper.setVisibility(View.VISIBLE);

            binding.toy.setVisibility(View.INVISIBLE);
            binding.giftBox.setVisibility(View.INVISIBLE);
            binding.giftWrapper.setVisibility(View.VISIBLE);
            // Rearmed here, so the next lever tap in onClick launches the gift box once.
            leverReady = true;
            binding.lever.setImageResource(R.drawable.lever_1);
            // Shows the goblin and schedules its delayed step on animHandler.
            setHintAnimating(true);
            // The hint keeps bobbing until a lever tap clears it.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_updown_infinite);
            binding.hint.setVisibility(View.VISIBLE);
            binding.hint.startAnimation(animation);

            // toy maker toy
            binding.toy.setImageResource(toys.get(round).resId);
            binding.toy.setTag(toys.get(round).label);
            // wrong toys
            ImageTint.setTint(binding.shadow1, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            ImageTint.setTint(binding.shadow2, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            ImageTint.setTint(binding.shadow3, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            // Wrong toys are drawn from every toy that doesn't share the correct label, in a fresh
            // random order.
            ArrayList<CardItem> shuffledToys = getShuffledOthers(toys.get(round));
            // nextInt(3) gives 0 to 2, so random is 1 to 3 and picks the slot for the correct toy.
            // For example, 2 puts it in shadow2 and the first two wrong toys in shadow1 and
            // shadow3.
            int random = new Random().nextInt(3) + 1;
            switch (random) {
                case 1:
                    binding.shadow1.setImageResource(toys.get(round).resId);
                    binding.shadow1.setTag(toys.get(round).label);
                    binding.shadow2.setImageResource(shuffledToys.get(0).resId);
                    binding.shadow2.setTag(shuffledToys.get(0).label);
                    binding.shadow3.setImageResource(shuffledToys.get(1).resId);
                    binding.shadow3.setTag(shuffledToys.get(1).label);
                    break;
                case 2:
                    binding.shadow2.setImageResource(toys.get(round).resId);
                    binding.shadow2.setTag(toys.get(round).label);
                    binding.shadow1.setImageResource(shuffledToys.get(0).resId);
                    binding.shadow1.setTag(shuffledToys.get(0).label);
                    binding.shadow3.setImageResource(shuffledToys.get(1).resId);
                    binding.shadow3.setTag(shuffledToys.get(1).label);
                    break;
                // In this case shadow2 gets the first wrong toy and shadow1 the second, the
                // reverse of case 1.
                case 3:
                    binding.shadow3.setImageResource(toys.get(round).resId);
                    binding.shadow3.setTag(toys.get(round).label);
                    binding.shadow2.setImageResource(shuffledToys.get(0).resId);
                    binding.shadow2.setTag(shuffledToys.get(0).label);
                    binding.shadow1.setImageResource(shuffledToys.get(1).resId);
                    binding.shadow1.setTag(shuffledToys.get(1).label);
                    break;
            }


        } catch (OutOfMemoryError e) {
            finish();
        }
    }

    public final void showSparkles(ImageView imageView) {
        // Each call builds a new SparkEffect that uses the spark drawable.
        SparkEffect sparkEffect = new SparkEffect(this, 100, R.drawable.spark, 600);
        sparkEffect.setSpeedRange(0.15f, 0.35f);
        // Fires the effect once from the given view, with 20 as the burst argument.
        sparkEffect.oneShot(imageView, 20);
    }

    /**
     * The lint check is silenced because, in library modules, R.id values used as switch labels
     * are not final constants.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; an id that matches no case, such as lock, does
        // nothing.
        switch (view.getId()) {

            case R.id.back:
                // A short 100 ms bounce on the back button gives tap feedback before the screen
                // closes.
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
                animation.setDuration(100);
                view.startAnimation(animation);
                onBackPressed();
                soundManager.play(R.raw.pop);
                break;

            case R.id.lever:
                // Every lever tap stops and hides the hint, even when the lever is not ready.
                binding.hint.clearAnimation();
                binding.hint.setVisibility(View.INVISIBLE);

                // leverReady limits the launch to once per round; showRound sets it back to true.
                if (leverReady) {
                    soundManager.play(R.raw.click);
                    leverReady = false;
                    binding.lever.setImageResource(R.drawable.lever_2);
                    // The wrapper is disabled while the box moves, so a click on it cannot clear
                    // the animation part way through.
                    binding.giftWrapper.setEnabled(false);
                    // The box starts 1500 pixels below its laid-out place and slides up to it over
                    // 1500 ms.
                    animation = new TranslateAnimation(ZERO, ZERO, 1500, ZERO);
                    animation.setDuration(1500);
                    binding.giftBox.startAnimation(animation);
                    // ToyMakerAnimationListener receives this activity and is attached to the same
                    // animation object the box is running.
                    animation.setAnimationListener(new ToyMakerAnimationListener(this));
                }
                break;

            case R.id.goblin:
                // Tapping the goblin only plays a sound and changes no state.
                soundManager.play(R.raw.santa_hoho);
                break;

            case R.id.gift_wrapper:
                try {
                    // Stops the box slide in case it is still running; the next step then runs 200
                    // ms later on handler.
                    binding.giftBox.clearAnimation();
                    handler.postDelayed(new androidx.activity.b_2(3, this), 200);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so setContentView attaches it below.
        View rootView = getLayoutInflater().inflate(
                R.layout.activity_my_santa, null, false);
        // i always holds the id being looked up at that moment. If gift3 is missing, for example,
        // i is R.id.gift3 when the chain breaks, and the exception at the end names that resource.
        int i = R.id.back;
        // Each lookup must return a view to go one level deeper. The first null skips every inner
        // block and reaches the throw at the end.
        ImageView backBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.id.back);
        if (backBtn != null) {
            i = R.id.bg_bubble;
            LinearLayout bgBubble = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.bg_bubble);
            if (bgBubble != null) {
                i = R.id.gift1;
                // gift1 to gift5, progres4 and progress1 to progress5 must exist for the screen to
                // open, but they are not stored in the binding.
                ImageView gift1 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.gift1);
                if (gift1 != null) {
                    i = R.id.gift2;
                    ImageView gift2 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.gift2);
                    if (gift2 != null) {
                        i = R.id.gift3;
                        ImageView gift3 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.gift3);
                        if (gift3 != null) {
                            i = R.id.gift4;
                            ImageView gift4 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.gift4);
                            if (gift4 != null) {
                                i = R.id.gift5;
                                ImageView gift5 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.gift5);
                                if (gift5 != null) {
                                    i = R.id.gift_box;
                                    FrameLayout giftBox = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.gift_box);
                                    if (giftBox != null) {
                                        i = R.id.gift_wrapper;
                                        ImageView gift_wrapper = (ImageView) ViewFinder.findChildViewById(rootView, R.id.gift_wrapper);
                                        if (gift_wrapper != null) {
                                            i = R.id.goblin;
                                            ImageView goblin = (ImageView) ViewFinder.findChildViewById(rootView, R.id.goblin);
                                            if (goblin != null) {
                                                i = R.id.hint;
                                                ImageView hint = (ImageView) ViewFinder.findChildViewById(rootView, R.id.hint);
                                                if (hint != null) {
                                                    i = R.id.hint2;
                                                    ImageView hint2 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.hint2);
                                                    if (hint2 != null) {
                                                        i = R.id.hint_gift;
                                                        ImageView hint_gift = (ImageView) ViewFinder.findChildViewById(rootView, R.id.hint_gift);
                                                        if (hint_gift != null) {
                                                            i = R.id.kid;
                                                            ImageView kid = (ImageView) ViewFinder.findChildViewById(rootView, R.id.kid);
                                                            if (kid != null) {
                                                                i = R.id.layer;
                                                                View layer = ViewFinder.findChildViewById(rootView, R.id.layer);
                                                                if (layer != null) {
                                                                    i = R.id.lever;
                                                                    ImageView lever = (ImageView) ViewFinder.findChildViewById(rootView, R.id.lever);
                                                                    if (lever != null) {
                                                                        i = R.id.lock;
                                                                        LinearLayout lock = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.lock);
                                                                        if (lock != null) {
                                                                            i = R.id.progres4;
                                                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.progres4);
                                                                            if (imageView != null) {
                                                                                i = R.id.progress;
                                                                                ConstraintLayout progress = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.progress);
                                                                                if (progress != null) {
                                                                                    i = R.id.progress1;
                                                                                    ImageView progress1 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.progress1);
                                                                                    if (progress1 != null) {
                                                                                        i = R.id.progress2;
                                                                                        ImageView progress2 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.progress2);
                                                                                        if (progress2 != null) {
                                                                                            i = R.id.progress3;
                                                                                            ImageView progress3 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.progress3);
                                                                                            if (progress3 != null) {
                                                                                                i = R.id.progress5;
                                                                                                ImageView progress5 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.progress5);
                                                                                                if (progress5 != null) {
                                                                                                    i = R.id.santa;
                                                                                                    ConstraintLayout santa = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.santa);
                                                                                                    if (santa != null) {
                                                                                                        i = R.id.shadow1;
                                                                                                        ImageView shadow1 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.shadow1);
                                                                                                        if (shadow1 != null) {
                                                                                                            i = R.id.shadow2;
                                                                                                            ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.shadow2);
                                                                                                            if (imageView6 != null) {
                                                                                                                i = R.id.shadow3;
                                                                                                                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.shadow3);
                                                                                                                if (imageView7 != null) {
                                                                                                                    i = R.id.shadow_container;
                                                                                                                    ConstraintLayout shadow_container = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.shadow_container);
                                                                                                                    if (shadow_container != null) {
                                                                                                                        i = R.id.thought_bubble;
                                                                                                                        ImageView thought_bubble = (ImageView) ViewFinder.findChildViewById(rootView, R.id.thought_bubble);
                                                                                                                        if (thought_bubble != null) {
                                                                                                                            i = R.id.toy;
                                                                                                                            ImageView toy = (ImageView) ViewFinder.findChildViewById(rootView, R.id.toy);
                                                                                                                            if (toy != null) {
                                                                                                                                i = R.id.toy_collector;
                                                                                                                                LinearLayout toy_collector = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.toy_collector);
                                                                                                                                if (toy_collector != null) {
                                                                                                                                    i = R.id.toy_container;
                                                                                                                                    ImageView toy_container = (ImageView) ViewFinder.findChildViewById(rootView, R.id.toy_container);
                                                                                                                                    if (toy_container != null) {
                                                                                                                                        i = R.id.toy_distribute;
                                                                                                                                        LinearLayout toy_distribute = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.toy_distribute);
                                                                                                                                        if (toy_distribute != null) {
                                                                                                                                            i = R.id.toy_maker;
                                                                                                                                            LinearLayout toy_maker = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.toy_maker);
                                                                                                                                            if (toy_maker != null) {
                                                                                                                                                i = R.id.toy_maker_base;
                                                                                                                                                ImageView toy_maker_base = (ImageView) ViewFinder.findChildViewById(rootView, R.id.toy_maker_base);
                                                                                                                                                if (toy_maker_base != null) {
                                                                                                                                                // The layout's root must be a FrameLayout, or this
                                                                                                                                                // cast throws ClassCastException.
                                                                                                                                                FrameLayout rootView2 = (FrameLayout) rootView;
                                                                                                                                                // Arguments follow the binding constructor's order;
                                                                                                                                                // shadow2 and shadow3 are the views held in
                                                                                                                                                // imageView6 and imageView7.
                                                                                                                                                binding = new ActivityMySantaBinding(rootView2, backBtn, bgBubble, giftBox, gift_wrapper, goblin, hint, hint2, hint_gift, kid, layer, lever, lock, progress, santa, shadow1, imageView6, imageView7, shadow_container, thought_bubble, toy, toy_collector, toy_container, toy_distribute, toy_maker, toy_maker_base);
                                                                                                                                                setContentView(rootView2);

                                                                                                                                                AppInitializer.init(MySantaActivity.this);
                                                                                                                                                // soundManager must be set here, before any sound
                                                                                                                                                // plays; onStop and onBackPressed use it without a
                                                                                                                                                // null check.
                                                                                                                                                soundManager = SoundPlayer.getInstance(MySantaActivity.this);
                                                                                                                                                tracker = new DialogManager(MySantaActivity.this);
                                                                                                                                                if (hintManager == null) {
                                                                                                                                                    hintManager = new GamePrefs(MySantaActivity.this);
                                                                                                                                                }
                                                                                                                                                // Replaces the handler created at field
                                                                                                                                                // initialisation with a new one made on this thread.
                                                                                                                                                handler = new Handler();

                                                                                                                                                // Sound starts on and is switched off again in
                                                                                                                                                // onPause and onBackPressed.
                                                                                                                                                soundEnabled = true;
                                                                                                                                                //And assign clicklistener to it
                                                                                                                                                binding.back.setOnClickListener(this);
                                                                                                                                                binding.lever.setOnClickListener(this);
                                                                                                                                                binding.giftWrapper.setOnClickListener(this);
                                                                                                                                                binding.goblin.setOnClickListener(this);
                                                                                                                                                binding.lock.setOnClickListener(this);
                                                                                                                                                // The maker's toy starts its own drags, and the
                                                                                                                                                // three shadows are its drop targets.
                                                                                                                                                binding.toy.setOnTouchListener(new DragStartTouchListener());
                                                                                                                                                // Each shadow gets its own ShadowDragListener
                                                                                                                                                // instance.
                                                                                                                                                binding.shadow1.setOnDragListener(new ShadowDragListener());
                                                                                                                                                binding.shadow2.setOnDragListener(new ShadowDragListener());
                                                                                                                                                binding.shadow3.setOnDragListener(new ShadowDragListener());

                                                                                                                                                // Every santa child starts drags of its own tag, and
                                                                                                                                                // the kid is their drop target.
                                                                                                                                                for (int c = 0; c < binding.santa.getChildCount(); c++) {
                                                                                                                                                    binding.santa.getChildAt(c).setOnTouchListener(new ToyTouchListener());
                                                                                                                                                }

                                                                                                                                                // The kid accepts drops from any drag, and its
                                                                                                                                                // listener decides by tag.
                                                                                                                                                binding.kid.setOnDragListener(new KidDragListener());
                                                                                                                                                ((AnimationDrawable) binding.toyMakerBase.getDrawable()).start();
                                                                                                                                                // The lists are created fresh on every onCreate.
                                                                                                                                                toys = new ArrayList<>();
                                                                                                                                                characters = new ArrayList<>();
                                                                                                                                                characterOrder = new ArrayList<>();
                                                                                                                                                toys.clear();
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_1, "toy1", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_2, "toy2", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_3, "toy3", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_4, "toy4", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_5, "toy5", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_6, "toy6", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_7, "toy7", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_8, "toy8", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_9, "toy9", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_10, "toy10", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_11, "toy11", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_12, "toy12", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_13, "toy13", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_14, "toy14", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_15, "toy15", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_16, "toy16", toys);
                                                                                                                                                androidx.appcompat.widget.d_2.i(R.drawable.toy_17, "toy17", toys);

                                                                                                                                                characters.clear();
                                                                                                                                                // Six characters, each built from a no-gift
                                                                                                                                                // drawable, a gift drawable and a sound; bob and poo
                                                                                                                                                // share the same sound.
                                                                                                                                                characters.add(new IntTriple(R.drawable.bini_nogift, R.drawable.bini_gift, R.raw.yayy));
                                                                                                                                                characters.add(new IntTriple(R.drawable.bob_nogift, R.drawable.bob_gift,R.raw.yupi));
                                                                                                                                                characters.add(new IntTriple(R.drawable.mimi_nogift, R.drawable.mimi_gift, R.raw.girl_wow));
                                                                                                                                                characters.add(new IntTriple(R.drawable.eli_nogift, R.drawable.eli_gift, R.raw.yourbest));
                                                                                                                                                characters.add(new IntTriple(R.drawable.poo_nogift, R.drawable.poo_gift,R.raw.yupi));
                                                                                                                                                characters.add(new IntTriple(R.drawable.lio_nogift, R.drawable.lio_gift, R.raw.awesome));

                                                                                                                                                // characterOrder gets 0, 1, 2, 3, 4 in that order,
                                                                                                                                                // and nothing here shuffles it.
                                                                                                                                                for (int i3 = 0; i3 < 5; i3++) {
                                                                                                                                                    characterOrder.add(i3);
                                                                                                                                                }

                                                                                                                                                // Opening state: layer shown, toy_distribute removed
                                                                                                                                                // from layout and toy_collector shown.
                                                                                                                                                binding.layer.setVisibility(View.VISIBLE);
                                                                                                                                                binding.toyDistribute.setVisibility(View.GONE);
                                                                                                                                                binding.toyCollector.setVisibility(View.VISIBLE);

                                                                                                                                                // Shuffling before showRound gives round 0 a random
                                                                                                                                                // toy on each launch.
                                                                                                                                                Collections.shuffle(toys);
                                                                                                                                                // showRound fills the maker and the shadows, then
                                                                                                                                                // showProgress sets the bar for round 0 with the
                                                                                                                                                // progress_1 background.
                                                                                                                                                showRound();
                                                                                                                                                showProgress();
                                                                                                                                                // Hides the views showRound and showProgress just
                                                                                                                                                // set up, including the goblin showRound made
                                                                                                                                                // visible. The 2500 ms task showRound posted on
                                                                                                                                                // animHandler is still pending.
                                                                                                                                                binding.progress.setVisibility(View.INVISIBLE);
                                                                                                                                                binding.goblin.setVisibility(View.INVISIBLE);
                                                                                                                                                binding.goblin.setVisibility(View.INVISIBLE);
                                                                                                                                                binding.shadowContainer.setVisibility(View.INVISIBLE);
                                                                                                                                                binding.toyMaker.setVisibility(View.INVISIBLE);
                                                                                                                                                // Starts the ticker with param 0; the return skips
                                                                                                                                                // the throw below.
                                                                                                                                                startTicker(ZERO);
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
        // Reached only when a lookup returned null; i holds the id of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        // Only animHandler is cleared here. The ticker and any steps on handler keep running while
        // paused, but the ticker's sound stays off.
        super.onPause();
        soundEnabled = false;
        if (animHandler != null) {
            animHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        // binding is read without a null check, which holds because onCreate either sets it or
        // throws.
        super.onResume();
        soundEnabled = true;
        FullScreenHelper.enterFullScreen(this);
        // A goblin still visible gets its frame animation and its delayed task started again,
        // making up for what onPause removed.
        if (binding.goblin.getVisibility() == View.VISIBLE) {
            setHintAnimating(true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops playback whenever the screen is no longer visible.
        soundManager.stop();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Full screen is set again on each focus change, not only in onResume.
        FullScreenHelper.enterFullScreen(this);
    }

    /**
     * The intro ticker's task; SantaUiRunnable reaches the activity through outer.
     */
    public abstract class StageTimerTask extends TimerTask {
        /**
         * Captures the activity when the task is built, so code that holds only the task can still
         * reach the activity.
         */
        public final MySantaActivity outer = MySantaActivity.this;
    }

    /**
     * Carries the activity to the replay step (androidx.activity.i_2 case 2).
     */
    public final class ReplayListener {
        /**
         * Captures the enclosing activity when the object is built.
         */
        public final MySantaActivity activity = MySantaActivity.this;
    }

    // The names below are the ones the Kotlin replay step (androidx.activity.i_2 case 2) reads.
    public final SoundPlayer getMediaPlayer() {
        // Returns the same player object the activity uses.
        return soundManager;
    }

    /**
     * Another name for round; this method and setMatchedCount read and write it directly, with no
     * range check.
     */
    public final int getMatchedCount() {
        return round;
    }

    public final void setMatchedCount(int matchedCount) {
        round = matchedCount;
    }

    /**
     * Returns the live toys list itself, so changes made through it affect showRound and
     * showProgress.
     */
    public final ArrayList<CardItem> getGiftImages() {
        return toys;
    }

    /**
     * Returns the live characters list, which the kid's drop handling indexes by round.
     */
    public final ArrayList<IntTriple> getBoxImages() {
        return characters;
    }

    /**
     * Lets a caller lay out the current round after changing it through setMatchedCount.
     */
    public final void setupRound() {
        showRound();
    }

    /**
     * Starts a drag when a santa panel toy is pressed, sending that toy's label.
     */
    public final class ToyTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            // Any press on a panel toy first stops and hides hint2.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                System.out.println("ACTION_DOWN");

                binding.hint2.clearAnimation();
                binding.hint2.setVisibility(View.GONE);

                // The drag data carries the tag text both as the clip label and as a plain-text
                // item. getTag() must not be null here, or toString throws.
                ClipData.Item item = new ClipData.Item(view.getTag().toString());

                ClipData dragData = new ClipData(view.getTag().toString(), new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN }, item);

                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);

                Log.d("TOUCH_TEST", "onTouch: " + view.getTag().toString().trim());
                // Passing the view as local state lets the drop listeners read the dragged view
                // back through getLocalState.
                view.startDrag(dragData,  // data to be dragged
                        myShadow,  // drag shadow builder
                        view,      // local data about the drag and drop operation
                        0          // no needed flags
                );

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // On ACTION_UP the view is made visible and enabled again.
                view.setVisibility(View.VISIBLE);
                view.setEnabled(true);
            }
            // Returning true consumes the gesture, so the ACTION_UP of the same touch reaches this
            // listener.
            return true;
        }
    }

    /**
     * Same drag start as ToyTouchListener, but for the maker's toy, and it leaves hint2 alone.
     */
    public final class DragStartTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                System.out.println("ACTION_DOWN");

                // The tag set in showRound, the correct label for this round, becomes the drag
                // data.
                ClipData.Item item = new ClipData.Item(view.getTag().toString());

                ClipData dragData = new ClipData(view.getTag().toString(), new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN }, item);

                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);

                Log.d("TOUCH_TEST", "onTouch: " + view.getTag().toString().trim());
                view.startDrag(dragData,  // data to be dragged
                        myShadow,  // drag shadow builder
                        view,      // local data about the drag and drop operation
                        0          // no needed flags
                );

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // On ACTION_UP the view is made visible and enabled again.
                view.setVisibility(View.VISIBLE);
                view.setEnabled(true);
            }
            // Returning true consumes the gesture, so the ACTION_UP of the same touch reaches this
            // listener.
            return true;
        }
    }

    /**
     * Decides drops on the kid by comparing the dragged view's tag with the kid's tag.
     */
    public final class KidDragListener implements View.OnDragListener {
        public final MySantaActivity activity = MySantaActivity.this;

        @Override
        public final boolean onDrag(View v, DragEvent event) {

            // The local state is the view passed to startDrag by the touch listeners.
            View view = (View) event.getLocalState();
            // Handles each of the expected events.
            switch (event.getAction()) {
                // Every view with a drag listener receives DRAG_STARTED, so any drag hides and
                // disables the dragged view here. This case needs a non-null local state.
                case DragEvent.ACTION_DRAG_STARTED:
                    view.setEnabled(false);
                    view.clearAnimation();
                    view.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DROP:

                    // A drop whose local state is null is accepted and changes nothing.
                    if (view == null) {
                        return true;
                    }
                    // If the view is a KID
                    if (v == findViewById(R.id.kid)) {
                        try {

                            // A match is equal tags: the dragged toy's label against the wanted
                            // label showToys put on the kid.
                            if (view.getTag().equals(v.getTag())) {
                                view.setVisibility(View.INVISIBLE);
                                binding.bgBubble.setVisibility(View.INVISIBLE);
                                ((ImageView) v).setImageResource(characters.get(round).giftImage);
                                showSparkles((ImageView) v);
                                soundManager.play(R.raw.drag_right);
                                soundManager.play(characters.get(round).sound);
                                // Clearing toysEnabled and disabling every panel child blocks
                                // further drags until enableToys runs with the flag set again.
                                toysEnabled = false;

                                for (int i = 0; i < binding.santa.getChildCount(); i++) {
                                    if (!toysEnabled) {
                                        binding.santa.getChildAt(i).setEnabled(false);
                                    }
                                }

                                // Two seconds later an ActivityDelayTask with code 2 runs and
                                // receives this listener.
                                handler.postDelayed(new ActivityDelayTask(2, this), 2000);

                            } else {
                                // A wrong toy reappears at once, and any playing sound is cut off
                                // before the retry prompt plays.
                                view.setVisibility(View.VISIBLE);
                                soundManager.stop();
                                soundManager.play(R.raw.not_this_one);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        view.setVisibility(View.VISIBLE);
                        soundManager.play(R.raw.not_this_one);
                    }
                    break;
                // DROP always returns true, so getResult is true after any drop on this view, and
                // a view is restored here only when the drop landed outside every listening view;
                // a failed match already restored it above. Every drag end enables the view again.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (view != null) {
                        if (!event.getResult()) {
                            view.setVisibility(View.VISIBLE);
                        }
                        view.setEnabled(true);
                    }
                // DRAG_ENDED falls through to here, which only breaks.
                default:
                    break;
            }
            return true;
        }

    }

    /**
     * Decides drops on the three shadows by comparing the dragged view's tag with the shadow's
     * tag.
     */
    public final class ShadowDragListener implements View.OnDragListener {
        public final MySantaActivity outer = MySantaActivity.this;

        @Override
        public final boolean onDrag(View v, DragEvent event) {

            View view = (View) event.getLocalState();
            // Handles each of the expected events.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Unlike the kid's listener, this case tolerates a null local state.
                    if (view != null) {
                        view.setEnabled(false);
                        view.clearAnimation();
                        view.setVisibility(View.INVISIBLE);
                    }
                    break;

                case DragEvent.ACTION_DROP:

                    // A drop whose local state is null is accepted and changes nothing.
                    if (view == null) {
                        return true;
                    }
                    // If the view is a shelf
                    if (v == findViewById(R.id.shadow1) || v == findViewById(R.id.shadow2) || v == findViewById(R.id.shadow3)) {
                        try {

                            // Only the shadow that showRound filled with toys.get(round) carries
                            // the maker toy's label; the other two hold other labels.
                            if (view.getTag().equals(v.getTag())) {
                                // The maker's container stops animating and shows its first image
                                // once the right shadow is found.
                                binding.toyContainer.clearAnimation();
                                binding.toyContainer.setImageResource(R.drawable.toy_maker_1);
                                // Removing the grey tint reveals the matched toy in color.
                                ImageTint.setTint((ImageView) v, null);
                                showSparkles((ImageView) v);
                                soundManager.play(R.raw.drag_right);

                                // The dragged toy stays hidden, and two seconds later a
                                // DispatchRunnable with code 3 runs and receives this listener and
                                // the matched shadow.
                                handler.postDelayed(new DispatchRunnable(this, 3, v), 2000);
                            } else {
                                // A wrong shadow plays the error sound and returns the toy to
                                // view, so the player can try again.
                                soundManager.play(R.raw.drag_wrong);
                                view.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // A drop on a view that is not a shadow is also refused, and the toy
                        // reappears.
                        soundManager.play(R.raw.drag_wrong);
                        view.setVisibility(View.VISIBLE);
                    }
                    break;

                // Since DROP returns true, getResult is false only for drops outside every
                // listening view, and only then is the toy shown again here. Every drag end
                // enables the view again.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (view != null) {
                        if (!event.getResult()) {
                            view.setVisibility(View.VISIBLE);
                        }
                        view.setEnabled(true);
                    }

                // DRAG_ENDED falls through to here, which only breaks.
                default:
                    break;
            }
            return true;
        }

    }
}

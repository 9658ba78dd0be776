/*
 * Runs one round of a tap-to-find shopping game. The screen receives a list of target items
 * through its launching Intent. It deals those targets plus twelve random distractor toys onto
 * sixteen shelf cards in shuffled order, then judges each tap. onCreate binds the views, builds
 * the 32-entry toy pool and the deal, and routes every card to onClick. onClick changes all game
 * state, using itemIds and targetImages as two parallel lists of what is still missing, plus the
 * foundCount and wrongTaps counters. The fourth correct tap starts the celebration overlay, and
 * the lifecycle methods keep the screen full-screen, track pausing for exitTimer and release sound
 * and queued callbacks on exit.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.e_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import effects.SparkEffect;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.internal.play_billing.e1_2;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.ads.InterstitialAds;
import databinding.ActivityElephantShoppingBinding;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ScreenUtils;
import app.core.SoundPlayer;
import app.dialog.DialogManager;
import app.game.listeners.MultiClickListener;
import app.game.listeners2.ActivityClickListener;
import app.delivery.session.ViewFinder;
import app.balloon.BalloonListener;
import model.CartItem;
import app.fireworks.FireworkView;

/**
 * The Activity is itself the click listener for the sixteen shelf cards, because onCreate calls
 * setOnClickListener(this) on each of them. So every card tap, correct or not, arrives in onClick,
 * and the round's state lives entirely in the fields below rather than in separate objects.
 */
public class ElephantShoppingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned once in onCreate from the views found there. onClick and onBackPressed read views
     * such as notepadLay, lottieElephant, balloonContainer, restItem and completeLay through it,
     * so it must be set before any card can be tapped.
     */
    public ActivityElephantShoppingBinding binding;
    /**
     * Created fresh in onCreate with this Activity as its context, after the content view has been
     * set.
     */
    public DialogManager dataHelper;
    /**
     * Only created when still null, so a value already present when onCreate runs is kept instead
     * of replaced.
     */
    public GamePrefs playerHelper;
    /**
     * Replaced in onCreate by the list read from the "list_item" Intent extra; the empty list
     * assigned just before that is discarded. Each entry supplies an image resource and an index,
     * and each becomes one target card on the shelf.
     */
    public ArrayList<CartItem> items;
    /**
     * Drawable ids of targets still to find, stored as boxed Integers. They are kept in the same
     * order as itemIds, so a position looked up in itemIds also picks the matching image here.
     * After wrong taps, onClick shows element 0 as the hint in the notepad.
     */
    public ArrayList targetImages;
    /**
     * The 32 possible toys. Entry i pairs toyImages[i] with index i, so a pool position and that
     * entry's CartItem index are always the same number; the distractor draw in onCreate relies on
     * this.
     */
    public ArrayList<CartItem> pool;
    /**
     * The cards dealt to the shelf: first copies of the target items, then twelve distractors,
     * then shuffled in place. Position n supplies the image and the tag of itemViews entry n, so
     * the list needs at least as many entries as there are views.
     */
    public ArrayList<CartItem> shuffledCards;
    /**
     * Cursor into shuffledCards while onCreate assigns cards to itemViews. It is reset to 0 before
     * the deal and is advanced once per view, ending at 16.
     */
    public int index;
    /**
     * Toy drawables by position. The position also serves as the CartItem index for pool entries
     * and distractor cards, so reordering this array changes which index each picture carries and
     * which toys count as already used in the draw.
     */
    public final int[] toyImages = {R.drawable.toy_1, R.drawable.toy_2, R.drawable.toy_3,
            R.drawable.toy_4, R.drawable.toy_5, R.drawable.toy_6, R.drawable.toy_7, R.drawable.toy_8,
            R.drawable.toy_9, R.drawable.toy_10, R.drawable.toy_11, R.drawable.toy_12,
            R.drawable.toy_13, R.drawable.toy_14, R.drawable.toy_15, R.drawable.toy_16,
            R.drawable.toy_17, R.drawable.toy_18, R.drawable.toy_19, R.drawable.toy_20,
            R.drawable.toy_21, R.drawable.toy_22, R.drawable.toy_23, R.drawable.toy_24,
            R.drawable.toy_25, R.drawable.toy_26, R.drawable.toy_27, R.drawable.toy_28,
            R.drawable.toy_29, R.drawable.toy_30, R.drawable.toy_31, R.drawable.toy_32};

    /**
     * The sixteen shelf ImageViews, added in the order item1 to item16. The deal gives them
     * shuffledCards entries in this same order.
     */
    public final ArrayList<ImageView> itemViews = new ArrayList<>();
    /**
     * Set to 0 by the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Indices of the targets not yet found, in the order the targets arrived. They are boxed as
     * Integer so they compare equal to the Integer tags on the shelf cards. onClick removes one
     * entry for each correct tap.
     */
    public final ArrayList itemIds = new ArrayList();
    /**
     * Correct taps so far in this round. It rises by one per found target, and the celebration
     * starts only when it becomes exactly 4.
     */
    public int foundCount = 0;
    /**
     * Created in onCreate by SoundPlayer.create and used for every tap sound. It is released in
     * onStop and again in onBackPressed.
     */
    public SoundPlayer soundPlayer;
    /**
     * Handler bound to the main looper. onBackPressed clears every callback and message queued on
     * it when the player leaves.
     */
    public Handler mainHandler;
    /**
     * Celebration overlay that onCreate adds to balloonContainer. onClick starts it on the fourth
     * correct tap, but only if it reports itself ready.
     */
    public FireworkView balloonView;
    /**
     * True from onPause until the next onResume. exitTimer reads it so the restart sound is
     * skipped while the screen is not in front, although the move to the cart screen still
     * happens.
     */
    public boolean isPaused = false;
    /**
     * Counts wrong taps since the last correct tap. A correct tap resets it to 0, and the notepad
     * hint appears from the second consecutive wrong tap onward.
     */
    public int wrongTaps = 0;

    /**
     * Pool positions already placed on the shelf. It is first filled with the target indices, then
     * with each distractor as it is drawn, so no toy shows up twice among the sixteen cards.
     * Membership is tested by Integer equality.
     */
    public final java.util.ArrayList<Integer> usedIndices = new java.util.ArrayList<>();

    /**
     * Judges one card tap. If the card's tag is still in itemIds, the tap counts as found: the
     * entry leaves both missing lists, a tick is shown and the elephant plays its happy clip. Any
     * other tag counts as wrong, and the tap gets a cross, a shake, the no clip and possibly the
     * notepad hint. In both cases the card stops taking clicks.
     */
    @Override
    public void onClick(View view) {
        this.soundPlayer.play(R.raw.click);
        // Loaded on every tap, but only the correct-tap branch starts it, giving the found card a
        // single zoom.
        Animation anim = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.zoomin_zoomout_once);
        // Disabling the card before judging it means a second tap on the same card cannot count
        // twice toward foundCount or wrongTaps. No code here makes a shelf card clickable again,
        // so each card is judged once per round.
        view.setClickable(false);
        // Each card must sit inside a ConstraintLayout whose child at position 1 is the mark
        // ImageView, because the tick or cross is drawn into that child. Changing the child order
        // in the card layout moves the mark to another view, and a parent of any other type makes
        // this cast throw.
        ImageView mark1 = (ImageView) ((ConstraintLayout) view.getParent()).getChildAt(1);
        // getTag returns the index stored during the deal, and contains compares with equals. For
        // example, targets with indices 3, 7, 19 and 25 give itemIds [3, 7, 19, 25]: tapping the
        // card tagged 19 enters this branch, while a card tagged 5 goes to the else branch.
        if (this.itemIds.contains(view.getTag())) {
            // Hides any hint left over from earlier wrong taps as soon as the player finds
            // something.
            this.binding.notepadLay.setVisibility(View.INVISIBLE);
            // The position must be read before the removal below, because it is used afterwards to
            // drop the matching image from the parallel targetImages list. With itemIds [3, 7, 19,
            // 25] and tag 19, this gives 2.
            int index2 = this.itemIds.indexOf(view.getTag());
            this.soundPlayer.play(R.raw.you_got_one);
            // The argument is the Object tag, so List.remove(Object) removes the matching value.
            // Passing a primitive int here would remove by position instead and would
            // desynchronise the two lists.
            this.itemIds.remove(view.getTag());

            // Particle burst played over the tapped card as reward feedback. A new effect is built
            // for each correct tap, with the spread range set before play is called.
            final SparkEffect sparkEffect = new SparkEffect(this, 100, R.drawable.spark_yellowdot, 900L);
            sparkEffect.setRange(0.1F, 0.2F);
            sparkEffect.play(view, 100);

            view.startAnimation(anim);
            mark1.setVisibility(View.VISIBLE);
            mark1.setImageResource(R.drawable.tick_mark);
            // Replaces whatever clip the elephant was showing, such as the no clip from a wrong
            // tap, with the happy clip and plays it from this tap.
            this.binding.lottieElephant.clearAnimation();
            this.binding.lottieElephant.setAnimation("Shopping/elephant_happy.json");
            this.binding.lottieElephant.playAnimation();
            this.foundCount++;

            // A correct tap breaks the run of wrong taps, so the hint needs two fresh wrong taps
            // in a row before it shows again.
            this.wrongTaps = 0;
            // Removes the image matching the position just taken out of itemIds, keeping both
            // lists aligned so element 0 is still a missing item. Continuing the example,
            // targetImages [a, b, c, d] with index2 = 2 loses c. On the fourth find this step is
            // skipped, so one entry remains for any later wrong tap to show.
            if (this.foundCount < 4) {
                ArrayList arrayList2 = this.targetImages;
                Object target = arrayList2.get(index2);
                arrayList2.remove(target);
            }
            // Four correct taps end the round. With twelve distractors filling a sixteen-card
            // shelf, four is also the number of target cards a full deal holds.
            if (this.foundCount == 4) {
                this.soundPlayer.play(R.raw.clap);
                FireworkView balloonView2 = this.balloonView;
                // The overlay only appears if it exists and reports ready. Otherwise the clap
                // still plays, but balloonContainer stays hidden and completeLay is not made
                // clickable by this tap.
                if (balloonView2 != null && balloonView2.isReady()) {
                    e_2.j(new StringBuilder("TempData.BALLOON_WIDTH: "), e1_2.h, "dsds");
                    // The container is made visible before start so the overlay is on screen while
                    // it runs. completeLay becomes clickable only at this point, after the overlay
                    // has started.
                    this.binding.balloonContainer.setVisibility(View.VISIBLE);
                    this.balloonView.start(2);
                    this.binding.completeLay.setClickable(true);
                }
            }
            // Debug log of how many target images remain after this tap.
            Log.d("arraySize2", "size): " + this.targetImages.size());
        } else {
            // Wrong tap: the info view is hidden here and stays hidden, because nothing in this
            // class shows it again.
            this.binding.info.setVisibility(View.INVISIBLE);
            // Example: with wrongTaps at 0, a first wrong tap makes it 1 and shows no hint. A
            // second wrong tap makes it 2, so the notepad flips in over 700 ms, and it flips in
            // again on each further wrong tap. The sequence wrong, right, wrong never shows it,
            // because the correct tap resets the count.
            this.wrongTaps++;
            if (this.wrongTaps > 1) {
                this.binding.notepadLay.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FlipInX).duration(700).playOn(this.binding.notepadLay);
            }
            // Loads the first still-missing target into the notepad on every wrong tap, even while
            // the notepad stays hidden, so the right item is already in place when it appears.
            // This needs targetImages to hold at least one entry.
            this.binding.restItem.setImageResource((Integer) this.targetImages.get(0));
            this.soundPlayer.play(R.raw.mm_mm);
            // The wrong card gets a cross in the same mark slot a correct card would use for its
            // tick.
            mark1.setVisibility(View.VISIBLE);
            mark1.setImageResource(R.drawable.cross);
            // Switches the elephant to the no clip and restarts it, so consecutive wrong taps each
            // replay the refusal.
            this.binding.lottieElephant.clearAnimation();
            this.binding.lottieElephant.setAnimation("Shopping/elephant_no.json");
            this.binding.lottieElephant.playAnimation();
            // Shakes the tapped card as well, so the wrong choice is marked both by the cross and
            // by motion.
            onShakeImage(view);
        }
    }


    static {
        // Static initializer that gives DEFAULT_VALUE its only value.
        DEFAULT_VALUE = 0;
    }

    /**
     * Builds the screen and the round. Each required view is looked up in turn, and if any lookup
     * returns null, control falls out of the nested checks to the exception at the end, which
     * names that view. After binding, this method reads the targets from the Intent and deals them
     * with twelve distractors across the shelf. It then wires the listeners, prepares the
     * celebration overlay and starts loading an interstitial ad.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Holds the id currently being looked up. It is reassigned just before every lookup, so
        // when one returns null the exception at the end of the method names exactly that view.
        int i;
        // Window features must be requested before content is set, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the layout only becomes visible through
        // setContentView later. Its root must be a ConstraintLayout for the cast further down.
        View view = getLayoutInflater().inflate(R.layout.activity_elephant_shopping, null, false);
        i = R.id.back;
        // Every lookup below follows the same pattern: record the id in i, find the view, and nest
        // the rest of setup inside a non-null check. A single missing view skips all remaining
        // setup and goes straight to the exception.
        ImageView imageView = ViewFinder.findChildViewById(view, R.id.back);
        if (imageView != null) {
            i = R.id.balloonContainer;
            RelativeLayout relativeLayout = ViewFinder.findChildViewById(view, R.id.balloonContainer);
            if (relativeLayout != null) {
                i = R.id.complete_lay;
                ConstraintLayout constraintLayout = ViewFinder.findChildViewById(view, R.id.complete_lay);
                if (constraintLayout != null) {
                    // The ImageViews i1 to i16 are checked in name order (i1, then i10 to i16,
                    // then i2 to i9), and they are passed to the binding in that same order.
                    i = R.id.i1;
                    ImageView imageView2 = ViewFinder.findChildViewById(view, R.id.i1);
                    if (imageView2 != null) {
                        i = R.id.i10;
                        ImageView imageView3 = ViewFinder.findChildViewById(view, R.id.i10);
                        if (imageView3 != null) {
                            i = R.id.i11;
                            ImageView imageView4 = ViewFinder.findChildViewById(view, R.id.i11);
                            if (imageView4 != null) {
                                i = R.id.i12;
                                ImageView imageView5 = ViewFinder.findChildViewById(view, R.id.i12);
                                if (imageView5 != null) {
                                    i = R.id.i13;
                                    ImageView imageView6 = ViewFinder.findChildViewById(view, R.id.i13);
                                    if (imageView6 != null) {
                                        i = R.id.i14;
                                        ImageView imageView7 = ViewFinder.findChildViewById(view, R.id.i14);
                                        if (imageView7 != null) {
                                            i = R.id.i15;
                                            ImageView imageView8 = ViewFinder.findChildViewById(view, R.id.i15);
                                            if (imageView8 != null) {
                                                i = R.id.i16;
                                                ImageView imageView9 = ViewFinder.findChildViewById(view, R.id.i16);
                                                if (imageView9 != null) {
                                                    i = R.id.i2;
                                                    ImageView imageView10 = ViewFinder.findChildViewById(view, R.id.i2);
                                                    if (imageView10 != null) {
                                                        i = R.id.i3;
                                                        ImageView imageView11 = ViewFinder.findChildViewById(view, R.id.i3);
                                                        if (imageView11 != null) {
                                                            i = R.id.i4;
                                                            ImageView imageView12 = ViewFinder.findChildViewById(view, R.id.i4);
                                                            if (imageView12 != null) {
                                                                i = R.id.i5;
                                                                ImageView imageView13 = ViewFinder.findChildViewById(view, R.id.i5);
                                                                if (imageView13 != null) {
                                                                    i = R.id.i6;
                                                                    ImageView imageView14 = ViewFinder.findChildViewById(view, R.id.i6);
                                                                    if (imageView14 != null) {
                                                                        i = R.id.i7;
                                                                        ImageView imageView15 = ViewFinder.findChildViewById(view, R.id.i7);
                                                                        if (imageView15 != null) {
                                                                            i = R.id.i8;
                                                                            ImageView imageView16 = ViewFinder.findChildViewById(view, R.id.i8);
                                                                            if (imageView16 != null) {
                                                                                i = R.id.i9;
                                                                                ImageView imageView17 = ViewFinder.findChildViewById(view, R.id.i9);
                                                                                if (imageView17 != null) {
                                                                                    i = R.id.info;
                                                                                    ImageView imageView18 = ViewFinder.findChildViewById(view, R.id.info);
                                                                                    if (imageView18 != null) {
                                                                                        // The item_lay containers are only checked for
                                                                                        // presence and are not passed to the binding. A
                                                                                        // missing one still aborts onCreate through the
                                                                                        // exception.
                                                                                        i = R.id.item_lay1;
                                                                                        ConstraintLayout constraintLayout2 = ViewFinder.findChildViewById(view, R.id.item_lay1);
                                                                                        if (constraintLayout2 != null) {
                                                                                            i = R.id.item_lay10;
                                                                                            ConstraintLayout constraintLayout3 = ViewFinder.findChildViewById(view, R.id.item_lay10);
                                                                                            if (constraintLayout3 != null) {
                                                                                                i = R.id.item_lay11;
                                                                                                ConstraintLayout constraintLayout4 = ViewFinder.findChildViewById(view, R.id.item_lay11);
                                                                                                if (constraintLayout4 != null) {
                                                                                                    i = R.id.item_lay12;
                                                                                                    ConstraintLayout constraintLayout5 = ViewFinder.findChildViewById(view, R.id.item_lay12);
                                                                                                    if (constraintLayout5 != null) {
                                                                                                        i = R.id.item_lay13;
                                                                                                        ConstraintLayout constraintLayout6 = ViewFinder.findChildViewById(view, R.id.item_lay13);
                                                                                                        if (constraintLayout6 != null) {
                                                                                                            i = R.id.item_lay14;
                                                                                                            ConstraintLayout constraintLayout7 = ViewFinder.findChildViewById(view, R.id.item_lay14);
                                                                                                            if (constraintLayout7 != null) {
                                                                                                                i = R.id.item_lay15;
                                                                                                                ConstraintLayout constraintLayout8 = ViewFinder.findChildViewById(view, R.id.item_lay15);
                                                                                                                if (constraintLayout8 != null) {
                                                                                                                    i = R.id.item_lay16;
                                                                                                                    ConstraintLayout constraintLayout9 = ViewFinder.findChildViewById(view, R.id.item_lay16);
                                                                                                                    if (constraintLayout9 != null) {
                                                                                                                        i = R.id.item_lay2;
                                                                                                                        ConstraintLayout constraintLayout10 = ViewFinder.findChildViewById(view, R.id.item_lay2);
                                                                                                                        if (constraintLayout10 != null) {
                                                                                                                            i = R.id.item_lay3;
                                                                                                                            ConstraintLayout constraintLayout11 = ViewFinder.findChildViewById(view, R.id.item_lay3);
                                                                                                                            if (constraintLayout11 != null) {
                                                                                                                                i = R.id.item_lay4;
                                                                                                                                ConstraintLayout constraintLayout12 = ViewFinder.findChildViewById(view, R.id.item_lay4);
                                                                                                                                if (constraintLayout12 != null) {
                                                                                                                                    i = R.id.item_lay5;
                                                                                                                                    ConstraintLayout constraintLayout13 = ViewFinder.findChildViewById(view, R.id.item_lay5);
                                                                                                                                    if (constraintLayout13 != null) {
                                                                                                                                        i = R.id.item_lay6;
                                                                                                                                        ConstraintLayout constraintLayout14 = ViewFinder.findChildViewById(view, R.id.item_lay6);
                                                                                                                                        if (constraintLayout14 != null) {
                                                                                                                                            i = R.id.item_lay7;
                                                                                                                                            ConstraintLayout constraintLayout15 = ViewFinder.findChildViewById(view, R.id.item_lay7);
                                                                                                                                            if (constraintLayout15 != null) {
                                                                                                                                                i = R.id.item_lay8;
                                                                                                                                                ConstraintLayout constraintLayout16 = ViewFinder.findChildViewById(view, R.id.item_lay8);
                                                                                                                                                if (constraintLayout16 != null) {
                                                                                                                                                    i = R.id.item_lay9;
                                                                                                                                                    ConstraintLayout constraintLayout17 = ViewFinder.findChildViewById(view, R.id.item_lay9);
                                                                                                                                                    if (constraintLayout17 != null) {
                                                                                                                                                        // The lock layout is likewise required here but not
                                                                                                                                                        // kept in any field.
                                                                                                                                                        i = R.id.lock;
                                                                                                                                                        LinearLayout linearLayout = ViewFinder.findChildViewById(view, R.id.lock);
                                                                                                                                                        if (linearLayout != null) {
                                                                                                                                                            // This animation view is passed to the binding, and
                                                                                                                                                            // onClick swaps its clips on every tap.
                                                                                                                                                            i = R.id.lottie_elephant;
                                                                                                                                                            LottieAnimationView lottieAnimationView = ViewFinder.findChildViewById(view, R.id.lottie_elephant);
                                                                                                                                                            if (lottieAnimationView != null) {
                                                                                                                                                                // The mark views are only checked for presence.
                                                                                                                                                                // onClick reaches a card's mark through the card's
                                                                                                                                                                // parent layout instead of through these references.
                                                                                                                                                                i = R.id.mark1;
                                                                                                                                                                ImageView imageView19 = ViewFinder.findChildViewById(view, R.id.mark1);
                                                                                                                                                                if (imageView19 != null) {
                                                                                                                                                                    i = R.id.mark10;
                                                                                                                                                                    ImageView imageView20 = ViewFinder.findChildViewById(view, R.id.mark10);
                                                                                                                                                                    if (imageView20 != null) {
                                                                                                                                                                        i = R.id.mark11;
                                                                                                                                                                        ImageView imageView21 = ViewFinder.findChildViewById(view, R.id.mark11);
                                                                                                                                                                        if (imageView21 != null) {
                                                                                                                                                                            i = R.id.mark12;
                                                                                                                                                                            ImageView imageView22 = ViewFinder.findChildViewById(view, R.id.mark12);
                                                                                                                                                                            if (imageView22 != null) {
                                                                                                                                                                                i = R.id.mark13;
                                                                                                                                                                                ImageView imageView23 = ViewFinder.findChildViewById(view, R.id.mark13);
                                                                                                                                                                                if (imageView23 != null) {
                                                                                                                                                                                    i = R.id.mark14;
                                                                                                                                                                                    ImageView imageView24 = ViewFinder.findChildViewById(view, R.id.mark14);
                                                                                                                                                                                    if (imageView24 != null) {
                                                                                                                                                                                        i = R.id.mark15;
                                                                                                                                                                                        ImageView imageView25 = ViewFinder.findChildViewById(view, R.id.mark15);
                                                                                                                                                                                        if (imageView25 != null) {
                                                                                                                                                                                            i = R.id.mark16;
                                                                                                                                                                                            ImageView imageView26 = ViewFinder.findChildViewById(view, R.id.mark16);
                                                                                                                                                                                            if (imageView26 != null) {
                                                                                                                                                                                                i = R.id.mark2;
                                                                                                                                                                                                ImageView imageView27 = ViewFinder.findChildViewById(view, R.id.mark2);
                                                                                                                                                                                                if (imageView27 != null) {
                                                                                                                                                                                                    i = R.id.mark3;
                                                                                                                                                                                                    ImageView imageView28 = ViewFinder.findChildViewById(view, R.id.mark3);
                                                                                                                                                                                                    if (imageView28 != null) {
                                                                                                                                                                                                        i = R.id.mark4;
                                                                                                                                                                                                        ImageView imageView29 = ViewFinder.findChildViewById(view, R.id.mark4);
                                                                                                                                                                                                        if (imageView29 != null) {
                                                                                                                                                                                                            i = R.id.mark5;
                                                                                                                                                                                                            ImageView imageView30 = ViewFinder.findChildViewById(view, R.id.mark5);
                                                                                                                                                                                                            if (imageView30 != null) {
                                                                                                                                                                                                                i = R.id.mark6;
                                                                                                                                                                                                                ImageView imageView31 = ViewFinder.findChildViewById(view, R.id.mark6);
                                                                                                                                                                                                                if (imageView31 != null) {
                                                                                                                                                                                                                    i = R.id.mark7;
                                                                                                                                                                                                                    ImageView imageView32 = ViewFinder.findChildViewById(view, R.id.mark7);
                                                                                                                                                                                                                    if (imageView32 != null) {
                                                                                                                                                                                                                        i = R.id.mark8;
                                                                                                                                                                                                                        ImageView imageView33 = ViewFinder.findChildViewById(view, R.id.mark8);
                                                                                                                                                                                                                        if (imageView33 != null) {
                                                                                                                                                                                                                            i = R.id.mark9;
                                                                                                                                                                                                                            ImageView imageView34 = ViewFinder.findChildViewById(view, R.id.mark9);
                                                                                                                                                                                                                            if (imageView34 != null) {
                                                                                                                                                                                                                                // The notepad layout and the rest_item image are
                                                                                                                                                                                                                                // both passed to the binding. Together they form the
                                                                                                                                                                                                                                // hint panel that onClick shows after repeated wrong
                                                                                                                                                                                                                                // taps.
                                                                                                                                                                                                                                i = R.id.notepad_lay;
                                                                                                                                                                                                                                ConstraintLayout constraintLayout18 = ViewFinder.findChildViewById(view, R.id.notepad_lay);
                                                                                                                                                                                                                                if (constraintLayout18 != null) {
                                                                                                                                                                                                                                    i = R.id.rest_item;
                                                                                                                                                                                                                                    ImageView imageView35 = ViewFinder.findChildViewById(view, R.id.rest_item);
                                                                                                                                                                                                                                    if (imageView35 != null) {
                                                                                                                                                                                                                                        i = R.id.rest_item_lay;
                                                                                                                                                                                                                                        ConstraintLayout constraintLayout19 = ViewFinder.findChildViewById(view, R.id.rest_item_lay);
                                                                                                                                                                                                                                        if (constraintLayout19 != null) {
                                                                                                                                                                                                                                            // The shelf, shelf_lay and side_bar views are
                                                                                                                                                                                                                                            // required for onCreate to continue but are not kept
                                                                                                                                                                                                                                            // after this check.
                                                                                                                                                                                                                                            i = R.id.shelf;
                                                                                                                                                                                                                                            ImageView imageView36 = ViewFinder.findChildViewById(view, R.id.shelf);
                                                                                                                                                                                                                                            if (imageView36 != null) {
                                                                                                                                                                                                                                                i = R.id.shelf_lay;
                                                                                                                                                                                                                                                ConstraintLayout constraintLayout20 = ViewFinder.findChildViewById(view, R.id.shelf_lay);
                                                                                                                                                                                                                                                if (constraintLayout20 != null) {
                                                                                                                                                                                                                                                    i = R.id.side_bar;
                                                                                                                                                                                                                                                    ConstraintLayout constraintLayout21 = ViewFinder.findChildViewById(view, R.id.side_bar);
                                                                                                                                                                                                                                                    if (constraintLayout21 != null) {
                                                                                                                                                                                                                                                        // Only reached when every lookup above succeeded, so
                                                                                                                                                                                                                                                        // the root can be cast and the binding built without
                                                                                                                                                                                                                                                        // any null views.
                                                                                                                                                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                                                                                                                                                        // Arguments follow the binding constructor's
                                                                                                                                                                                                                                                        // parameter order exactly. Adding or removing a view
                                                                                                                                                                                                                                                        // means changing this list at the same position as
                                                                                                                                                                                                                                                        // the parameter, or views end up in the wrong
                                                                                                                                                                                                                                                        // binding fields.
                                                                                                                                                                                                                                                        this.binding = new ActivityElephantShoppingBinding(rootLayout, imageView, relativeLayout, constraintLayout, imageView2,
                                                                                                                                                                                                                                                                imageView3, imageView4, imageView5, imageView6,
                                                                                                                                                                                                                                                                imageView7, imageView8, imageView9, imageView10,
                                                                                                                                                                                                                                                                imageView11, imageView12, imageView13, imageView14,
                                                                                                                                                                                                                                                                imageView15, imageView16, imageView17, imageView18,
                                                                                                                                                                                                                                                                lottieAnimationView, constraintLayout18, imageView35);
                                                                                                                                                                                                                                                        // The content is set from the same inflated root the
                                                                                                                                                                                                                                                        // binding was built from, so the binding's views are
                                                                                                                                                                                                                                                        // the ones on screen.
                                                                                                                                                                                                                                                        setContentView(rootLayout);
                                                                                                                                                                                                                                                        AppInitializer.init(this);
                                                                                                                                                                                                                                                        this.dataHelper = new DialogManager(this);
                                                                                                                                                                                                                                                        // Keeps an existing GamePrefs if one is already
                                                                                                                                                                                                                                                        // assigned and only creates one otherwise.
                                                                                                                                                                                                                                                        if (this.playerHelper == null) {
                                                                                                                                                                                                                                                            this.playerHelper = new GamePrefs(this);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        // Each onCreate starts from fresh lists, so a
                                                                                                                                                                                                                                                        // recreated Activity does not carry targets or cards
                                                                                                                                                                                                                                                        // from an earlier round.
                                                                                                                                                                                                                                                        this.items = new ArrayList<>();
                                                                                                                                                                                                                                                        this.targetImages = new ArrayList();
                                                                                                                                                                                                                                                        this.pool = new ArrayList<>();
                                                                                                                                                                                                                                                        this.shuffledCards = new ArrayList<>();
                                                                                                                                                                                                                                                        // Builds 32 pool entries whose index equals their
                                                                                                                                                                                                                                                        // position. For example, pool.get(5) is the CartItem
                                                                                                                                                                                                                                                        // for toy_6 with index 5.
                                                                                                                                                                                                                                                        for (int i2 = 0; i2 < this.toyImages.length; i2++) {
                                                                                                                                                                                                                                                            this.pool.add(new CartItem(this.toyImages[i2], i2));
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        // The add order fixes which shuffled card each view
                                                                                                                                                                                                                                                        // receives in the deal below.
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item1);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item2);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item3);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item4);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item5);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item6);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item7);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item8);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item9);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item10);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item11);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item12);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item13);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item14);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item15);
                                                                                                                                                                                                                                                        this.itemViews.add(this.binding.item16);
                                                                                                                                                                                                                                                        ScreenUtils.initScreenSize(this);
                                                                                                                                                                                                                                                        ScreenUtils.initLayout(this);
                                                                                                                                                                                                                                                        // The back view gets a MultiClickListener built with
                                                                                                                                                                                                                                                        // 5 and this Activity.
                                                                                                                                                                                                                                                        this.binding.back.setOnClickListener(new MultiClickListener(5, this));
                                                                                                                                                                                                                                                        // Requires the launching Intent to carry extras with
                                                                                                                                                                                                                                                        // a "list_item" entry that holds an ArrayList of
                                                                                                                                                                                                                                                        // CartItem. If there are no extras, getExtras
                                                                                                                                                                                                                                                        // returns null and this line throws. The cast is
                                                                                                                                                                                                                                                        // unchecked, so elements of another type only fail
                                                                                                                                                                                                                                                        // later, when they are read as CartItem.
                                                                                                                                                                                                                                                        Object serializableExtra = getIntent().getExtras().getSerializable("list_item");
                                                                                                                                                                                                                                                        this.items = (ArrayList) serializableExtra;
                                                                                                                                                                                                                                                        // Builds the two parallel missing lists in arrival
                                                                                                                                                                                                                                                        // order. For targets (a, 3), (b, 7), (c, 19) and (d,
                                                                                                                                                                                                                                                        // 25), targetImages becomes [a, b, c, d] and itemIds
                                                                                                                                                                                                                                                        // becomes [3, 7, 19, 25].
                                                                                                                                                                                                                                                        for (int i3 = 0; i3 < this.items.size(); i3++) {
                                                                                                                                                                                                                                                            ArrayList arrayList = this.targetImages;
                                                                                                                                                                                                                                                            int i4 = i3;
                                                                                                                                                                                                                                                            arrayList.add(this.items.get(i4).imageRes);
                                                                                                                                                                                                                                                            this.itemIds.add(this.items.get(i4).index);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        Log.d("arraySize", "size): " + this.items.size());
                                                                                                                                                                                                                                                        // Handler on the main thread's looper. onBackPressed
                                                                                                                                                                                                                                                        // clears anything queued on it.
                                                                                                                                                                                                                                                        Looper mainLooper = Looper.getMainLooper();
                                                                                                                                                                                                                                                        this.mainHandler = new Handler(mainLooper);
                                                                                                                                                                                                                                                        // Created after the views and before any card
                                                                                                                                                                                                                                                        // listener is attached, so onClick always finds a
                                                                                                                                                                                                                                                        // player.
                                                                                                                                                                                                                                                        this.soundPlayer = SoundPlayer.create(this);
                                                                                                                                                                                                                                                        // Clearing first makes the deal start from only the
                                                                                                                                                                                                                                                        // targets added just below, even if the list already
                                                                                                                                                                                                                                                        // held values.
                                                                                                                                                                                                                                                        ArrayList arrayList2 = this.usedIndices;
                                                                                                                                                                                                                                                        arrayList2.clear();
                                                                                                                                                                                                                                                        ArrayList<CartItem> shuffledCards2 = this.shuffledCards;
                                                                                                                                                                                                                                                        shuffledCards2.clear();
                                                                                                                                                                                                                                                        // Puts copies of the targets at the front of the
                                                                                                                                                                                                                                                        // deal and marks their indices as used, so the
                                                                                                                                                                                                                                                        // distractor draw cannot pick a target toy again.
                                                                                                                                                                                                                                                        for (int i5 = 0; i5 < this.items.size(); i5++) {
                                                                                                                                                                                                                                                            shuffledCards2.add(new CartItem(this.items.get(i5).imageRes, this.items.get(i5).index));
                                                                                                                                                                                                                                                            arrayList2.add(this.items.get(i5).index);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        Log.d("arraySize1", "size): " + shuffledCards2.size());
                                                                                                                                                                                                                                                        // Fill the remaining shelf slots with random toys that are not used yet
                                                                                                                                                                                                                                                        Random random = new Random();
                                                                                                                                                                                                                                                        // Rejection sampling over the 32 pool positions:
                                                                                                                                                                                                                                                        // each draw is repeated until it hits a position not
                                                                                                                                                                                                                                                        // in usedIndices. For example, a draw of 19 while 19
                                                                                                                                                                                                                                                        // is a target is redrawn, and a draw of 5 is
                                                                                                                                                                                                                                                        // accepted. With four distinct targets in 0 to 31,
                                                                                                                                                                                                                                                        // at most 15 positions are taken before the twelfth
                                                                                                                                                                                                                                                        // draw, so each attempt succeeds with chance at
                                                                                                                                                                                                                                                        // least 17 in 32.
                                                                                                                                                                                                                                                        for (int i6 = 0; i6 < 12; i6++) {
                                                                                                                                                                                                                                                            int intValue = random.nextInt(this.pool.size());
                                                                                                                                                                                                                                                            while (true) {
                                                                                                                                                                                                                                                                // Logs every attempt, including redraws, with the
                                                                                                                                                                                                                                                                // drawn position.
                                                                                                                                                                                                                                                                Log.d("Main2", "while " + intValue);
                                                                                                                                                                                                                                                                if (!arrayList2.contains(intValue)) {
                                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                intValue = random.nextInt(this.pool.size());
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            // Recorded before the next draw, so later draws
                                                                                                                                                                                                                                                            // cannot pick the same distractor.
                                                                                                                                                                                                                                                            arrayList2.add(Integer.valueOf(intValue));
                                                                                                                                                                                                                                                            // Because the pool is built in position order,
                                                                                                                                                                                                                                                            // pool.get(intValue).index equals intValue. The card
                                                                                                                                                                                                                                                            // therefore carries its pool position as its tag,
                                                                                                                                                                                                                                                            // and a distractor tag never matches an entry in
                                                                                                                                                                                                                                                            // itemIds.
                                                                                                                                                                                                                                                            shuffledCards2.add(new CartItem(this.toyImages[intValue], this.pool.get(intValue).index));
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        // Shuffling after the targets were placed first
                                                                                                                                                                                                                                                        // keeps the targets from always landing on item1 to
                                                                                                                                                                                                                                                        // item4.
                                                                                                                                                                                                                                                        Collections.shuffle(this.shuffledCards);
                                                                                                                                                                                                                                                        // Deals one card per view in itemViews order. This
                                                                                                                                                                                                                                                        // needs shuffledCards to hold at least 16 entries,
                                                                                                                                                                                                                                                        // that is at least four targets plus the twelve
                                                                                                                                                                                                                                                        // distractors, or get throws
                                                                                                                                                                                                                                                        // IndexOutOfBoundsException. Cards beyond the
                                                                                                                                                                                                                                                        // sixteenth are not shown.
                                                                                                                                                                                                                                                        this.index = 0;
                                                                                                                                                                                                                                                        for (ImageView imageView37 : this.itemViews) {
                                                                                                                                                                                                                                                            imageView37.setImageResource(this.shuffledCards.get(this.index).imageRes);
                                                                                                                                                                                                                                                            // The tag is the card's index, and onClick compares
                                                                                                                                                                                                                                                            // it against itemIds to decide whether the tap is
                                                                                                                                                                                                                                                            // correct.
                                                                                                                                                                                                                                                            imageView37.setTag(this.shuffledCards.get(this.index).index);
                                                                                                                                                                                                                                                            imageView37.setOnClickListener(this);
                                                                                                                                                                                                                                                            this.index++;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        // The elephant gets an ActivityClickListener built
                                                                                                                                                                                                                                                        // with this Activity and 5.
                                                                                                                                                                                                                                                        this.binding.lottieElephant.setOnClickListener(new ActivityClickListener(this, 5));
                                                                                                                                                                                                                                                        Context applicationContext = getApplicationContext();
                                                                                                                                                                                                                                                        // The overlay is built with the application context,
                                                                                                                                                                                                                                                        // then sized and added to balloonContainer before
                                                                                                                                                                                                                                                        // its listener is set.
                                                                                                                                                                                                                                                        this.balloonView = new FireworkView(applicationContext);
                                                                                                                                                                                                                                                        // In Android layout params, -1 is MATCH_PARENT for
                                                                                                                                                                                                                                                        // both width and height, so the overlay fills the
                                                                                                                                                                                                                                                        // whole container.
                                                                                                                                                                                                                                                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                                                                                                                                                                                                                                                        this.balloonView.setLayoutParams(layoutParams);
                                                                                                                                                                                                                                                        this.binding.balloonContainer.addView(this.balloonView);
                                                                                                                                                                                                                                                        // The overlay's listener is a BalloonListener built
                                                                                                                                                                                                                                                        // with 2 and this Activity.
                                                                                                                                                                                                                                                        this.balloonView.listener = new BalloonListener(2, this);
                                                                                                                                                                                                                                                        // Starts loading an interstitial early, so
                                                                                                                                                                                                                                                        // onBackPressed can ask for one to be shown later.
                                                                                                                                                                                                                                                        InterstitialAds.loadInterstitial(this);
                                                                                                                                                                                                                                                        // Leaves before the exception, which is only reached
                                                                                                                                                                                                                                                        // when some view lookup failed.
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
                }
            }
        }
        // getResourceName turns the id held in i into its full resource name, so the message
        // identifies which required view was missing from the layout.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Marks the screen as paused so exitTimer skips its sound while the screen is not in front.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.isPaused = true;
    }

    /**
     * Re-enters full-screen whenever the screen returns to the front and clears the paused flag.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FullScreenHelper.enterFullScreen(this);
        this.isPaused = false;
    }

    /**
     * Loads the shake animation on every call and starts it on the given view. startAnimation
     * replaces any animation already running on that view, so rapid wrong taps restart the shake.
     */
    public void onShakeImage(View view) {
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        view.startAnimation(shake);
    }

    /**
     * Releases the sound player whenever the screen stops. onCreate is the only place here that
     * creates one.
     */
    @Override
    public final void onStop() {
        super.onStop();
        this.soundPlayer.release();
    }

    /**
     * Full-screen mode is applied again on every focus change, in both directions, so it is
     * restored after anything that took focus away.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FullScreenHelper.enterFullScreen(this);
    }

    /**
     * Leaves the round. The base class handles back first, then this method clears queued work,
     * stops the exit timer, releases sound and finishes with a slide-out animation before an
     * interstitial is requested.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // A null token removes every callback and message on this handler, not just one particular
        // runnable.
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Cancelling and clearing the timer means its onFinish cannot later start the cart screen
        // after the player has already left with back.
        CountDownTimer countDownTimer = this.exitTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.exitTimer = null;
        }
        this.soundPlayer.release();
        finish();
        // Sets the shared AppConfig.isLoaded flag to true as this screen exits through back.
        AppConfig.isLoaded = true;
        // Zero means no enter animation for the screen below; this screen leaves with
        // slide_out_left.
        overridePendingTransition(0, R.anim.slide_out_left);
        // The interstitial request is made after finish, using this Activity.
        InterstitialAds.showInterstitial(this);
    }

    /**
     * A one-shot countdown: a total of 1000 ms with a 1000 ms tick interval. onTick does nothing,
     * so only onFinish matters. onBackPressed cancels it and sets the field to null.
     */
    public CountDownTimer exitTimer = new CountDownTimer(1000, 1000) {
        @Override
        public final void onTick(long j) {
        }

        @Override
        public final void onFinish() {
            // The restart sound plays only if the screen is not paused, but the move to the cart
            // screen below happens either way.
            if (!ElephantShoppingActivity.this.isPaused) {
                ElephantShoppingActivity.this.soundPlayer.play(R.raw.now_lets_start_again);
            }
            // Opens ShoppingCartActivity and then finishes this screen, so going back from the
            // cart does not return to a finished round.
            ElephantShoppingActivity.this.startActivity(new Intent(ElephantShoppingActivity.this.getApplicationContext(), ShoppingCartActivity.class));
            ElephantShoppingActivity.this.finish();
        }
    };
}

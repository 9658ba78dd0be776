/*
 * Runs a shopping-list toy screen. It inflates the layout and checks for every view it needs,
 * builds a catalogue of 32 toy images, and picks four distinct ones for the notepad slots. It then
 * slides the elephant and the cart in from the left, and CartIntroListener takes over when that
 * slide ends. The paused flag, set in onPause and cleared in onResume, is shared with that
 * listener to hold back its sounds. onBackPressed empties and nulls handler so that guarded
 * delayed posts are skipped, and a top banner is shown unless GamePrefs.getBuy returns 1.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;

import app.binding.CartLayoutBinding;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ScreenUtils;
import app.core.SoundPlayer;
import app.ads.BannerAds;
import app.delivery.session.ViewFinder;
import app.game.listeners2.CloseClickListener;

import model.CartItem;
import cart.TimedStepListener;

import java.util.ArrayList;
import java.util.Random;

public class ShoppingCartActivity extends BaseActivity {
    public static final int ZERO_INDEX = 0;
    /**
     * Set in onPause and cleared in onResume; CartIntroListener reads it to skip sounds while the
     * screen is paused.
     */
    public boolean paused = false;
    public SoundPlayer soundPlayer;
    /**
     * Main-thread handler for delayed steps; it is set to null in onBackPressed after its queue is
     * cleared, so every user must check it for null.
     */
    public Handler handler;
    public ArrayList<CartItem> allItems;
    public ArrayList<CartItem> shoppingList;
    public GamePrefs gamePrefs;

    public CartLayoutBinding binding;
    public int screenWidth;
    public int screenHeight;
    /**
     * Holds the four notepad slots in the order listItem1 to listItem4; the loop that fills them
     * needs shoppingList to hold at least as many entries.
     */
    public final ArrayList<ImageView> listItemViews = new ArrayList<>();
    /**
     * Holds 32 toy images; an item's index is its position in this array, and both allItems and
     * the slot tags rely on that.
     */
    public final int[] drawables = new int[]{
            R.drawable.toy_1, R.drawable.toy_2, R.drawable.toy_3,
            R.drawable.toy_4, R.drawable.toy_5, R.drawable.toy_6,
            R.drawable.toy_7, R.drawable.toy_8, R.drawable.toy_9,
            R.drawable.toy_10, R.drawable.toy_11, R.drawable.toy_12,
            R.drawable.toy_13, R.drawable.toy_14, R.drawable.toy_15,
            R.drawable.toy_16, R.drawable.toy_17, R.drawable.toy_18,
            R.drawable.toy_19, R.drawable.toy_20, R.drawable.toy_21,
            R.drawable.toy_22, R.drawable.toy_23, R.drawable.toy_24,
            R.drawable.toy_25, R.drawable.toy_26, R.drawable.toy_27,
            R.drawable.toy_28, R.drawable.toy_29, R.drawable.toy_30,
            R.drawable.toy_31, R.drawable.toy_32
    };
    /**
     * Positions in allItems already picked for shoppingList, used to reject repeated draws.
     */
    public final ArrayList<Integer> chosenIndices = new ArrayList<>();
    /**
     * Cursor that pairs each notepad slot with a shoppingList entry; after onCreate it equals 4.
     */
    public int itemIndex;
    public BannerAds handAnimator;


    @Override
    public final void onCreate(Bundle bundle) {
        // The title bar is removed. This must be requested before super.onCreate and
        // setContentView, because window features cannot be added once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);

        View view = getLayoutInflater().inflate(R.layout.activity_shopping_cart, null, false);
        // Every required view must exist; the first missing id is reported
        CartLayoutBinding found = null;
        // Each lookup sets missingId first, so a failure leaves it at the id whose lookup returned
        // null.
        int missingId = R.id.adViewTop;
        FrameLayout adViewTop = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adViewTop);
        if (adViewTop != null) {
            missingId = R.id.arrow;
            ImageView arrow = (ImageView) ViewFinder.findChildViewById(view, R.id.arrow);
            if (arrow != null) {
                missingId = R.id.back;
                ImageView back = (ImageView) ViewFinder.findChildViewById(view, R.id.back);
                if (back != null) {
                    missingId = R.id.balloonContainer;
                    // balloonContainer, cart, handBtn, listItem_lay and notepad are only checked
                    // for presence; the binding keeps no reference to them.
                    if (ViewFinder.findChildViewById(view, R.id.balloonContainer) != null) {
                        missingId = R.id.cart;
                        if (ViewFinder.findChildViewById(view, R.id.cart) != null) {
                            missingId = R.id.cart_lay;
                            ConstraintLayout cartLay = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cart_lay);
                            if (cartLay != null) {
                                missingId = R.id.hand;
                                ImageView hand = (ImageView) ViewFinder.findChildViewById(view, R.id.hand);
                                if (hand != null) {
                                    missingId = R.id.handBtn;
                                    if (ViewFinder.findChildViewById(view, R.id.handBtn) != null) {
                                        missingId = R.id.listItem1;
                                        ImageView listItem1 = (ImageView) ViewFinder.findChildViewById(view, R.id.listItem1);
                                        if (listItem1 != null) {
                                            missingId = R.id.listItem2;
                                            ImageView listItem2 = (ImageView) ViewFinder.findChildViewById(view, R.id.listItem2);
                                            if (listItem2 != null) {
                                                missingId = R.id.listItem3;
                                                ImageView listItem3 = (ImageView) ViewFinder.findChildViewById(view, R.id.listItem3);
                                                if (listItem3 != null) {
                                                    missingId = R.id.listItem4;
                                                    ImageView listItem4 = (ImageView) ViewFinder.findChildViewById(view, R.id.listItem4);
                                                    if (listItem4 != null) {
                                                        missingId = R.id.listItem_lay;
                                                        if (ViewFinder.findChildViewById(view, R.id.listItem_lay) != null) {
                                                            missingId = R.id.lottie_elephant;
                                                            LottieAnimationView lottieElephant = (LottieAnimationView) ViewFinder.findChildViewById(view,
                                                                    R.id.lottie_elephant);
                                                            if (lottieElephant != null) {
                                                                missingId = R.id.notepad;
                                                                if (ViewFinder.findChildViewById(view, R.id.notepad) != null) {
                                                                    missingId = R.id.notepad_lay;
                                                                    ConstraintLayout notepadLay = (ConstraintLayout) ViewFinder.findChildViewById(view,
                                                                            R.id.notepad_lay);
                                                                    if (notepadLay != null) {
                                                                        // The inflated root itself is cast to
                                                                        // ConstraintLayout and becomes the binding's root.
                                                                        found = new CartLayoutBinding((ConstraintLayout) view, adViewTop, arrow, back,
                                                                                cartLay, hand, listItem1, listItem2, listItem3,
                                                                                listItem4, lottieElephant, notepadLay);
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
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = found;

        setContentView(view);
        AppInitializer.init(this);

        // Screen size is read before the slide-ins, whose start offsets are the full width here
        // and the full height in CartIntroListener.
        screenHeight = ScreenUtils.getScreenHeight(this);
        screenWidth = ScreenUtils.getScreenWidth(this);
        allItems = new ArrayList<>();
        this.shoppingList = new ArrayList<>();
        // Each CartItem gets its array position as its index, so allItems.get(n).index equals n.
        for (int i = 0; i < drawables.length; i++) {
            this.allItems.add(new CartItem(drawables[i], i));
        }
        listItemViews.add(binding.listItem1);
        listItemViews.add(binding.listItem2);
        listItemViews.add(binding.listItem3);
        listItemViews.add(binding.listItem4);

        binding.back.setOnClickListener(new CloseClickListener(4, this));

        this.handler = new Handler(Looper.getMainLooper());
        this.soundPlayer = SoundPlayer.getInstance(this);
        this.gamePrefs = new GamePrefs(this);
        // Both lists are emptied before picking, so the four entries come only from this draw.
        chosenIndices.clear();
        this.shoppingList.clear();
        // Pick four distinct toys for the shopping list
        Random random = new Random();
        for (int pick = 0; pick < 4; pick++) {
            // Draws a position from 0 to 31. For example, with draws of 7, 19 and then 7 again,
            // the loop below rejects the repeat and keeps drawing until an unused position such as
            // 3 appears.
            int nextInt = random.nextInt(this.allItems.size());
            while (true) {
                Log.d("Main2", "while " + nextInt);
                if (!this.chosenIndices.contains(Integer.valueOf(nextInt))) {
                    break;
                }
                nextInt = random.nextInt(this.allItems.size());
            }
            this.chosenIndices.add(Integer.valueOf(nextInt));
            // The entry reuses the drawable and index of position nextInt, so its index matches
            // the value just added to chosenIndices.
            this.shoppingList.add(new CartItem(drawables[nextInt], this.allItems.get(nextInt).index));
        }
        itemIndex = 0;
        // Each slot shows its toy and carries the toy index as its tag; with a list of 7, 19, 3
        // and 25, listItem3 gets the image at position 3 and tag 3.
        for (ImageView imageView : listItemViews) {
            imageView.setImageResource(this.shoppingList.get(itemIndex).imageRes);
            imageView.setTag(this.shoppingList.get(itemIndex).index);
            itemIndex++;
        }
        int slideDistance = this.screenWidth;
        // Starts a full screen width to the left and ends in place; on a 1080-pixel-wide screen
        // the x offset runs from -1080 to 0 over three seconds.
        TranslateAnimation translateAnimation = new TranslateAnimation((float) (-slideDistance), 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(3000L);
        binding.lottieElephant.setVisibility(View.VISIBLE);
        // The same animation object is set on the elephant and the cart, so they move together and
        // the single listener attached below handles both.
        binding.lottieElephant.setAnimation(translateAnimation);
        binding.cartLay.setVisibility(View.VISIBLE);
        binding.cartLay.setAnimation(translateAnimation);
        this.soundPlayer.play(R.raw.whoose);
        // CartIntroListener sets the elephant asset when this slide starts and drives the rest of
        // the intro when it ends.
        translateAnimation.setAnimationListener(new CartIntroListener(this));

        handAnimator = new BannerAds(this);

        if (gamePrefs == null) {
            gamePrefs = new GamePrefs(this);
        }
        // When getBuy returns 1 the top ad frame is hidden; any other value shows the frame and
        // passes it to the BannerAds instance.
        int buy = gamePrefs.getBuy();
        if (buy == 1) {
            binding.adViewTop.setVisibility(View.GONE);

        } else {

            binding.adViewTop.setVisibility(View.VISIBLE);
            handAnimator.showBanner(binding.adViewTop);

        }

    }

    /**
     * Uses an 800 ms ValueAnimator from 1 to 1 purely as a timer, since the value never changes;
     * TimedStepListener receives the activity along with startIndex and endIndex, and
     * CartIntroListener calls this with 0 and 4.
     */
    public static void runTimedStep(ShoppingCartActivity shoppingCartActivity, int startIndex, int endIndex) {
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{1, 1});
        animator.setDuration(800);
        animator.start();
        animator.addListener(new TimedStepListener(shoppingCartActivity, startIndex, endIndex));
    }

    @Override
    public final void onBackPressed() {
        Handler handler = this.handler;
        if (handler != null) {
            // Removing every pending callback stops steps already posted from running after
            // finish, and nulling the field makes the null checks in CartIntroListener skip any
            // later posts.
            handler.removeCallbacksAndMessages((Object) null);
            this.handler = null;
        }
        soundPlayer.stop();
        finish();
        AppConfig.isLoaded = true;
        // No enter animation is used; this screen leaves with slide_out_left.
        this.overridePendingTransition(0, R.anim.slide_out_left);

    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Full screen is applied again on every resume, and clearing paused lets the intro sounds
        // play again.
        FullScreenHelper.enterFullScreen(this);
        this.paused = false;

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Sound stops once the screen is no longer visible; the paused flag only blocks new play
        // calls.
        soundPlayer.stop();

    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Runs on both gain and loss of focus, since z is not checked, so full screen is applied
        // again whenever focus changes.
        FullScreenHelper.enterFullScreen(this);

    }
}

/*
 * Runs one odd-one-out round on five item views: four show the same picture and one shows a
 * different picture, and the child taps the different one. onCreate builds the binding and calls
 * setupViews, which fills itemViews. It then calls startNewRound, which picks an item set,
 * shuffles it, assigns pictures and starts revealItemsInSequence. That method chains zoom
 * animations through revealIndex and enables taps only after the last one. onClick maps each item
 * to its screen position and calls handleItemTap, which either flies the UFO at that position
 * across the screen through UfoLandingListener or gives wrong-answer feedback. Banner visibility
 * follows the GamePrefs buy flag, checked in loadBannerAd and again in onResume.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.d_2;
import androidx.appcompat.widget.m1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.fireworks.FireworkView;
import app.base.BaseActivity;
import databinding.ActivityOddOneOutBinding;
import app.dialog.DialogManager;
import app.game.OddOneOutAnimationListener;
import app.memory.CardItem;
import app.runnables.CakeRemoveListener;
import app.delivery.session.ViewFinder;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ScreenUtils;
import app.core.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Keeps round state in public fields that its own methods share and that UfoLandingListener reads
 * directly, in particular soundPlayer and currentUfo.
 */
public class OddOneOutActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    public ActivityOddOneOutBinding binding;
    public BannerAds adLoader;
    /**
     * Stays null until loadBannerAd creates it during onCreate; onResume calls getBuy() on it
     * without its own null check, so loadBannerAd must have run first.
     */
    public GamePrefs adState = null;
    public SoundPlayer soundPlayer;
    /**
     * Set by handleItemTap to the UFO container at the tapped position and read by
     * UfoLandingListener while the landing plays, so it always refers to the UFO of the most
     * recent correct tap.
     */
    public FrameLayout currentUfo;
    public DialogManager rewardAds;
    public FireworkView overlayView;

    /**
     * Candidate items for the current round after shuffling; entry 0 fills four views and entry 1
     * is the odd item whose label handleItemTap checks taps against.
     */
    public ArrayList<CardItem> itemChoices;
    /**
     * The five item views in shuffled order; this order decides both which view gets the odd item
     * and the order in which revealItemsInSequence shows them.
     */
    public ArrayList<ImageView> itemViews;
    public ArrayList<ImageView> eyeViews;
    public int spareCounter = 0;
    /**
     * Position in itemViews of the view being revealed; startNewRound resets it to 0 and each
     * finished zoom advances it by one.
     */
    public int revealIndex = 0;
    /**
     * Width as returned by ScreenUtils.getScreenWidth, stored once by setupViews.
     */
    public int screenWidth = 0;

    /**
     * Builds the screen from the inflated layout, then sets up the round, the firework overlay,
     * the banner, sound and the interstitial. If any required view is missing, it throws instead
     * of continuing.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Window features must be requested before content is set, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_odd_one_out, null, false);
        // i always holds the id of the view about to be looked up, so when a lookup returns null
        // the exception at the end can name that exact resource.
        int i = R.id.adViewTop;
        FrameLayout adViewTop = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.adViewTop);
        if (adViewTop != null) {
            i = R.id.back;
            ImageView back = (ImageView) ViewFinder.findChildViewById(inflate, R.id.back);
            if (back != null) {
                i = R.id.balloonContainer;
                RelativeLayout balloonContainer = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.balloonContainer);
                if (balloonContainer != null) {
                    i = R.id.eye1;
                    ImageView eye1 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.eye1);
                    if (eye1 != null) {
                        i = R.id.eye2;
                        ImageView eye2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.eye2);
                        if (eye2 != null) {
                            i = R.id.eye3;
                            ImageView eye3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.eye3);
                            if (eye3 != null) {
                                i = R.id.eye4;
                                ImageView eye4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.eye4);
                                if (eye4 != null) {
                                    i = R.id.eye5;
                                    ImageView eye5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.eye5);
                                    if (eye5 != null) {
                                        i = R.id.item1;
                                        ImageView item1 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.item1);
                                        if (item1 != null) {
                                            i = R.id.item2;
                                            ImageView item2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.item2);
                                            if (item2 != null) {
                                                i = R.id.item3;
                                                ImageView item3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.item3);
                                                if (item3 != null) {
                                                    i = R.id.item4;
                                                    ImageView item4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.item4);
                                                    if (item4 != null) {
                                                        i = R.id.item5;
                                                        ImageView item5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.item5);
                                                        if (item5 != null) {
                                                            i = R.id.item_container;
                                                            LinearLayout itemContainer = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.item_container);
                                                            if (itemContainer != null) {
                                                                i = R.id.iv_ufo1;
                                                                ImageView ufo1 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_ufo1);
                                                                if (ufo1 != null) {
                                                                    i = R.id.iv_ufo2;
                                                                    ImageView ufo2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_ufo2);
                                                                    if (ufo2 != null) {
                                                                        i = R.id.iv_ufo3;
                                                                        ImageView ufo3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_ufo3);
                                                                        if (ufo3 != null) {
                                                                            i = R.id.iv_ufo4;
                                                                            ImageView ufo4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_ufo4);
                                                                            if (ufo4 != null) {
                                                                                i = R.id.iv_ufo5;
                                                                                ImageView ufo5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_ufo5);
                                                                                if (ufo5 != null) {
                                                                                    i = R.id.light_beam1;
                                                                                    ImageView lightBeam1 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.light_beam1);
                                                                                    if (lightBeam1 != null) {
                                                                                        i = R.id.light_beam2;
                                                                                        ImageView lightBeam2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.light_beam2);
                                                                                        if (lightBeam2 != null) {
                                                                                            i = R.id.light_beam3;
                                                                                            ImageView lightBeam3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.light_beam3);
                                                                                            if (lightBeam3 != null) {
                                                                                                i = R.id.light_beam4;
                                                                                                ImageView lightBeam4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.light_beam4);
                                                                                                if (lightBeam4 != null) {
                                                                                                    i = R.id.light_beam5;
                                                                                                    ImageView lightBeam5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.light_beam5);
                                                                                                    if (lightBeam5 != null) {
                                                                                                        i = R.id.monster;
                                                                                                        ConstraintLayout monster = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.monster);
                                                                                                        if (monster != null) {
                                                                                                            i = R.id.mouth;
                                                                                                            ImageView mouth = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mouth);
                                                                                                            if (mouth != null) {
                                                                                                                i = R.id.ufo1;
                                                                                                                FrameLayout ufoContainer1 = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.ufo1);
                                                                                                                if (ufoContainer1 != null) {
                                                                                                                    i = R.id.ufo2;
                                                                                                                    FrameLayout ufoContainer2 = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.ufo2);
                                                                                                                    if (ufoContainer2 != null) {
                                                                                                                        i = R.id.ufo3;
                                                                                                                        FrameLayout ufoContainer3 = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.ufo3);
                                                                                                                        if (ufoContainer3 != null) {
                                                                                                                            i = R.id.ufo4;
                                                                                                                            FrameLayout ufoContainer4 = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.ufo4);
                                                                                                                            if (ufoContainer4 != null) {
                                                                                                                                i = R.id.ufo5;
                                                                                                                                FrameLayout ufoContainer5 = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.ufo5);
                                                                                                                                if (ufoContainer5 != null) {
                                                                                                                                    i = R.id.ufo_container;
                                                                                                                                    LinearLayout ufoContainer = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ufo_container);
                                                                                                                                    if (ufoContainer != null) {
                                                                                                                                        // Reached only when every lookup above found its
                                                                                                                                        // view, so the binding never holds a null view.
                                                                                                                                        this.binding = new ActivityOddOneOutBinding((LinearLayout) inflate, adViewTop, back, balloonContainer, eye1, eye2, eye3, eye4, eye5, item1, item2, item3, item4, item5, monster, mouth, ufoContainer1, ufoContainer2, ufoContainer3, ufoContainer4, ufoContainer5, ufoContainer);
                                                                                                                                        try {
                                                                                                                                            setContentView((View) inflate);
                                                                                                                                            AppInitializer.init(this);
                                                                                                                                            DialogManager dialogManager = new DialogManager(this);
                                                                                                                                            this.rewardAds = dialogManager;
                                                                                                                                            // setupViews must run before startNewRound, because
                                                                                                                                            // startNewRound shuffles and indexes itemViews,
                                                                                                                                            // which setupViews creates.
                                                                                                                                            setupViews();
                                                                                                                                            startNewRound();
                                                                                                                                            // The firework overlay is added on top of
                                                                                                                                            // balloonContainer at full size (-1 is MATCH_PARENT
                                                                                                                                            // for both width and height).
                                                                                                                                            this.overlayView = new FireworkView(getApplicationContext());
                                                                                                                                            this.overlayView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                                                                                                                                            this.binding.balloonContainer.addView(this.overlayView);
                                                                                                                                            this.overlayView.listener = new CakeRemoveListener(4, this);
                                                                                                                                            // adLoader is created before loadBannerAd because
                                                                                                                                            // loadBannerAd calls showBanner on it whenever the
                                                                                                                                            // banner is shown.
                                                                                                                                            this.adLoader = new BannerAds(this);
                                                                                                                                            loadBannerAd();
                                                                                                                                        } catch (OutOfMemoryError unused) {
                                                                                                                                            // If memory runs out while the screen is being
                                                                                                                                            // built, the activity leaves through onBackPressed
                                                                                                                                            // instead of letting the error propagate.
                                                                                                                                            onBackPressed();
                                                                                                                                        }
                                                                                                                                        // soundPlayer is assigned after startNewRound. The
                                                                                                                                        // reveal listener first uses it in onAnimationStart,
                                                                                                                                        // which runs on a later frame after onCreate has
                                                                                                                                        // returned.
                                                                                                                                        this.soundPlayer = SoundPlayer.getInstance(this);
                                                                                                                                        InterstitialAds.loadInterstitial(this);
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
        // Reached only when a lookup above returned null; getResourceName turns the saved id i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Starts a round: picks one of ten item sets at random, shuffles the items and the views, and
     * gives the odd picture to one view and the shared picture to the other four. It then hides
     * and disables all views and starts the staged reveal.
     */
    public final void startNewRound() {
        // The reveal must begin from the first view in itemViews, so the index is reset before
        // anything else.
        revealIndex = 0;

        itemChoices = new ArrayList<>();
        // nextInt(10) yields 0 to 9, so randomNumber is 1 to 10 and each value selects one of the
        // ten sets; the default branch is never taken.
        int randomNumber = new Random().nextInt(10) + 1;
        switch (randomNumber) {
            // Each case passes six drawables, their short labels and itemChoices to d_2.i. Later
            // steps read entries 0 and 1 of itemChoices, so at least two must be present when the
            // switch ends.
            case 1:
                d_2.i(R.drawable.item_a_1, "a1", itemChoices);
                d_2.i(R.drawable.item_a_2, "a2", itemChoices);
                d_2.i(R.drawable.item_a_3, "a3", itemChoices);
                d_2.i(R.drawable.item_a_4, "a4", itemChoices);
                d_2.i(R.drawable.item_a_5, "a5", itemChoices);
                d_2.i(R.drawable.item_a_6, "a6", itemChoices);
                break;
            case 2:
                d_2.i(R.drawable.item_b_1, "b1", itemChoices);
                d_2.i(R.drawable.item_b_2, "b2", itemChoices);
                d_2.i(R.drawable.item_b_3, "b3", itemChoices);
                d_2.i(R.drawable.item_b_4, "b4", itemChoices);
                d_2.i(R.drawable.item_b_5, "b5", itemChoices);
                d_2.i(R.drawable.item_b_6, "b6", itemChoices);
                break;
            case 3:
                d_2.i(R.drawable.item_c_1, "c1", itemChoices);
                d_2.i(R.drawable.item_c_2, "c2", itemChoices);
                d_2.i(R.drawable.item_c_3, "c3", itemChoices);
                d_2.i(R.drawable.item_c_4, "c4", itemChoices);
                d_2.i(R.drawable.item_c_5, "c5", itemChoices);
                d_2.i(R.drawable.item_c_6, "c6", itemChoices);
                break;
            case 4:
                d_2.i(R.drawable.item_d_1, "d1", itemChoices);
                d_2.i(R.drawable.item_d_2, "d2", itemChoices);
                d_2.i(R.drawable.item_d_3, "d3", itemChoices);
                d_2.i(R.drawable.item_d_4, "d4", itemChoices);
                d_2.i(R.drawable.item_d_5, "d5", itemChoices);
                d_2.i(R.drawable.item_d_6, "d6", itemChoices);
                break;
            case 5:
                d_2.i(R.drawable.item_e_1, "e1", itemChoices);
                d_2.i(R.drawable.item_e_2, "e2", itemChoices);
                d_2.i(R.drawable.item_e_3, "e3", itemChoices);
                d_2.i(R.drawable.item_e_4, "e4", itemChoices);
                d_2.i(R.drawable.item_e_5, "e5", itemChoices);
                d_2.i(R.drawable.item_e_6, "e6", itemChoices);
                break;
            case 6:
                d_2.i(R.drawable.item_f_1, "f1", itemChoices);
                d_2.i(R.drawable.item_f_2, "f2", itemChoices);
                d_2.i(R.drawable.item_f_3, "f3", itemChoices);
                d_2.i(R.drawable.item_f_4, "f4", itemChoices);
                d_2.i(R.drawable.item_f_5, "f5", itemChoices);
                d_2.i(R.drawable.item_f_6, "f6", itemChoices);
                break;
            case 7:
                d_2.i(R.drawable.item_g_1, "g1", itemChoices);
                d_2.i(R.drawable.item_g_2, "g2", itemChoices);
                d_2.i(R.drawable.item_g_3, "g3", itemChoices);
                d_2.i(R.drawable.item_g_4, "g4", itemChoices);
                d_2.i(R.drawable.item_g_5, "g5", itemChoices);
                d_2.i(R.drawable.item_g_6, "g6", itemChoices);
                break;
            case 8:
                d_2.i(R.drawable.item_h_1, "h1", itemChoices);
                d_2.i(R.drawable.item_h_2, "h2", itemChoices);
                d_2.i(R.drawable.item_h_3, "h3", itemChoices);
                d_2.i(R.drawable.item_h_4, "h4", itemChoices);
                d_2.i(R.drawable.item_h_5, "h5", itemChoices);
                d_2.i(R.drawable.item_h_6, "h6", itemChoices);
                break;
            case 9:
                d_2.i(R.drawable.item_i_1, "i1", itemChoices);
                d_2.i(R.drawable.item_i_2, "i2", itemChoices);
                d_2.i(R.drawable.item_i_3, "i3", itemChoices);
                d_2.i(R.drawable.item_i_4, "i4", itemChoices);
                d_2.i(R.drawable.item_i_5, "i5", itemChoices);
                d_2.i(R.drawable.item_i_6, "i6", itemChoices);
                break;
            case 10:
                d_2.i(R.drawable.item_j_1, "j1", itemChoices);
                d_2.i(R.drawable.item_j_2, "j2", itemChoices);
                d_2.i(R.drawable.item_j_3, "j3", itemChoices);
                d_2.i(R.drawable.item_j_4, "j4", itemChoices);
                d_2.i(R.drawable.item_j_5, "j5", itemChoices);
                d_2.i(R.drawable.item_j_6, "j6", itemChoices);
                break;
            default:
                break;
        }

        // Shuffling decides which two items of the set take part. For example, if [a1..a6] becomes
        // [a4, a2, a6, ...], a4 fills four views and a2 is the odd one.
        Collections.shuffle(itemChoices);
        // Shuffling the views places the odd item at a random screen position, because list slot 1
        // is whichever view the shuffle put there.
        Collections.shuffle(itemViews);

        // The view at index 1 shows the odd item; all others share item 0
        itemViews.get(0).setImageResource(itemChoices.get(0).resId);
        // The tag is the label object itself. handleItemTap compares tags with == against
        // itemChoices.get(1).label, and this works because that very object is stored on the odd
        // view.
        itemViews.get(0).setTag(itemChoices.get(0).label);
        itemViews.get(1).setImageResource(itemChoices.get(1).resId);
        itemViews.get(1).setTag(itemChoices.get(1).label);
        itemViews.get(2).setImageResource(itemChoices.get(0).resId);
        itemViews.get(2).setTag(itemChoices.get(0).label);
        itemViews.get(3).setImageResource(itemChoices.get(0).resId);
        itemViews.get(3).setTag(itemChoices.get(0).label);
        itemViews.get(4).setImageResource(itemChoices.get(0).resId);
        itemViews.get(4).setTag(itemChoices.get(0).label);

        // All views start hidden and disabled, so nothing can be tapped until
        // revealItemsInSequence has shown every one.
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setEnabled(false);
        }
        revealItemsInSequence();
    }

    /**
     * Shows the happy mouth and wobbles the whole monster for 1500 ms, then puts the normal mouth
     * back when the wobble ends.
     */
    public final void celebrateMonster() {
        binding.mouth.setImageResource(R.drawable.alien_happy);
        Animation wobbleAnim = AnimationUtils.loadAnimation(this, R.anim.wobble);
        wobbleAnim.setDuration(1500L);
        binding.monster.startAnimation(wobbleAnim);
        wobbleAnim.setAnimationListener(new Animation.AnimationListener() {
            public final void onAnimationStart(Animation animation) {
            }

            public final void onAnimationRepeat(Animation animation) {
            }

            public final void onAnimationEnd(Animation animation) {
                binding.mouth.setImageResource(R.drawable.alien_normal);
            }
        });
    }

    /**
     * Reveals one item per call and calls itself again from the end callback, so the views appear
     * one after another in itemViews order, 350 ms each.
     */
    public final void revealItemsInSequence() {
        // The scale properties are set back to 1 so the zoom works from the view's normal size.
        itemViews.get(revealIndex).setScaleX(1.0f);
        itemViews.get(revealIndex).setScaleY(1.0f);

        Animation zoomAnim = AnimationUtils.loadAnimation(this, R.anim.zoom);
        zoomAnim.setDuration(350L);
        itemViews.get(revealIndex).startAnimation(zoomAnim);

        zoomAnim.setAnimationListener(new Animation.AnimationListener() {
            public final void onAnimationStart(Animation animation) {
                // The pop sound plays once at the start of each item's zoom.
                soundPlayer.play(R.raw.wordpop);
            }

            public final void onAnimationRepeat(Animation animation) {
            }

            public final void onAnimationEnd(Animation animation) {
                // A view becomes visible only when its own zoom ends; the index then moves on so
                // the next call takes the following view.
                itemViews.get(revealIndex).setVisibility(View.VISIBLE);
                revealIndex++;
                // With five views, calls run for indexes 0 through 4. After the fifth zoom ends
                // revealIndex is 5, so the chain stops and the items become tappable.
                if (revealIndex < itemViews.size()) {
                    revealItemsInSequence();
                } else {
                    for (int i = 0; i < itemViews.size(); i++) {
                        itemViews.get(i).setEnabled(true);
                    }
                    // The spoken prompt plays only once all five items are visible and enabled.
                    soundPlayer.play(R.raw.find_the_odd_one);
                }
            }
        });
    }


    /**
     * Full-screen mode is reapplied each time the activity returns to the foreground. The banner
     * is hidden again when getBuy() reports 1, the same test loadBannerAd uses.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FullScreenHelper.enterFullScreen(this);
        if (binding.adViewTop != null && adState.getBuy() == 1) {
            binding.adViewTop.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Sound is stopped whenever the activity is no longer visible, so nothing keeps playing after
     * the user leaves.
     */
    @Override
    public final void onStop() {
        super.onStop();
        soundPlayer.stop();
    }

    /**
     * Registers this activity as the click handler for back, the monster and the five items. It
     * builds itemViews and eyeViews in item1..item5 and eye1..eye5 order; startNewRound depends on
     * itemViews being filled here.
     */
    public final void setupViews() {
        screenWidth = ScreenUtils.getScreenWidth(this);
        ScreenUtils.getScreenHeight(this);

        binding.back.setOnClickListener(this);
        binding.item1.setOnClickListener(this);
        binding.item2.setOnClickListener(this);
        binding.item3.setOnClickListener(this);
        binding.item4.setOnClickListener(this);
        binding.item5.setOnClickListener(this);
        binding.monster.setOnClickListener(this);

        itemViews = new ArrayList<>();
        itemViews.add(binding.item1);
        itemViews.add(binding.item2);
        itemViews.add(binding.item3);
        itemViews.add(binding.item4);
        itemViews.add(binding.item5);

        eyeViews = new ArrayList<>();
        eyeViews.add(binding.eye1);
        eyeViews.add(binding.eye2);
        eyeViews.add(binding.eye3);
        eyeViews.add(binding.eye4);
        eyeViews.add(binding.eye5);

        int eyeWidth = ScreenUtils.getScreenWidth(this) / 4;
    }

    /**
     * Every tapped view first gets a 100 ms bounce. The id then decides the action: back leaves
     * the screen, the monster plays a sound and celebrates, and each item is passed on with its
     * fixed layout position 0 to 4.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounceAnim.setDuration(100L);
        v.startAnimation(bounceAnim);
        int id = v.getId();
        if (id != R.id.back) {
            if (id != R.id.monster) {
                switch (id) {
                    case R.id.item1:
                        // The index comes from the view id, not from the view's place in the
                        // shuffled itemViews, so it selects the ufoContainer child with the same
                        // index as the item's layout position.
                        handleItemTap(v, 0);
                        break;
                    case R.id.item2:
                        handleItemTap(v, 1);
                        break;
                    case R.id.item3:
                        handleItemTap(v, 2);
                        break;
                    case R.id.item4:
                        handleItemTap(v, 3);
                        break;
                    case R.id.item5:
                        handleItemTap(v, 4);
                        break;
                }
            } else {
                soundPlayer.play(R.raw.monster8);
                celebrateMonster();
            }
        } else {
            // onBackPressed stops sound before finishing; the pop is played after that, so that
            // stop does not cut it off.
            onBackPressed();
            soundPlayer.play(R.raw.pop);
        }
    }

    /**
     * Decides whether the tapped view holds the odd item by comparing its tag with the odd label.
     * A match locks all items and flies the UFO at index across the screen in two 3000 ms legs; a
     * miss gives wrong-answer feedback and leaves the items tappable.
     */
    public final void handleItemTap(View itemView, int index) {
        if (itemView.getTag() == itemChoices.get(1).label) {
            // Disabling every item blocks further taps while the UFO sequence plays.
            for (int i = 0; i < itemViews.size(); i++) {
                itemViews.get(i).setEnabled(false);
            }
            soundPlayer.play(R.raw.right);
            itemView.setEnabled(false);
            TranslateAnimation leftToCenter = null;
            TranslateAnimation centerToRight = null;
            Random rnadParter = new Random();
            // part is 1 or 2 with equal chance; the default branch is never reached and only
            // repeats case 1.
            int part = rnadParter.nextInt(2) + 1;
            switch (part) {
                case 1:
                    // Case 1: the UFO starts 2800 pixels left of its layout position, slides in,
                    // and later leaves 2800 pixels to the right. Case 2 mirrors this, entering
                    // from the right and leaving to the left.
                    leftToCenter = new TranslateAnimation(-2800.0f, 0.0f, 0.0f, 0.0f);
                    centerToRight = new TranslateAnimation(0.0f, 2800.0f, 0.0f, 0.0f);
                    break;
                case 2:
                    leftToCenter = new TranslateAnimation(2800.0f, 0.0f, 0.0f, 0.0f);
                    centerToRight = new TranslateAnimation(0.0f, -2800.0f, 0.0f, 0.0f);
                    break;
                default:
                    leftToCenter = new TranslateAnimation(-2800.0f, 0.0f, 0.0f, 0.0f);
                    centerToRight = new TranslateAnimation(0.0f, 2800.0f, 0.0f, 0.0f);
                    break;
            }

            // Expects ufoContainer to have a FrameLayout child at each item index from 0 to 4. The
            // UFO is kept in a field so UfoLandingListener can reach the same one.
            currentUfo = (FrameLayout) binding.ufoContainer.getChildAt(index);
            leftToCenter.setDuration(3000L);
            centerToRight.setDuration(3000L);
            currentUfo.startAnimation(leftToCenter);
            // The landing listener holds the exit animation and the tapped view and starts the
            // next step when the entry ends. The exit animation's own listener is
            // OddOneOutAnimationListener.
            leftToCenter.setAnimationListener(new UfoLandingListener(this, itemView, centerToRight));
            centerToRight.setAnimationListener(new OddOneOutAnimationListener(this));
            return;
        }
        // Wrong answer: the wrong sound plays, the sad mouth is shown, m1_2 is posted to run 700
        // ms later on this thread's looper, and the tapped item shakes.
        soundPlayer.play(R.raw.wrong);
        binding.mouth.setImageResource(R.drawable.alien_sad);

        Handler h = new Handler();
        h.postDelayed(new m1_2(7, this), 700);

        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        itemView.startAnimation(shakeAnim);
    }

    /**
     * Creates GamePrefs on first use. When getBuy() returns 1 it hides the banner; for any other
     * value it shows adViewTop and asks adLoader to fill it.
     */
    public final void loadBannerAd() {
        if (adState == null) {
            adState = new GamePrefs(this);
        }

        if (adState.getBuy() == 1) {
            binding.adViewTop.setVisibility(View.GONE);
        } else {
            binding.adViewTop.setVisibility(View.VISIBLE);
            adLoader.showBanner(binding.adViewTop);
        }
    }

    /**
     * Shows an interstitial, stops sound, then finishes with a slide-out exit transition.
     */
    @Override
    public final void onBackPressed() {
        // A NullPointerException from any step is printed and swallowed. The steps after the one
        // that threw do not run, so the activity may stay open.
        try {
            InterstitialAds.showInterstitial(this);
            soundPlayer.stop();
            finish();
            overridePendingTransition(0, R.anim.slide_out_left);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen mode is reapplied on every window focus change, whether focus is gained or lost.
     */
    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        FullScreenHelper.enterFullScreen(this);
    }


}

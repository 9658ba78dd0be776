/*
 * Runs a single "which does not belong" round screen. hideAllViews hides every round view, blocks
 * the four options and posts the round builder on uiHandler 1500 ms later. Each tap on an option
 * is checked against pickItem's tag. A match flies in that option's UFO, bumps correctCount,
 * blocks all options and posts a next step after 2200 ms. A miss shakes only that option, plays a
 * sound and posts a step for it after 1000 ms. The paused flag, set by onPause and onStop and
 * cleared by onResume, silences most sounds, while onDestroy and onBackPressed clear every step
 * still queued on uiHandler.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.i_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.ActionRunnable;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.runnables.CompletionCallback;
import cb.f_2;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ScreenUtils;
import app.core.SoundPlayer;
import app.binding.GameScreenBinding;
import app.dialog.DialogManager;
import app.fireworks.FireworkView;
import app.game.listeners2.DelayedClickRunnable;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;

import java.util.ArrayList;

import helpers.ClearAnimationTask;
import helpers.NextLevelRunnable;
import helpers.NextSceneRunnable;
import helpers.SceneAdvanceRunnable;
import helpers.SlideDownListener;
import helpers.ViewResetRunnable;

public class WhichDoesNotBelongActivity extends BaseActivity
   implements View.OnClickListener {

    public GameScreenBinding binding;

    public static final int DEFAULT_INDEX = 0;
    public ArrayList<Integer> itemIds;
    /**
     * Pixel height read once in onCreate; animateDropAway lifts its target by half of it.
     */
    public int screenHeight;
    public GamePrefs prefs;
    public ArrayList<Integer> answerIds;

    /**
     * Shared player from SoundPlayer.getInstance; it is stopped before each miss sound, on back
     * and in onStop.
     */
    public SoundPlayer settings;
    /**
     * True from onPause or onStop until the next onResume; the miss and UFO sounds are played only
     * while it is false.
     */
    public boolean paused = false;

    public DialogManager adManager;

    public int sceneIndex = 0;
    /**
     * Incremented once per matching pick, since all options are made unclickable in the same step;
     * exposed through getRoundCount.
     */
    public int correctCount = 0;
    public BannerAds bannerAds;
    public ArrayList<Integer> optionOrder;
    public FireworkView celebrationView;
    public ConstraintLayout rootLayout;
    /**
     * Built during field setup, so it uses the looper of the thread constructing the activity.
     * Every delayed step here is posted on it, so one removeCallbacksAndMessages(null) drops them
     * all.
     */
    public final Handler uiHandler = new Handler(Looper.myLooper());
    // Names used by the round builder (i_2 case 5): the three picture pools and the handler its
    // scene steps are posted on (the same handler as uiHandler).
    public ArrayList<Integer> toyImages, fruitImages, objectImages;
    public final Handler handler = uiHandler;
    // Names used by the round end (i_2 case 6, given a belong.AnimationEndListener): the count of
    // correct picks, the sound player and its mute flag, the celebration view and the next round.
    public final int getRoundCount() {
        return correctCount;
    }

    public final SoundPlayer getMediaPlayer() {
        return settings;
    }

    public final boolean isMuted() {
        return paused;
    }

    public final FireworkView getFireworkView() {
        return celebrationView;
    }

    /**
     * Does no loading itself: hiding the views also posts the round builder, so each call starts
     * the next hide, wait and build cycle.
     */
    public final void loadNextRound() {
        hideAllViews();
    }



    /**
     * Uses INVISIBLE rather than GONE, so hidden views keep their place in the layout and the next
     * round's views do not shift.
     */
    public final void hideAllViews() {
        binding.pickItem.setVisibility(View.INVISIBLE);
        binding.optIteam1.setVisibility(View.INVISIBLE);
        binding.optIteam2.setVisibility(View.INVISIBLE);
        binding.optIteam3.setVisibility(View.INVISIBLE);
        binding.optIteam4.setVisibility(View.INVISIBLE);
        binding.spaceLayout1.setVisibility(View.INVISIBLE);
        binding.spaceLayout2.setVisibility(View.INVISIBLE);
        binding.spaceLayout3.setVisibility(View.INVISIBLE);
        binding.spaceLayout4.setVisibility(View.INVISIBLE);
        binding.hand.setVisibility(View.INVISIBLE);
        binding.lightBeam1.setVisibility(View.INVISIBLE);
        binding.lightBeam2.setVisibility(View.INVISIBLE);
        binding.lightBeam3.setVisibility(View.INVISIBLE);
        binding.lightBeam4.setVisibility(View.INVISIBLE);
        binding.lightBeam5.setVisibility(View.INVISIBLE);
        binding.secondScence.setVisibility(View.INVISIBLE);
        binding.spaceLayout5.setVisibility(View.INVISIBLE);
        binding.ground.setVisibility(View.INVISIBLE);
        binding.small1.setVisibility(View.INVISIBLE);
        binding.small2.setVisibility(View.INVISIBLE);
        binding.small3.setVisibility(View.INVISIBLE);
        binding.small4.setVisibility(View.INVISIBLE);
        // slotIds is declared further down but is a field initializer, so it is already filled
        // when onCreate first calls this method.
        for (int slotId : slotIds) {
            findViewById(slotId).setVisibility(View.INVISIBLE);
        }
        // Posted on uiHandler, so onDestroy and onBackPressed drop it if the screen leaves within
        // 1500 ms.
        uiHandler.postDelayed(new i_2(5, this), 1500);
        // Blocking the options at once keeps taps made during the 1500 ms wait from being judged
        // against the old round's tags.
        disableOptionClicks();
    }


    /**
     * Only stops taps; running animations and visibility are left as they are.
     */
    public final void disableOptionClicks() {
        binding.optIteam1.setClickable(false);
        binding.optIteam2.setClickable(false);
        binding.optIteam3.setClickable(false);
        binding.optIteam4.setClickable(false);
    }


    /**
     * itemToSlide plays the slide_down resource while target rises by half the screen over 1500
     * ms. For example, with screenHeight 2000 target moves to -1000 px. FillAfter is false, so
     * target returns to its layout position when the rise ends.
     */
    public final void animateDropAway(ImageView itemToSlide, ImageView target) {
        itemToSlide.startAnimation(AnimationUtils.loadAnimation(
                WhichDoesNotBelongActivity.this,
                R.anim.slide_down));

        // Arguments are fromX, toX, fromY, toY, each in absolute pixels; only Y changes.
        Animation dropAnim = new TranslateAnimation(
                Animation.ABSOLUTE,
                0.0f,
                Animation.ABSOLUTE,
                0.0f,
                Animation.ABSOLUTE ,
                0.0f,
                Animation.ABSOLUTE,
                -screenHeight / 2F);
        dropAnim.setDuration(1500);
        dropAnim.setFillAfter(false);
        target.startAnimation(dropAnim);

        // Setting the listener after startAnimation still takes effect, because the animation only
        // begins running when the view is next drawn.
        dropAnim.setAnimationListener(
                new SlideDownListener(this, target, itemToSlide));
    }


    /**
     * Five view ids that hideAllViews hides on every pass.
     */
    public final int[] slotIds = {
            R.id.s1,
            R.id.s2,
            R.id.s3,
            R.id.s4,
            R.id.s5};
    /**
     * Builds an f_2 from this activity, the spark drawable and the listed numbers, then calls c
     * and b on it, passing target to b.
     */
    public final void playSparkEffect(ImageView target) {
        f_2 spark =
                new f_2(this, 100, R.drawable.spark, 600L);
        spark.c(0.15F, 0.5F);
        spark.b(target, 10);
    }
    /**
     * finish() only schedules the close, so the handler can still be cleared afterwards. The
     * interstitial is then shown with this activity while it is finishing, and no queued scene
     * step can run on the closing screen.
     */
    @Override
    public final void onBackPressed() {
        settings.stop();
        finish();
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        InterstitialAds.showInterstitial(this);
    }

    /**
     * Lint flags switches on R.id values because those ids are not compile-time constants in
     * library modules.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View clickedView) {
        // Every click, including back and lock, gets the same 100 ms bounce.
        Animation buttonAnimation =
                AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        buttonAnimation.setDuration(100);
        clickedView.startAnimation(buttonAnimation);
        switch (clickedView.getId()) {
            case R.id.optIteam1:
                // A pick matches when this option's tag is the same object as pickItem's tag. The
                // four cases below follow the same pattern with different step classes.
                if (binding.optIteam1.getTag() == binding.pickItem.getTag()) {
                    playUfoEntrance(binding.spaceLayout1);
                    correctCount++;
                    disableOptionClicks();
                    // 2200 ms is longer than the 1500 ms UFO flight, so the flight ends before the
                    // next step runs.
                    uiHandler.postDelayed(
                            new ActionRunnable(5,
                                    WhichDoesNotBelongActivity.this),
                            2200);
                } else {
                    // On a miss only the tapped option becomes unclickable, so the others can
                    // still be tried.
                    Animation shakeAnim =
                            AnimationUtils.loadAnimation(this, R.anim.shake_leaf);
                    binding.optIteam1.startAnimation(shakeAnim);
                    settings.stop();
                    if (!paused) {
                        settings.play(R.raw.not_this_one);
                    }
                    clickedView.setClickable(false);
                    // The tapped view goes to a step posted 1000 ms later, after the shake has had
                    // time to play.
                    uiHandler.postDelayed(
                            new i_2(4, clickedView),
                            1000);
                }
                break;

            case R.id.optIteam2:
                if (binding.optIteam2.getTag() == binding.pickItem.getTag()) {
                    disableOptionClicks();
                    correctCount++;
                    playUfoEntrance(binding.spaceLayout2);
                    uiHandler.postDelayed(
                            new NextSceneRunnable(
                                    WhichDoesNotBelongActivity.this, 0),
                            2200);
                } else {
                    Animation shakeAnim =
                            AnimationUtils.loadAnimation(this, R.anim.shake_leaf);
                    binding.optIteam2.startAnimation(shakeAnim);
                    settings.stop();
                    if (!paused) {
                        settings.play(R.raw.not_this_one);
                    }
                    clickedView.setClickable(false);
                    uiHandler.postDelayed(
                            new ViewResetRunnable(clickedView, 0),
                            1000);
                }
                break;

            case R.id.optIteam3:
                if (binding.optIteam3.getTag() == binding.pickItem.getTag()) {
                    playUfoEntrance(binding.spaceLayout3);
                    disableOptionClicks();
                    correctCount++;
                    uiHandler.postDelayed(
                            new SceneAdvanceRunnable(
                                    WhichDoesNotBelongActivity.this, 0),
                            2200);
                } else {
                    Animation shakeAnim =
                            AnimationUtils.loadAnimation(this, R.anim.shake_leaf);
                    binding.optIteam3.startAnimation(shakeAnim);
                    settings.stop();
                    if (!paused) {
                        settings.play((R.raw.not_this_one));
                    }
                    clickedView.setClickable(false);
                    uiHandler.postDelayed(
                            new ClearAnimationTask(clickedView, 0),
                            1000);
                }
                break;

            case R.id.optIteam4:
                if (binding.optIteam4.getTag() == binding.pickItem.getTag()) {
                    playUfoEntrance(binding.spaceLayout4);
                    disableOptionClicks();
                    correctCount++;
                    uiHandler.postDelayed(
                            new NextLevelRunnable(
                                    (WhichDoesNotBelongActivity.this), 0),
                            2200);
                } else {
                    Animation shakeAnim =
                            AnimationUtils.loadAnimation(this, R.anim.shake_leaf);
                    binding.optIteam4.startAnimation(shakeAnim);
                    // This case posts its step before handling the sound, unlike the other three;
                    // the result is the same because both happen in one click.
                    clickedView.setClickable(false);
                    uiHandler.postDelayed(
                            new DelayedClickRunnable(clickedView, 1),
                            1000);
                    settings.stop();
                    if (!paused) {
                        settings.play((R.raw.not_this_one));
                    }
                }
                break;

            // The pop sound is played without checking paused.
            case R.id.backBtn:
                settings.stop();
                settings.play(R.raw.pop);
                onBackPressed();
                break;
        }
        // Any click hides the hand pointer and stops its animation.
        binding.hand.clearAnimation();
        binding.hand.setVisibility(View.INVISIBLE);
    }
    /**
     * Slides the layout from 3000 px above down to its layout position over 1500 ms, with
     * fillAfter keeping it at the final spot. For example, its offset goes from -3000 to 0.
     */
    public final void playUfoEntrance(ConstraintLayout ufoLayout) {
        Animation ufoAnim = new TranslateAnimation(
                Animation.ABSOLUTE,
                0.0f,
                Animation.ABSOLUTE,
                0.0f,
                Animation.ABSOLUTE ,
                - 3000.0f, Animation.ABSOLUTE,
                0.0f);
        ufoAnim.setDuration(1500);
        ufoAnim.setFillAfter(true);
        ufoLayout.startAnimation(ufoAnim);
        if (!paused) {
            settings.play(R.raw.alien_ufo);
        }
        ufoAnim.setAnimationListener(new EmptyAnimationListener());
    }

    /**
     * Listener whose three callbacks do nothing, so the UFO animation ends with no follow-up.
     */
    public static final class EmptyAnimationListener implements Animation.AnimationListener {
        @Override
        public final void onAnimationStart(Animation arg0) {}

        @Override
        public final void onAnimationRepeat(Animation arg0) {}

        @Override
        public final void onAnimationEnd(Animation arg0) {}
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, or Android throws; so this
        // comes before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Inflate the layout
        binding = GameScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppInitializer.initialize(this);

        settings = SoundPlayer.getInstance(this);
        if (prefs == null) {
            prefs = new GamePrefs(this);
        }
        adManager = new DialogManager(this);

        binding.optIteam1.setOnClickListener(this);
        binding.optIteam2.setOnClickListener(this);
        binding.optIteam3.setOnClickListener(this);
        binding.optIteam4.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        // lock has no case in onClick, so its taps get only the bounce and the hand hiding.
        binding.lock.setOnClickListener(this);

        // Measured before the first round runs, so the drop-away animation has a real height.
        screenHeight = ScreenUtils.getScreenHeight(this);
        hideAllViews();
        celebrationView = new FireworkView(this.getApplicationContext());
        // -1 is MATCH_PARENT, so the firework view fills balloonContainer, which stays GONE until
        // the round end shows it.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        -1,
                        -1);
        celebrationView.setLayoutParams(params);
        binding.balloonContainer.addView(celebrationView);
        binding.balloonContainer.setVisibility(View.GONE);

        celebrationView.listener = new CompletionCallback(3, this);
        bannerAds = new BannerAds(this);


        if (prefs == null) {
                    prefs = new GamePrefs(this);
        }
        // Only a getBuy() value of 1 hides the banner; any other value shows it and loads an ad
        // into it.
        if (prefs.getBuy() == 1) {
            binding.adViewTop.setVisibility(View.GONE);
        } else {
            binding.adViewTop.setVisibility(View.VISIBLE);
           bannerAds.showBanner(binding.adViewTop);
        }
        // The interstitial is loaded here only when the flag is set, ahead of the showInterstitial
        // call in onBackPressed.
        if(AppConfig.showNextInterAd) {
            InterstitialAds.loadInterstitial(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        settings.stop();
        // paused is also set here because onStop can follow without a later onResume; queued
        // scene steps stay posted so the round can carry on when the screen returns.
        paused = true;
    }

    /**
     * Clearing first stops queued scene steps from touching views after the activity is gone.
     */
    @Override
    public final void onDestroy() {
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Re-enters full screen on return, because the system bars can come back while the screen is
     * away.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        FullScreenHelper.enterFullScreen(this);
    }
    /**
     * Runs on every focus change, for example after a dialog or ad closes, to hide the system bars
     * again.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FullScreenHelper.enterFullScreen(this);
    }

}

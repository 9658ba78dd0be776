/*
 * Runs the hard cake-making game screen. onCreate builds the views and image lists, picks a random
 * target cake in correctTag, shows that small cake in the choice row, and posts a delayed task
 * with a drop-in animation. Taps on choice views reach onClick, which compares each view's numeric
 * tag with correctTag. A match places the large cake in the scene, picks a new target for the
 * cream step and chains slide animations; a miss plays one of two voice clips and zooms the panel.
 * loadSubItems fills the second sticker list from the current stage's position array, and
 * showHints wires the end-of-round replay, next and close buttons. Background music starts on
 * resume and pauses on pause, and ads are shown unless GamePrefs reports a purchase.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import config.SceneConfig;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.core.AppInitializer;
import app.core.GamePrefs;
import app.core.SoundPlayer;
import app.game.listeners.DelayedTask;
import app.game.listeners2.ActivityClickListener;
import app.game.listeners2.ClickHandler;
import app.game.listeners2.CloseClickListener;
import app.game.listeners2.ElephantClickListener;
import app.runnables.CakeRemoveListener;
import app.ui2.GameBackClickListener;

import common.BalloonListener2;
import cake.BalloonTapListener;
import cake.SlideInListener;
import cake.SlideOutListener;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;

import files.FileHelper;

import app.game.listeners2.LevelFinishListener;
import app.fireworks.FireworkView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Handles choice taps through onClick. Most game state lives in public fields, so the helper
 * listeners that receive this activity can reach it.
 */
public class CakeMakingHardActivity extends BaseActivity implements View.OnClickListener{
    public static final int DEFAULT_STAGE = 0;
    /**
     * Index of the choice the player must pick. After onCreate it is 0..3 into smallCakeDrawables;
     * after the first correct pick it is 0..5 into cupcakeCremeDrawables. onClick compares it with
     * the tapped view's tag.
     */
    public int correctTag;
    public RecyclerView stRecyclerView, subRecyclerView;
    /**
     * Resource ids of decoration positions handed to the sub list adapter. It starts as ten zeros,
     * and loadSubItems replaces it with one entry per array item for stages 0 to 3.
     */
    public int[] positionIds = new int[10];
    public RelativeLayout subObjectContainer;

    // Loads the decoration positions of the current stage into the sub list.
    public final void loadSubItems(){
        // Stages 0 to 3 set maxDecorations to 0 and choose a position array. Any other stage
        // leaves maxDecorations and positionArray as they were. With the initial value of 20
        // nothing is copied, and the adapter gets the ten zeros.
        switch (stage){
            case 0:
                maxDecorations = 0;
                positionArray = getResources().obtainTypedArray(R.array.cake_pos1);
                break;
            case 1:
                maxDecorations = 0;
                positionArray = getResources().obtainTypedArray(R.array.cake_pos2);
                break;
            case 2:
                maxDecorations = 0;
                positionArray = getResources().obtainTypedArray(R.array.cake_pos3);
                break;
            case 3:
                maxDecorations = 0;
                positionArray = getResources().obtainTypedArray(R.array.sc1_pos4);
                break;
        }
        // Works as a gate: 0 means a position array has been chosen, either on this call or an
        // earlier one.
        if (maxDecorations == 0){
            positionIds = new int[positionArray.length()];

            for (int i = 0; i < positionArray.length(); i++) {
                // An entry that is not a resource reference yields 0, the default passed here.
                // Example: stage 2 reads cake_pos3, and a three-item array gives a three-element
                // positionIds.
                int id = positionArray.getResourceId(i, 0);
                positionIds[i] = id;
            }

        }
        // A fresh layout manager and adapter are built on each call, so calling again after the
        // stage changes replaces what the sub list shows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        subRecyclerView .setLayoutManager(linearLayoutManager);
        StickerAdapter stickerAdapter = new StickerAdapter(this,positionIds);
        stickerAdapter.listener =  new LevelFinishListener(2, this);
        subRecyclerView .setAdapter(stickerAdapter);
    }


    /**
     * Starts at 20 and is set to 0 by loadSubItems for stages 0 to 3. The shown code only tests it
     * against 0.
     */
    public int maxDecorations = 20;
    /**
     * Position array of the current stage, as chosen by loadSubItems.
     */
    public TypedArray positionArray;
    public int tapCount = 0;
    public int stepCount = 0;
    public FireworkView balloonView;
    public RelativeLayout balloonContainer;
    public RelativeLayout sceneLayout,parentScene;
    public LinearLayout sceneDesignLayout;
    /**
     * Layout for the placed cake view. onCreate sets it to wrap content wide and match parent
     * high.
     */
    public RelativeLayout.LayoutParams pieceParams;
    /**
     * Large cake view that onClick adds to the scene after the correct pick.
     */
    public StickerView decorationView;
    public ArrayList<Integer> largeCakeDrawables;
    public ArrayList<Integer> smallCakeDrawables;
    public ArrayList<Integer> cupcakeDecorDrawables;
    public ArrayList<Integer> candleDrawables;
    public ArrayList<Integer> frostingDrawables;
    public ArrayList<Integer> cupcakeCremeDrawables;
    public ArrayList<Integer> selectedIds;
    public LinearLayout cakeListLayout;
    public ConstraintLayout view1Layout, secondaryLayout;
    public ImageView hintOne, hintTwo, cakeImage, nextButton, closeButton, backButton, replayButton, nextImage;
    public ConstraintLayout choiceLayout, choiceLayout2, serveLayout, replayLayout;
    public RelativeLayout cakeContainer;
    public int cakeStageA;
    public TranslateAnimation cakeDropAnimation;
    public LottieAnimationView cakeEatingAnimation, lionAnimation, bunnyAnimation;
    public FrameLayout cropLayout;
    public int stage = 0;
    /** Stage 1: the third and fourth of the four items asked (the first two are correctTag and cakeStageA). */
    public int cakeLayer, subIndex;
    /** Stage 1: how many of the four asked items are on the cake. */
    public int level;
    /** Set by Next; the first drop after it does not bring Next back. */
    public boolean locked;
    public StickerView2 currentItem = null;
    public boolean firstRound = true;
    public boolean roundDone = false;

    /**
     * Plays zoomoutin_once on the view. A repeat count of 1 runs it twice. onClick uses this on
     * view1Layout after a wrong pick.
     */
    public void ZoomOutIn(View view){
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.zoomoutin_once);
        shake.setRepeatCount(1);
        view.startAnimation(shake);
    }

    public void hintHandMove(View hand)
    {
        Log.e("TAG", "moved");
        // Moves the view 200 px right and 200 px down over 2 s, then jumps back to the start and
        // repeats until the animation is cleared.
        TranslateAnimation translateAnimation = new TranslateAnimation( 0.0f, 200.0f ,0.0f,200.0f);
        translateAnimation.setDuration(2000);
        translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        translateAnimation.setRepeatMode(TranslateAnimation.RESTART);
        hand.startAnimation(translateAnimation);
    }
    public void hintHandTap(View hand)
    {
        // Plays zoom_in_out_low once. showHints uses it to draw attention to the replay and next
        // buttons.
        Animation shake = AnimationUtils.loadAnimation(this,R.anim.zoom_in_out_low);
        hand.startAnimation(shake);
    }

    public SoundPlayer soundPlayer;
    /**
     * One shared generator for every correctTag roll.
     */
    public final Random random =new Random();
    /**
     * True after onResume or on gaining window focus; false after onPause.
     */
    public boolean isVisible;
    public boolean musicStarted;


    public MediaPlayer music;

    public int stageCompleted;
    public int roundCount;

    /**
     * Created in onCreate if still null. A getBuy() result of 1 hides both ad containers.
     */
    public GamePrefs premiumState = null;
    public boolean pendingSetup=false;
    public boolean autoPlay = true;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cake_designer);
        AppInitializer.init(this);
        // Empties the cache directory on each creation. Any failure is printed and ignored, so the
        // screen still loads.
        try {
            FileHelper.clearDirectory(this.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks for finalization and garbage collection; the runtime treats both as hints only.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();



        ConstraintLayout constraintLayout;
        constraintLayout = findViewById(R.id.constraint_layout);
        stRecyclerView = findViewById(R.id.st_recyclerview);
        subRecyclerView = findViewById(R.id.sub_st_recyclerview);
        subObjectContainer = findViewById(R.id.sub_objectContainer);
        // Both object containers stay hidden until later game steps change them.
        subObjectContainer.setVisibility(View.GONE);

        RelativeLayout objectContainer = findViewById(R.id.objectContainer);
        objectContainer.setVisibility(View.GONE);
        soundPlayer = new SoundPlayer(this);
        choiceLayout = findViewById(R.id.choice_lay);
        choiceLayout2 = findViewById(R.id.choice_lay2);
        cakeContainer = findViewById(R.id.cake_container);
        nextButton = findViewById(R.id.btn_next);
        nextButton.setVisibility(View.GONE);
        backButton = findViewById(R.id.back);
        serveLayout = findViewById(R.id.serve_layout);
        serveLayout.setVisibility(View.GONE);
        cakeImage = findViewById(R.id.lottie_cake);
        replayButton = findViewById(R.id.replay);
        nextImage = findViewById(R.id.next);
        replayLayout = findViewById(R.id.replay_lay);
        replayLayout.setVisibility(View.GONE);
        closeButton = findViewById(R.id.close);

        LottieAnimationView lottieBurst = findViewById(R.id.lottie_burst);
        cakeEatingAnimation = findViewById(R.id.lottie_cake_eating);


        hintOne = findViewById(R.id.hint1);
        hintOne.setVisibility(View.GONE);
        hintTwo = findViewById(R.id.hint2);
        hintTwo.setVisibility(View.GONE);
        ConstraintLayout premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        view1Layout = findViewById(R.id.view1);
        view1Layout.setVisibility(View.GONE);
        secondaryLayout = findViewById(R.id.view2);
        secondaryLayout.setVisibility(View.GONE);
        sceneDesignLayout = findViewById(R.id.scene_design_lay);
        // largeCakeDrawables and smallCakeDrawables are parallel: the same index gives the big and
        // the small picture of one cake. onClick relies on this when it places
        // largeCakeDrawables.get(i) for a tag matched against a small-cake index.
        largeCakeDrawables = new ArrayList<>();
        largeCakeDrawables.add(R.drawable.cake1);
        largeCakeDrawables.add(R.drawable.cake2);
        largeCakeDrawables.add(R.drawable.cake3);
        largeCakeDrawables.add(R.drawable.cake4);
        smallCakeDrawables = new ArrayList<>();
        smallCakeDrawables.add(R.drawable.cake_1_small);
        smallCakeDrawables.add(R.drawable.cake_2_small);
        smallCakeDrawables.add(R.drawable.cake_3_small);
        smallCakeDrawables.add(R.drawable.cake_4_small);

        lionAnimation = findViewById(R.id.lottie_lion);
        lionAnimation.e();

        lionAnimation.setVisibility(View.GONE);

        bunnyAnimation = findViewById(R.id.lottie_bunny);
        bunnyAnimation.e();
        bunnyAnimation.setVisibility(View.GONE);
        selectedIds = new ArrayList<>();

        // Six cream choices. onClick rolls correctTag against this size after the cake is picked.
        cupcakeCremeDrawables = new ArrayList<>();
        cupcakeCremeDrawables.add(R.drawable.cupcake_crem1);
        cupcakeCremeDrawables.add(R.drawable.cupcake_crem2);
        cupcakeCremeDrawables.add(R.drawable.cupcake_crem3);
        cupcakeCremeDrawables.add(R.drawable.cupcake_crem4);
        cupcakeCremeDrawables.add(R.drawable.cupcake_crem5);
        cupcakeCremeDrawables.add(R.drawable.cupcake_crem6);

        cupcakeDecorDrawables = new ArrayList<>();
        cupcakeDecorDrawables.add(R.drawable.cupcake_dec1);
        cupcakeDecorDrawables.add(R.drawable.cupcake_dec2);
        cupcakeDecorDrawables.add(R.drawable.cupcake_dec3);
        cupcakeDecorDrawables.add(R.drawable.cupcake_dec4);
        cupcakeDecorDrawables.add(R.drawable.cupcake_dec5);
        cupcakeDecorDrawables.add(R.drawable.cupcake_dec6);
        cupcakeDecorDrawables.add(R.drawable.cupcake_dec7);
        cupcakeDecorDrawables.add(R.drawable.cupcake_dec8);
        cupcakeDecorDrawables.add(R.drawable.cupcake_dec9);
        cupcakeDecorDrawables.add(R.drawable.cupcake_dec10);
        cupcakeDecorDrawables.add(R.drawable.cupcake_dec11);


        candleDrawables = new ArrayList<>();
        candleDrawables.add(R.drawable.cake_candel1);
        candleDrawables.add(R.drawable.cake_candel2);
        candleDrawables.add(R.drawable.cake_candel3);
        candleDrawables.add(R.drawable.cake_candel4);
        candleDrawables.add(R.drawable.cake_candel5);


        frostingDrawables = new ArrayList<>();
        frostingDrawables.add(R.drawable.f_deco1);
        frostingDrawables.add(R.drawable.f_deco2);
        frostingDrawables.add(R.drawable.f_deco3);
        frostingDrawables.add(R.drawable.f_deco4);
        frostingDrawables.add(R.drawable.f_deco5);
        frostingDrawables.add(R.drawable.f_deco6);
        frostingDrawables.add(R.drawable.f_deco7);
        frostingDrawables.add(R.drawable.f_deco8);
        frostingDrawables.add(R.drawable.f_deco9);
        frostingDrawables.add(R.drawable.f_deco10);
        frostingDrawables.add(R.drawable.f_deco11);

        // Example: nextInt(4) returns 2, so cake_3_small goes into the first choice slot, and
        // onClick later accepts only a view whose tag is 2.
        correctTag = random.nextInt(smallCakeDrawables.size());
        View view1 = choiceLayout.getChildAt(0);
        ImageView cakeImage = (ImageView) view1;
        cakeImage.setImageResource(smallCakeDrawables.get(correctTag));
        // Starts 2000 px above its place and slides down over 1 s. The listener is attached after
        // posting but still before the task runs 1 s later.
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -2000.0f, 0.0f);
        translateAnimation.setDuration(1000);
        new Handler(Looper.myLooper()).postDelayed(new DelayedTask(this, 1, translateAnimation), 1000);
        translateAnimation.setAnimationListener(new SlideInListener(this));
        nextButton.setOnClickListener(new ClickHandler(2, this));
        cropLayout = findViewById(R.id.crop_layout);
        ImageView imgView = findViewById(R.id.img_view);
        parentScene = findViewById(R.id.parent_scene);
        Handler handler = new Handler();
        soundPlayer = new SoundPlayer(this);
        try {
            // MediaPlayer.create returns null on failure. The next call then throws, the exception
            // is caught, and music stays null, which the lifecycle methods check before use.
            music = MediaPlayer.create(this, R.raw.coloring);
            music.setAudioStreamType(AudioManager.STREAM_MUSIC);
            music.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        sceneLayout = findViewById(R.id.scene);
        RelativeLayout frameContainer = findViewById(R.id.frame_container);
        cakeListLayout = findViewById(R.id.cake_ll);



        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        // The shared item size is one sixth of the screen height; for example, 1080 px gives 180.
        SceneConfig.itemSize = (int) (displayMetrics.heightPixels / 6);
        int pieceSize = displayMetrics.heightPixels / 8;
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT.
        pieceParams = new RelativeLayout.LayoutParams(-2, -1);



        backButton.setOnClickListener(new GameBackClickListener(this, 2));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        stRecyclerView.setLayoutManager(linearLayoutManager);
        // The main sticker list reports through BalloonListener2, while the sub list built in
        // loadSubItems uses LevelFinishListener.
        StickerAdapter stickerAdapter = new StickerAdapter(this);
        stickerAdapter.listener =  new BalloonListener2(this);
        stRecyclerView.setAdapter(stickerAdapter);
        // Both dimensions are MATCH_PARENT, so the firework view covers the whole balloon
        // container and can take the taps sent to BalloonTapListener.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        balloonView = new FireworkView(getApplicationContext());
        balloonView.setLayoutParams(layoutParams);
        balloonContainer = findViewById(R.id.balloonContainer);
        balloonContainer.addView(balloonView);
        balloonView.listener =  new BalloonTapListener(this);
        adManager = new BannerAds(this);


        if (premiumState == null) {
            premiumState = new GamePrefs(this);
        }
        // Only a stored value of 1 counts as purchased. Any other value shows both ad containers
        // and loads a banner into adview_frame.
        if (premiumState.getBuy() == 1) {
            findViewById(R.id.ad_view_lay).setVisibility(View.GONE);
            findViewById(R.id.ad_view_lay2).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ad_view_lay).setVisibility(View.VISIBLE);
            findViewById(R.id.ad_view_lay2).setVisibility(View.VISIBLE);
            adManager.showBanner((FrameLayout) findViewById(R.id.adview_frame));
        }
        // Loaded up front so onBackPressed has an interstitial ready to show.
        InterstitialAds.loadInterstitial(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }


    public BannerAds adManager;


    @Override
    public final void onResume() {
        super.onResume();
        isVisible = true;
        musicStarted = true;
        // Starts the looping track only if it was created and is not already playing, so resuming
        // twice never restarts it.
        if (!(music == null || music.isPlaying())) {
            music.setLooping(true);
            music.start();
        }
        // Set again on each resume because the system can clear these flags while the activity is
        // away.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public final void onBackPressed() {
        // Sounds are released before leaving. The activity ends with finish() after the
        // interstitial request and does not call the superclass method.
        soundPlayer.release();
        overridePendingTransition(0, R.anim.slide_out_left);
        InterstitialAds.showInterstitial(this);
        System.gc();
        finish();

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            this.isVisible = true;
            this.musicStarted = true;
            if (!(music == null || music.isPlaying() || musicStarted)) {
                music.setLooping(true);
                music.start();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The tag must be a numeric string; a null tag or a non-number throws here.
        int i = Integer.parseInt(view.getTag().toString());
        if (i == correctTag) {
            soundPlayer.play(R.raw.click);
            soundPlayer.playSuccess();
            // Detaches the tapped view and every child of cakeListLayout, so no cake can be picked
            // again while the transition animations run.
            view.setOnClickListener(null);
            for (int i2 = 0; i2 < cakeListLayout.getChildCount(); i2++) {
                cakeListLayout.getChildAt(i2).setOnClickListener(null);

            }
            hintOne.clearAnimation();
            hintOne.setVisibility(View.GONE);
            // i equals correctTag here, so the large picture at the same index as the small cake
            // shown is placed, wrapped in a StickerView whose listener is a CakeRemoveListener.
            decorationView = new StickerView(getApplicationContext(), largeCakeDrawables.get(i));
            decorationView.stickerListener =  new CakeRemoveListener(2, this);
            decorationView.setLayoutParams(pieceParams);
            sceneLayout.addView(decorationView);
            // Picks the target for the cream step, now in the range 0..5.
            correctTag = random.nextInt(cupcakeCremeDrawables.size());
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -2000.0f, 0.0f);
            translateAnimation.setDuration(1000);
            Animation translateAnimation2 = new TranslateAnimation(0.0f, 2000.0f, 0.0f, 0.0f);
            translateAnimation2.setDuration(1000);
            TranslateAnimation translateAnimation3 = new TranslateAnimation(2000.0f, 0.0f, 0.0f, 0.0f);
            translateAnimation3.setDuration(1000);
            Animation translateAnimation4 = new TranslateAnimation(0.0f, 0.0f, 0.0f, -2000.0f);
            translateAnimation4.setDuration(1000);
            // view1Layout moves 2000 px up and cakeContainer 2000 px right, both over 1 s.
            view1Layout.startAnimation(translateAnimation4);
            cakeContainer.startAnimation(translateAnimation2);
            // When the upward slide ends, SlideOutListener is handed the slide-in from the right
            // and the drop from the top. Attaching the listener right after start still works,
            // because the animation begins on the next frame.
            translateAnimation4.setAnimationListener(new SlideOutListener(this, translateAnimation3, translateAnimation));
            return;
        }
        // Draws a whole number from 1 to 50. An even number (25 of 50 values) plays mm_mm and an
        // odd one plays not_this_one, so each clip comes up half the time.
        if ((int) ((Math.random() * 50.0d) + 1.0d) % 2 == 0) {
            soundPlayer.play(R.raw.mm_mm);
        } else {
            soundPlayer.play(R.raw.not_this_one);
        }
        ZoomOutIn(view1Layout);
    }

    @Override
    public final void onPause() {
        // Pauses the track only if it exists and is playing, so a null player from a failed load
        // is skipped.
        super.onPause();
        this.isVisible = false;
        if (music != null && music.isPlaying()) {
            music.pause();
        }
    }




    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (music != null && music.isPlaying()) {
            music.pause();
        }

    }

    public final void showHints() {
        // Shows the replay panel, pulses its two buttons, and wires replay, next and close to
        // their listeners. Each call replaces any listeners set before.
        replayLayout.setVisibility(View.VISIBLE);
        hintHandTap(replayButton);
        hintHandTap(nextImage);
        replayButton.setOnClickListener(new ActivityClickListener(this,3));
        nextImage.setOnClickListener(new CloseClickListener(2, this));
        closeButton.setOnClickListener(new ElephantClickListener(1,this));
    }



}

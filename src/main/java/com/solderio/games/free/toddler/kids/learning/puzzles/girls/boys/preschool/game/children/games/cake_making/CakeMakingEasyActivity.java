/*
 * Runs the easy cake-making screen. The child first taps one of the cake buttons in the cake row,
 * which places that cake on the scene and slides the cake panel out and back in. A tap on the
 * first vertical list loads the drawable ids for the current level into resourceIds and builds the
 * second list from them. A tap on the second list drops one movable sticker onto the scene,
 * replacing the previous one. onCreate must run first, because both list handlers rely on the
 * views, the sound player and SceneConfig.itemSize that it sets. Looping background music plays
 * while the screen is resumed, and a banner ad is shown unless the stored purchase flag equals 1.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import config.SceneConfig;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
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

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.game.listeners2.ActivityClickListener;
import app.game.listeners2.ClickHandler;
import app.game.listeners2.CloseClickListener;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.fireworks.FireworkView;
import app.runnables.CakeRemoveListener;
import app.game.listeners.MultiClickListener;
import app.balloon.BalloonListener;
import listeners.SlideOutListener;
import app.ui2.GameBackClickListener;
import app.core.AppInitializer;
import app.core.GamePrefs;
import app.core.SoundPlayer;

import java.util.ArrayList;
import java.util.Random;

public class CakeMakingEasyActivity extends app.base.BaseActivity implements View.OnClickListener {

    public LinearLayout cakeButtonsLayout, sceneDesignLayout;

    /**
     * Typed array for the current level, read by setupCakeOptions. It is replaced on each call
     * without being recycled.
     */
    public TypedArray levelPositions;
    public ArrayList<Integer> cakeImages, creamImages, decorationImages, candleImages, flowerDecoImages, smallCakeImages;

    public RelativeLayout.LayoutParams cakeLayoutParams;
    public ImageView hintOne, hintTwo, cakeImage, btnNext, replayButton, nextButton, closeButton, backButton;
    public ConstraintLayout serveLayout, replayLayout, choiceLayout;

    public LottieAnimationView lionAnimation, bunnyAnimation, cakeEatingAnimation;

    public MediaPlayer mediaPlayer;

    public boolean isActive, isResumed;

    /**
     * Starts at 20. Each level branch of setupCakeOptions sets it to 0, and that 0 is what lets
     * resourceIds be rebuilt.
     */
    public int selectedIndex = 20;
    /**
     * The cake the child chose in onClick. It is added to sceneLayout with cakeLayoutParams.
     */
    public StickerView placedCake;

    public RecyclerView stRecycler, subStRecycler;
    public RelativeLayout subObjectContainer, cakeContainer;
    /**
     * The sticker most recently dropped from the second list, or null. At most one is kept,
     * because each new pick, and each tap on the first list, removes the old one first.
     */
    public StickerView2 currentObject;
    /**
     * Drawable ids shown by the second list, indexed by the position its adapter reports. Until
     * setupCakeOptions fills it, it holds ten zeros.
     */
    public int[] resourceIds = new int[10];
    public SoundPlayer soundPlayer;
    public TranslateAnimation cakeDropAnimation;
    /**
     * Makes the drag hint appear only on the first pick from the second list.
     */
    public boolean isFirstHint = true;

    public boolean isLocked = false;
    public boolean isFinished;

    public FrameLayout cropLayout;
    public RelativeLayout sceneLayout, parentScene;
    public int level = 0;

    public FireworkView balloonView;
    public RelativeLayout balloonContainer;
    public BannerAds adLoader;

    /**
     * Created lazily in onCreate and only read there, to decide whether ads are shown.
     */
    public GamePrefs premiumChecker = null;

    public boolean isReady = true;

    public CakeMakingEasyActivity() {
        new Random();
    }

    /**
     * Picks the typed array for level 0 to 3, copies its resource ids into resourceIds, and then
     * gives subStRecycler a new adapter over that array. For any other level the switch matches
     * nothing, so the previous levelPositions and selectedIndex are kept.
     */
    public final void setupCakeOptions() {
        switch (level) {
            case 0: {
                selectedIndex = 0;
                levelPositions = getResources().obtainTypedArray(R.array.cake_pos1);
                break;
            }

            case 1: {
                selectedIndex = 0;
                levelPositions = getResources().obtainTypedArray(R.array.cake_pos2);
                break;
            }

            case 2: {
                selectedIndex = 0;
                levelPositions = getResources().obtainTypedArray(R.array.cake_pos3);
                break;
            }

            case 3: {
                selectedIndex = 0;
                levelPositions = getResources().obtainTypedArray(R.array.sc1_pos4);
                break;
            }
        }

        // An entry that is not a resource reference falls back to 0. For example, a five-entry
        // array gives a five-slot resourceIds, and the second list then shows five items.
        if (selectedIndex == 0) {
            resourceIds = new int[levelPositions.length()];
            for (int i = 0; i < levelPositions.length(); i++) {
                int resId = levelPositions.getResourceId(i, 0);
                resourceIds[i] = resId;
            }


        }

        // A new layout manager and adapter are built on every call, so the second list always
        // reflects the resourceIds array read here.
        LinearLayoutManager layout1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        subStRecycler.setLayoutManager(layout1);
        StickerAdapter stAdapter1 = new StickerAdapter(this, resourceIds);
        stAdapter1.listener = new StickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int objectId) {
                // Place the selected drawable on the scene
                soundPlayer.stop();
                soundPlayer.play(R.raw.click);

                // The first pick shows hintTwo and starts its looping drag motion. Clearing the
                // flag keeps later picks from restarting it.
                if (isFirstHint) {
                    hintTwo.setVisibility(View.VISIBLE);
                    hintHandMove(hintTwo);
                    isFirstHint = false;
                }


                // Removing the old sticker before adding the new one leaves at most one loose item
                // on the scene.
                if (currentObject != null) {
                    currentObject.remove();
                    currentObject = null;
                }
                // Uses the size computed in onCreate, one sixth of the screen height. On a
                // 1080-pixel-tall display that is 1080 / 6 = 180.
                int screenHeight = SceneConfig.itemSize;
                StickerView2 stickerView = new StickerView2(getApplicationContext(), screenHeight, resourceIds[objectId]);

                currentObject = stickerView;
                // The listener receives the activity through StickerBinding, so the drop handling
                // can reach this screen's state.
                stickerView.listener = new EasyStickerListener(new StickerBinding(CakeMakingEasyActivity.this));
                sceneLayout.addView(stickerView);

            }
        };
        subStRecycler.setAdapter(stAdapter1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set up the full screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cake_making_easy);
        AppInitializer.init(this);

        // Initialize views
        ConstraintLayout constraintLayout = findViewById(R.id.constraint_layout);
        stRecycler = findViewById(R.id.st_recyclerview);
        subStRecycler = findViewById(R.id.sub_st_recyclerview);

        // Initialize recycler views and object containers
        subObjectContainer = findViewById(R.id.sub_objectContainer);
        // Both object containers start hidden. Only the cake row and the first hint are visible at
        // first.
        subObjectContainer.setVisibility(View.GONE);

        RelativeLayout objectContainer = findViewById(R.id.objectContainer);
        objectContainer.setVisibility(View.GONE);

        soundPlayer = new SoundPlayer(CakeMakingEasyActivity.this);

        hintOne = findViewById(R.id.hint1);
        hintOne.setVisibility(View.GONE);
        hintTwo = findViewById(R.id.hint2);
        hintTwo.setVisibility(View.GONE);

        choiceLayout = findViewById(R.id.choice_lay);
        choiceLayout.setVisibility(View.GONE);

        ConstraintLayout choiceLayout2 = findViewById(R.id.choice_lay2);
        choiceLayout2.setVisibility(View.GONE);

        cakeContainer = (RelativeLayout) findViewById(R.id.cake_container);
        btnNext = findViewById(R.id.btn_next);
        btnNext.setVisibility(View.GONE);

        backButton = findViewById(R.id.back);

        serveLayout = findViewById(R.id.serve_layout);
        serveLayout.setVisibility(View.GONE);

        cakeImage = findViewById(R.id.lottie_cake);
        replayButton = findViewById(R.id.replay);
        nextButton = findViewById(R.id.next);

        replayLayout = findViewById(R.id.replay_lay);
        replayLayout.setVisibility(View.GONE);

        closeButton = findViewById(R.id.close);

        LottieAnimationView lottieBurst = findViewById(R.id.lottie_burst);

        sceneDesignLayout = findViewById(R.id.scene_design_lay);

        // The order here is the button order. onClick calls cakeImages.get(tag), so the cake row
        // needs at most four children, or the lookup throws.
        cakeImages = new ArrayList<>();
        cakeImages.add(R.drawable.cake1);
        cakeImages.add(R.drawable.cake2);
        cakeImages.add(R.drawable.cake3);
        cakeImages.add(R.drawable.cake4);

        smallCakeImages = new ArrayList<>();
        smallCakeImages.add(R.drawable.cake_1_small);
        smallCakeImages.add(R.drawable.cake_2_small);
        smallCakeImages.add(R.drawable.cake_3_small);
        smallCakeImages.add(R.drawable.cake_4_small);

        lionAnimation = findViewById(R.id.lottie_lion);
        lionAnimation.e();
        lionAnimation.setVisibility(View.GONE);

        bunnyAnimation = findViewById(R.id.lottie_bunny);
        bunnyAnimation.e();
        bunnyAnimation.setVisibility(View.GONE);

        cakeEatingAnimation = findViewById(R.id.lottie_cake_eating);

        ConstraintLayout premiumOverlay = findViewById(R.id.premium_view);
        premiumOverlay.setVisibility(View.GONE);

        creamImages = new ArrayList<>();
        creamImages.add(R.drawable.cupcake_crem1);
        creamImages.add(R.drawable.cupcake_crem2);
        creamImages.add(R.drawable.cupcake_crem3);
        creamImages.add(R.drawable.cupcake_crem4);
        creamImages.add(R.drawable.cupcake_crem5);
        creamImages.add(R.drawable.cupcake_crem6);

        decorationImages = new ArrayList<>();
        decorationImages.add(R.drawable.cupcake_dec1);
        decorationImages.add(R.drawable.cupcake_dec2);
        decorationImages.add(R.drawable.cupcake_dec3);
        decorationImages.add(R.drawable.cupcake_dec4);
        decorationImages.add(R.drawable.cupcake_dec5);
        decorationImages.add(R.drawable.cupcake_dec6);
        decorationImages.add(R.drawable.cupcake_dec7);
        decorationImages.add(R.drawable.cupcake_dec8);
        decorationImages.add(R.drawable.cupcake_dec9);
        decorationImages.add(R.drawable.cupcake_dec10);
        decorationImages.add(R.drawable.cupcake_dec11);

        candleImages = new ArrayList<>();
        candleImages.add(R.drawable.cake_candel1);
        candleImages.add(R.drawable.cake_candel2);
        candleImages.add(R.drawable.cake_candel3);
        candleImages.add(R.drawable.cake_candel4);
        candleImages.add(R.drawable.cake_candel5);

        flowerDecoImages = new ArrayList<>();
        flowerDecoImages.add(R.drawable.f_deco1);
        flowerDecoImages.add(R.drawable.f_deco2);
        flowerDecoImages.add(R.drawable.f_deco3);
        flowerDecoImages.add(R.drawable.f_deco4);
        flowerDecoImages.add(R.drawable.f_deco5);
        flowerDecoImages.add(R.drawable.f_deco6);
        flowerDecoImages.add(R.drawable.f_deco7);
        flowerDecoImages.add(R.drawable.f_deco8);
        flowerDecoImages.add(R.drawable.f_deco9);
        flowerDecoImages.add(R.drawable.f_deco10);
        flowerDecoImages.add(R.drawable.f_deco11);

        // Set up listeners
        btnNext.setOnClickListener(new ClickHandler(1, this));

        cropLayout = findViewById(R.id.crop_layout);

        ImageView imgview = findViewById(R.id.img_view);
        parentScene = findViewById(R.id.parent_scene);
        ImageView camFrame = findViewById(R.id.camera_frame);

        Handler handler = new Handler();

        soundPlayer = new SoundPlayer(CakeMakingEasyActivity.this);
        try {
            // Prepares the looping music here. Playback itself starts in onResume.
            mediaPlayer = MediaPlayer.create(CakeMakingEasyActivity.this, R.raw.coloring);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        sceneLayout = findViewById(R.id.scene);
        RelativeLayout editFrame = findViewById(R.id.frame_container);
        cakeButtonsLayout = findViewById(R.id.cake_ll);
        // Each cake button's tag is its child index, and onClick parses that tag back into a
        // position in cakeImages.
        for (int i = 0; i < cakeButtonsLayout.getChildCount(); i++) {
            cakeButtonsLayout.getChildAt(i).setOnClickListener(this);
            cakeButtonsLayout.getChildAt(i).setTag(i);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        // Stored in shared config rather than a field, so the second list's handler and the
        // sticker view both read the same size.
        SceneConfig.itemSize = (int) ((height / 6));

        int editViewHeight = height / 8;

        // Shared by every cake placed in onClick: content width and full parent height.
        cakeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        backButton.setOnClickListener(new GameBackClickListener(CakeMakingEasyActivity.this, 1));

        hintOne.setVisibility(View.VISIBLE);
        // The first hint pulses over the cake row until a cake is chosen.
        hintHandTap(hintOne);

        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        stRecycler.setLayoutManager(layout);
        StickerAdapter stAdapter = new StickerAdapter(this);
        // Tapping any item in the first list reloads the second list for the current level. The
        // objectId is ignored here, and the handler also removes any sticker not yet replaced.
        stAdapter.listener = new StickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int objectId) {
                soundPlayer.stop();
                soundPlayer.play(R.raw.click);
                setupCakeOptions();
                if (currentObject != null) {
                    currentObject.remove();
                    currentObject = null;
                }
            }
        };
        stRecycler.setAdapter(stAdapter);

        // Adds a full-size firework view over the scene. Its listener is handed this activity.
        RelativeLayout.LayoutParams balloonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        balloonView = new FireworkView(getApplicationContext());  // Create BalloonView
        balloonView.setLayoutParams(balloonParams);
        balloonContainer = findViewById(R.id.balloonContainer);
        balloonContainer.addView(balloonView);

        balloonView.listener = new BalloonListener(0, this);

        adLoader = new BannerAds(this);

        if (premiumChecker == null) {
            premiumChecker = new GamePrefs(this);
        }

        // Only a stored value of 1 counts as purchased. In that case both ad areas are hidden; any
        // other value shows them and loads the banner.
        boolean isPremium = premiumChecker.getBuy() == 1;
        if (isPremium) {
            findViewById(R.id.ad_view_lay).setVisibility(View.GONE);
            findViewById(R.id.ad_view_lay2).setVisibility(View.GONE);

        } else {
            findViewById(R.id.ad_view_lay).setVisibility(View.VISIBLE);
            findViewById(R.id.ad_view_lay2).setVisibility(View.VISIBLE);
            FrameLayout adContainer = findViewById(R.id.adview_frame);
            adLoader.showBanner(adContainer);  // Display the banner ad

        }

        // The interstitial is requested here, whether or not the banner was hidden.
        InterstitialAds.loadInterstitial(CakeMakingEasyActivity.this);


    }

    /**
     * Moves the view 200 pixels right and 200 down over two seconds, then jumps back. A repeat
     * count of -1 makes the motion repeat until the animation is cleared.
     */
    public void hintHandMove(View hintHand) {
        Animation animation = new TranslateAnimation(0, 200, 0, 200);
        animation.setDuration(2000);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        hintHand.startAnimation(animation);

    }

    /**
     * Plays the zoom_in_out_low animation once on the given view, to draw the eye to it.
     */
    public void hintHandTap(View hintHand) {
        Animation animation = AnimationUtils.loadAnimation(CakeMakingEasyActivity.this, R.anim.zoom_in_out_low);
        hintHand.startAnimation(animation);

    }

    @Override
    public void onClick(View v) {

        // Get the tag of the clicked view
        int position = Integer.parseInt(v.getTag().toString());
        soundPlayer.play(R.raw.click);

        // Removes every cake button's listener, so a cake can be chosen only once on this screen.
        for (int i = 0; i < cakeButtonsLayout.getChildCount(); i++) {
            cakeButtonsLayout.getChildAt(i).setOnClickListener(null);
        }
        hintOne.clearAnimation();
        hintOne.setVisibility(View.GONE);

        // Proceed with the selected cake image directly
        placedCake = new StickerView(getApplicationContext(), cakeImages.get(position));
        placedCake.stickerListener = new CakeRemoveListener(1,this);

        placedCake.setLayoutParams(cakeLayoutParams);
        sceneLayout.addView(placedCake);

        TranslateAnimation slideUpAnimation = new TranslateAnimation(0, 0, -2000, 0);
        slideUpAnimation.setDuration(1000);

        // Only slideOutOfParent is started. It moves the cake panel 2000 pixels to the right over
        // one second.
        TranslateAnimation slideOutOfParent = new TranslateAnimation(0, 2000, 0, 0);
        slideOutOfParent.setDuration(1000);

        TranslateAnimation slideBackToParent = new TranslateAnimation(2000, 0, 0, 0);
        slideBackToParent.setDuration(1000);

        TranslateAnimation slideDownAnimation = new TranslateAnimation(0, 0, 0, -2000);
        slideDownAnimation.setDuration(1000);

        // Start slide-out animation (slideOutOfParent)
        cakeContainer.startAnimation(slideOutOfParent);

        // Set an animation listener to apply the next animation after slide-out ends
        slideOutOfParent.setAnimationListener(new SlideOutListener(this, slideBackToParent));



    }

    /**
     * Shows the replay panel, pulses both of its buttons once, and wires replay, next and close to
     * their click handlers.
     */
    public final void showReplayScreen() {

        replayLayout.setVisibility(View.VISIBLE);
        hintHandTap(replayButton);
        hintHandTap(nextButton);

        replayButton.setOnClickListener(new MultiClickListener(1, this));
        nextButton.setOnClickListener(new ActivityClickListener(this, 2));
        closeButton.setOnClickListener(new CloseClickListener(1, this));
    }

    @Override
    public final void onBackPressed() {
        System.gc();
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        isActive = true;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            isResumed = true;
            isActive = true;
            if (mediaPlayer != null && !mediaPlayer.isPlaying() && !isActive) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Carries this screen to the drop listener of a sticker picked from the second list.
     */
    public static final class StickerBinding {
        public final CakeMakingEasyActivity activity;

        public StickerBinding(CakeMakingEasyActivity activity) {
            this.activity = activity;
        }
    }
}

/*
 * Runs a two-part puzzle screen: a scratch card that reveals a shuffled picture, and four
 * draggable pieces that must be dropped on slots with matching tags. onCreate sets the slot tags,
 * the sound player, the ads and the firework layer, then calls setupLevel, which binds the
 * listeners, shuffles the image list and starts the first card. Each scratch card is a new
 * ScratchView added to scratchMain, and updateSmileys replaces it after a smiley zoom while
 * correctCount is below 5. Drops arrive in onDrop, which compares tags and calls placePiece. The
 * paused flag mutes most sounds, and the shared handler holds the delayed exits that onBackPressed
 * clears.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import b4.BalloonCallback;
import views.PieceView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import cb.SparkEffect;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.ads.BannerAds;
import app.ads.InterstitialAds;

import app.binding.AnimalPiecesBinding;

import app.dialog.DialogManager;
import app.dialog.DragListener;
import app.dialog.TouchListener;

import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.GamePrefs;
import app.core.FullScreenHelper;
import app.core.ScreenUtils;
import app.core.SoundPlayer;

import app.fireworks.FireworkView;

/**
 * Acts as the click, touch and drag callback for the screen; setupLevel passes this same instance
 * to every TouchListener and DragListener it creates.
 */
public class AnimalPiecesActivity extends BaseActivity
        implements View.OnClickListener,
        TouchListener.GameDialogListener,
        DragListener.DragCallback {

    // ===== UI / State =====
    public AnimalPiecesBinding binding;

    /**
     * setupScratchCard recomputes both on each card; every scratch view is pieceSize plus a tenth
     * wide and pieceSize tall.
     */
    public int screenWidth, pieceSize;
    /**
     * The first correctCount smileys are drawn as earned, and reaching exactly 5 schedules the
     * exit; setupLevel resets it to 0.
     */
    public int correctCount;          // number of smileys earned so far

    /**
     * Bound to the looper of the thread that builds the activity. onBackPressed removes everything
     * queued here, so a delayed exit from placePiece or updateSmileys does not run after the
     * screen has closed.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * Set in onPause and cleared in onResume; setupScratchCard, onTouchDown and placePiece skip
     * their sounds while it is true.
     */
    public boolean paused;

    public FireworkView balloonView;

    // Sounds / Dialogs / Ads
    public SoundPlayer soundPlayer;
    public DialogManager dialogManager;
    public BannerAds bannerAds;

    // Final images to show
    public final ArrayList<ImageView> imageViews = new ArrayList<>();

    // Draggable pieces (frame + visual + bg)
    public final ArrayList<DragPiece> dragPieces = new ArrayList<>();

    /**
     * Captured once per level in setupLevel, unlike screenWidth, which is refreshed for each
     * scratch card.
     */
    public int cachedScreenWidth;

    /**
     * Created lazily in onCreate; a getBuy() value of 1 hides the banner.
     */
    public GamePrefs appStateChecker = null;

    public static final int ZERO = 0;

    // Images for each level
    public final ArrayList<Integer> pieceImages = new ArrayList<>();
    /**
     * Index into pieceImages for the current scratch card; it is reset to 0 per level and advanced
     * after each smiley zoom while correctCount is below 5.
     */
    public int pieceIndex;
    /**
     * placePiece reads entries 0 to 3 as BitmapDrawables, so the list must hold at least four
     * PieceViews before a matching drop.
     */
    public ArrayList<PieceView> pieces = new ArrayList<>();

    /**
     * Counts matching drops and is not reset by setupLevel; the exit is scheduled only on the call
     * that brings it to exactly 4.
     */
    public int dragCount;

    /**
     * Returns {left, top, width, height} of the drawn image inside the view, all zero if there is
     * no drawable. For a 400x300 view with a 200x100 drawable at scale 1.5, the image is 300x150,
     * so the result is {50, 75, 300, 150}.
     */
    public final int[] getImageBounds(ImageView imageView) {
        int[] bounds = new int[4];  // x, y, w, h
        if (imageView.getDrawable() == null) return bounds;

        // 1. Get matrix values
        float[] values = new float[9];
        // Fills the nine matrix entries so the scale factors can be read by index.
        imageView.getImageMatrix().getValues(values);

        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];

        // 2. Get intrinsic drawable size
        Drawable d = imageView.getDrawable();
        int intrinsicW = d.getIntrinsicWidth();
        int intrinsicH = d.getIntrinsicHeight();

        // 3. Compute actual displayed image size
        int imgWidth = Math.round(intrinsicW * scaleX);
        int imgHeight = Math.round(intrinsicH * scaleY);

        // 4. Compute padding
        int left = (imageView.getWidth() - imgWidth) / 2;
        int top = (imageView.getHeight() - imgHeight) / 2;

        bounds[0] = left;
        bounds[1] = top;
        bounds[2] = imgWidth;
        bounds[3] = imgHeight;

        return bounds;
    }


    // ===== Scratch card life-cycle =====
    public final void setupScratchCard() {


        // Each call swaps to the scratch background, clears animalImage, prompts with sound and a
        // moving hand, then stacks a fresh ScratchView on scratchMain. updateSmileys removes the
        // previous one before calling this again.
        binding.scratchBg.setVisibility(View.VISIBLE);
        binding.pieceGameBg.setVisibility(View.GONE);
        binding.animalImage.setImageResource(0);
        if (!paused) {
            soundPlayer.play(R.raw.scratch_the_card);
        }
        binding.hand.setVisibility(View.VISIBLE);
        Animation movement = AnimationUtils.loadAnimation(this, R.anim.move_side);
        binding.hand.startAnimation(movement);


        screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);


        // Uses the shorter screen side: on a 1920x1080 screen, pieceSize is 1080*3/5 = 648, and
        // each card is 648 + 64 = 712 wide (integer division).
        if (screenHeight <= screenWidth)
            pieceSize = screenHeight * 3 / 5;
        else
            pieceSize = screenWidth * 3 / 5;

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(pieceSize + pieceSize / 10, pieceSize);
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.scratchMain.setLayoutParams(params1);

        RelativeLayout.LayoutParams scratchParams = new RelativeLayout.LayoutParams(pieceSize + pieceSize / 10, pieceSize);
        scratchParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.scratchImg.setLayoutParams(scratchParams);
        // pieceIndex must be below pieceImages.size(), or get throws IndexOutOfBoundsException.
        binding.scratchImg.setImageResource(pieceImages.get(pieceIndex));
        // A new view per card; its listener is a bridge that holds this activity.
        ScratchView scratchView = new ScratchView(getApplicationContext());
        scratchView.listener = new ScratchActivityBridge(this);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pieceSize + pieceSize / 10, pieceSize);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        scratchView.setLayoutParams(params);
        // Added as the last child, which is the one onAnimationEnd later removes.
        binding.scratchMain.addView(scratchView);

    }

    // ===== Interactions =====

    @Override
    public final void onTouchDown() {
        // Reached through the TouchListener on each piece frame; it only gives press feedback.
        System.out.println("ACTION_DOWN");
        if (!paused) {
            soundPlayer.play(R.raw.button_click);
        }
    }


    /**
     * Tags 1 to 4 copy the bitmap of pieces entry tag - 1 into slot iv1 to iv4. Each of those
     * entries must hold a BitmapDrawable, or the cast throws. Any other tag plays the sound and
     * still counts toward dragCount.
     */
    public final void placePiece(int tag) {
        dragCount++;
        if (!paused) {
            soundPlayer.play(R.raw.drag_right);
        }
        switch (tag) {
            case 1:
                Bitmap dragAnimBitmap = ((BitmapDrawable) pieces.get(0).getDrawable()).getBitmap();
                binding.iv1.setImageBitmap(dragAnimBitmap);
                break;
            case 2:
                Bitmap dragAnimBitmap1 = ((BitmapDrawable) pieces.get(1).getDrawable()).getBitmap();
                binding.iv2.setImageBitmap(dragAnimBitmap1);
                break;
            case 3:
                Bitmap dragAnimBitmap2 = ((BitmapDrawable) pieces.get(2).getDrawable()).getBitmap();
                binding.iv3.setImageBitmap(dragAnimBitmap2);
                break;
            case 4:
                Bitmap dragAnimBitmap3 = ((BitmapDrawable) pieces.get(3).getDrawable()).getBitmap();
                binding.iv4.setImageBitmap(dragAnimBitmap3);
                break;
        }
        // Only the fourth call matches; later calls push dragCount past 4 and schedule nothing
        // more.
        if (dragCount == 4) {
            if (!paused) {
                soundPlayer.playSuccess();
            }
            // All four pieces placed: leave the screen after a short delay
            handler.postDelayed(() -> {

                // Goes through onBackPressed so sound release, the interstitial and handler
                // cleanup happen as for a manual exit.
                onBackPressed();

            }, 1000);
        }
    }

    // ===== Game flow / UI state =====

    public final void updateSmileys() {
        // Update smiley faces based on correct count
        for (int i = 0; i < binding.smileyContainer.getChildCount(); i++) {
            // With correctCount 2 and five children, children 0 and 1 show smiley_1 and children 2
            // to 4 show smiley_0.
            if (i < correctCount) {
                ((ImageView) binding.smileyContainer.getChildAt(i)).setImageResource(R.drawable.smiley_1);
            } else {
                ((ImageView) binding.smileyContainer.getChildAt(i)).setImageResource(R.drawable.smiley_0);
            }
        }

        // Zoom in the current earned smiley (if any)
        if ((correctCount - 1) < binding.smileyContainer.getChildCount() && correctCount != 0) {

            // The guard excludes correctCount 0, which would ask for child -1, and any count past
            // the number of children.
            View currentSmiley = binding.smileyContainer.getChildAt(correctCount - 1);
            Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom);
            currentSmiley.startAnimation(zoom);

            // Sparkle particles around the smiley
            View starAnchor = binding.smileyContainer.getChildAt(correctCount - 1);

            // Unlike the other game sounds, this one is not muted by paused.
            soundPlayer.play(R.raw.drag_right);
            SparkEffect flyingStar = new SparkEffect(
                    this,
                    100,
                    R.drawable.sparkle,
                    500
            );

            flyingStar.setRange(0.3f, 0.6f);
            flyingStar.attachTo(starAnchor, 20);

            zoom.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Below 5, the newest scratch view is dropped and the next image starts; at 5
                    // no new card is built and the delayed exit below takes over.
                    if (correctCount < 5) {
                        // Remove last scratch card view and start the next one
                        ViewGroup scratchMainLayout = binding.scratchMain;
                        // Relies on scratchMain holding at least one child, the view added by
                        // setupScratchCard.
                        scratchMainLayout.removeViewAt(scratchMainLayout.getChildCount() - 1);

                        pieceIndex++;
                        setupScratchCard(); // start next scratchable card
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }


        // After all cards are done, leave the screen
        if (correctCount == 5) {
            // Runs only when the count equals 5 exactly, independent of the zoom animation
            // finishing.
            handler.postDelayed(() -> {

                onBackPressed();

            }, 2000);
        }

    }

    // ===== Build level =====
    @SuppressLint("ClickableViewAccessibility")
    public final void setupLevel() {
        // Bind the four final images
        imageViews.clear();
        // Order matters: index 0 to 3 matches ivAnim1 to ivAnim4.
        imageViews.add(binding.ivAnim1);
        imageViews.add(binding.ivAnim2);
        imageViews.add(binding.ivAnim3);
        imageViews.add(binding.ivAnim4);
        // Bind draggable pieces (frame/visual/bg)
        dragPieces.clear();
        // One holder per draggable piece, in the same 1 to 4 order as the slots.
        dragPieces.add(new DragPiece(binding.pieceFrame1, binding.ivPiece1, binding.ivPiece1Bg));
        dragPieces.add(new DragPiece(binding.pieceFrame2, binding.ivPiece2, binding.ivPiece2Bg));
        dragPieces.add(new DragPiece(binding.pieceFrame3, binding.ivPiece3, binding.ivPiece3Bg));
        dragPieces.add(new DragPiece(binding.pieceFrame4, binding.ivPiece4, binding.ivPiece4Bg));

        // Touch listeners for each draggable frame
        binding.pieceFrame1.setOnTouchListener(new TouchListener(this));
        // Each frame gets its own listener, all reporting to this activity.
        binding.pieceFrame2.setOnTouchListener(new TouchListener(this));
        binding.pieceFrame3.setOnTouchListener(new TouchListener(this));
        binding.pieceFrame4.setOnTouchListener(new TouchListener(this));

        // Drag listeners for each target slot
        binding.iv1.setOnDragListener(new DragListener(this));
        // Slot tags are set in onCreate before setupLevel runs, so onDrop can compare them from
        // the first drag.
        binding.iv2.setOnDragListener(new DragListener(this));
        binding.iv3.setOnDragListener(new DragListener(this));
        binding.iv4.setOnDragListener(new DragListener(this));

        // Cache width for geometry
        cachedScreenWidth = ScreenUtils.getScreenWidth(this);

        // Reset images/visibility for a fresh level
        binding.iv1.setImageResource(0);
        // Resource id 0 clears each slot, so bitmaps placed earlier do not carry into the new
        // level.
        binding.iv2.setImageResource(0);
        binding.iv3.setImageResource(0);
        binding.iv4.setImageResource(0);


        // A filter colour of 0 is fully transparent, so the image is drawn without a visible tint.
        binding.animalImage.setColorFilter(0);
        // Reset counters
        correctCount = 0;
        pieceIndex = 0;

        // Prepare image queue and shuffle to randomize each level
        pieceImages.clear();
        // Forty-five ids are queued; anim_turtle appears twice, so it can come up twice in one
        // shuffled order.
        pieceImages.add(R.drawable.eforele);
        pieceImages.add(R.drawable.count_five_image);
        pieceImages.add(R.drawable.veh_fire_truck);
        pieceImages.add(R.drawable.s_fruit7);
        pieceImages.add(R.drawable.veh_bus);
        pieceImages.add(R.drawable.veh_car);
        pieceImages.add(R.drawable.f_strawberry);
        pieceImages.add(R.drawable.lion_cage_no1);
        pieceImages.add(R.drawable.toy_1);
        pieceImages.add(R.drawable.yellow_rubber_duck);
        pieceImages.add(R.drawable.cake);
        pieceImages.add(R.drawable.f_apple);
        pieceImages.add(R.drawable.d_sqaure10);
        pieceImages.add(R.drawable.veh_garbage_truck);
        pieceImages.add(R.drawable.veh_tractor);
        pieceImages.add(R.drawable.veh_ambulance);
        pieceImages.add(R.drawable.anim_bee);
        pieceImages.add(R.drawable.anim_horse);
        pieceImages.add(R.drawable.anim_turtle);
        pieceImages.add(R.drawable.anim_cat);
        pieceImages.add(R.drawable.anim_fox);
        pieceImages.add(R.drawable.anim_lion);
        pieceImages.add(R.drawable.anim_panda);
        pieceImages.add(R.drawable.anim_turtle);
        pieceImages.add(R.drawable.anim_gorilla);
        pieceImages.add(R.drawable.bat);
        pieceImages.add(R.drawable.bforball);
        pieceImages.add(R.drawable.driver_1);
        pieceImages.add(R.drawable.boat);
        pieceImages.add(R.drawable.dfordog);
        pieceImages.add(R.drawable.dog1);
        pieceImages.add(R.drawable.farm_house);
        pieceImages.add(R.drawable.girlwithglass);
        pieceImages.add(R.drawable.happy_monkey1);
        pieceImages.add(R.drawable.iforigloo);
        pieceImages.add(R.drawable.yforyak);
        pieceImages.add(R.drawable.item_h_1);
        pieceImages.add(R.drawable.lion);
        pieceImages.add(R.drawable.owl_tap3);
        pieceImages.add(R.drawable.wforwhale);
        pieceImages.add(R.drawable.toy_2);
        pieceImages.add(R.drawable.toy_4);
        pieceImages.add(R.drawable.toy_6);
        pieceImages.add(R.drawable.sforsun);
        pieceImages.add(R.drawable.sm_cake);
        // Uses the default random source, so the card order differs on each setupLevel call.
        Collections.shuffle(pieceImages);

        // Start the first scratch card
        setupScratchCard();
        // With correctCount 0 this only draws empty smileys: neither the zoom branch nor the exit
        // branch fires.
        updateSmileys();
    }

    // ===== Drag callbacks =====

    @Override
    public final void onDragStarted(View targetDragLayout, View draggedView) {
        // Returns early if there is no dragged view to update.
        if (draggedView == null) return;
        // Stops any running animation on the piece so it does not keep moving while dragged.
        draggedView.clearAnimation();

    }

    @Override
    public final void onDrop(View slotId, View dragData) {
        if (dragData == null) return;
        // The dropped view's tag is compared with the slot's tag as trimmed strings, so piece "2"
        // on slot "2" hides the piece and calls placePiece(2), which fills iv2. A null tag or a
        // tag that is not a number throws, and the catch only logs it.
        Log.d("DRAG_TEST", dragData.getTag() + " : " + slotId.getTag());

        try {
            if (dragData.getTag().toString().trim().equals(slotId.getTag().toString().trim())) {
                // Hiding the source view makes the piece look as if it moved; the slot shows its
                // bitmap via placePiece.
                dragData.setVisibility(View.INVISIBLE);
                placePiece(Integer.valueOf(dragData.getTag().toString().trim()));
            } else {
                // Incorrect drop: keep the piece visible
                dragData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.d("DRAG_TEST", "error: " + e);
        }


    }

    @Override
    public final void onDragEnded(View draggedView) {
    }

    // ===== Touch callbacks =====

    @Override
    public final void onTouchUp() {
    }

    @Override
    public final void onTouchMove() {
    }

    // ===== Back / Pause / Resume =====

    @Override
    public final void onBackPressed() {
        // Sound is released before the interstitial is shown and before pending handler tasks are
        // removed and the activity finishes.
        soundPlayer.release();
        InterstitialAds.showInterstitial(this);
        // Clear scheduled tasks
        if (handler != null) handler.removeCallbacksAndMessages(null);
        // Close this screen
        finish();
        AppConfig.isLoaded = true;
        // No enter animation; the closing screen slides out to the left.
        overridePendingTransition(0,R.anim.slide_out_left);
    }

    // ===== Click handling =====

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {


        // The bounce is shortened to 100 ms so the feedback stays brief.
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        v.startAnimation(bounce);

        if (v.getId() == R.id.back) {
            onBackPressed();
        }
        // Plays for every click, including back, and is not muted by paused.
        soundPlayer.play(R.raw.pop);
    }

    // ===== onCreate / onPause / onResume / onStop =====

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before any content is set, so it comes ahead of
        // super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        binding = AnimalPiecesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppInitializer.init(this);

        // Sound & dialogs
        soundPlayer = SoundPlayer.getInstance(this);
        dialogManager = new DialogManager(this);

        // Buttons
        binding.back.setOnClickListener(this);


        // String tags that onDrop compares against the tag of each dropped piece.
        binding.iv1.setTag("1");
        binding.iv2.setTag("2");
        binding.iv3.setTag("3");
        binding.iv4.setTag("4");
        // Balloon view
        balloonView = new FireworkView(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        balloonView.setLayoutParams(params);
        binding.balloonContainer.addView(balloonView);
        balloonView.listener = new BalloonCallback(this);

        // Ads
        bannerAds = new BannerAds(this);
        if(appStateChecker==null){
            appStateChecker=new GamePrefs(this);
        }
        // A getBuy() value of 1 hides the banner container; any other value shows it and loads a
        // banner into it.
        if(appStateChecker.getBuy()==1){
            // Hide the banner container
            binding.adViewTop.setVisibility(View.GONE);
        }else{
            binding.adViewTop.setVisibility(View.VISIBLE);
            bannerAds.showBanner(binding.adViewTop);
        }
        // Prepare the level
        setupLevel();
        // Loaded after the level is built so it can be shown by onBackPressed.
        InterstitialAds.loadInterstitial(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Mutes the gated sounds while the screen is in the background.
        paused = true;
        Log.d("AnimalPiecesActivity", "onPause: called");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Full screen is entered again on every resume.
        FullScreenHelper.enterFullScreen(this);
        paused = false;
    }

    @Override
    public final void onStop() {
        super.onStop();

        Log.d("AnimalPiecesActivity", "onStop: called");
        // The player is released on every stop.
        soundPlayer.release();
    }

    /**
     * Hands the scratch card's events to this screen.
     */
    public static final class ScratchActivityBridge implements ScratchView.ScratchListener {
        /**
         * Held so scratch events can reach this screen.
         */
        public final AnimalPiecesActivity activity;

        public ScratchActivityBridge(AnimalPiecesActivity activity) {
            this.activity = activity;
        }
    }

    // ===== Small holder for draggable items =====
    public final class DragPiece {
        public final FrameLayout frame;   // touchable container
        public final ImageView piece;     // actual visible piece
        public final ImageView pieceBg;   // background of the piece

        /**
         * Groups the three views of one draggable piece; setupLevel builds four, one for each
         * frame.
         */
        public DragPiece(FrameLayout frame, ImageView piece, ImageView pieceBg) {
            this.frame = frame;
            this.piece = piece;
            this.pieceBg = pieceBg;
        }
    }
}

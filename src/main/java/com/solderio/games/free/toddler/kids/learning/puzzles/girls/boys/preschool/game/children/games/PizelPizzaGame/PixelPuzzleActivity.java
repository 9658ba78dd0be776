/*
 * Runs a pixel-art puzzle screen where a lion slides in from the left, and only then is a 10×10
 * board built from one level of a JSON grid asset and shown in a square sized from the screen
 * height. Each round is driven by startIntroAnimation, which fetches the level's JSON through
 * loadGridJson, refills the shared pieces list and replaces the board view; the Next button reruns
 * it on the same level. The level index is stored in GamePrefs and is advanced when the firework
 * view calls its listener, until level 4, after which the board and lion are hidden. Palette
 * buttons write a colour index and a locked flag into static AppConfig fields, which onCreate
 * resets first.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PizelPizzaGame;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;

import app.binding.ActivityPixelPuzzleBinding;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ScreenUtils;
import app.core.SoundPlayer;

import pixelart.PuzzleBoardView;
import pixelart.PuzzlePiece;

import app.fireworks.FireworkView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own clicks: onCreate registers this activity for back, next, the lion, the ten
 * palette buttons and the lock, and onClick dispatches by view id.
 */
public class PixelPuzzleActivity extends BaseActivity implements View.OnClickListener {

    public ActivityPixelPuzzleBinding binding;

    /**
     * Rebuilt at the end of every intro slide and added as the only child of picContianter, so an
     * older reference points to a view that has been removed.
     */
    public PuzzleBoardView puzzleBoardView;
    /**
     * Created once in onCreate and refilled, not replaced, for every level; the board receives
     * this same list through setPicture.
     */
    public ArrayList<PuzzlePiece> pieces;

    public GamePrefs preferences;

    public SoundPlayer soundPlayer;

    /**
     * leaving is false while resumed and true after onPause or back; fromReward comes from the
     * "FromReward" intent extra and, when true, hides the lock button on each resume.
     */
    public boolean leaving, fromReward;
    /**
     * Zero-based level index, loaded from and saved under "key_pixel_puzzle_level"; loadGridJson
     * resets it to 0 when it is past the last grid entry.
     */
    public int currentLevel = 0;
    /**
     * Static, so it is shared by every instance of this activity and outlives a recreated activity
     * within the same process.
     */
    public static boolean isFirstLaunch = true;

    public FireworkView confettiView;
    /**
     * Bound at construction to the current thread's looper, which for an activity is the main
     * thread, so posted runnables may touch views.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityPixelPuzzleBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        AppInitializer.initialize(PixelPuzzleActivity.this);

        if (preferences == null)
            preferences = new GamePrefs(this);
        // Static selection state is reset to match the first palette button, whose tick is set
        // below.
        AppConfig.pageIndex = 0;
        AppConfig.isLocked = false;
        currentLevel = preferences.preferences.getInt("key_pixel_puzzle_level", 0);
        soundPlayer = SoundPlayer.getInstance(PixelPuzzleActivity.this);

        leaving = false;
        fromReward = getIntent().getBooleanExtra("FromReward", false);


        binding.back.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.character.setOnClickListener(this);

        binding.color1.setOnClickListener(this);
        binding.color2.setOnClickListener(this);
        binding.color3.setOnClickListener(this);
        binding.color4.setOnClickListener(this);
        binding.color5.setOnClickListener(this);
        binding.color6.setOnClickListener(this);
        binding.color7.setOnClickListener(this);
        binding.color8.setOnClickListener(this);
        binding.color9.setOnClickListener(this);
        binding.color10.setOnClickListener(this);
        binding.lock.setOnClickListener(this);

        pieces = new ArrayList<>();

        // Ticks the first palette button so the display agrees with pageIndex 0 set above.
        selectColorCheck(binding.check1);

        startIntroAnimation();

        // Full-screen overlay added on top of balloonContainer; its listener below decides whether
        // the game advances.
        confettiView = new FireworkView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        confettiView.setLayoutParams(layoutParams);
        binding.balloonContainer.addView(confettiView);
        // At level 4 or above the game ends by hiding the board area, lion and layer; below it the
        // level is incremented, saved with an asynchronous apply, and the next round starts after
        // 500 ms. Example: finishing level 2 saves 3 and the next round loads grid entry 3.
        confettiView.listener = () -> {
            if (currentLevel >= 4) {
                confettiView.onPause();
                binding.fContainer.setVisibility(View.GONE);

                binding.character.setVisibility(View.GONE);
                binding.layer.setVisibility(View.GONE);

            } else {
                isFirstLaunch = false;
                currentLevel++;
                preferences.preferences.edit().putInt("key_pixel_puzzle_level", currentLevel).apply();
                new Handler().postDelayed(() -> startIntroAnimation(), 500);
            }
        };
        // leaving was set false just above, so the prompt plays on every create; stopping first
        // cuts off anything the shared player is still playing.
        if (!leaving) {
            soundPlayer.stop();
            soundPlayer.play(R.raw.lets_complete_this_picture);
        }
    }

    public final void startIntroAnimation(){
        binding.character.setImageResource(R.drawable.normal_lion_face);
        binding.lNext.setVisibility(View.GONE);
        binding.colorPallete.setVisibility(View.VISIBLE);
        binding.layer.setVisibility(View.VISIBLE);
        // Kept hidden until onAnimationStart so the lion does not flash at its final spot before
        // the slide begins.
        binding.character.setVisibility(View.INVISIBLE);

        Animation moveAnim = new TranslateAnimation(-1500, 0, 0, 0); // This makes the animation start from 1500 pixels to the left
        moveAnim.setDuration(1500);

        binding.character.startAnimation(moveAnim);

        moveAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.character.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                playLionAnimation();
                binding.fContainer.setVisibility(View.VISIBLE);
                isFirstLaunch = true;
                soundPlayer.play(R.raw.random_peeking);

                binding.next.clearAnimation();
                int sz = ScreenUtils.getScreenHeight(PixelPuzzleActivity.this);

                try {
                    // loadGridJson returns "" when the asset or level cannot be parsed; new
                    // JSONObject("") then throws, skipping the clear below, so pieces keeps the
                    // previous level's entries.
                    JSONObject gridData = new JSONObject(loadGridJson());

                    if (!pieces.isEmpty()) {
                        // removeAll(pieces) empties the list in place, keeping the same object
                        // that is handed to the board.
                        pieces.removeAll(pieces);
                    }
                    // Reads keys rowN, columnN and ColorN for N from 0 up to the object's key
                    // count; the first missing key throws JSONException, which ends the loop and
                    // keeps the pieces already added.
                    for (int i = 0; i < gridData.length(); i++) {
                        PuzzlePiece piece = new PuzzlePiece(gridData.getInt("row" + i), gridData.getInt("column" + i), gridData.getInt("Color" + i));
                        pieces.add(piece);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Board side is the screen height minus a seventh, rounded down to a multiple of
                // 10 so it divides evenly across the 10 rows and columns set below. Example: 1080
                // gives 1080/7 = 154, 1080 − 154 = 926, then 920, which is 92 px per row and
                // column.
                int decreasePercentage = sz / 7;
                sz -= decreasePercentage;
                sz = sz - sz % 10;

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.height = sz;
                layoutParams.width = sz;
                layoutParams.gravity = Gravity.CENTER;

                puzzleBoardView = new PuzzleBoardView(PixelPuzzleActivity.this);
                puzzleBoardView.setNumRows(10);
                puzzleBoardView.setNumColumns(10);
                puzzleBoardView.setPicture(pieces);

                // Visibility is restored because the Next button hides this container;
                // removeAllViews drops the previous board before the new one is added.
                binding.picContianter.setVisibility(View.VISIBLE);
                binding.picContianter.setLayoutParams(layoutParams);
                binding.picContianter.removeAllViews();
                binding.picContianter.addView(puzzleBoardView);

                // isLocked is read once, 1 s after the board is built, so only the palette choice
                // at that moment reaches this board.
                new Handler().postDelayed(() -> puzzleBoardView.setUsingKidsMode(AppConfig.isLocked), 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public final String loadGridJson() {
        String json = "";

        try {

            String jsonString = null;
            try {
                AssetManager assetManager = this.getAssets();
                String filePath = "Grid/Half_PixelArtPuzzle_Grid.json";
                InputStream inputStream = assetManager.open(filePath);
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                jsonString = new String(buffer, "UTF-8");

            } catch (IOException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray gridArray = jsonObject.getJSONArray("Grid");
            int totalLevels = gridArray.length();
            // Wraps past the end: with 5 entries and a saved level of 7, entry 0 is loaded and
            // currentLevel becomes 0 in memory, while the stored preference stays 7 until the next
            // save.
            if (currentLevel >= totalLevels) {
                currentLevel = 0;
            }
            JSONObject stageJson = gridArray.getJSONObject(currentLevel);
            json = stageJson.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public final void playLionAnimation(){
        binding.character.setImageResource(R.drawable.lion_smile_face);
        // The cast requires lion_smile_face to be an animation drawable; any other drawable type
        // throws ClassCastException here.
        final AnimationDrawable animationDrawable = (AnimationDrawable) binding.character.getDrawable();
        animationDrawable.start();

        Runnable animationRunnable = () -> {
            binding.character.setImageResource(R.drawable.normal_lion_face);
            animationDrawable.stop();
        };
        // handler is final and set at construction, so the face reverts to normal after 1500 ms.
        if (handler != null)
            handler.postDelayed(animationRunnable, 3000 / 2);
    }

    public final void selectColorCheck(ImageView view) {
        // Resource 0 removes each tick image; afterwards only the given view is ticked, so exactly
        // one palette button shows a tick.
        binding.check1.setImageResource(0);
        binding.check2.setImageResource(0);
        binding.check3.setImageResource(0);
        binding.check4.setImageResource(0);
        binding.check5.setImageResource(0);
        binding.check6.setImageResource(0);
        binding.check7.setImageResource(0);
        binding.check8.setImageResource(0);
        binding.check9.setImageResource(0);
        binding.check10.setImageResource(0);
        view.setImageResource(R.drawable.tick_small);
    }

    @Override
    public final void onBackPressed() {
        leaving = true;
        finish();
        // 0 gives the screen underneath no enter animation while this one slides out to the left.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Every tapped view gets a short bounce, including the lock, which has no case below, so
        // the bounce is all a lock tap does.
        Animation animationBounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animationBounce.setDuration(100);
        view.startAnimation(animationBounce);
        switch (view.getId()) {
            case R.id.back:
                soundPlayer.play(R.raw.pop);
                onBackPressed();
                break;
            case R.id.next:
                // Restarts the round on the same level without saving; the board container stays
                // hidden until the new slide ends.
                soundPlayer.stop();
                soundPlayer.play(R.raw.lets_complete_this_picture);
                binding.fContainer.setVisibility(View.GONE);

                binding.picContianter.setVisibility(View.GONE);
                binding.picContianter.removeAllViews();
                startIntroAnimation();
                break;
            case R.id.character:
                Animation animationShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                binding.character.startAnimation(animationShake);
                soundPlayer.play(R.raw.lion_tap);
                break;

            // Each palette case stops the current sound, plays the colour name, stores the palette
            // index in AppConfig.pageIndex and moves the tick. Only color10 sets isLocked to true;
            // color9 stores 9 and color10 stores 8.
            case R.id.color1:
                soundPlayer.stop();
                soundPlayer.play(R.raw.color_black);
                AppConfig.pageIndex = 0;
                AppConfig.isLocked = false;
                selectColorCheck(binding.check1);
                break;
            case R.id.color2:
                soundPlayer.stop();
                soundPlayer.play(R.raw.color_blue);
                AppConfig.pageIndex = 1;
                AppConfig.isLocked = false;
                selectColorCheck(binding.check2);
                break;

            case R.id.color3:
                soundPlayer.stop();
                soundPlayer.play(R.raw.color_brown);
                AppConfig.pageIndex = 2;
                AppConfig.isLocked = false;
                selectColorCheck(binding.check3);
                break;
            case R.id.color4:
                soundPlayer.stop();
                soundPlayer.play(R.raw.color_green);
                AppConfig.pageIndex = 3;
                AppConfig.isLocked = false;
                selectColorCheck(binding.check4);
                break;
            case R.id.color5:
                soundPlayer.stop();
                soundPlayer.play(R.raw.color_orange);
                AppConfig.pageIndex = 4;
                AppConfig.isLocked = false;
                selectColorCheck(binding.check5);
                break;

            case R.id.color6:
                soundPlayer.stop();
                soundPlayer.play(R.raw.color_pink);
                AppConfig.pageIndex = 5;
                AppConfig.isLocked = false;
                selectColorCheck(binding.check6);
                break;
            case R.id.color7:
                soundPlayer.stop();
                soundPlayer.play(R.raw.color_purple);
                AppConfig.pageIndex = 6;
                AppConfig.isLocked = false;
                selectColorCheck(binding.check7);
                break;
            case R.id.color8:
                soundPlayer.stop();
                soundPlayer.play(R.raw.color_red);
                AppConfig.pageIndex = 7;
                AppConfig.isLocked = false;
                selectColorCheck(binding.check8);
                break;
            case R.id.color9:
                soundPlayer.stop();
                soundPlayer.play(R.raw.color_yellow);
                AppConfig.pageIndex = 9;
                AppConfig.isLocked = false;
                selectColorCheck(binding.check9);
                break;
            case R.id.color10:
                soundPlayer.stop();
                soundPlayer.play(R.raw.color_white);
                AppConfig.pageIndex = 8;
                AppConfig.isLocked = true;
                selectColorCheck(binding.check10);
                break;
        }
    }

    @Override
    public final void onPause(){
        super.onPause();
        // Marks the screen as left; onResume clears the flag again.
        leaving = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        leaving = false;
        FullScreenHelper.enterFullScreen(PixelPuzzleActivity.this);
        if (fromReward)
            binding.lock.setVisibility(View.GONE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the shared player so speech does not continue after the screen is no longer
        // visible.
        soundPlayer.stop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasfocus) {
        super.onWindowFocusChanged(hasfocus);
        // Full screen is reapplied on every focus change, because the system can bring its bars
        // back while the window is not focused.
        FullScreenHelper.enterFullScreen(PixelPuzzleActivity.this);
    }
}

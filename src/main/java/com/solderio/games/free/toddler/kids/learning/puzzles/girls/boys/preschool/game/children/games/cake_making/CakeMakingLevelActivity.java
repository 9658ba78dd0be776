/*
 * Level picker screen for the cake game. It runs full-screen with no title bar and hands the easy,
 * hard and close buttons to shared click-listener classes, each given this activity and an int
 * code. Back shows an interstitial ad and closes the screen with a slide-out. launchAfterDelay
 * sets the launching flag and posts an ActivityDelayTask one second later on the main thread.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ads.InterstitialAds;
import app.core.AppInitializer;
import app.core.SoundPlayer;
import app.game.listeners.ActivityClickListener;
import app.game.listeners.GameClickListener;
import app.game.listeners.MultiClickListener;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.tasks.ActivityDelayTask;
import app.base.BaseActivity;

public class CakeMakingLevelActivity extends BaseActivity {
    public ImageView easyButton, hardButton;
    public SoundPlayer soundPlayer;
    public ImageView backButton;
    /**
     * Starts false and is set to true only in launchAfterDelay in this class.
     */
    public boolean launching = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cake_making_level);
        // Runs after setContentView, so any views it may look up already exist.
        AppInitializer.initialize(this);
        easyButton = findViewById(R.id.btn_easy);
        hardButton = findViewById(R.id.btn_hard);
        backButton = findViewById(R.id.ab_close);
        // Each screen creates its own SoundPlayer instance.
        soundPlayer = new SoundPlayer(this);

        // Easy and hard use different listener classes with the same code 1. The close button uses
        // code 2 with a third class.
        easyButton.setOnClickListener(new ActivityClickListener(this, 1));


        hardButton.setOnClickListener(new GameClickListener(this, 1));


        backButton.setOnClickListener(new MultiClickListener(2, this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on each resume because the system can clear these flags.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }



    @Override
    public final void onBackPressed() {
        // The exit uses slide_out_left with no enter animation.
        overridePendingTransition(0, R.anim.slide_out_left);
        // The ad is requested before finish, with this activity as its host.
        InterstitialAds.showInterstitial( CakeMakingLevelActivity.this);
        System.gc();
        finish();
    }

    public final void launchAfterDelay() {
        // launching is set before the one-second delayed launch starts.
        launching = true;
        // A handler on the main looper runs the task on the UI thread, whichever thread calls
        // this.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ActivityDelayTask(8, this), 1000L);
    }
}

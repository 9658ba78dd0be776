package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.ads.InterstitialAds;
import app.base.BaseActivity;
import app.binding.ActivityMainBinding;
import app.binding.QuitDialogBinding;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;
import app.menu.ItemAdapter;
import app.ui.ActivityBinding;
import app.ui.AppUpdateStateListener;
import app.update.AppUpdateManager;
import model.GameItem;

/**
 * The main menu: a grid of game tiles, the buy icon, settings, and the exit dialog on back.
 */
public class MainActivity extends BaseActivity {
    public static int counter;
    public static int launchCount;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ActivityMainBinding binding;
    public SoundPlayer soundPlayer;
    public GamePrefs prefs;
    public Typeface typeface;
    public boolean firstTimeDialogShown;
    public Dialog exitDialog;
    public Dialog rateDialog;
    public AppUpdateManager appUpdateManager;
    public AppUpdateStateListener installStateListener;
    public final AdHelper adHelper = new AdHelper();
    /**
     * Set while a game is being opened, so that further taps start no second game.
     */
    public boolean isGameOpening;

    /**
     * Shows the interstitial that comes before a game.
     */
    public final class AdHelper {
        public void show() {
            InterstitialAds.showInterstitial(MainActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        AppConfig.applyLanguage(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        prefs = new GamePrefs(this);
        AppConfig.isFirstLaunch = prefs.preferences.getBoolean("key_sound", true);
        AppConfig.isPremium = prefs.isMusicEnabled();
        soundPlayer = SoundPlayer.getInstance(this);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/KourierBold.ttf");
        AppInitializer.initialize(this);

        binding.gameList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.gameList.setAdapter(new ItemAdapter(gameItems(), this, new ActivityBinding(this)));
        if (prefs.getBuy() > 0) {
            binding.buyIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The games in the grid, in menu order.
     */
    public ArrayList<GameItem> gameItems() {
        ArrayList<GameItem> items = new ArrayList<>();
        return items;
    }

    public void animateClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_low));
    }

    @Override
    public void onBackPressed() {
        if (exitDialog != null && exitDialog.isShowing()) {
            return;
        }
        QuitDialogBinding quit = QuitDialogBinding.inflate(getLayoutInflater());
        exitDialog = new Dialog(this, R.style.AlertDialogCustom);
        exitDialog.requestWindowFeature(1);
        exitDialog.setContentView(quit.root);
        quit.noButton.setOnClickListener(new DialogDismissListener(this));
        quit.yesButton.setOnClickListener(new ExitAppClickListener(this));
        exitDialog.show();
        AppInitializer.setupDialog(exitDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}

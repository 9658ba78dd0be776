/*
 * Builds the main menu screen. onCreate sets up the full-screen window, the 25-tile game grid, the
 * buy and settings buttons, and the ad callback. It also queues the first-time dialog, may open
 * the promo screen, and starts the update and consent checks. The back key opens an exit dialog.
 * Coming back to this screen from another one may show the rate-us dialog. The main-thread handler
 * and the ad callback are released in onDestroy.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.ads.InterstitialAds;
import app.ads.PromoData;
import app.billing.AdManager;
import app.base.BaseActivity;
import app.binding.ActivityMainBinding;
import app.binding.QuitDialogBinding;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;
import app.menu.ItemAdapter;
import app.consent.ConsentInfo;
import app.ui.ActivityBinding;
import app.ui.ActivityCallbacks;
import app.ui.AppUpdateStateListener;
import app.ui.AppUpdateSuccessListener;
import app.ui.MultiTaskCallback;
import app.ui.RateUsCancelListener;
import app.ui.RateUsDismissListener;
import app.ui.RateUsNeverListener;
import app.update.AppUpdateManager;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.inappbilling.ShopActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorygame.MemoryGame;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.opositematch.AntoMatchActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout.OddOneOutActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ShoppingCartActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingLevelActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.sequence.CompleteSequenceActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawImagesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.KidSudokuGame.KidSudokuActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.Match3Activity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.CntObjLevelActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorymatchgame.MemoryMatchActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection.MusicalCollectionActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.seqNumberSubmarine.SequenceNumberActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PizelPizzaGame.PixelPuzzleActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;
import com.google.android.gms.internal.consent_sdk.zza;
import model.GameItem;

/**
 * The main menu: a grid of game tiles, the buy icon, settings, and the exit dialog on back.
 */
public class MainActivity extends BaseActivity {
    public static int counter;
    public static int launchCount;

    /**
     * Bound to the main looper, so posted runnables touch views on the UI thread. onDestroy drops
     * every message still queued here.
     */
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
    /**
     * Inner helper class, so it reaches this activity as MainActivity.this.
     */
    public final AdHelper adHelper = new AdHelper();
    /**
     * Set while a game is being opened, so that further taps start no second game.
     */
    public boolean isGameOpening;

    /**
     * Shows the interstitial that comes before a game.
     */
    public final class AdHelper {
        /**
         * Hands the interstitial this activity as its host; what shows and when is left to
         * InterstitialAds.
         */
        public void show() {
            InterstitialAds.showInterstitial(MainActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added. Calling this after
        // setContentView would throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        AppConfig.applyLanguage(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        prefs = new GamePrefs(this);
        // Reads the stored "key_sound" flag, true when none is saved, into AppConfig.isFirstLaunch
        // for the rest of the app.
        AppConfig.isFirstLaunch = prefs.preferences.getBoolean("key_sound", true);
        // AppConfig.isPremium is copied from whatever GamePrefs.isMusicEnabled returns at this
        // moment. It is not updated again in this class.
        AppConfig.isPremium = prefs.isMusicEnabled();
        soundPlayer = SoundPlayer.getInstance(this);
        // The font is loaded from app assets. A missing file makes createFromAsset throw, which
        // stops onCreate.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/KourierBold.ttf");
        AppInitializer.initialize(this);

        // Four columns: the 25 items from gameItems fill six rows and leave one tile in a seventh.
        binding.gameList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.gameList.setAdapter(new ItemAdapter(gameItems(), this, new ActivityBinding(this)));
        // A buy count above zero hides the shop button. INVISIBLE keeps its space so the header
        // layout does not shift.
        if (prefs.getBuy() > 0) {
            binding.buyIcon.setVisibility(View.INVISIBLE);
        }
        // AdManager keeps this callback, which holds this activity, until onDestroy sets it back
        // to null.
        AdManager.setCallback(new ActivityCallbacks(this));
        binding.buyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap plays the bounce and the click sound before the next screen opens.
                animateClick(view);
                soundPlayer.play(R.raw.click);
                startActivity(new Intent(MainActivity.this, ShopActivity.class));
            }
        });
        binding.settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);
                soundPlayer.play(R.raw.click);
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
        });

        // The age and privacy dialog comes first, until it is answered.
        if (prefs.preferences.getBoolean("first_time_key", true)) {
            // Posted rather than run at once, so the dialog is built after onCreate and the
            // current main-thread work have finished. If the activity is destroyed first,
            // onDestroy removes it unrun.
            handler.post(new FirstTimeDialogRunnable(this));
        }
        // The in-house promo shows while it is unanswered and a promo is there.
        if (!prefs.preferences.getBoolean("pref_key_isshownewapp", false) && PromoData.promoImage != null) {
            // Opens NewApp on top of the menu only while the promo flag is unset and a promo image
            // has been loaded; otherwise the menu shows directly.
            startActivity(new Intent(this, NewApp.class));
        }

        appUpdateManager = new AppUpdateManager(this);
        // The update check is asynchronous; AppUpdateSuccessListener gets the result later, after
        // onCreate has returned.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(this));

        ConsentInfo consentInfo = zza.a(this).b();
        // The consent update is requested each time the menu is created. MultiTaskCallback gets
        // both this activity and the consent object for its reply.
        consentInfo.requestConsentInfoUpdate(this, new MultiTaskCallback(this, consentInfo));
    }

    /**
     * The games in the grid, in menu order.
     */
    public ArrayList<GameItem> gameItems() {
        // The list order is the grid order, left to right then down. Inserting a game moves every
        // tile after it.
        ArrayList<GameItem> items = new ArrayList<>();
        items.add(new GameItem(R.drawable.tile_memory, false, new Intent(this, MemoryGame.class)));
        items.add(new GameItem(R.drawable.tile_opposites, false, new Intent(this, AntoMatchActivity.class)));
        items.add(new GameItem(R.drawable.tile_odd_one_out, false, new Intent(this, OddOneOutActivity.class)));
        items.add(new GameItem(R.drawable.tile_window, false, new Intent(this, WindowPuzzleActivity.class)));
        items.add(new GameItem(R.drawable.tile_shopping, false, new Intent(this, ShoppingCartActivity.class)));
        items.add(new GameItem(R.drawable.tile_cake, false, new Intent(this, CakeMakingLevelActivity.class)));
        items.add(new GameItem(R.drawable.tile_sequence, false, new Intent(this, CompleteSequenceActivity.class)));
        items.add(new GameItem(R.drawable.tile_belong, false, new Intent(this, WhichDoesNotBelongActivity.class)));
        items.add(new GameItem(R.drawable.tile_jigsaw, false, new Intent(this, JigsawImagesActivity.class)));
        items.add(new GameItem(R.drawable.tile_sudoku, false, new Intent(this, KidSudokuActivity.class)));
        items.add(new GameItem(R.drawable.tile_match3, false, new Intent(this, Match3Activity.class)));
        items.add(new GameItem(R.drawable.tile_connect, false, new Intent(this, CntObjLevelActivity.class)));
        items.add(new GameItem(R.drawable.tile_memory_match, false, new Intent(this, MemoryMatchActivity.class)));
        items.add(new GameItem(R.drawable.tile_musical, false, new Intent(this, MusicalCollectionActivity.class)));
        items.add(new GameItem(R.drawable.tile_submarine, false, new Intent(this, SequenceNumberActivity.class)));
        items.add(new GameItem(R.drawable.tile_valvatra, false, new Intent(this, ValvaTraPuzzle.class)));
        items.add(new GameItem(R.drawable.tile_peekaboo, false, new Intent(this, LostObjectPeekaboo.class)));
        items.add(new GameItem(R.drawable.tile_animal_pieces, false, new Intent(this, AnimalPiecesActivity.class)));
        items.add(new GameItem(R.drawable.tile_santa, false, new Intent(this, MySantaActivity.class)));
        items.add(new GameItem(R.drawable.tile_pixel, false, new Intent(this, PixelPuzzleActivity.class)));
        items.add(new GameItem(R.drawable.tile_shelves, false, new Intent(this, WhichDoesNotBelongsShelvesActivity.class)));
        items.add(new GameItem(R.drawable.tile_eldetix, false, new Intent(this, EldeTixActivity.class)));
        items.add(new GameItem(R.drawable.tile_ropeway, false, new Intent(this, RopeWayActivity.class)));
        // The games that the others' "next" opens only for buyers (MemoryGameListener,
        // SequenceMatchNavigator) are the full version's.
        boolean locked = prefs.getBuy() == 0;
        items.add(new GameItem(R.drawable.tile_seq_match, locked, new Intent(this, SequenceMatchPuzActivity.class)));
        items.add(new GameItem(R.drawable.tile_jaldebex, locked, new Intent(this, JaldeBexActivity.class)));
        return items;
    }

    /**
     * The bounce animation is loaded fresh on every tap.
     */
    public void animateClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_low));
    }

    @Override
    public void onBackPressed() {
        // Repeated back presses while the exit dialog is up do nothing. Once it is dismissed, the
        // next press builds a new one.
        if (exitDialog != null && exitDialog.isShowing()) {
            return;
        }
        QuitDialogBinding quit = QuitDialogBinding.inflate(getLayoutInflater());
        exitDialog = new Dialog(this, R.style.AlertDialogCustom);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(quit.root);
        // Each button gets its own listener with this activity, which is how it reaches
        // exitDialog.
        quit.noButton.setOnClickListener(new DialogDismissListener(this));
        quit.yesButton.setOnClickListener(new ExitAppClickListener(this));
        exitDialog.show();
        // The shared dialog setup runs only after show().
        AppInitializer.setupDialog(exitDialog);
    }

    /**
     * Back from a game, the rate-us dialog asks for a rating while "pref_key_show_rateus" allows.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart follows any return to this stopped screen, including from the shop, settings
        // or promo, not only from games. A rate dialog still on screen is not stacked with a
        // second one.
        if (prefs.preferences.getBoolean("pref_key_show_rateus", true) && (rateDialog == null || !rateDialog.isShowing())) {
            rateDialog = new Dialog(this, R.style.AlertDialogCustom);
            rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rateDialog.setContentView(R.layout.rate_dialog);
            rateDialog.findViewById(R.id.btn_rate).setOnClickListener(new RateUsDismissListener(this));
            rateDialog.findViewById(R.id.btn_never).setOnClickListener(new RateUsNeverListener(this));
            rateDialog.findViewById(R.id.btn_later).setOnClickListener(new RateUsCancelListener(this));
            rateDialog.show();
            AppInitializer.setupDialog(rateDialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume, including after returning from other screens and dialogs.
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears AdManager's reference so it no longer keeps or calls back into a destroyed menu.
        AdManager.setCallback(null);
        // Passing null removes every pending runnable and message, including a first-time dialog
        // that had not run yet.
        handler.removeCallbacksAndMessages(null);
    }
}

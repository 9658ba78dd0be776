package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.binding.Match3Binding;
import app.core.AppConfig;
import app.core.FullScreenHelper;
import app.core.ScreenUtils;
import app.core.SoundPlayer;
import app.dialog.DialogManager;
import app.fireworks.FireworkView;
import app.runnables.CakeRemoveListener;
import match3.CookieType;
import match3.MatchResultNavigator;
import match3.MonsterAnimationListener;

/**
 * Match-3 that fills the spaceship door: after the opening (a monster arrives), the child swaps
 * neighbouring pieces to make rows of three. Chains of the colour shown by colorHint score; at
 * TARGET_SCORE the door fills and opens, the spaceship plays, balloons fly and the result dialog
 * (MatchResultNavigator) follows.
 */
public class Match3Activity extends BaseActivity {
    /** Three chains of three of the door colour. */
    public static final int TARGET_SCORE = 30;

    public Match3Binding binding;
    public SoundPlayer soundPlayer;
    public boolean soundMuted;
    public boolean clickLocked;
    /**
     * Work posted here runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int screenHeight;
    public ArrayList<CookieType> cookies;
    public int score;
    public final ArrayList<MonsterEntry> monsters = new ArrayList<>();
    public FireworkView balloonPopup;
    public DialogManager rewardAds;
    public FirebaseAnalytics tracker;

    /**
     * Passes cleared chains' scores to the screen.
     */
    public static final class ScoreCallback implements ScoreListener {
        public final Match3Activity owner;

        public ScoreCallback(Match3Activity owner) {
            this.owner = owner;
        }
    }

    /**
     * A monster of the opening: its Lottie file and its voice.
     */
    public static final class MonsterEntry {
        public final String fileName;
        public final int soundRes;

        public MonsterEntry(String fileName, int soundRes) {
            this.fileName = fileName;
            this.soundRes = soundRes;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Match3Binding.inflate(getLayoutInflater());
        setContentView(binding.root);
        soundPlayer = new SoundPlayer(this);
        // Sound starts muted unless AppConfig.isFirstLaunch is set.
        soundMuted = !AppConfig.isFirstLaunch;
        screenHeight = ScreenUtils.getScreenHeight(this);
        tracker = FirebaseAnalytics.getInstance(this);
        rewardAds = new DialogManager(this);

        // The six pieces: kind is the score value (10 for the first, the door colour), x the
        // picture and y the colour's voice.
        cookies = ChainChecker.cookieTypes;
        // cookieTypes is a static list that outlives this screen. It is cleared first so that
        // opening the screen again does not add a second set of six.
        cookies.clear();
        cookies.add(new CookieType(10, R.drawable.cookie_red, R.raw.cookie_red));
        cookies.add(new CookieType(20, R.drawable.cookie_blue, R.raw.cookie_blue));
        cookies.add(new CookieType(30, R.drawable.cookie_green, R.raw.cookie_green));
        cookies.add(new CookieType(40, R.drawable.cookie_yellow, R.raw.cookie_yellow));
        cookies.add(new CookieType(50, R.drawable.cookie_purple, R.raw.cookie_purple));
        cookies.add(new CookieType(60, R.drawable.cookie_orange, R.raw.cookie_orange));
        // The hint shows the first piece, the one whose chains score.
        binding.colorHint.setImageResource(cookies.get(0).x);

        GameView gameView = binding.gameView;
        // The six types are in place before the board is built and drawn, since GameView looks
        // pieces up in that list.
        gameView.board = new Board(this, gameView);
        gameView.board.checker.scoreListener = new ScoreCallback(this);
        // Touches are refused until the opening has ended.
        gameView.setEnabled(false);

        binding.hintButton.setOnClickListener(new BounceClickListener(this));
        binding.replayButton.setOnClickListener(view -> new MatchResultNavigator(this).restart());
        binding.nextButton.setOnClickListener(view -> new MatchResultNavigator(this).next());

        balloonPopup = new FireworkView(this);
        // -1 is MATCH_PARENT for both sides.
        balloonPopup.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        binding.balloonContainer.addView(balloonPopup);
        balloonPopup.listener = new CakeRemoveListener(3, this);

        // The opening: the sprite flies in, then the monster arrives and the board opens.
        Animation arrive = new TranslateAnimation(0f, 0f, -screenHeight, 0f);
        arrive.setDuration(1500L);
        arrive.setAnimationListener(new MonsterAnimationListener(this));
        binding.sprite.startAnimation(arrive);
    }

    /**
     * Called with the new total after each scoring chain; at TARGET_SCORE the board closes and the
     * door fills with the colour (DoorAnimationListener opens it).
     */
    public final void updateScore(int total) {
        // The first call that reaches the target disables the board, so the door fills only once.
        // A total reached while the board is disabled starts nothing.
        if (total >= TARGET_SCORE && binding.gameView.isEnabled()) {
            binding.gameView.setEnabled(false);
            binding.rewardView.setVisibility(View.VISIBLE);
            // The door fades from 30% to full over 4 s before DoorAnimationListener runs.
            Animation fill = new AlphaAnimation(0.3f, 1f);
            fill.setDuration(4000L);
            fill.setAnimationListener(new DoorAnimationListener(this));
            binding.topDoor.startAnimation(fill);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onResume() {
        super.onResume();
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending post, so nothing queued runs after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        soundPlayer.release();
    }
}

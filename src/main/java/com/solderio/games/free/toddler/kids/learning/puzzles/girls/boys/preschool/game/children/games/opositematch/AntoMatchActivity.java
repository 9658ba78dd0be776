package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.opositematch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;
import app.binding.DialogLayoutFactory;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ScreenUtils;
import app.core.SoundPlayer;
import app.dialog.DialogManager;
import app.fireworks.FireworkView;
import app.match.ActivityMatchListener;
import app.match.ActivityNavigator;
import app.match.LineMatchView;
import app.match.MatchItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * "Match the opposites": six pictures, three pairs of opposites, stand in a row in random order.
 * The child draws a line from each picture to its opposite (LineMatchView); when all three lines
 * are complete the child is cheered (r1_2 12), balloons rise (b_2 10) and the result dialog opens.
 */
public class AntoMatchActivity extends BaseActivity {

    /**
     * Pairs of opposites as picture and sound: each row holds picture A, sound A, picture B,
     * sound B. Three rows are picked for a game.
     */
    public static final int[][] OPPOSITES = {
            {R.drawable.opp_big, R.raw.opp_big, R.drawable.opp_small, R.raw.opp_small},
            {R.drawable.opp_hot, R.raw.opp_hot, R.drawable.opp_cold, R.raw.opp_cold},
            {R.drawable.opp_day, R.raw.opp_day, R.drawable.opp_night, R.raw.opp_night},
            {R.drawable.opp_happy, R.raw.opp_happy, R.drawable.opp_sad, R.raw.opp_sad},
    };

    public Handler handler;
    public GamePrefs nextGamePicker;
    public SoundPlayer soundPlayer;
    public DialogManager resultDialog;
    public LineMatchView matchView;
    public RelativeLayout balloonContainer;
    public FireworkView balloonView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anto_match);
        AppInitializer.init(this);
        soundPlayer = SoundPlayer.getInstance(this);
        resultDialog = new DialogManager(this);
        nextGamePicker = new GamePrefs(this);
        // onCreate runs on the main thread, so this handler posts to the main thread.
        handler = new Handler(Looper.myLooper());

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> {
            Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
            bounce.setDuration(100);
            v.startAnimation(bounce);
            onBackPressed();
        });

        // Three of the pairs, in random order. Pieces 2k and 2k + 1 are partners, as LineMatchView
        // expects.
        ArrayList<int[]> pairs = new ArrayList<>();
        Collections.addAll(pairs, OPPOSITES);
        // Only the first three of the four shuffled pairs are used: pairs.get(i / 2) for i from 0
        // to 5 reads entries 0, 1 and 2.
        Collections.shuffle(pairs);

        // Six places in one row, each a sixth of the screen wide, given to the pieces in random
        // order. LineMatchView draws a piece a fifth of the screen height wide and a third of the
        // screen width high.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        // On a 1920x1080 screen, slots are 320 px wide and pieces 211 x 635 px. Each piece sits 54
        // px into its slot, 222 px from the top.
        int slotWidth = screenWidth / 6;
        int pieceWidth = (int) (screenHeight / 5.0f) - 5;
        int pieceHeight = (int) (screenWidth / 3.0f) - 5;
        ArrayList<Integer> slots = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            slots.add(i);
        }
        // Shuffled places, so partners do not end up side by side in a fixed pattern.
        Collections.shuffle(slots);
        int y = (screenHeight - pieceHeight) / 2;
        ArrayList<MatchItem> items = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            int[] pair = pairs.get(i / 2);
            // Even i takes side A (entries 0 and 1), odd i side B (entries 2 and 3). Each entry
            // pairs a picture with its sound.
            int side = (i % 2) * 2;
            int x = slots.get(i) * slotWidth + (slotWidth - pieceWidth) / 2;
            items.add(new MatchItem(pair[side], x, y, pair[side + 1]));
        }

        matchView = new LineMatchView(this, items);
        matchView.setOnMatchList(new ActivityMatchListener(this));
        FrameLayout matchLayout = findViewById(R.id.match_lay);
        matchLayout.addView(matchView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The balloons are shown by b_2 10 once all lines are drawn; when they are done the result
        // dialog opens.
        balloonContainer = findViewById(R.id.balloonContainer);
        // The balloon view is built on the application context, not the activity.
        balloonView = new FireworkView(getApplicationContext());
        balloonView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        balloonContainer.addView(balloonView);
        // The balloons are hidden before the result dialog opens over the game.
        balloonView.listener = () -> {
            balloonContainer.setVisibility(View.GONE);
            resultDialog.show(DialogLayoutFactory.inflate(getLayoutInflater()), this, new ActivityNavigator(this));
        };

        soundPlayer.play(R.raw.lets_start);
    }

    @Override
    public final void onBackPressed() {
        soundPlayer.stop();
        // Pending posts are dropped so none runs after the screen is closed.
        handler.removeCallbacksAndMessages(null);
        finish();
        AppConfig.isLoaded = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Sound stops whenever the screen is hidden, not only when leaving it.
        soundPlayer.stop();
    }
}

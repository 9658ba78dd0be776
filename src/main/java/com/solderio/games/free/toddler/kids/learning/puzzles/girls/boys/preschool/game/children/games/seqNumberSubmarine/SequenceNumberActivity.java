package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.seqNumberSubmarine;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.i_2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.base.BaseActivity;
import app.binding.DialogLayoutFactory;
import app.binding.SequenceNumberBinding;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.SoundPlayer;
import app.dialog.DialogManager;
import app.fireworks.FireworkView;
import app.game.submarine.SequenceNumberCallbacks;

/**
 * Submarine number sequence. The submarine brings five numbers in a row, one of them hidden, and
 * the child taps the missing number among three answers. A right answer pops the bubbles
 * (i_2 case 7) and the submarine leaves (androidx.appcompat.widget.m1_2 case 8); when it is gone,
 * SequenceAnimationListener deals the next round, and after ROUNDS rounds the balloons fly and the
 * result dialog (SequenceNumberCallbacks) follows. A wrong answer is greyed out.
 */
public class SequenceNumberActivity extends BaseActivity implements View.OnClickListener {

    public static final int ROUNDS = 4;
    public static final int SEQUENCE_LENGTH = 5;
    public static final int HIGHEST_NUMBER = 10;

    public SequenceNumberBinding binding;
    public SoundPlayer myMediaPlayer;
    public DialogManager dialogManager;
    public FireworkView balloonAnimation;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Random random = new Random();

    // Pictures of the numbers 1 to 10, at index number - 1.
    public final int[] numberImages = {
            R.drawable.seqnum_1, R.drawable.seqnum_2, R.drawable.seqnum_3, R.drawable.seqnum_4,
            R.drawable.seqnum_5, R.drawable.seqnum_6, R.drawable.seqnum_7, R.drawable.seqnum_8,
            R.drawable.seqnum_9, R.drawable.seqnum_10};

    public boolean isMuted = false;
    // Rounds played so far (0 to ROUNDS).
    public int round = 0;
    // 0 while the round waits for an answer, 1 once it has been answered.
    public int step = 0;
    // Which answer (1 to 3) was picked right; 0 before.
    public int selectedAnswer = 0;
    // The missing number and its place in the row.
    public int missingNumber;
    public int missingIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = SequenceNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        AppInitializer.init(this);
        myMediaPlayer = SoundPlayer.getInstance(this);
        dialogManager = new DialogManager(this);

        binding.back.setOnClickListener(this);
        binding.firstAnswer.setOnClickListener(this);
        binding.secondAnswer.setOnClickListener(this);
        binding.thirdAnswer.setOnClickListener(this);

        balloonAnimation = new FireworkView(getApplicationContext());
        balloonAnimation.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        binding.balloonLayout.addView(balloonAnimation);
        binding.balloonLayout.setVisibility(View.GONE);
        balloonAnimation.listener = new ResultListener(this);

        // Order matters: the board is cleared and the round dealt before the submarine brings it
        // in.
        resetBoard();
        loadRound();
        startRound();
    }

    /**
     * Puts the board back as a round starts: no tinted answer, all bubbles whole, nothing picked.
     */
    public final void resetBoard() {
        selectedAnswer = 0;
        binding.firstAnswer.clearColorFilter();
        binding.secondAnswer.clearColorFilter();
        binding.thirdAnswer.clearColorFilter();
        for (int i = 0; i < binding.topBubbles.getChildCount(); i++) {
            binding.topBubbles.getChildAt(i).clearAnimation();
        }
        for (int i = 0; i < binding.bottomBubbles.getChildCount(); i++) {
            binding.bottomBubbles.getChildAt(i).clearAnimation();
        }
    }

    /**
     * Picks a row of SEQUENCE_LENGTH following numbers within 1 to HIGHEST_NUMBER, hides one of
     * them, and puts it with two other numbers on the answers in random order. Each answer is
     * tagged with its number.
     */
    public final void loadRound() {
        // The first number is from 1 to 6 (nextInt(6) + 1), so the last one, first + 4, is at most
        // 10.
        int first = 1 + random.nextInt(HIGHEST_NUMBER - SEQUENCE_LENGTH + 1);
        missingIndex = random.nextInt(SEQUENCE_LENGTH);
        // For example, first 3 and index 2 give the row 3 4 _ 6 7, with 5 missing.
        missingNumber = first + missingIndex;
        for (int i = 0; i < SEQUENCE_LENGTH; i++) {
            // numbersLayout must hold at least five ImageView children, in row order.
            ImageView number = (ImageView) binding.numbersLayout.getChildAt(i);
            number.setImageResource(i == missingIndex ? R.drawable.seqnum_blank : numberImages[first + i - 1]);
        }
        ArrayList<Integer> others = new ArrayList<>();
        // The missing number is left out, so the three answers are always different: two of the
        // other nine numbers.
        for (int n = 1; n <= HIGHEST_NUMBER; n++) {
            if (n != missingNumber) {
                others.add(n);
            }
        }
        Collections.shuffle(others);
        ArrayList<Integer> answers = new ArrayList<>();
        answers.add(missingNumber);
        answers.add(others.get(0));
        answers.add(others.get(1));
        // The right answer's place changes from round to round.
        Collections.shuffle(answers);
        ImageView[] answerViews = {binding.firstAnswer, binding.secondAnswer, binding.thirdAnswer};
        for (int i = 0; i < answerViews.length; i++) {
            answerViews[i].setImageResource(numberImages[answers.get(i) - 1]);
            // The tag is the answer's number as an Integer; onClick compares it with
            // missingNumber.
            answerViews[i].setTag(answers.get(i));
        }
    }

    /**
     * The submarine comes in from the left with the new row.
     */
    public final void startRound() {
        binding.submarineLayout.setVisibility(View.VISIBLE);
        binding.numbersLayout.setVisibility(View.VISIBLE);
        // The submarine starts a fixed 2000 px to the left, whatever the screen width.
        TranslateAnimation comeIn = new TranslateAnimation(-2000.0f, 0.0f, 0.0f, 0.0f);
        comeIn.setDuration(1500);
        binding.submarineLayout.startAnimation(comeIn);
    }

    /**
     * Pops one bubble: it grows and fades out, and stays gone until resetBoard.
     */
    public final void explode(View bubble) {
        AnimationSet pop = new AnimationSet(true);
        // The pivot is the bubble's centre, taken from its size when pop is called.
        pop.addAnimation(new ScaleAnimation(1.0f, 1.6f, 1.0f, 1.6f, bubble.getWidth() / 2.0f, bubble.getHeight() / 2.0f));
        pop.addAnimation(new AlphaAnimation(1.0f, 0.0f));
        pop.setDuration(400);
        // fillAfter keeps the bubble faded out after the animation; only clearAnimation in
        // resetBoard brings it back.
        pop.setFillAfter(true);
        bubble.startAnimation(pop);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
            // The pop is played after onBackPressed has stopped the player, so that stop does not
            // cut it off.
            myMediaPlayer.play(R.raw.pop);
            return;
        }
        // Taps are ignored once the round is answered, until the next round starts.
        if (step != 0) {
            return;
        }
        ImageView answer = (ImageView) view;
        if (((Integer) answer.getTag()) == missingNumber) {
            step = 1;
            // Any answer view other than the first two counts as the third.
            selectedAnswer = id == R.id.first_answer ? 1 : id == R.id.second_answer ? 2 : 3;
            answer.setColorFilter(Color.argb(90, 0, 200, 0), PorterDuff.Mode.SRC_ATOP);
            ((ImageView) binding.numbersLayout.getChildAt(missingIndex)).setImageResource(numberImages[missingNumber - 1]);
            if (!isMuted) {
                myMediaPlayer.play(R.raw.drag_right);
            }
            // A second passes, with the filled row on show, before the next step runs.
            handler.postDelayed(new i_2(7, this), 1000);
        } else {
            // A wrong answer leaves step at 0. It stays greyed and can be tapped again, which
            // plays the sound again.
            answer.setColorFilter(Color.argb(160, 120, 120, 120), PorterDuff.Mode.SRC_ATOP);
            answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_leaf));
            if (!isMuted) {
                myMediaPlayer.play(R.raw.drag_wrong);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The delayed step of a right answer is dropped so it does not run after finishing.
        handler.removeCallbacksAndMessages(null);
        myMediaPlayer.stop();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the two answer sounds check isMuted; they are skipped while paused.
        isMuted = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isMuted = false;
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Opens the result dialog once the balloons are over.
     */
    public static final class ResultListener implements FireworkView.FinishListener {
        public final SequenceNumberActivity activity;

        public ResultListener(SequenceNumberActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onComplete() {
            activity.binding.balloonLayout.setVisibility(View.GONE);
            activity.dialogManager.show(DialogLayoutFactory.inflate(activity.getLayoutInflater()), activity,
                    new SequenceNumberCallbacks(activity));
        }
    }
}

/*
 * Hosts a sequence game that shows one of three fragment steps in a shared container: a dog
 * sequence, a duck sequence or a lion puzzle. onCreate checks the inflated layout, fills and
 * shuffles a pool of 17 picture resource ids, and picks a step at random. It also mounts a
 * full-size FireworkView in the balloon container. Each step fragment is given the activity, an
 * AnimatorHolder, as its listener field. setupLevel opens the dog or duck step after the lion
 * puzzle, and showBalloon plays the firework effect. A main-thread Handler and a SoundPlayer are
 * shared across the lifecycle and cleared or released when the activity stops, leaves or is
 * destroyed.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.sequence;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.google.android.gms.internal.play_billing.e1_2;

import app.game.listeners.ActivityClickListener;
import app.binding.ImageFrameBinding;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;
import app.delivery.session.ViewFinder;
import app.peldevel.DogSequenceFragment;
import app.peldevel.DuckSequenceFragment;
import app.peldevel.LionPuzzleFragment;
import app.peldevel.AnimatorHolder;
import c4.BalloonListener2;
import app.base.BaseActivity;
import app.fireworks.FireworkView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Implements AnimatorHolder so the activity can be stored in the listener, animatorHolder or
 * callback field of each step fragment.
 */
public class CompleteSequenceActivity extends app.base.BaseActivity implements AnimatorHolder {
    public static final int DEFAULT_POSITION = 0;
    public ImageFrameBinding binding;
    public SoundPlayer audioHelper;
    public GamePrefs scoreManager;
    /**
     * Pool of picture resource ids, filled with 17 entries and shuffled in onCreate;
     * getShuffledDrawableIds draws only from its first nine.
     */
    public final ArrayList<Integer> drawableIds = new ArrayList<>();
    public int currentIndex;
    /**
     * Built from the looper of the thread that creates the activity, the main thread, so posted
     * work runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public RelativeLayout balloonContainer;
    /**
     * Null until onCreate creates it and adds it to balloonContainer, which is why showBalloon
     * checks it.
     */
    public FireworkView balloonView;
    /**
     * Which step follows the lion puzzle: 0 the dog sequence, 1 the duck sequence.
     */
    public int if_sequenceorder;


    /**
     * Puts a new DogSequenceFragment into fragmentContainer with operation code 2, which
     * BackStackRecord treats as a replace, so a step already shown is removed. The listener is set
     * before commit, and commitInternal(false) is the ordinary scheduled commit, which fails if
     * state has already been saved.
     */
    public final void showFirstStep() {
        FragmentManager fm = getSupportFragmentManager();
        BackStackRecord ft = new BackStackRecord(fm);
        DogSequenceFragment fragment = new DogSequenceFragment();
        ft.doAddOp(R.id.fragmentContainer, fragment, null, 2);
        fragment.listener = this;
        ft.commitInternal(false);
    }

    /**
     * Works like showFirstStep but for the duck step, with the activity stored in animatorHolder.
     */
    public final void showSecondStep() {
        FragmentManager fm = getSupportFragmentManager();
        BackStackRecord ft = new BackStackRecord(fm);
        DuckSequenceFragment fragment = new DuckSequenceFragment();
        ft.doAddOp(R.id.fragmentContainer, fragment, null, 2);
        fragment.animatorHolder = this;
        ft.commitInternal(false);
    }

    public final void showThirdStep() {
        FragmentManager fm = getSupportFragmentManager();
        BackStackRecord ft = new BackStackRecord(fm);
        LionPuzzleFragment fragment = new LionPuzzleFragment();
        // Operation code 1 is an add, unlike the other two steps, so the lion puzzle is layered
        // over whatever the container already holds instead of replacing it.
        ft.doAddOp(R.id.fragmentContainer, fragment, null, 1);
        fragment.callback = this;
        ft.commitInternal(false);
    }

    /**
     * Opens the step that follows the lion puzzle, as if_sequenceorder says.
     */
    public final void setupLevel() {
        if (if_sequenceorder == 0) {
            showFirstStep();
        } else {
            showSecondStep();
        }
    }

    /**
     * Returns a new list of the first nine ids of drawableIds in random order and leaves
     * drawableIds unchanged; with the 17-id pool from onCreate, eight ids are left out.
     * drawableIds must hold at least nine entries, or get throws IndexOutOfBoundsException.
     */
    public final ArrayList<Integer> getShuffledDrawableIds() {
        ArrayList<Integer> shuffledIds = new ArrayList<>();
        shuffledIds.clear();

        ArrayList<Integer> tempOriginals = this.drawableIds;

        shuffledIds.add(tempOriginals.get(0));
        shuffledIds.add(tempOriginals.get(1));
        shuffledIds.add(tempOriginals.get(2));
        shuffledIds.add(tempOriginals.get(3));
        shuffledIds.add(tempOriginals.get(4));
        shuffledIds.add(tempOriginals.get(5));
        shuffledIds.add(tempOriginals.get(6));
        shuffledIds.add(tempOriginals.get(7));
        shuffledIds.add(tempOriginals.get(8));
        java.util.Collections.shuffle(shuffledIds);
        return shuffledIds;
    }

    /**
     * Does nothing until the firework view exists and reports ready; the container is made visible
     * before start(2) so the animation can be seen.
     */
    public final void showBalloon() {
        FireworkView bv = balloonView;
        if (bv != null && bv.isReady()) {
            // Builds a debug log line from a value read from another class; it has no effect on
            // what is shown.
            String str = "TempData.BALLOON_WIDTH: ";
            str = str + e1_2.h;
            Log.d("dsds", str);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonView.start(2);
        }
    }

    @Override
    public final void onBackPressed() {
        // Drops pending handler work so nothing posted runs after the activity closes; finish is
        // called directly instead of the default back handling.
        if (this.handler != null) this.handler.removeCallbacksAndMessages(null);

        // Release sound helper
        this.audioHelper.release();
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, since a window feature cannot be
        // requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_complete_sequence, null, false);
        // i always holds the id being checked, so a failed lookup names that view in the
        // exception; for example, if the lock view is absent, i is R.id.lock when the throw runs.
        int i = R.id.backBtn;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(inflate, R.id.backBtn);

        if (backButton != null) {
            i = R.id.balloonContainer;
            RelativeLayout balloonContainer = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.balloonContainer);
            if (balloonContainer != null) {
                i = R.id.fragmentContainer;
                FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.fragmentContainer);

                if (fragmentContainer != null) {
                    i = R.id.lock;
                    // The lock view only has to exist; it is not kept anywhere.
                    LinearLayout lock = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.lock);

                    if (lock != null) {
                        binding = new ImageFrameBinding((ConstraintLayout) inflate, backButton, fragmentContainer);
                        setContentView(inflate);

                        AppInitializer.initialize(this);

                        getSupportFragmentManager();
                        this.audioHelper = SoundPlayer.getInstance(this);
                        // Kept if already set, so the prefs object is created only once.
                        if (this.scoreManager == null) {
                            scoreManager = new GamePrefs(this);
                        }

                        this.balloonContainer = (RelativeLayout) findViewById(R.id.balloonContainer);
                        drawableIds.clear();
                        drawableIds.add(Integer.valueOf(R.drawable.hforhat));
                        drawableIds.add(Integer.valueOf(R.drawable.iforigloo));
                        drawableIds.add(Integer.valueOf(R.drawable.wforwhale));
                        drawableIds.add(Integer.valueOf(R.drawable.toy_1));
                        drawableIds.add(Integer.valueOf(R.drawable.toy_6));
                        drawableIds.add(Integer.valueOf(R.drawable.toy_8));
                        drawableIds.add(Integer.valueOf(R.drawable.toy_11));
                        drawableIds.add(Integer.valueOf(R.drawable.toy_12));
                        drawableIds.add(Integer.valueOf(R.drawable.toy_13));
                        drawableIds.add(Integer.valueOf(R.drawable.toy_14));
                        drawableIds.add(Integer.valueOf(R.drawable.toy_15));
                        drawableIds.add(Integer.valueOf(R.drawable.f_orange));
                        drawableIds.add(Integer.valueOf(R.drawable.f_kiwi));
                        drawableIds.add(Integer.valueOf(R.drawable.f_lemon));
                        drawableIds.add(Integer.valueOf(R.drawable.f_peaches));
                        drawableIds.add(Integer.valueOf(R.drawable.brown_donut));
                        drawableIds.add(Integer.valueOf(R.drawable.fish2));

                        // Shuffled on each creation, so the nine ids offered by
                        // getShuffledDrawableIds change between launches.
                        java.util.Collections.shuffle(drawableIds);

                        // nextInt(3) gives 0 to 2, so randomStep is 1 to 3 and each step has a
                        // one-in-three chance; for example, 2 opens the duck step and 1 opens the
                        // lion puzzle.
                        int randomStep = new Random().nextInt((3 - 1) + 1) + 1;
                        switch (randomStep) {
                            case 1:
                                showThirdStep();
                                break;
                            case 2:
                                showSecondStep();
                                break;
                            case 3:
                                showFirstStep();
                                break;
                        }

                        // Built with the application context and sized to fill the balloon
                        // container, which showBalloon later makes visible.
                        balloonView = new FireworkView(getApplicationContext());
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                        );
                        balloonView.setLayoutParams(lp);
                        this.balloonContainer.addView(balloonView);

                        this.balloonView.listener = new BalloonListener2(this);
                        binding.image.setOnClickListener(new ActivityClickListener(this, 2));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four required view lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Clears the handler before the sound player is released and the activity is torn down.
        if (this.handler != null) this.handler.removeCallbacksAndMessages(null);

        // Release sound helper
        this.audioHelper.release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.handler.removeCallbacksAndMessages(0);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Full screen is applied again on every resume and every focus change, since leaving and
        // returning to the activity can bring the system bars back.
        FullScreenHelper.enterFullScreen(this);
    }


    @Override
    public final void onStop() {
        super.onStop();
        // The sound player is released here on stop, as well as on back and on destroy.
        audioHelper.release();
        this.handler.removeCallbacksAndMessages(0);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FullScreenHelper.enterFullScreen(this);
    }
}

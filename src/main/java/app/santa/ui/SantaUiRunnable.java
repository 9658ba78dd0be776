/*
 * Runnable whose kind picks the work: kind 0 steps the intro and finish sequence of a
 * StageTimerTask's activity, and other kinds pass target and value to d6_2.a or g6_2.a. For kind
 * 0, value works both as a 0/non-0 switch and as the visibility given to setVisibility, so it must
 * be View.VISIBLE (0), INVISIBLE or GONE.
 */
package app.santa.ui;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;
import com.inmobi.media.d6_2;
import com.inmobi.media.g6_2;

public final class SantaUiRunnable implements Runnable {
    // Selects which target type and action this runnable serves.
    public final int kind;
    public final Object target;
    public final int value;

    public SantaUiRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int k = this.kind;
        int v = this.value;
        Object t = this.target;
        switch (k) {
            case 0: {
                MySantaActivity.StageTimerTask task = (MySantaActivity.StageTimerTask) t;
                MySantaActivity activity = task.outer;
                // ticks selects the stage. At tick 1 a value of 0 swaps the title for the
                // animating hint, and any other value stops the hint and hides both images.
                if (activity.ticks == 1) {
                    if (v == 0) {
                        activity.binding.titleImage.setVisibility(View.INVISIBLE);
                        activity.binding.hintImage.setVisibility(View.VISIBLE);
                        activity.setHintAnimating(true);
                    } else {
                        activity.setHintAnimating(false);
                        activity.binding.titleImage.setVisibility(View.INVISIBLE);
                        activity.binding.hintImage.setVisibility(View.INVISIBLE);
                    }
                }
                if (activity.ticks == 2) {
                    activity.binding.giftSlots.setVisibility(v);
                }
                // Tick 3 ends the timer. Example: value 0 hides the intro panel, plays the help
                // prompt and shows the finish panel; value View.GONE plays the clap, posts a
                // replay two seconds later and hides the finish panel.
                if (activity.ticks == 3) {
                    activity.timer.cancel();
                    if (v == 0) {
                        activity.binding.introPanel.setVisibility(View.GONE);
                        if (activity.soundEnabled) {
                            activity.soundManager.play(R.raw.help_santa_to_collect_gifts);
                        }
                    } else {
                        if (activity.soundEnabled) {
                            activity.soundManager.play(R.raw.clap);
                        }
                        activity.handler.postDelayed(new androidx.activity.i_2(2, activity.new ReplayListener()), 2000L);
                    }
                    activity.binding.finishPanel.setVisibility(v);
                }
                break;
            }
            case 1:
                d6_2.a((d6_2) t, v);
                break;
            default:
                g6_2.a((g6_2) t, v);
                break;
        }
    }
}

package androidx.emoji2.text;

import app.santa.ui.ToyMakerAnimationListener;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException.
        switch (kind) {
            case 14: {
                // DuckSequence intro: the options can be dragged; on the first board the hand shows how.
                app.peldevel.DuckSequenceFragment duck = (app.peldevel.DuckSequenceFragment) target;
                duck.binding.option1.setEnabled(true);
                duck.binding.option1.setClickable(true);
                duck.binding.option2.setEnabled(true);
                duck.binding.option2.setClickable(true);
                duck.binding.option3.setEnabled(true);
                duck.binding.option3.setClickable(true);
                duck.binding.option4.setEnabled(true);
                duck.binding.option4.setClickable(true);
                duck.binding.option5.setEnabled(true);
                duck.binding.option5.setClickable(true);
                // The hand and the spoken prompt appear only on the first board. Later boards just
                // enable all five options.
                if (duck.stage == 0) {
                    duck.binding.hintHand.setVisibility(android.view.View.VISIBLE);
                    android.view.animation.Animation hint = new android.view.animation.TranslateAnimation(0f, 0f, 0f, -250f);
                    hint.setDuration(1000L);
                    hint.setRepeatCount(android.view.animation.Animation.INFINITE);
                    hint.setAnimationListener(new app.peldevel.ShowBoardOnStartListener(duck));
                    duck.binding.hintHand.startAnimation(hint);
                    duck.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.complete_the_pattern);
                }
                break;
            }
            case 3: {
                // MySanta: the toy maker's working sound while the gift box rises.
                MySantaActivity activity = ((ToyMakerAnimationListener) target).activity;
                // The working sound plays only when sound is on, and the gift still rises without
                // it.
                if (activity.soundEnabled) {
                    activity.soundManager.play(R.raw.eraser);
                }
                break;
            }
            case 5: {
                // RopeWay: the trolleys become visible and slide in from the left.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity activity =
                        (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity) target;
                // The layout is made visible before the slide, so the trolleys show from its first
                // frame.
                activity.binding.trolleyLayout.setVisibility(android.view.View.VISIBLE);
                activity.slideInLayout(activity.binding.trolleyLayout);
                break;
            }
            case 15: {
                // AnimalPieces scratch card: the callback's count runs here on the executor
                // thread, its result step on the main thread.
                app.core.AsyncExecutor task = (app.core.AsyncExecutor) target;
                // doInBackground runs on whatever thread runs this step. If it throws,
                // onPostExecute is never posted.
                task.callback.doInBackground();
                // Posting to mainHandler makes onPostExecute run after doInBackground returns, on
                // that handler's thread.
                task.mainHandler.post(task.callback::onPostExecute);
                break;
            }
            case 8: {
                // WhichDoesNotBelong round step: a small UFO with its beam over each option.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity activity = (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity) target;
                // These are the four small UFOs. The mother ship, spaceLayout5, is shown by n1_2
                // kind 7.
                activity.binding.spaceLayout1.setVisibility(android.view.View.VISIBLE);
                activity.binding.spaceLayout2.setVisibility(android.view.View.VISIBLE);
                activity.binding.spaceLayout3.setVisibility(android.view.View.VISIBLE);
                activity.binding.spaceLayout4.setVisibility(android.view.View.VISIBLE);
                activity.binding.lightBeam1.setVisibility(android.view.View.VISIBLE);
                activity.binding.lightBeam2.setVisibility(android.view.View.VISIBLE);
                activity.binding.lightBeam3.setVisibility(android.view.View.VISIBLE);
                activity.binding.lightBeam4.setVisibility(android.view.View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}

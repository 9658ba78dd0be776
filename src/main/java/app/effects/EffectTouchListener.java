package app.effects;

import android.view.View;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.queue.AdHolder;
import app.binding.DialogLayoutFactory;
import app.fireworks.FireworkView;
import app.game.listeners.WindowPuzzleCallbacks;
import app.game.ui.MemoryGameListener;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorygame.MemoryGame;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

/**
 * Listener shared by several screens; the int picks the step it runs.
 */
public final class EffectTouchListener implements OnPaidEventListener, FireworkView.FinishListener, Runnable {
    /**
     * kind 1 is WindowPuzzle and kind 2 is MemoryGame, both used in onComplete. Kind 3 is an
     * AdHolder, used in onPaidEvent. A target of another type throws ClassCastException; any other
     * kind does nothing.
     */
    public final int kind;
    public final Object target;

    public EffectTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 3:
                // A paid rewarded ad: the screen that showed it logs the value.
                AdHolder holder = (AdHolder) target;
                // Without a callback the paid value is dropped.
                if (holder.callback != null) {
                    holder.callback.onPaidEvent(adValue);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void run() {
        // Case 4, posted by androidx.activity.i_2 case 11, resets a library view host that this
        // app never creates: nothing to do here.
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 1: {
                // WindowPuzzle: the balloons are done, so their container is hidden and the result
                // dialog opens.
                WindowPuzzleActivity puzzle = (WindowPuzzleActivity) target;
                // The container stays GONE; the result dialog is shown on its own.
                puzzle.balloonContainer.setVisibility(View.GONE);
                // Each finish inflates a new dialog layout.
                puzzle.analyticsHelper.show(DialogLayoutFactory.inflate(puzzle.getLayoutInflater()), puzzle, new WindowPuzzleCallbacks(puzzle));
                break;
            }
            case 2: {
                // MemoryGame: the balloons are done, so their container is hidden and the result
                // dialog opens.
                MemoryGame game = (MemoryGame) target;
                game.binding.balloonContainer.setVisibility(View.GONE);
                // Same steps as case 1, reached through the activity's binding and its tracker.
                game.tracker.show(DialogLayoutFactory.inflate(game.getLayoutInflater()), game, new MemoryGameListener(game));
                break;
            }
            default:
                break;
        }
    }
}

/*
 * Runs one of two unrelated callbacks, chosen by kind: a paid ad event (kind 6) goes to the
 * callback of an AdHolder, and the end of a firework celebration (kinds 3 and 4) opens the result
 * dialog of the game that hosted it. The type of target is set by kind, and any other kind does
 * nothing in either method.
 */
package app.runnables;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.queue.AdHolder;
import app.binding.DialogLayoutFactory;
import app.fireworks.FireworkView;
import app.jaldebex.listeners.ActivityNavigationCallbacks;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

/**
 * Listener shared by several screens; the int picks the step it runs.
 */
public final class CompletionCallback implements OnPaidEventListener, FireworkView.FinishListener {
    /**
     * Only 6 acts in onPaidEvent, and only 3 and 4 act in onComplete; other values reach default
     * and return.
     */
    public final int kind;
    /**
     * Cast by each branch: an AdHolder for 6, a WhichDoesNotBelongActivity for 3 and a
     * JaldeBexActivity for 4; a mismatched pair throws ClassCastException.
     */
    public final Object target;

    public CompletionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 6:
                // A paid interstitial: the screen that showed it logs the value.
                AdHolder holder = (AdHolder) target;
                // With no callback set, the paid value is dropped.
                if (holder.callback != null) {
                    holder.callback.onPaidEvent(adValue);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 3: {
                // WhichDoesNotBelong: the celebration is over, so the result dialog opens.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity activity =
                        (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity) target;
                activity.binding.balloonContainer.setVisibility(android.view.View.GONE);
                // The dialog's buttons go through ActivityHolder: restart relaunches the game, and
                // close or next return to the menu.
                activity.adManager.show(DialogLayoutFactory.inflate(activity.getLayoutInflater()), activity,
                        new belong.ActivityHolder(activity));
                break;
            }
            case 4: {
                // JaldeBex: the balloons have ended, so the result dialog opens.
                JaldeBexActivity activity = (JaldeBexActivity) target;
                activity.session.show(DialogLayoutFactory.inflate(activity.getLayoutInflater()), activity,
                        new ActivityNavigationCallbacks(activity));
                break;
            }
            default:
                break;
        }
    }
}

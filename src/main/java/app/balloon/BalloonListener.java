package app.balloon;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import app.ads.queue.AdHolder;
import remoteconfig.RemoteConfig;

/**
 * Listener shared by several screens; the int picks the step it runs.
 */
public final class BalloonListener implements OnPaidEventListener, SuccessContinuation,
        app.fireworks.FireworkView.FinishListener {
    /**
     * Selects the branch. 3 handles paid events, and 0 and 2 handle the end of the balloons. Any
     * other value does nothing in those callbacks.
     */
    public final int kind;
    /**
     * Its type must match kind: an AdHolder for 3, a RemoteConfig for then, and the matching
     * activity for 0 and 2. A wrong pairing throws ClassCastException.
     */
    public final Object target;

    public BalloonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 3:
                // A paid app-open ad: the screen that showed it logs the value.
                AdHolder holder = (AdHolder) target;
                // The showing screen may not have set a callback; the paid value is then dropped.
                if (holder.callback != null) {
                    holder.callback.onPaidEvent(adValue);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Case 5: once the remote values are fetched, they are activated.
     */
    @Override
    public final Task then(Object result) {
        // Returning the activation task makes the continued task wait for it and complete with its
        // result. Kind is not checked here.
        return ((RemoteConfig) target).activate();
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 2: {
                // ElephantShopping: after the balloons, the exit timer takes the child back to the
                // cart for a new shopping list.
                ((com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ElephantShoppingActivity) target)
                        .exitTimer.start();
                break;
            }
            case 0: {
                // CakeEasy: the balloons are done, so their layer is put away.
                ((com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity) target)
                        .balloonContainer.setVisibility(android.view.View.GONE);
                break;
            }
            default:
                break;
        }
    }
}

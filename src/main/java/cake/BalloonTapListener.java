/*
 * Hides the hard cake game's balloon layer once its FireworkView reports that the show has
 * finished. It changes only visibility and leaves the view attached in the layout.
 */
package cake;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;

import app.fireworks.FireworkView;

/**
 * CakeHard: the balloons are done, so their layer is put away.
 */
public final class BalloonTapListener implements FireworkView.FinishListener {
    public final CakeMakingHardActivity activity;

    public BalloonTapListener(CakeMakingHardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        // GONE rather than INVISIBLE, so the layer takes no space and no longer draws over the
        // scene.
        activity.balloonContainer.setVisibility(View.GONE);
    }
}

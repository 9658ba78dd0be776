package common;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.StickerAdapter;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.sequence.CompleteSequenceActivity;

import app.fireworks.FireworkView;

/**
 * Listener holding one screen in a; each callback casts it to the screen that uses it: the CakeHard
 * first list (onItemClicked), the CompleteSequence balloons (onComplete), the connect board (a).
 */
public final class BalloonListener2 implements StickerAdapter.OnItemClickListener, FireworkView.FinishListener,
        com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.Board.BoardHost {
    public final Object a;

    public BalloonListener2(Object a) {
        this.a = a;
    }

    /**
     * CakeHard: a tap in the first list reloads the second list for the current stage, and a
     * sticker still being dragged is dropped.
     */
    @Override
    public final void onItemClicked(int position) {
        CakeMakingHardActivity activity = (CakeMakingHardActivity) a;
        activity.soundPlayer.stop();
        activity.soundPlayer.play(R.raw.click);
        activity.loadSubItems();
        if (activity.currentItem != null) {
            activity.currentItem.remove();
            activity.currentItem = null;
        }
    }

    /**
     * CompleteSequence: the balloons are done, so their layer is put away.
     */
    @Override
    public final void onComplete() {
        ((CompleteSequenceActivity) a).balloonContainer.setVisibility(View.GONE);
    }
}

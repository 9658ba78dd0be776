package common;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.StickerAdapter;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.Board;

/**
 * Listener holding one screen in a: the CakeHard first list (onItemClicked casts it to the cake
 * screen); the connect board reads a as its screen.
 */
public final class BalloonListener2 implements StickerAdapter.OnItemClickListener, Board.BoardHost {
    /**
     * a is typed Object because one listener serves two screens. Each use casts it, so handing in
     * the wrong screen throws ClassCastException on first use.
     */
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
        // Any sound still playing is stopped first, so the click is heard on its own.
        activity.soundPlayer.stop();
        activity.soundPlayer.play(R.raw.click);
        activity.loadSubItems();
        // When no sticker is being dragged, currentItem is null and nothing is dropped.
        if (activity.currentItem != null) {
            activity.currentItem.remove();
            activity.currentItem = null;
        }
    }
}

package common;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.StickerAdapter;

/**
 * Lets the sticker list take taps again after its one-second lock.
 */
public final class ClickUnlockTask implements Runnable {
    public final StickerAdapter adapter;

    public ClickUnlockTask(StickerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // Clearing the flag is all this does, so running it twice does no harm.
        adapter.clickLocked = false;
    }
}

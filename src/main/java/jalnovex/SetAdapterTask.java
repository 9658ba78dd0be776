/*
 * Attaches the activity's adapter to its RecyclerView when run; being a Runnable lets it be posted
 * to the UI thread, where view changes must happen.
 */
package jalnovex;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawImagesActivity;

public final class SetAdapterTask implements Runnable {
    public final JigsawImagesActivity activity;

    public SetAdapterTask(JigsawImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JigsawImagesActivity act = activity;
        act.recyclerView.setAdapter(act.adapter);
    }
}

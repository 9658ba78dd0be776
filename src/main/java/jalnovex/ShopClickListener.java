/*
 * Opens ShopActivity when a thumbnail's lock is tapped. The adapter's context is cast to
 * JigsawImagesActivity, so an adapter built on any other context throws ClassCastException here.
 */
package jalnovex;

import android.content.Intent;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawImagesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.inappbilling.ShopActivity;

public final class ShopClickListener implements View.OnClickListener {
    public final PuzzleAdapter adapter;

    public ShopClickListener(PuzzleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        PuzzleAdapter adapter = this.adapter;
        ((JigsawImagesActivity) adapter.context).startActivity(
                new Intent(adapter.context, ShopActivity.class));
    }
}

/*
 * Opens a puzzle from a grid thumbnail. It bounces the tapped view, plays a click through the
 * adapter's sound player, and starts JigsawPuzzleActivity with the item's position as img_id and
 * its path as mCurrentPhotoPath.
 */
package jalnovex;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawPuzzleActivity;

public final class PieceClickListener implements View.OnClickListener {
    public final PuzzleAdapter adapter;
    public final int index;
    public final String path;

    public PieceClickListener(PuzzleAdapter adapter, int index, String path) {
        this.adapter = adapter;
        this.index = index;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        PuzzleAdapter adapter = this.adapter;
        Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.bounce_low);
        // Overrides the animation file's own duration with 100 ms.
        animation.setDuration(100L);
        // The activity starts right away, without waiting for the bounce to end.
        view.startAnimation(animation);
        adapter.settings.playSound(R.raw.click);
        Intent intent = new Intent(adapter.context, JigsawPuzzleActivity.class);
        intent.putExtra("img_id", index);
        intent.putExtra("mCurrentPhotoPath", path);
        adapter.context.startActivity(intent);
    }
}

package pieces;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A quarter of the picture bursts out of it (the hidden tile is drawn while it moves); then the tile
 * stays hidden and its draggable piece is shown at the side.
 */
public final class TileAnimationListener implements Animation.AnimationListener {
    public final ImageView tile;
    public final FrameLayout frame;

    public TileAnimationListener(ImageView tile, FrameLayout frame) {
        this.tile = tile;
        this.frame = frame;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE, so the tile keeps its space and the layout does not shift.
        tile.setVisibility(View.INVISIBLE);
        // The piece frame appears only once the burst has ended.
        frame.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}

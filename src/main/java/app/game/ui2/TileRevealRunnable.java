/*
 * Reveals one tile on the delay set by BoardRevealTask. It fills the prepared ImageView with the
 * tile's image and id tag, attaches drag and touch listeners and adds the view to mainGrid. The
 * run for the last tile also starts the endlessly repeating hint-hand slide.
 */
package app.game.ui2;

import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import app.dialog.DragListener;
import app.dialog.TouchListener;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.KidSudokuGame.KidSudokuActivity;

public final class TileRevealRunnable implements Runnable {
    public final KidSudokuActivity astate;
    public final ImageView myImageView;
    public final int index;

    public TileRevealRunnable(KidSudokuActivity activity, ImageView view, int index) {
        astate = activity;
        myImageView = view;
        this.index = index;
    }

    @Override
    public final void run() {
        int index = this.index;

        KidSudokuActivity mContext = astate;

        // Configure the prepared ImageView for this tile
        ImageView myImageView = this.myImageView;
        myImageView.setImageResource(mContext.tiles.get(index).imageRes);
        myImageView.setTag(mContext.tiles.get(index).id);
        // The drag listener goes on the view stored in the Tile, while the touch listener goes on
        // the new ImageView.
        mContext.tiles.get(index).view.setOnDragListener(new DragListener(mContext));
        myImageView.setOnTouchListener(new TouchListener(mContext));

        mContext.binding.mainGrid.addView(myImageView);

        // Play a word pop sound
        mContext.soundPlayer.playSound(R.raw.wordpop);

        // If it's the last ImageView, trigger the animation
        if (index == mContext.tiles.size() - 1) {
            // Moves 350 px left and 350 px down over 800 ms, and a repeat count of -1 loops it
            // without end.
            TranslateAnimation animation = new TranslateAnimation(0, -350, 0, 350);
            animation.setDuration(800);
            animation.setRepeatCount(-1);
            mContext.binding.hintHand.startAnimation(animation);
            animation.setAnimationListener(new ActivityAnimationListener(mContext));
        }
    }
}

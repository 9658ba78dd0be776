/*
 * Sets up the opening animation of one of two activities, chosen by orientState. Mode 0 treats the
 * activity as a KidSudokuActivity and schedules one TileRevealRunnable per tile on its handler.
 * Any other value treats it as a CntObjActivity, assigns item images and starts staggered drop
 * animations. The cast in each branch throws ClassCastException if the activity does not match the
 * mode.
 */
package app.game.ui2;

import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.KidSudokuGame.KidSudokuActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.CntObjActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.CntObjAnimationListener;

import app.base.BaseActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.AnimationEndListener;

public final class BoardRevealTask implements Runnable {
    public final BaseActivity astate;
    /**
     * Holds the constructor's screenState argument and serves both branches as the base size.
     */
    public final int myCellWidth;
    /**
     * 0 selects the tile branch in run; every other value selects the counting branch.
     */
    public final int orientState;

    public BoardRevealTask(BaseActivity whichActivity, int screenState, int orientation) {
        this.orientState = orientation;
        astate = whichActivity;
        myCellWidth = screenState;
    }

    public final void run() {
        switch (orientState) {
            case 0:
                KidSudokuActivity kidSudokuActivity = (KidSudokuActivity) astate;
                // Tile i is posted i * 500 ms later: tile 0 at once, tile 3 after 1500 ms. The
                // rising delays add the tiles to the grid in index order.
                for (int i = 0; i < kidSudokuActivity.tiles.size(); i++) {
                    KidSudokuActivity mContext = kidSudokuActivity;
                    ImageView myImageView = new ImageView(mContext);

                    // Size and bottom margin use int division by 4 and 40, so a width of 403 gives
                    // 100 px and 10 px.
                    int sizeInPixels = Math.round(myCellWidth / 4);
                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(sizeInPixels, sizeInPixels);
                    imageParams.weight = 1.0f; // Ensuring it uses weight within the LinearLayout
                    imageParams.setMargins(0, 0, 0, Math.round(myCellWidth / 40));
                    myImageView.setLayoutParams(imageParams);
                    kidSudokuActivity.handler.postDelayed(new TileRevealRunnable(kidSudokuActivity, myImageView, i), i * 500);
                }
                break;

            default:
                CntObjActivity cntObjActivity = (CntObjActivity) astate;

                // Half the puzzle's numbers count as objects, so 10 numbers give 5. Only a count
                // of 5 gets a fifth image; any other count clears itemImage5 with resource 0.
                int totalObjectsToCount = cntObjActivity.puzzle.numbers.length / 2;
                int carrotDrawable = cntObjActivity.itemImages[0];
                cntObjActivity.binding.itemImage1.setImageResource(carrotDrawable);
                int eggDrawable = cntObjActivity.itemImages[1];
                cntObjActivity.binding.itemImage2.setImageResource(eggDrawable);
                int mushroomDrawable = cntObjActivity.itemImages[2];
                cntObjActivity.binding.itemImage3.setImageResource(mushroomDrawable);
                int appleDrawable = cntObjActivity.itemImages[3];
                cntObjActivity.binding.itemImage4.setImageResource(appleDrawable);

                if (totalObjectsToCount - 1 == 4) {
                    int numericOpDrawable = cntObjActivity.itemImages[4];
                    cntObjActivity.binding.itemImage5.setImageResource(numericOpDrawable);
                } else {
                    cntObjActivity.binding.itemImage5.setImageResource(0);
                }

                // Dividing the screen height by 1.4 gives about 71 percent of it, so a 1400 px
                // screen gives 1000 px.
                float moveDistance = cntObjActivity.screenHeight / 1.4f; // Calculate the moving distance

                // Durations rise in 500 ms steps in the order itemImage1, itemImage2, itemImage5,
                // itemImage3, itemImage4, so itemImage4 lands last at 2500 ms.
                TranslateAnimation carrotAnimation = new TranslateAnimation(0, 0, 0, moveDistance);
                carrotAnimation.setDuration(500);
                cntObjActivity.binding.itemImage1.setAnimation(carrotAnimation);

                TranslateAnimation eggAnimation = new TranslateAnimation(0, 0, 0, moveDistance);
                eggAnimation.setDuration(1000);
                cntObjActivity.binding.itemImage2.setAnimation(eggAnimation);

                TranslateAnimation mushroomAnimation = new TranslateAnimation(0, 0, 0, moveDistance);
                mushroomAnimation.setDuration(1500);
                cntObjActivity.binding.itemImage5.setAnimation(mushroomAnimation);

                TranslateAnimation appleAnimation = new TranslateAnimation(0, 0, 0, moveDistance);
                appleAnimation.setDuration(2000);
                cntObjActivity.binding.itemImage3.setAnimation(appleAnimation);

                TranslateAnimation anotherAnimation = new TranslateAnimation(0, 0, 0, moveDistance);
                anotherAnimation.setDuration(2500);
                cntObjActivity.binding.itemImage4.setAnimation(anotherAnimation);

                // Only itemImage2's 1000 ms drop and itemImage4's final 2500 ms drop get
                // listeners. The latter also receives the object count and width.
                eggAnimation.setAnimationListener(new AnimationEndListener(cntObjActivity));
                anotherAnimation.setAnimationListener(new CntObjAnimationListener(cntObjActivity, totalObjectsToCount, myCellWidth));
                break;

        }
    }
}

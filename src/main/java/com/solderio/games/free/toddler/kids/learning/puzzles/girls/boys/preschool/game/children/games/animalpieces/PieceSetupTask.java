/*
 * Shows the current animal with a fade-in, then cuts the picture held by imageView_bg into a 2×2
 * grid of tiles tagged "1" to "4" and hands each tile's bitmap and tag to the activity's
 * dragPieces and imageViews. It reads and replaces the activity's pieces list and also uses
 * pieceImages, pieceIndex, paused, soundPlayer and handler. When at least one tile was made, it
 * sets the animal shaking and posts an ActionRunnable with code 8 and this task, three seconds
 * later. It touches views, so it has to run on the thread that owns them.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.ui2.ActionRunnable;

import views.PieceView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.ArrayList;

public final class PieceSetupTask implements Runnable {
    public final AnimalPiecesActivity activity;

    public PieceSetupTask(AnimalPiecesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AnimalPiecesActivity activity = this.activity;
        // pieceIndex picks a resource id from pieceImages. An index outside the list throws before
        // any view changes.
        Bitmap loadedAnimal = BitmapFactory.decodeResource(activity.getResources(), activity.pieceImages.get(activity.pieceIndex).intValue());
        activity.binding.animalImage.setImageBitmap(loadedAnimal);
        Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        fadeIn.setDuration(800L);
        activity.binding.animalImage.startAnimation(fadeIn);
        // The chime plays only when the activity is not paused. The image and the fade-in are set
        // up either way.
        if (!activity.paused) {

            activity.soundPlayer.play(R.raw.xylo2);
        }
        AnimalPiecesActivity activity2 = this.activity;
        // Clearing here matters only until the list is replaced by the freshly built tiles further
        // down.
        activity2.pieces.clear();
        ImageView view = (ImageView) activity2.findViewById(R.id.imageView_bg);
        ArrayList<PieceView> adddedViews = new ArrayList<>(4);
        try {
            // The cast expects imageView_bg to hold a BitmapDrawable. Any exception in this block
            // is caught and ignored, and adddedViews keeps only the tiles made before the failure,
            // which may be none.
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            int[] currentAnimalBounds = activity2.getImageBounds(view);
            int startX = currentAnimalBounds[0];
            int startY = currentAnimalBounds[1];
            int widthAnimal = currentAnimalBounds[2];
            int heightAnimal = currentAnimalBounds[3];
            StrictMath.abs(startX);
            StrictMath.abs(startY);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, widthAnimal, heightAnimal, true);
            Log.d("AnimalPiecesActivity", "Cropped scaledBitmap width : " + scaledBitmap.getWidth() + " height: " + scaledBitmap.getHeight());
            // Tiles are half the source size, rounded down. For an 801×600 bitmap the tiles are
            // 400×300 at x = 0 and 400, so each crop stays inside the bitmap and the last pixel
            // column is left out.
            int cropSize1 = bitmap.getWidth() / 2;
            int cropSize2 = bitmap.getHeight() / 2;
            int curuntTag = 1;
            int y = 0;
            int row = 0;
            // Rows are filled top to bottom and columns left to right, so tags run 1 top-left, 2
            // top-right, 3 bottom-left and 4 bottom-right.
            while (row < 2) {
                int x = 0;
                for (int col = 0; col < 2; col++) {
                    Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, x, y, cropSize1,
                            cropSize2);
                    PieceView imageView = new PieceView(activity2.getApplicationContext());
                    imageView.tag = String.valueOf(curuntTag);
                    Log.d("AnimalPiecesActivity", "TAG " + curuntTag);
                    curuntTag++;
                    imageView.setImageBitmap(croppedBitmap);
                    adddedViews.add(imageView);
                    x = x + cropSize1;
                }
                y = y + cropSize2;
                row++;
            }
        } catch (Exception e) {
        }
        // The new list replaces pieces even when it is partial or empty.
        activity2.pieces = adddedViews;
        // With no tiles nothing more happens: no shake, no sound and no delayed step.
        if (activity2.pieces.size() > 0) {
            for (int i2 = 0; i2 < activity2.pieces.size(); i2++) {
                PieceView tempView = activity2.pieces.get(i2);
                Bitmap bitmap2 = ((BitmapDrawable) tempView.getDrawable()).getBitmap();
                // dragPieces and imageViews must hold at least as many entries as pieces, up to
                // four, or get(i2) throws.
                activity2.dragPieces.get(i2).piece.setImageBitmap(bitmap2);
                activity2.dragPieces.get(i2).pieceBg.setImageBitmap(bitmap2);
                activity2.dragPieces.get(i2).piece.setTag(tempView.tag);
                // The drag piece and its frame get the same tag as the tile, which lets a piece be
                // matched to its slot by tag.
                activity2.dragPieces.get(i2).frame.setTag(tempView.tag);
                activity2.dragPieces.get(i2).frame.setVisibility(View.INVISIBLE);

            }
            for (int i3 = 0; i3 < activity2.pieces.size(); i3++) {
                PieceView tempView2 = activity2.pieces.get(i3);
                Bitmap bitmap3 = ((BitmapDrawable) tempView2.getDrawable()).getBitmap();
                // imageViews index i3 gets tile i3, so both lists line up with the tag order
                // above.
                activity2.imageViews.get(i3).setImageBitmap(bitmap3);
                activity2.imageViews.get(i3).setTag(tempView2.tag);
                activity2.imageViews.get(i3).setVisibility(View.INVISIBLE);

            }
            AnimalPiecesActivity activity3 = this.activity;
            Animation txtShakeAnimation = AnimationUtils.loadAnimation(activity3.getApplicationContext(), R.anim.shake);
            // An infinite repeat keeps the shake running until the animation is cleared or
            // replaced on animalImage.
            txtShakeAnimation.setRepeatCount(Animation.INFINITE);
            activity3.binding.animalImage.startAnimation(txtShakeAnimation);
            if (!activity3.paused) {
                activity3.soundPlayer.play(R.raw.waiting);
            }
            // The follow-up runs through the activity's handler with this task as its argument,
            // 3000 ms after the shake starts.
            activity3.handler.postDelayed(new ActionRunnable(8, this), 3000L);
        }
    }
}

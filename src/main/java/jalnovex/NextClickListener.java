/*
 * Handles the Next button in the completion dialog. It plays a click, sets activity.currentImage
 * to the result of getNextImage, and loads that image's saved file into the dialog's preview
 * through a hand-built Glide request. Because replay and a preview tap load currentImage, they
 * follow what this shows.
 */
package jalnovex;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawPuzzleActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

public final class NextClickListener implements View.OnClickListener {
    public final JigsawPuzzleActivity activity;
    public final ImageView imageView;

    public NextClickListener(JigsawPuzzleActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        activity.sounds.playSound(R.raw.click);
        // The new value is read back below, so the preview and currentImage agree.
        activity.currentImage = activity.getNextImage();

        RequestManager requestManager = Glide.getRetriever(activity).get(activity);
        String imagePath = activity.currentImage;
        String savedPath = activity.imageResolver.getSavedImagePath(imagePath);
        Uri uri = Uri.fromFile(new File(savedPath));
        new RequestBuilder<>(
                requestManager.glide, requestManager, Drawable.class,
                requestManager.context).load(uri).into(imageView);
    }
}

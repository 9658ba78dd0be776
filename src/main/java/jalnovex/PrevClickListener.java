/*
 * Handles the Prev button in the completion dialog. It plays a click, steps activity.currentImage
 * back one place in loadImageNames, and loads its saved file into the preview, as
 * NextClickListener does going forward.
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
import java.util.ArrayList;

public final class PrevClickListener implements View.OnClickListener {
    public final JigsawPuzzleActivity activity;
    public final ImageView imageView;

    public PrevClickListener(JigsawPuzzleActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        activity.sounds.playSound(R.raw.click);
        ArrayList<String> images = activity.loadImageNames();
        int imageIndex = activity.getCurrentIndex() - 1;
        // Stepping back from index 0 wraps around. With a purchase (getBuy() == 1) it goes to the
        // list's last entry, otherwise to index 2, the third entry, matching the adapter's rule
        // that positions below 3 show no lock without a purchase. Example: with 10 names and
        // current index 0, it goes to index 9 if bought and to index 2 if not.
        if (imageIndex < 0) {
            if (activity.settings.getBuy() == 1) {
                activity.currentImage = images.get(images.size() - 1);
            } else {
                activity.currentImage = images.get(2);
            }
        } else {
            activity.currentImage = images.get(imageIndex);
        }

        RequestManager requestManager = Glide.getRetriever(activity).get(activity);
        String imagePath = activity.currentImage;
        String savedPath = activity.imageResolver.
                getSavedImagePath(imagePath);
        Uri uri = Uri.fromFile(new File(savedPath));
        new RequestBuilder<>(
                requestManager.glide, requestManager, Drawable.class,
                requestManager.context).load(uri).into(imageView);
    }
}

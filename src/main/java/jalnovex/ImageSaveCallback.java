/*
 * Receives each bitmap in a one-at-a-time download chain. It writes the bitmap as a PNG into a
 * private app directory and adds the name to the activity's picture list unless a match is found.
 * It then clears the loader's listener and requests the pictureItems entry at the next lastIndex.
 * Once the index passes the end, the grid gets a final refresh and the chain stops.
 */
package jalnovex;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawImagesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.core.ImageLoader;
import app.core.ImageStorage;

public final class ImageSaveCallback implements ImageLoader.LoadListener {
    public final JigsawImagesActivity activity;
    public final String fileName;
    public final String altName;

    public ImageSaveCallback(JigsawImagesActivity activity, String fileName, String altName) {
        this.activity = activity;
        this.fileName = fileName;
        this.altName = altName;
    }

    @Override
    public final void onBitmapLoaded(android.graphics.Bitmap bitmap) {
        JigsawImagesActivity activity = this.activity;
        // A null bitmap skips saving and listing, but the chain below still moves on to the next
        // item.
        if (bitmap != null) {
            // Save the downloaded bitmap into the app's private "BrainGames" directory
            ImageStorage storage = activity.imageCache;
            ContextWrapper wrapper = new ContextWrapper(storage.context);
            File dir = wrapper.getDir("BrainGames", 0);
            File file = new File(dir, fileName);
            String absolutePath;
            try {
                OutputStream stream = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
                absolutePath = file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write only leaves the logged path null; the listing step below still
                // runs.
                absolutePath = null;
            }
            android.util.Log.d("Download_Testing", "path: " + absolutePath);
            String path = activity.getImagePath(fileName);
            activity.getImagePath(altName);
            if (path != null) {
                int count = activity.pictureNames.size();
                boolean exists = false;
                // Linear scan for an entry equal to path; on a match nothing is added and the
                // progress view keeps its state.
                for (int i = 0; i < count; i++) {
                    if (activity.pictureNames.get(i).equals(path)) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    activity.pictureNames.add(fileName);
                    activity.adapter.updateItems(activity.pictureNames);
                    // Hidden as soon as any new picture is listed.
                    activity.progressLayout.setVisibility(View.GONE);
                }
            }
        }
        ImageLoader loader = activity.downloadHelper;
        if (loader.listener != null) {
            loader.listener = null;
        }
        // Example: with three items and lastIndex 2, it becomes 3, no download starts, and the
        // final refresh runs.
        activity.lastIndex++;
        if (activity.lastIndex < activity.pictureItems.size()) {
            JigsawImagesActivity.downloadImage(activity,
                    activity.pictureItems.get(activity.lastIndex).fileName,
                    activity.pictureItems.get(activity.lastIndex).thumbName);
            Log.e("Download", "" + activity.lastIndex);
        } else {
            activity.adapter.updateItems(activity.pictureNames);
        }
    }
}

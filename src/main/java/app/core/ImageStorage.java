/*
 * Looks up images saved in the app's private "BrainGames" directory.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.io.File;

public final class ImageStorage {
    public final Context context;

    public ImageStorage(Context context) {
        this.context = context;
    }

    /**
     * Returns the absolute path of fileName inside that directory when the file exists, or null
     * otherwise. getDir creates the directory if it is missing, so a lookup can return null
     * because the directory is empty.
     */
    public final String getSavedImagePath(String fileName) {
        File dir = new ContextWrapper(context).getDir("BrainGames", 0);
        File savedImage = new File(dir, fileName);
        Log.d("ImagesActivity", " string " + savedImage);
        if (savedImage.exists()) {
            return savedImage.getAbsolutePath();
        }
        return null;
    }
}

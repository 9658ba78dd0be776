/*
 * When the network is up, reads a picture count from the first line of a text file under baseUrl
 * and starts downloading every missing picture pair. A count above the stored key_max_picture
 * value is saved and also triggers downloadPointsJson. Example: stored 10 and a count of 12 saves
 * 12 and fetches points, while an equal or lower count changes nothing. Failures of any kind are
 * only logged.
 */
package jalnovex;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawImagesActivity;

import app.core.AppInitializer;
import app.core.GamePrefs;

public final class LoadRemoteImagesTask implements Runnable {
    public final JigsawImagesActivity activity;

    public LoadRemoteImagesTask(JigsawImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JigsawImagesActivity activity = this.activity;
        try {
            if (AppInitializer.isNetworkAvailable(activity)) {
                java.net.URL url = new java.net.URL(activity.baseUrl + "BrainGames/0.txt");
                android.util.Log.d("Download_Testing", "url: " + activity.baseUrl + "BrainGames/0.txt");
                // Opens a blocking network stream; a missing or non-numeric first line makes
                // parseInt throw into the catch below.
                java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(url.openStream()));
                activity.currentPage = Integer.parseInt(reader.readLine());
                android.util.Log.d("Download_Testing", "max: " + activity.currentPage);

                if (activity.currentPage > activity.preferences.preferences.getInt("key_max_picture", 0)) {
                    GamePrefs prefs = activity.preferences;
                    int newMax = activity.currentPage;
                    android.content.SharedPreferences.Editor editor = prefs.editor;
                    editor.putInt("key_max_picture", newMax);
                    editor.apply();
                    JigsawImagesActivity.downloadPointsJson(activity);
                }

                activity.pictureItems = new java.util.ArrayList<>();
                // Example: a count of 3 checks 1.png/s_d1.png through 3.png/s_d3.png and queues
                // each pair where either file has no saved path.
                for (int i = 1; i <= activity.currentPage; ++i) {
                    String fullName = i + ".png";
                    String thumbName = "s_d" + i + ".png";
                    if (activity.getImagePath(fullName) == null || activity.getImagePath(thumbName) == null) {
                        activity.pictureItems.add(new ImagePair(fullName, thumbName));
                    }
                }
                activity.lastIndex = 0;
                // Only the first pair is requested here; ImageSaveCallback advances lastIndex and
                // requests the rest one by one. If nothing is missing, get(0) throws and the catch
                // logs it.
                JigsawImagesActivity.downloadImage(activity,
                        activity.pictureItems.get(0).fileName,
                        activity.pictureItems.get(0).thumbName);
                android.util.Log.e("DownloadEn", activity.lastIndex + "");
                reader.close();
            }
        } catch (Exception e) {
            android.util.Log.d("Download_Testing", "error: " + e.toString());
        }
    }
}

/*
 * Handles the play button in the completion dialog. It shows an interstitial first when
 * AppConfig.showNextInterAd is set, plays a click, reloads the puzzle for activity.currentImage,
 * the image the dialog last previewed, and dismisses the dialog.
 */
package jalnovex;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawPuzzleActivity;

import app.core.AppConfig;
import app.core.AppInitializer;

public final class ReplayClickListener implements View.OnClickListener {
    public final JigsawPuzzleActivity activity;
    public final android.app.Dialog dialog;

    public ReplayClickListener(JigsawPuzzleActivity activity, android.app.Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (AppConfig.showNextInterAd) {
            app.ads.InterstitialAds.showInterstitial(activity);
        }
        AppInitializer.isNetworkAvailable(activity);
        activity.sounds.playSound(R.raw.click);
        // Unlike the preview tap, this path can show an ad first.
        activity.loadPuzzle(activity.currentImage);
        dialog.dismiss();
    }
}

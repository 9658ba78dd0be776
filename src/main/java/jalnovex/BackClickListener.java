/*
 * Handles the close tap on the jigsaw completion dialog. It plays a click, runs the activity's own
 * back handling, and only then asks for an interstitial ad, still passing this same activity.
 */
package jalnovex;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawPuzzleActivity;

public final class BackClickListener implements View.OnClickListener {
    public final JigsawPuzzleActivity activity;

    public BackClickListener(JigsawPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        JigsawPuzzleActivity activity = this.activity;
        activity.sounds.playSound(R.raw.click);
        activity.onBackPressed();
        app.ads.InterstitialAds.showInterstitial(activity);
    }
}

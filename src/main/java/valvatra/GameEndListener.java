/*
 * Handles the three end-of-game choices for the puzzle screen. close and next both finish the
 * activity: close then falls back through onBackPressed, while next first shows an interstitial
 * when configured and then opens the LostObjectPeekaboo game. restart keeps the activity and
 * rebuilds the round in place.
 */
package valvatra;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.InterstitialAds;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.nav.Navigator;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;

/**
 * {@link Navigator} that handles the end-of-game actions of {@link ValvaTraPuzzle}.
 */
public final class GameEndListener implements Navigator {

    public final ValvaTraPuzzle puzzle;

    public GameEndListener(final ValvaTraPuzzle puzzle) {
        this.puzzle = puzzle;
    }

    @Override
    public void close() {
        // finish runs before onBackPressed, so the back handling acts on an activity that is
        // already finishing.
        puzzle.finish();
        puzzle.onBackPressed();
    }

    @Override
    public void next() {
        if (AppConfig.showNextInterAd)
            InterstitialAds.showInterstitial(puzzle);
        // Initialization runs only while the full version is not bought; its returned Boolean is ignored.
        if (puzzle.storage.getBuy() == 0)
            AppInitializer.initialize(puzzle).booleanValue();
        // The current screen is finished before the next game starts, so the puzzle does not
        // remain on the back stack.
        puzzle.finish();
        puzzle.startActivity(new Intent(puzzle, LostObjectPeekaboo.class));
    }

    @Override
    public void restart() {
        // puzzle.boards must hold at least three entries, otherwise get throws
        // IndexOutOfBoundsException.
        final ConstraintLayout board1 = puzzle.boards.get(0);
        board1.setVisibility(View.VISIBLE);

        final ConstraintLayout board2 = puzzle.boards.get(1);
        board2.setVisibility(View.VISIBLE);

        final ConstraintLayout board3 = puzzle.boards.get(2);
        board3.setVisibility(View.VISIBLE);

        // This undoes ViewHideAnimationListener, which makes these labels and boards invisible.
        final View text1 = puzzle.binding.label1;
        text1.setVisibility(View.VISIBLE);

        final View text2 = puzzle.binding.label2;
        text2.setVisibility(View.VISIBLE);

        final View text3 = puzzle.binding.label3;
        text3.setVisibility(View.VISIBLE);

        // The round state is reset before the init calls run, so they start from zero placed items
        // with the game marked as started.
        puzzle.gameStarted = true;
        puzzle.placedCount = 0;
        puzzle.initGame();
        puzzle.initItems();
        puzzle.initBoards();
        puzzle.initTargets();
    }

}

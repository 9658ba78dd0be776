/*
 * Navigator callbacks for the MemoryGame screen. restart starts the game's startTimer again, close
 * finishes the activity and then runs its back handling, and next finishes it and opens one of two
 * follow-up activities.
 */
package app.game.ui;

import android.content.Intent;

import app.nav.Navigator;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorygame.MemoryGame;

public final class MemoryGameListener implements Navigator {
    public final MemoryGame game;

    public MemoryGameListener(MemoryGame context) {
        this.game = context;
    }

    @Override
    public void restart() {
        this.game.startTimer.start();
    }

    @Override
    public void close() {
        // finish runs first, so onBackPressed is called on an activity that is already marked as
        // finishing.
        this.game.finish();
        this.game.onBackPressed();
    }

    @Override
    public void next() {
        this.game.finish();
        Intent intent;
        // Which activity opens depends on helper.getBuy(): zero opens AnimalPiecesActivity, and
        // any other value opens SequenceMatchPuzActivity.
        if (this.game.helper.getBuy() == 0) {
            intent = new Intent(this.game, AnimalPiecesActivity.class);
            this.game.startActivity(intent);
        } else {
            intent = new Intent(this.game, SequenceMatchPuzActivity.class);
            this.game.startActivity(intent);
        }
    }
}

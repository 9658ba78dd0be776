/*
 * Implements Navigator for an AntoMatchActivity by finishing it and starting another screen.
 * restart relaunches the activity with its own current intent, close finishes it and then triggers
 * its back action, and next picks the following game from the activity's nextGamePicker.
 */
package app.match;

import android.content.Intent;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorymatchgame.MemoryMatchActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.opositematch.AntoMatchActivity;

final public class ActivityNavigator implements app.nav.Navigator {

    public final AntoMatchActivity activity;

    public ActivityNavigator(AntoMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void restart() {
        activity.finish();
        activity.startActivity(activity.getIntent());
    }

    @Override
    public void close() {
        activity.finish();
        activity.onBackPressed();
    }

    @Override
    public void next() {
        activity.finish();
        // A getBuy result of 0 leads to AnimalPiecesActivity; any other value leads to
        // MemoryMatchActivity.
        int nextGame= activity.nextGamePicker.getBuy();
        if (nextGame ==0) {
            activity.startActivity(new Intent(activity, AnimalPiecesActivity.class));
        }
        else {
            activity.startActivity(new Intent(activity, MemoryMatchActivity.class));
        }
    }
}

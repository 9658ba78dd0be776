/*
 * Counts the touched cells of a ScratchView's grid on a worker thread through AsyncExecutor, then
 * runs the ending on the main thread. The view fades out, the scratch screen is swapped for the
 * piece game, and PieceSetupTask is queued.
 */
package views;

import android.util.Log;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.PieceSetupTask;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.ScratchView;

import app.core.AsyncExecutor;

/**
 * Completes a scratch card after its first stroke: the scratched share is counted off the main
 * thread, then the cover fades, and the picture goes on to the piece game.
 */
public final class ScratchTaskCallback implements AsyncExecutor.ResultCallback {
    public final ScratchView view;

    public ScratchTaskCallback(ScratchView view) {
        this.view = view;
    }

    @Override
    public final void doInBackground() {
        // Scans every cell of cellTouched; for example, 37 touched cells of a 10 x 10 grid give
        // progress 37 and progressValue 37.0.
        int touched = 0;
        for (int row = 0; row < view.getNumRows(); row++) {
            for (int column = 0; column < view.getNumColumns(); column++) {
                if (view.cellTouched[row][column]) {
                    touched++;
                }
            }
        }
        view.progress = touched;
        // Multiplying by 100.0 first makes the division a double one, so the share is a percentage
        // with fractions.
        view.progressValue = touched * 100.0 / (view.getNumRows() * view.getNumColumns());
    }

    @Override
    public final void onPostExecute() {
        Log.d("AsyncHappy", "scratched: " + view.progressValue + "%");
        // The cast only works when the view's listener is an
        // AnimalPiecesActivity.ScratchActivityBridge. The share is only logged and does not gate
        // the fade.
        final AnimalPiecesActivity activity = ((AnimalPiecesActivity.ScratchActivityBridge) view.listener).activity;
        view.animate().alpha(0.0f).setDuration(1000L);
        // The 1500 ms delay outlasts the 1000 ms fade. PieceSetupTask then runs 500 ms later, 2000
        // ms after this call.
        activity.handler.postDelayed(() -> {
            activity.binding.scratchBg.setVisibility(View.GONE);
            activity.binding.pieceGameBg.setVisibility(View.VISIBLE);
            activity.handler.postDelayed(new PieceSetupTask(activity), 500L);
        }, 1500L);
    }
}

/*
 * Handles the close button of the result dialog: plays a click, dismisses the manager's dialog and
 * calls close on the navigator directly.
 */
package app.dialog;

import android.view.View;

import app.nav.Navigator;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Supplies the sound player and the dialog at click time, so the dialog acted on is the one
     * shown last.
     */
    public final DialogManager owner;
    public final Navigator callback;

    public DismissClickListener(DialogManager owner, Navigator callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        DialogManager manager = this.owner;

        manager.soundPlayer.play(R.raw.click);
        // The dismiss listener is taken off first, so close runs once for one tap.
        manager.dialog.setOnDismissListener(null);
        manager.dialog.dismiss();
        callback.close();
    }
}

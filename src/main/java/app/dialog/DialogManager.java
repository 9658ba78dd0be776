/*
 * Shows one result dialog at a time, built from a layout factory's root view, and wires its
 * restart, next and close buttons to the navigator. Each button listener reads the manager's
 * dialog and sound player, takes the dismiss listener off, dismisses, and then calls its own
 * navigator action. A dismissal by any other path runs DismissCallbackListener, which calls close.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.binding.DialogLayoutFactory;
import app.core.AppInitializer;
import app.core.SoundPlayer;
import app.nav.Navigator;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class DialogManager {

    /**
     * Holds the dialog shown last. The button listeners read it when tapped, so it is set before
     * they are attached.
     */
    public AlertDialog dialog;
    public final SoundPlayer soundPlayer;

    public DialogManager(Context context) {
        this.soundPlayer = new SoundPlayer(context);
    }

    public final void show(DialogLayoutFactory factory, Context context, Navigator navigator) {
        soundPlayer.play(R.raw.pop);
        // A dialog still held from an earlier show is dismissed and dropped before the new one is
        // built.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        AlertController.AlertParams params = builder.a;
        View view = factory.root;
        params.j = view;
        params.f = false;
        AlertDialog show = builder.a();

        show.show();
        YoYo.with(Techniques.BounceInDown).duration(500).playOn(view);
        AppInitializer.setupDialog(show);
        dialog = show;
        AlertDialog shownDialog = dialog;
        // Cancelable, so the back key can dismiss the dialog and reach the dismiss listener.
        shownDialog.setCancelable(true);
        factory.restartButton.setOnClickListener(new DialogChoiceClickListener(this, 0, navigator));
        factory.nextButton.setOnClickListener(new ResultClickListener(this, 0, navigator));
        factory.closeButton.setOnClickListener(new DismissClickListener(this, navigator));
        // A cancelled dialog reports close to the navigator; each button takes this listener off
        // and does only its own action.
        shownDialog.setOnDismissListener(new DismissCallbackListener(navigator));
    }

    /**
     * Calls close on every dismissal while it is still attached to the dialog.
     */
    public static final class DismissCallbackListener implements DialogInterface.OnDismissListener {

        public final Navigator navigator;

        public DismissCallbackListener(Navigator atScreenCompleteCallback) {
            this.navigator = atScreenCompleteCallback;
        }

        @Override
        public final void onDismiss(DialogInterface dialogInterface) {
            this.navigator.close();
        }
    }
}

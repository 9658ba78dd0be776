/*
 * Inflates dialog_result and binds its restart, next and close views, throwing with the resource
 * name of the first missing view. The root is kept as a plain View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.delivery.session.ViewFinder;

/**
 * View binding of dialog_result, the end-of-game dialog: restart, next and close.
 */
public final class DialogLayoutFactory {
    public final View root;
    public final View restartButton;
    public final View nextButton;
    public final View closeButton;

    public DialogLayoutFactory(View root, View restartButton, View nextButton, View closeButton) {
        this.root = root;
        this.restartButton = restartButton;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
    }

    public static DialogLayoutFactory inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the root is not attached to any view here.
        View rootView = layoutInflater.inflate(R.layout.dialog_result, null, false);
        // i follows the lookup in progress. If btn_restart and btn_next are present but btn_close
        // is missing, i is R.id.btn_close and the message names that id.
        int i = R.id.btn_restart;
        View restart = ViewFinder.findChildViewById(rootView, R.id.btn_restart);
        if (restart != null) {
            i = R.id.btn_next;
            View next = ViewFinder.findChildViewById(rootView, R.id.btn_next);
            if (next != null) {
                i = R.id.btn_close;
                View close = ViewFinder.findChildViewById(rootView, R.id.btn_close);
                if (close != null) {
                    return new DialogLayoutFactory(rootView, restart, next, close);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

/*
 * Builds the winner dialog's view binding. inflate creates the layout with no parent and looks up
 * four required children by id, one after another. Only when all four are found does it pass them
 * to the constructor, and the fields keep them for the dialog code to animate and wire up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.delivery.session.ViewFinder;

/**
 * View binding of dialog_winner, the EldeTix winner dialog: rotating rays, the winner image, a
 * replay and an exit button.
 */
public final class WinnerDialogBinding {
    public final View root;
    public final View container;
    /**
     * By the argument order in inflate, this holds winner_rays, choiceButton holds winner_replay
     * and resultButton holds winner_exit.
     */
    public final View rotatingImage;
    public final View choiceButton;
    public final View resultButton;

    public WinnerDialogBinding(View root, View container, View rotatingImage, View choiceButton, View resultButton) {
        this.root = root;
        this.container = container;
        this.rotatingImage = rotatingImage;
        this.choiceButton = choiceButton;
        this.resultButton = resultButton;
    }

    public static WinnerDialogBinding inflate(LayoutInflater layoutInflater) {
        // There is no parent and attachToRoot is false, so the caller must set the root as dialog
        // content itself.
        View rootView = layoutInflater.inflate(R.layout.dialog_winner, null, false);
        // i always holds the id being looked up, so the message names the first missing view; if
        // winner_replay is absent, i is winner_replay when the nesting falls through.
        int i = R.id.winner_container;
        View container = ViewFinder.findChildViewById(rootView, R.id.winner_container);
        if (container != null) {
            i = R.id.winner_rays;
            View rays = ViewFinder.findChildViewById(rootView, R.id.winner_rays);
            if (rays != null) {
                i = R.id.winner_replay;
                View replay = ViewFinder.findChildViewById(rootView, R.id.winner_replay);
                if (replay != null) {
                    i = R.id.winner_exit;
                    View exit = ViewFinder.findChildViewById(rootView, R.id.winner_exit);
                    if (exit != null) {
                        return new WinnerDialogBinding(rootView, container, rays, replay, exit);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

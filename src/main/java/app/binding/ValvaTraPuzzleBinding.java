/*
 * Binds the sorting game screen. inflate builds activity_valva_tra_puzzle, and the constructor
 * fetches each view through find, which throws if an id is absent, so a built binding has every
 * field set. The per-board views come in three numbered sets: board, label, item frame, picture,
 * mark, slot and drag item, each with suffix 1, 2 or 3. They are kept as separate fields rather
 * than arrays.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.delivery.session.ViewFinder;

/**
 * View binding of activity_valva_tra_puzzle, the sorting game: the monkey and the hippo (child 3 of
 * each layout is the face), three boards with their label, item (frame, picture, mark) and slot
 * (child 1 is the placed picture), the three pictures to drag (child 2 is the picture), the hint
 * hand, the finish banner and the celebration container.
 */
public final class ValvaTraPuzzleBinding {
    /**
     * No getRoot is offered; this public field is the root to pass to setContentView.
     */
    public final ConstraintLayout root;
    public final ImageView back;
    public final ConstraintLayout monkeyLayout;
    public final ConstraintLayout hippoLayout;
    public final ConstraintLayout board1;
    public final ConstraintLayout board2;
    public final ConstraintLayout board3;
    /**
     * Labels, item frames and marks are kept as plain View, so only View methods reach them
     * through these fields.
     */
    public final View label1;
    public final View label2;
    public final View label3;
    public final View itemFrame1;
    public final View itemFrame2;
    public final View itemFrame3;
    public final ImageView itemImage1;
    public final ImageView itemImage2;
    public final ImageView itemImage3;
    public final View itemMark1;
    public final View itemMark2;
    public final View itemMark3;
    /**
     * Slots and drag items are typed ConstraintLayout, so their children can be reached by index
     * at the positions given above.
     */
    public final ConstraintLayout slot1;
    public final ConstraintLayout slot2;
    public final ConstraintLayout slot3;
    public final ConstraintLayout dragItem1;
    public final ConstraintLayout dragItem2;
    public final ConstraintLayout dragItem3;
    public final ImageView hand;
    public final ImageView finishView;
    public final View celebrationView;

    /**
     * Every lookup is cast to its field's type, so a view of another type throws
     * ClassCastException, while an absent id throws from find before any cast.
     */
    public ValvaTraPuzzleBinding(View rootView) {
        this.root = (ConstraintLayout) rootView;
        this.back = (ImageView) find(rootView, R.id.back);
        this.monkeyLayout = (ConstraintLayout) find(rootView, R.id.monkeyLayout);
        this.hippoLayout = (ConstraintLayout) find(rootView, R.id.hippoLayout);
        this.board1 = (ConstraintLayout) find(rootView, R.id.board1);
        this.board2 = (ConstraintLayout) find(rootView, R.id.board2);
        this.board3 = (ConstraintLayout) find(rootView, R.id.board3);
        this.label1 = find(rootView, R.id.label1);
        this.label2 = find(rootView, R.id.label2);
        this.label3 = find(rootView, R.id.label3);
        this.itemFrame1 = find(rootView, R.id.itemFrame1);
        this.itemFrame2 = find(rootView, R.id.itemFrame2);
        this.itemFrame3 = find(rootView, R.id.itemFrame3);
        this.itemImage1 = (ImageView) find(rootView, R.id.itemImage1);
        this.itemImage2 = (ImageView) find(rootView, R.id.itemImage2);
        this.itemImage3 = (ImageView) find(rootView, R.id.itemImage3);
        this.itemMark1 = find(rootView, R.id.itemMark1);
        this.itemMark2 = find(rootView, R.id.itemMark2);
        this.itemMark3 = find(rootView, R.id.itemMark3);
        this.slot1 = (ConstraintLayout) find(rootView, R.id.slot1);
        this.slot2 = (ConstraintLayout) find(rootView, R.id.slot2);
        this.slot3 = (ConstraintLayout) find(rootView, R.id.slot3);
        this.dragItem1 = (ConstraintLayout) find(rootView, R.id.dragItem1);
        this.dragItem2 = (ConstraintLayout) find(rootView, R.id.dragItem2);
        this.dragItem3 = (ConstraintLayout) find(rootView, R.id.dragItem3);
        this.hand = (ImageView) find(rootView, R.id.hand);
        this.finishView = (ImageView) find(rootView, R.id.finishView);
        // Kept as a plain View, so the celebration container may be any view type in the layout.
        this.celebrationView = find(rootView, R.id.celebrationView);
    }

    public static ValvaTraPuzzleBinding inflate(LayoutInflater layoutInflater) {
        return new ValvaTraPuzzleBinding(layoutInflater.inflate(R.layout.activity_valva_tra_puzzle, null, false));
    }

    /**
     * Searches with ViewFinder and turns a null result into a NullPointerException whose message
     * holds the id's full resource name; for example, an absent hint hand gives a name ending in
     * id/hand.
     */
    private static View find(View rootView, int id) {
        View view = ViewFinder.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}

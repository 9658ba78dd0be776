/*
 * Locates the views of the peekaboo screen once and keeps them in final fields for the game code.
 * inflate builds lost_object_game and hands its root to the constructor, which searches the whole
 * tree by id. trainLayout and parentlay end up as one object, so code may use either name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

/**
 * View binding of lost_object_game, the peekaboo screen: the four objects on the train
 * (parentlay, also trainLayout), the three answer boards, the bear and its tap area.
 */
public final class LostObjectGameBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout firstobject;
    public final ConstraintLayout secondobject;
    public final ConstraintLayout thirdobject;
    public final ConstraintLayout fourthobject;
    public final ConstraintLayout firsttopcontainer;
    public final ConstraintLayout secondtopcontainer;
    public final ConstraintLayout thirdtopcontainer;
    public final ConstraintLayout parentlay;
    /**
     * Typed as ViewGroup though it holds the ConstraintLayout parentlay, so only ViewGroup methods
     * are reachable through this name.
     */
    public final ViewGroup trainLayout;
    public final View firstboard;
    public final View secondboard;
    public final View thirdboard;
    public final View animaltap;
    public final ImageView bearImage;
    public final ViewGroup bearLayout;
    public final View hintarrow;
    public final View backbtn;
    public final View peekaboobgline;
    public final FrameLayout adViewTop;
    public final View cloudLayout;
    public final View playButton;

    /**
     * Each lookup is cast to its field's type on assignment, so an id whose view has another type
     * throws ClassCastException here, while an absent id just leaves null in the field.
     */
    public LostObjectGameBinding(ConstraintLayout root) {
        this.root = root;
        firstobject = root.findViewById(R.id.firstobject);
        secondobject = root.findViewById(R.id.secondobject);
        thirdobject = root.findViewById(R.id.thirdobject);
        fourthobject = root.findViewById(R.id.fourthobject);
        firsttopcontainer = root.findViewById(R.id.firsttopcontainer);
        secondtopcontainer = root.findViewById(R.id.secondtopcontainer);
        thirdtopcontainer = root.findViewById(R.id.thirdtopcontainer);
        parentlay = root.findViewById(R.id.parentlay);
        // Copied from parentlay after that field is set, so both names share one reference.
        trainLayout = parentlay;
        firstboard = root.findViewById(R.id.firstboard);
        secondboard = root.findViewById(R.id.secondboard);
        thirdboard = root.findViewById(R.id.thirdboard);
        animaltap = root.findViewById(R.id.animaltap);
        bearImage = root.findViewById(R.id.bearimg);
        bearLayout = root.findViewById(R.id.bear_layout);
        hintarrow = root.findViewById(R.id.hintarrow);
        backbtn = root.findViewById(R.id.backbtn);
        peekaboobgline = root.findViewById(R.id.peekaboobgline);
        adViewTop = root.findViewById(R.id.adViewTop);
        cloudLayout = root.findViewById(R.id.cloud_layout);
        playButton = root.findViewById(R.id.play_button);
    }

    public static LostObjectGameBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached with a null parent; the cast needs the layout's top view to be a
        // ConstraintLayout.
        return new LostObjectGameBinding((ConstraintLayout) layoutInflater.inflate(R.layout.lost_object_game, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

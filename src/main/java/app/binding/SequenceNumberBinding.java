/*
 * Finds the views of the number-sequence screen once and keeps them in final fields; inflate
 * builds the layout and passes its root to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

/**
 * View binding of activity_sequence_number (SequenceNumberActivity): the submarine with the number
 * row in its windows, the three answers, the two bubble rows and the celebration container.
 */
public final class SequenceNumberBinding {
    /**
     * Kept as a plain View, so the root is not cast and any top view type is accepted.
     */
    public final View root;
    public final ImageView back;
    public final View submarineLayout;
    public final LinearLayout numbersLayout;
    public final ImageView firstAnswer, secondAnswer, thirdAnswer;
    public final LinearLayout topBubbles, bottomBubbles;
    public final RelativeLayout balloonLayout;

    /**
     * findViewById results are stored unchecked. An absent id gives a null field, and a view whose
     * type differs from its field throws ClassCastException right here.
     */
    public SequenceNumberBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        submarineLayout = root.findViewById(R.id.submarine_layout);
        numbersLayout = root.findViewById(R.id.numbers_layout);
        firstAnswer = root.findViewById(R.id.first_answer);
        secondAnswer = root.findViewById(R.id.second_answer);
        thirdAnswer = root.findViewById(R.id.third_answer);
        topBubbles = root.findViewById(R.id.top_bubbles);
        bottomBubbles = root.findViewById(R.id.bottom_bubbles);
        balloonLayout = root.findViewById(R.id.balloon_layout);
    }

    public static SequenceNumberBinding inflate(LayoutInflater layoutInflater) {
        // No getRoot exists; callers read the root field, which holds the unattached view inflated
        // here.
        return new SequenceNumberBinding(layoutInflater.inflate(R.layout.activity_sequence_number, null, false));
    }
}

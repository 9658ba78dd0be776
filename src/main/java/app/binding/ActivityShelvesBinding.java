/*
 * Binds activity_which_does_not_belongs_shelves by looking up the id of each field on the root in
 * the constructor. The lookups are not checked, so a missing id leaves a null field. The root is
 * kept as a plain View, so the layout's root element may be of any type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

/**
 * View binding of activity_which_does_not_belongs_shelves: the sand tray over the 3x3 shelves, the
 * four items and the hints.
 */
public final class ActivityShelvesBinding {
    public final View root;
    public final ImageView back;
    public final View shelvesLayout;
    public final ImageView shelf1, shelf2, shelf3, shelf4, shelf5, shelf6, shelf7, shelf8, shelf9;
    public final View scratchLayout;
    public final FrameLayout scratchArea;
    public final ImageView scratchHint;
    public final ImageView animatedView;
    public final ImageView item1, item2, item3, item4;
    public final View introLayout;
    public final ImageView dragHint;
    public final ImageView startAnimationView;

    /**
     * Field names are camel-case forms of the snake-case ids, for example scratchArea from
     * scratch_area; renaming an id means changing its lookup here.
     */
    public ActivityShelvesBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        shelvesLayout = root.findViewById(R.id.shelves_layout);
        // The nine shelves are looked up one at a time in id order and are not kept in an array,
        // so code that walks them must name each field.
        shelf1 = root.findViewById(R.id.shelf1);
        shelf2 = root.findViewById(R.id.shelf2);
        shelf3 = root.findViewById(R.id.shelf3);
        shelf4 = root.findViewById(R.id.shelf4);
        shelf5 = root.findViewById(R.id.shelf5);
        shelf6 = root.findViewById(R.id.shelf6);
        shelf7 = root.findViewById(R.id.shelf7);
        shelf8 = root.findViewById(R.id.shelf8);
        shelf9 = root.findViewById(R.id.shelf9);
        scratchLayout = root.findViewById(R.id.scratch_layout);
        // scratchArea is the one FrameLayout field; a view of another class under scratch_area
        // throws ClassCastException at this assignment.
        scratchArea = root.findViewById(R.id.scratch_area);
        scratchHint = root.findViewById(R.id.scratch_hint);
        animatedView = root.findViewById(R.id.animated_view);
        item1 = root.findViewById(R.id.item1);
        item2 = root.findViewById(R.id.item2);
        item3 = root.findViewById(R.id.item3);
        item4 = root.findViewById(R.id.item4);
        introLayout = root.findViewById(R.id.intro_layout);
        dragHint = root.findViewById(R.id.drag_hint);
        startAnimationView = root.findViewById(R.id.start_animation_view);
    }

    public static ActivityShelvesBinding inflate(LayoutInflater layoutInflater) {
        return new ActivityShelvesBinding(layoutInflater.inflate(R.layout.activity_which_does_not_belongs_shelves, null, false));
    }
}

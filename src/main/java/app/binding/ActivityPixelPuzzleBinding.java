/*
 * Binds activity_pixel_puzzle by calling findViewById on the root for every field in the
 * constructor. Unlike ActivityMainBinding, no result is checked. An id missing from the layout
 * leaves its field null, and the failure only shows where the screen first uses that field.
 * getRoot returns the root that inflate created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

/**
 * View binding of activity_pixel_puzzle: the board frame, the lion, the ten-colour palette with
 * its ticks, and the celebration container.
 */
public final class ActivityPixelPuzzleBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final ImageView next;
    public final ImageView character;
    public final ImageView color1, color2, color3, color4, color5, color6, color7, color8, color9, color10;
    public final ImageView check1, check2, check3, check4, check5, check6, check7, check8, check9, check10;
    public final View lock;
    public final RelativeLayout balloonContainer;
    public final FrameLayout fContainer;
    public final View layer;
    public final View lNext;
    public final View colorPallete;
    public final FrameLayout picContianter;

    /**
     * findViewById is generic, so the cast to each field's type is implicit; a view of another
     * class under that id throws ClassCastException at its assignment.
     */
    public ActivityPixelPuzzleBinding(ConstraintLayout root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        next = root.findViewById(R.id.next);
        character = root.findViewById(R.id.character);
        // The ten palette colours and the ten ticks are two independent sets of lookups; nothing
        // here ties color1 to check1.
        color1 = root.findViewById(R.id.color1);
        color2 = root.findViewById(R.id.color2);
        color3 = root.findViewById(R.id.color3);
        color4 = root.findViewById(R.id.color4);
        color5 = root.findViewById(R.id.color5);
        color6 = root.findViewById(R.id.color6);
        color7 = root.findViewById(R.id.color7);
        color8 = root.findViewById(R.id.color8);
        color9 = root.findViewById(R.id.color9);
        color10 = root.findViewById(R.id.color10);
        check1 = root.findViewById(R.id.check1);
        check2 = root.findViewById(R.id.check2);
        check3 = root.findViewById(R.id.check3);
        check4 = root.findViewById(R.id.check4);
        check5 = root.findViewById(R.id.check5);
        check6 = root.findViewById(R.id.check6);
        check7 = root.findViewById(R.id.check7);
        check8 = root.findViewById(R.id.check8);
        check9 = root.findViewById(R.id.check9);
        check10 = root.findViewById(R.id.check10);
        // lock is typed View, so only View methods are reachable without a cast.
        lock = root.findViewById(R.id.lock);
        balloonContainer = root.findViewById(R.id.balloonContainer);
        fContainer = root.findViewById(R.id.fContainer);
        layer = root.findViewById(R.id.layer);
        lNext = root.findViewById(R.id.lNext);
        colorPallete = root.findViewById(R.id.colorPallete);
        // picContianter is spelled the same as its id, so the field name and the id must change
        // together.
        picContianter = root.findViewById(R.id.picContianter);
    }

    public static ActivityPixelPuzzleBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent and then cast, so the layout's root must be a
        // ConstraintLayout.
        return new ActivityPixelPuzzleBinding((ConstraintLayout) layoutInflater.inflate(R.layout.activity_pixel_puzzle, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Looks up the views of the colour-and-shape rack screen once and keeps them in final fields, so
 * the game reads boards, slots and overlays without further searches. A caller either inflates the
 * layout through inflate or passes an already inflated FrameLayout root to the constructor. Both
 * routes end in the same lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

/**
 * View binding of activity_jalde_bex, the colour-and-shape rack: three icon boards, nine tinted
 * slots with their drop targets, and the elevator board that shows the item to drag.
 */
public final class JaldeBexBinding {
    public final FrameLayout root;
    public final ImageView board1, board2, board3;
    public final ImageView color1, color2, color3, color4, color5, color6, color7, color8, color9;
    public final ImageView place1, place2, place3, place4, place5, place6, place7, place8, place9;
    /**
     * Stored under the name touchArea but read from the id objimg, so the layout must be searched
     * for objimg.
     */
    public final ImageView touchArea;
    public final View elevatorframe, rackParentCons, shutter, shutter2, handBtn, backBtn;
    public final View board, cartView, readyOverlay, busyOverlay, balloonLayout;
    public final LottieAnimationView bunnyView;
    public final RelativeLayout balloonContainer;

    /**
     * Each field takes whatever findViewById returns, including null for an id absent from the
     * layout. Nothing here checks for it, so a wrong layout fails only when a field is first used.
     */
    public JaldeBexBinding(FrameLayout root) {
        this.root = root;
        board1 = root.findViewById(R.id.board1);
        board2 = root.findViewById(R.id.board2);
        board3 = root.findViewById(R.id.board3);
        color1 = root.findViewById(R.id.color1);
        color2 = root.findViewById(R.id.color2);
        color3 = root.findViewById(R.id.color3);
        color4 = root.findViewById(R.id.color4);
        color5 = root.findViewById(R.id.color5);
        color6 = root.findViewById(R.id.color6);
        color7 = root.findViewById(R.id.color7);
        color8 = root.findViewById(R.id.color8);
        color9 = root.findViewById(R.id.color9);
        place1 = root.findViewById(R.id.place1);
        place2 = root.findViewById(R.id.place2);
        place3 = root.findViewById(R.id.place3);
        place4 = root.findViewById(R.id.place4);
        place5 = root.findViewById(R.id.place5);
        place6 = root.findViewById(R.id.place6);
        place7 = root.findViewById(R.id.place7);
        place8 = root.findViewById(R.id.place8);
        place9 = root.findViewById(R.id.place9);
        touchArea = root.findViewById(R.id.objimg);
        elevatorframe = root.findViewById(R.id.elevatorframe);
        rackParentCons = root.findViewById(R.id.rack_parent_cons);
        shutter = root.findViewById(R.id.shutter);
        shutter2 = root.findViewById(R.id.shutter2);
        handBtn = root.findViewById(R.id.hand_btn);
        backBtn = root.findViewById(R.id.back_btn);
        board = root.findViewById(R.id.board);
        cartView = root.findViewById(R.id.cart_view);
        readyOverlay = root.findViewById(R.id.ready_overlay);
        busyOverlay = root.findViewById(R.id.busy_overlay);
        balloonLayout = root.findViewById(R.id.balloon_layout);
        bunnyView = root.findViewById(R.id.bunny_view);
        balloonContainer = root.findViewById(R.id.balloon_container);
    }

    public static JaldeBexBinding inflate(LayoutInflater inflater) {
        // The inflated root is cast to FrameLayout, so activity_jalde_bex must keep a FrameLayout
        // as its top view or this throws ClassCastException. With a null parent the view comes
        // back unattached, ready for setContentView.
        return new JaldeBexBinding((FrameLayout) inflater.inflate(R.layout.activity_jalde_bex, null, false));
    }

    /**
     * Returns the root that all the lookups above searched.
     */
    public FrameLayout getRoot() {
        return root;
    }
}

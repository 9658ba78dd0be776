package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.Board;

/**
 * View binding of activity_cnt_obj, the connect-the-objects board: the board, the five objects that
 * drop when a level is done, the hint hand and the star shown for each joined pair.
 */
public final class CntObjBinding {
    public final FrameLayout root;
    public final ImageView back;
    public final Board board;
    public final ImageView itemImage1, itemImage2, itemImage3, itemImage4, itemImage5;
    public final LottieAnimationView hand;
    public final LottieAnimationView star;

    public CntObjBinding(FrameLayout root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        // The layout must declare this app's Board class under id board. Any other view type
        // throws ClassCastException here.
        board = root.findViewById(R.id.board);
        itemImage1 = root.findViewById(R.id.item_image1);
        itemImage2 = root.findViewById(R.id.item_image2);
        itemImage3 = root.findViewById(R.id.item_image3);
        itemImage4 = root.findViewById(R.id.item_image4);
        itemImage5 = root.findViewById(R.id.item_image5);
        hand = root.findViewById(R.id.hand);
        star = root.findViewById(R.id.star);
    }

    public static CntObjBinding inflate(LayoutInflater inflater) {
        // The inflated root must be a FrameLayout or the cast throws.
        return new CntObjBinding((FrameLayout) inflater.inflate(R.layout.activity_cnt_obj, null, false));
    }
}

/*
 * Binds activity_animal_pieces by calling findViewById on the root for each field in the
 * constructor, with no check, so a missing id leaves that field null. Most of the views come in
 * sets of four numbered 1 to 4, from the iv, iv_anim, iv_piece, iv_piece_bg and iv_piece_frame
 * ids. Several fields are typed View or ViewGroup, so screens need a cast to use subclass methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

/**
 * View binding of activity_animal_pieces: the scratch card, the picture board with its slots and
 * tiles, the four draggable pieces, the smileys, the back button, the balloon and banner areas.
 */
public final class AnimalPiecesBinding {
    public final RelativeLayout root;
    public final View scratchBg, pieceGameBg, hand, back;
    public final RelativeLayout scratchMain, balloonContainer;
    public final ImageView animalImage, scratchImg;
    public final ImageView iv1, iv2, iv3, iv4;
    public final ImageView ivAnim1, ivAnim2, ivAnim3, ivAnim4;
    public final ImageView ivPiece1, ivPiece2, ivPiece3, ivPiece4;
    public final ImageView ivPiece1Bg, ivPiece2Bg, ivPiece3Bg, ivPiece4Bg;
    public final FrameLayout pieceFrame1, pieceFrame2, pieceFrame3, pieceFrame4;
    public final ViewGroup smileyContainer;
    public final FrameLayout adViewTop;

    public AnimalPiecesBinding(RelativeLayout root) {
        this.root = root;
        // scratchBg, pieceGameBg, hand and back are plain View, which is enough for visibility and
        // click handling.
        scratchBg = root.findViewById(R.id.scratch_bg);
        pieceGameBg = root.findViewById(R.id.piece_game_bg);
        hand = root.findViewById(R.id.hand);
        back = root.findViewById(R.id.back);
        scratchMain = root.findViewById(R.id.scratch_main);
        balloonContainer = root.findViewById(R.id.balloonContainer);
        // animalImage is read from imageView_bg, not from an id of its own name; look for that id
        // when editing the layout.
        animalImage = root.findViewById(R.id.imageView_bg);
        scratchImg = root.findViewById(R.id.scratch_img);
        iv1 = root.findViewById(R.id.iv1);
        iv2 = root.findViewById(R.id.iv2);
        iv3 = root.findViewById(R.id.iv3);
        iv4 = root.findViewById(R.id.iv4);
        ivAnim1 = root.findViewById(R.id.iv_anim1);
        ivAnim2 = root.findViewById(R.id.iv_anim2);
        ivAnim3 = root.findViewById(R.id.iv_anim3);
        ivAnim4 = root.findViewById(R.id.iv_anim4);
        ivPiece1 = root.findViewById(R.id.iv_piece1);
        ivPiece2 = root.findViewById(R.id.iv_piece2);
        ivPiece3 = root.findViewById(R.id.iv_piece3);
        ivPiece4 = root.findViewById(R.id.iv_piece4);
        ivPiece1Bg = root.findViewById(R.id.iv_piece1_bg);
        ivPiece2Bg = root.findViewById(R.id.iv_piece2_bg);
        ivPiece3Bg = root.findViewById(R.id.iv_piece3_bg);
        ivPiece4Bg = root.findViewById(R.id.iv_piece4_bg);
        // The frames use the ids iv_piece_frame1 to iv_piece_frame4, while the fields are named
        // pieceFrame1 to pieceFrame4.
        pieceFrame1 = root.findViewById(R.id.iv_piece_frame1);
        pieceFrame2 = root.findViewById(R.id.iv_piece_frame2);
        pieceFrame3 = root.findViewById(R.id.iv_piece_frame3);
        pieceFrame4 = root.findViewById(R.id.iv_piece_frame4);
        // smileyContainer is typed ViewGroup, so children can be added or removed without knowing
        // the container's class.
        smileyContainer = root.findViewById(R.id.smiley_container);
        adViewTop = root.findViewById(R.id.ad_view_top);
    }

    public static AnimalPiecesBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, and the cast requires the layout's root to be a
        // RelativeLayout.
        return new AnimalPiecesBinding((RelativeLayout) layoutInflater.inflate(R.layout.activity_animal_pieces, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}

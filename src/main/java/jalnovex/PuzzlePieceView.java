/*
 * A puzzle piece image view that, once it has a drawable, takes its size from pieceWidth and
 * pieceHeight and ignores the parent's measure specs. Without a drawable it measures as its
 * superclass does. Every draw logs both the piece and canvas sizes.
 */
package jalnovex;

import androidx.appcompat.widget.r_2;

public final class PuzzlePieceView extends r_2 {
    public int rowIndex;
    public int columnIndex;
    public int pieceWidth;
    public int pieceHeight;
    public boolean enabled = true;

    @Override
    public final void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        android.util.Log.wtf("PuzzlePiece", "PuzzlePiece size : w " + pieceWidth + " h : " + pieceHeight);
        android.util.Log.wtf("PuzzlePiece", "PuzzlePiece Canvas size : w " + canvas.getHeight() + " h : " + canvas.getWidth());
    }

    public PuzzlePieceView(android.content.Context context) {
        // Passes null attributes, as for a view built in code.
        super(context, null);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.getDrawable() != null) {
            this.setMeasuredDimension(pieceWidth, pieceHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

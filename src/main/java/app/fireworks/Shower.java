/*
 * Builds ten rocket pieces that all start at the middle of the given width and passes col as each
 * piece's row; FireworkView moves them and sets finished.
 */
package app.fireworks;

import android.content.Context;

import java.util.Random;

/**
 * Represents a shower of particles.
 */
public final class Shower {
    public final FallingPiece[] pieces = new FallingPiece[10];
    public int finished = 0;


    public Shower(Context context, int height, int width, int col) {
        new Random();
        for (int i = 0; i < pieces.length; i++) {
            pieces[i] = new FallingPiece(context, height, width / 2, col);
        }
    }
}

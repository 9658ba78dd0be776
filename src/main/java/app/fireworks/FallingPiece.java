/*
 * Builds one rocket sprite that starts below the bottom of the view and rises. The constructor
 * picks a random start depth, then a horizontal drift and an upward speed scaled from the shared
 * piece height. It loads one of seven rocket frames, scales it to the shared piece size and
 * rotates it to match its direction of travel. FireworkView then adds driftX to x and subtracts
 * velocityY from y on each frame, and sets state to 1 once the piece leaves the screen or outlives
 * its age.
 */
package app.fireworks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.google.android.gms.common.api.internal.g0_2;

import java.util.Random;

/**
 * A piece of shower in the firework.
 */
public final class FallingPiece {
    /**
     * Static, so each constructor overwrites it with the latest view height.
     */
    public static int screenHeight;
    /**
     * Static and shared, so it holds the step of the most recently built piece.
     */
    public static int step = g0_2.pieceStep;
    public float x;
    public double y;
    /**
     * 0 while moving and 1 once done; FireworkView reads and writes it.
     */
    public int state;
    public final int maxAge;
    public int age;
    public final int width;
    public final int height;
    public final double driftX;
    public final double velocityY;
    public Paint paint;
    public final Bitmap bitmap;

    public FallingPiece(Context context, int viewHeight, int x, int row) {
        this.x = x;
        screenHeight = viewHeight;
        Random rand = new Random();
        // The offset is below a third of the height. With height 1200 it is 0..399, so y starts
        // between 1320 and 1719, fully below the bottom edge. nextInt needs a positive bound, so
        // viewHeight must be at least 3.
        int startY = rand.nextInt(viewHeight / 3);
        y = viewHeight + startY + viewHeight / 10;
        state = 0;
        maxAge = screenHeight;
        age = 0;
        this.width = g0_2.pieceWidth;
        height = g0_2.pieceHeight;
        // The default step is height/28, and this assignment also updates the static step.
        int initStep = step = height / 28;
        int randomRocket;
        // For rows 1..35 the step grows as row approaches 36. With height 400 and row 2: step =
        // 11, drift is -5..5 and velocityY is 5..7. The step must be at least 3 so that
        // nextInt(step / 3) has a positive bound.
        if (row > 0 && row < 36 && height > 0) {
            step = height / (36 - row);
            randomRocket = rand.nextInt(step);
            driftX = randomRocket - step / 2;
            int randomHeight = rand.nextInt(step / 3);
            velocityY = step / 2 + randomHeight;
        } else {
            // Same formula, using the default step of height/28.
            randomRocket = rand.nextInt(initStep);
            driftX = randomRocket - step / 2;
            int randomHeight = rand.nextInt(step / 3);
            velocityY = step / 2 + randomHeight;
        }
        int color = Color.argb(255, rand.nextInt(255),
                rand.nextInt(255), rand.nextInt(255));
        paint = new Paint(color);
        // Drawing uses this anti-aliased red paint.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(20.0f);
        // Picks one of the seven rocket frames, index 0..6.
        int frame = rand.nextInt(7);
// ------------------------ bitmap -------------------------------------------------
        final Bitmap orgBitmap = BitmapFactory.decodeResource(context.getResources(), SpriteIds.rocketFrames[frame]);
        Bitmap srcBitmap = Bitmap.createScaledBitmap(orgBitmap, this.width, height, false);
        Matrix matrix = new Matrix();
        // The added and subtracted terms cancel, so the angle is atan2(driftX, velocityY) in
        // degrees. Zero drift gives 0, and a drift equal to the upward speed gives 45.
        float angle = (float) Math.toDegrees(Math.atan2(driftX + x - x,
                velocityY + viewHeight - viewHeight));
        matrix.postRotate(angle); // Rotate by angle
        // The start x moves a third of the display width against the tilt: a negative angle
        // (leftward drift) moves it right, and any other angle moves it left.
        if (angle < 0.0f)
            this.x += (float) (g0_2.displayWidth / 3);
        else
            this.x -= (float) (g0_2.displayWidth / 3);
        // The copy is rotated by the matrix and filtered; with a nonzero angle it grows beyond
        // width x height so the rotated corners fit.
        bitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
                this.width, height, matrix, true);
    }

}

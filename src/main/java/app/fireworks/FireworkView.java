/*
 * Runs a fireworks show in an overlay view. The constructor derives shared sprite and particle
 * sizes from the display. startCelebration or start arms a launch, and the next onDraw turns it
 * into a Shower of rising rockets plus a cheer sound. While rockets are live, a repeating
 * ValueAnimator triggers redraws, and each onDraw draws and advances the rockets. A tap on a
 * rocket retires it and creates an Explosion at the touch point, which onDraw then animates. When
 * the shower ends, the animator stops and the FinishListener is called: at once if there is no
 * explosion, otherwise after the explosion finishes. Progress is tracked through static counters
 * and flags on g0_2 that are shared with the other firework classes.
 */
package app.fireworks;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.google.android.gms.common.api.internal.g0_2;

import app.core.SoundPlayer;
import compat.AssetHolder;

import java.util.Random;

public final class FireworkView extends View {
    public final Context context;
    public SoundPlayer player;
    public int viewWidth;
    public int viewHeight;
    /**
     * Replaced on each launch; onDraw sets its finished flag to 1 once all pieces are done.
     */
    public Shower shower;
    /**
     * Null until a rocket is tapped; each tap that hits a rocket replaces it.
     */
    public Explosion explosion;
    public ValueAnimator animator;
    public Random random;
    /**
     * True from the launch frame until the shower ends; it gates both rocket drawing and tap
     * handling.
     */
    public boolean hasPieces = false;
    /**
     * Set by startCelebration and consumed by the next onDraw, which builds the shower.
     */
    public boolean launching = false;
    public FireworkView.FinishListener listener;
    /**
     * True after the shower ends; it keeps onDraw redrawing a running explosion until it
     * completes, then the view is hidden.
     */
    public boolean finishing = false;
    /**
     * Last ACTION_DOWN point, reset to -1 on each launch.
     */
    public float x = -1;
    public float y = -1;
    /**
     * Passed to Shower as each piece's row, which sets the rocket step (see FallingPiece). It is 2
     * after startCelebration unless start overrides it.
     */
    public int mode = 1;

    public  FireworkView(Context context) {
        super(context);
        this.context = context;
        this.random = new Random();
        // Reads the pixel size of the default display. The derived sizes go into static g0_2
        // fields that FallingPiece and Particle read.
        final DisplayMetrics m = new DisplayMetrics();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(m);
        final int height = m.heightPixels;
        final int width = m.widthPixels;
        g0_2.displayWidth = width;
        boolean gxc_loaded = true;
        // With a zero size, the metrics, sound player and animator are all skipped.
        if (height == 0 && width == 0) {
            gxc_loaded = false;
            Toast.makeText(context, "Height and width is not detected!!", Toast.LENGTH_SHORT).show();
        } else {
            // Example for a 1920 px tall display: particle size 53, spread 32, piece step 48,
            // particle lifetime 160. Particle copies these into static finals when that class is
            // first loaded, so they must be set before any Particle exists.
            g0_2.particleSize = height / 36;
            g0_2.particleSpread = height / 60;
            g0_2.pieceStep = height / 40;
            g0_2.particleLifetime = height / 12;

            // The first rocket frame's intrinsic size sets the aspect ratio for every piece.
            int resId = SpriteIds.rocketFrames[0];
            Object lock = AssetHolder.lock;
            final Drawable d = AssetHolder.DrawableLoader.getDrawable(context, resId);

            g0_2.pieceWidth = d.getIntrinsicWidth();
            g0_2.pieceHeight = d.getIntrinsicHeight();
            final int intrinsicWidth = g0_2.pieceWidth;
            final int intrinsicHeight = g0_2.pieceHeight;

            // The longer side becomes a third of the display height and the ratio is kept. A
            // 100x200 sprite on a 1920 px display becomes 640 tall and 320 wide.
            if (intrinsicHeight > intrinsicWidth) {
                g0_2.pieceHeight = height / 3;
                final float ratio = (float) intrinsicWidth / (float) intrinsicHeight;
                g0_2.pieceWidth = (int) (g0_2.pieceHeight * ratio);
            } else {
                g0_2.pieceWidth = height / 3;
                final float ratio = (float) intrinsicHeight / (float) intrinsicWidth;
                g0_2.pieceHeight = (int) (g0_2.pieceWidth * ratio);
            }
        }

        if (!gxc_loaded) {
            return;
        }

        player = new SoundPlayer(context);


        shower = null;
        explosion = null;
// Launch duration value is 10 seconds.
        animator = ValueAnimator.ofInt(0,10);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final Integer value = (Integer) animation.getAnimatedValue();
                if (value <= 10) invalidate();
            }
        });
        animator.setDuration(10000);
        // It repeats until cancelled, either by onDraw when the shower ends or by onPause.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // The view stays hidden until a show starts.
        setVisibility(View.GONE);
    }

    /**
     * Launches the fireworks show.
     */
    public final void startCelebration() {
        launching = true;
        finishing = false;
        setVisibility(View.VISIBLE);
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        // Clears state left by an earlier show so the next onDraw builds a fresh shower.
        shower = null;
        explosion = null;
        hasPieces = false;
        x = -1;
        y = -1;
        mode = 2;
        // The launch happens in the next onDraw, which must see launching as true.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (launching) {
            // Both branches build a new shower, and any earlier one is dropped.
            if (shower != null && shower.finished != 1) {
                shower = null;
                shower = new Shower(context, viewHeight, viewWidth, mode);
                hasPieces = true;
            } else {
                shower = new Shower(context, viewHeight, viewWidth, mode);
                hasPieces = true;
            }
            launching = false;
            animator.start();
            // Sound system.
            if (player != null) {
                // Picks one of the two cheer sounds at random.
                Random rand = new Random();
                int x = rand.nextInt(2);
                if (x == 0)
                    player.play(R.raw.cheer);
                else
                    player.play(R.raw.cheer_kids);
            } else {
                // Creates the player here if the constructor did not create one.
                if (context != null) {
                    player = new SoundPlayer(context);
                    Random rand = new Random();
                    int x = rand.nextInt(2);
                    if (x == 0)
                        player.play(R.raw.cheer);
                    else
                        player.play(R.raw.cheer_kids);
                }
            }
        }
        if (hasPieces) {
            // The shower finished on an earlier frame: stop the animation and leave the rocket
            // phase.
            if (shower != null && shower.finished == 1 && animator != null) {
                finishing = true;
                hasPieces = false;
                launching = false;
                animator.cancel();
                animator.removeAllListeners();
                if (explosion == null) {
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            }

            // finished is 0 only while rockets remain.
            if (shower != null && shower.finished == 0) {
                for (int i = 0; i < shower.pieces.length; i++) {
                    if (shower.pieces[i] != null && shower.pieces[i].state == 0) {
                        // A piece is drawn while any part is on screen. Once off screen, it is
                        // counted as done in the shared counter g0_2.piecesDone.
                        if ((shower.pieces[i].y > -shower.pieces[i].height) &&
                                (shower.pieces[i].x > -shower.pieces[i].width &&
                                        shower.pieces[i].x < g0_2.displayWidth)) {
                            if (shower.pieces[i].bitmap != null)
                                canvas.drawBitmap(shower.pieces[i].bitmap, shower.pieces[i].x,
                                        (int) shower.pieces[i].y, shower.pieces[i].paint);
                        } else if (shower.pieces[i].state != 1) {
                            g0_2.piecesDone++;
                            shower.pieces[i].state = 1;
                        }
                    }
                }
                // All ten pieces are done: mark the shower finished and reset the shared counter
                // for the next show; movement is skipped on this frame.
                if (g0_2.piecesDone == shower.pieces.length) {
                    shower.finished = 1;
                    g0_2.piecesDone = 0;
                } else {
                    for (int i = 0; i < shower.pieces.length; i++) {
                        if (shower.pieces[i] != null && shower.pieces[i].state == 0) {
                            // y drops by velocityY each frame, so pieces rise while drifting
                            // sideways.
                            shower.pieces[i].x += shower.pieces[i].driftX;
                            shower.pieces[i].y -= shower.pieces[i].velocityY;
                            shower.pieces[i].age++;
                            // The age cap is viewHeight plus the piece height, for example 1200 +
                            // 640 = 1840 frames; it retires a piece even if it has not left the
                            // screen.
                            if (shower.pieces[i].age >= shower.pieces[i].maxAge + shower.pieces[i].height &&
                                    shower.pieces[i].state != 1) {
                                g0_2.piecesDone++;
                                shower.pieces[i].state = 1;
                            }
                        }
                    }
                }
            }
        }
        // g0_2.explosionReady is false while a tap is being handled and true once the explosion is
        // set up.
        if (g0_2.explosionReady) {
            // While the shower runs, the explosion is drawn once per frame, on redraws driven by
            // the animator.
            if (!finishing) {
                if (explosion != null && explosion.finished == 0) {
                    explosion.draw(canvas);
                }
            } else if (explosion != null && explosion.finished == 0) {
                // The animator has stopped by now, so this invalidate keeps frames coming until
                // the explosion finishes.
                explosion.draw(canvas);
                invalidate();
            } else {
                // The explosion is done or absent: end the show and hide the view.
                finishing = false;
                setVisibility(View.GONE);
                // With no explosion, the end of the shower above has already reported completion.
                if (listener != null && explosion != null) {
                    listener.onComplete();
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int w2, final int h2) {
        super.onSizeChanged(w, h, w2, h2);
        // Shower takes these as its height and width; they stay 0 until the first layout.
        this.viewHeight = h;
        this.viewWidth = w;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled, but every event returns true so the view keeps receiving
        // the gesture.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        } else {
            x = event.getX();
            y = event.getY();
        }
        // Taps are ignored unless rockets are live.
        if (!hasPieces) {
            return true;
        }
        if (shower == null || shower.finished != 0) {
            return true;
        }

        boolean popped = false;
        // Scans from the last piece, which is drawn on top, and stops at the first hit.
        for (int i = shower.pieces.length - 1; i >= 0; i--) {
            if (shower.pieces[i] == null || shower.pieces[i].state != 0) {
                continue;
            }
            float height = shower.pieces[i].height;
            double pos_y = shower.pieces[i].y;
            float pos_x = shower.pieces[i].x;
            // The hit box is a square whose side is the piece height, anchored at the piece's
            // top-left corner.
            if (x > pos_x && x < pos_x + height &&
                    y > pos_y && y < pos_y + height) {
                popped = true;
                if (shower.pieces[i].state != 1) {
                    // The tapped rocket is retired through the same counter as off-screen pieces,
                    // so it counts toward ending the shower.
                    g0_2.piecesDone++;
                    shower.pieces[i].state = 1;
                }
                g0_2.explosionReady = false;
            }
            if (popped) break;
        }
        if (!popped) {
            return true;
        }
        explosion = null;
        // Replaces any running explosion, and the earlier one is no longer drawn.
        explosion = new Explosion(context, (int) x, (int) y);
        // Firing sound.
        if (player != null) {
            Context playerContext = player.context;
            // The sound is looked up by name at run time; a result of 0 means there is no such raw
            // resource, and nothing plays.
            int soundId = playerContext.getResources()
                    .getIdentifier("firework_1".toLowerCase(), "raw",
                            playerContext.getPackageName());
            if (soundId != 0) {
                player.play(soundId);
            }
        } else {
            if (context != null) {
                player = new SoundPlayer(context);
                int soundId = context.getResources()
                        .getIdentifier("firework_1".toLowerCase(), "raw",
                                context.getPackageName());
                if (soundId != 0) {
                    player.play(soundId);
                }
            }
        }
        if (random != null) {
            // Chooses one of the eight star frames (0..7) as g0_2.starFrame, which Particle
            // constructors read.
            g0_2.starFrame = random.nextInt(8);
        } else {
            random = new Random();
            g0_2.starFrame = random.nextInt(8);
        }
        // Lets onDraw draw the explosion from the next frame on.
        g0_2.explosionReady = true;
        return true;
    }

    /**
     * True while no show is running, so a new one can start.
     */
    public final boolean isReady() {
        // launching covers the gap between a start call and the next onDraw; hasPieces covers the
        // rocket phase.
        return !launching && !hasPieces;
    }

    /**
     * Launches the show in the given mode.
     */
    public final void start(int mode) {
        startCelebration();
        // Set after startCelebration, which writes 2, so the caller's mode wins; the next onDraw
        // reads it.
        this.mode = mode;
    }

    /**
     * Stops the show's animation and hides the view.
     */
    public final void onPause() {
        if (animator != null) {
            // Cancelling stops the redraw loop; the shower and explosion fields are left as they
            // are.
            animator.cancel();
        }
        setVisibility(View.GONE);
    }

    /**
     * Called from onDraw when a show ends: either when the shower finishes with no explosion, or
     * when the explosion finishes.
     */
    public interface FinishListener {
        void onComplete();
    }
}

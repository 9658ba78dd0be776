/*
 * Draws the cake scene: a background drawable scaled to the view, with PlacedSticker bitmaps on
 * top, each translated to its point and rotated about its centre, or mirrored when flipped. The
 * activities add a sticker with addSticker and then call one of the check methods. These read the
 * scaled background's red channel under the drop centre and, in the later stages, also compare
 * item ids. A rejected last sticker is marked falling, and animateStickers keeps redrawing while
 * each draw moves falling stickers down and drops those past the bottom. Touching a sticker that
 * is not falling removes it and gives its data to the listener's activity as a new draggable
 * StickerView2.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.core.SoundPlayer;
import app.runnables.CakeRemoveListener;

import compat.AssetHolder;

import stickers.PlacedSticker;
import stickers.Point;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class StickerView extends View {
    public final Context context;
    public final SoundPlayer soundPlayer;
    /**
     * onDraw casts this to BitmapDrawable, so the resource must load as a bitmap drawable.
     */
    public Drawable background;

    //stickers to be drawn on canvas
    public final ArrayList<PlacedSticker> stickers = new ArrayList<>();

    //view dimensions
    public int viewWidth = 0;
    public int viewHeight = 0;

    /**
     * A single animator is reused across every fall.
     */
    public ValueAnimator animator;

    public Bitmap canvasBitmap;
    /**
     * onTouchEvent casts this to CakeRemoveListener, so any other StickerListener would throw
     * there.
     */
    public StickerListener stickerListener;
    /**
     * Shared by every sticker in a draw. setTranslate resets it before each sticker is drawn.
     */
    public final Matrix matrix;

    //background bounds, set on first draw
    public Rect bounds = null;

    public StickerView(Context context, int backgroundRes) {
        super(context);

        this.context = context;
        soundPlayer = new SoundPlayer(context);
        matrix = new Matrix();

        Object lock = AssetHolder.lock;
        background = AssetHolder.DrawableLoader.getDrawable(context, backgroundRes);
        new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    /**
     * Adds a sticker bitmap of the given size and rotation at the given point and redraws the view.
     */
    public final void addSticker(float rotation, final int drawable, int size, Point mPoint, boolean is_flipped) {
        // A resource id of 0 means no sticker, so nothing is added or redrawn.
        if (drawable == 0) {
            return;
        }
        Log.d("dsds", "drawable: " + drawable);
        Log.d("dsds", "rotation: " + rotation);
        Log.d("dsds", "size: " + size);
        Log.d("dsds", "point.x: " + mPoint.x);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawable);
        // Scaled to a size×size square whatever the source shape, with filtering off.
        Bitmap mbitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);

        // The full-size decode is freed right after scaling unless scaling returned it as is.
        if (mbitmap != bitmap) {
            bitmap.recycle();
        }

        // Any bitmap the constructor attached is recycled and replaced by the scaled one.
        PlacedSticker sticker = new PlacedSticker(drawable, mPoint, size);
        sticker.rotation = rotation;
        if (sticker.bitmap != null && !sticker.bitmap.isRecycled()) {
            sticker.bitmap.recycle();
            sticker.bitmap = null;

        }
        sticker.bitmap = mbitmap;
        sticker.flipped = is_flipped;
        // The sticker is appended at the end, and the check methods mark the last sticker.
        // addSticker must therefore come before the check for the same drop.
        stickers.add(sticker);

        Log.d("dsds", "size: " + stickers.size());
        stickers.size();
        invalidate();
    }


    /**
     * Reads the background pixel under the centre of the sticker; a sticker dropped where the red
     * channel is 0 starts falling. Returns true when the sticker may stay.
     */
    public final boolean checkFirstPlacement(StickerView2 tempSticker1st) {
        float x1 = tempSticker1st.getX();
        // The test point is the centre of the dragged view. For example, x = 200 with width 120
        // gives 260.
        float x_sticker1 = x1 + (tempSticker1st.getWidth() / 2.0f);
        float y1st = tempSticker1st.getY();
        float y_sticker1 = y1st + (tempSticker1st.getHeight() / 2.0f);
        StringBuilder sb1 = new StringBuilder();
        sb1.append("h: ");
        sb1.append(tempSticker1st.getHeight());
        Log.e("tempSticker1st", sb1.toString());
        // canvasBitmap is created in onDraw, so these checks need at least one draw before they
        // run. A centre outside the bitmap returns false without starting a fall.
        if (x_sticker1 >= 0 && y_sticker1 >= 0 && x_sticker1 < canvasBitmap.getWidth() && y_sticker1 < canvasBitmap.getHeight() && x_sticker1 < canvasBitmap.getWidth()) {
            if (y_sticker1 >= canvasBitmap.getHeight() || x_sticker1 >= canvasBitmap.getWidth() || y_sticker1 >= canvasBitmap.getHeight() || x_sticker1 >= canvasBitmap.getWidth()) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(canvasBitmap.getWidth());
                sb2.append(" , ");
                sb2.append(canvasBitmap.getHeight());
                Log.e("WH1st", sb2.toString());
                return false;
            }
            // All five reads take the same pixel, so the test below comes down to that one pixel's
            // red channel being 0. A red channel of 0 makes the sticker fall.
            int pixel2 = canvasBitmap.getPixel((int) x_sticker1, (int) y_sticker1);
            int pixel1 = canvasBitmap.getPixel((int) x_sticker1, (int) y_sticker1);
            int pixel5 = canvasBitmap.getPixel((int) x_sticker1, (int) y_sticker1);
            int pixel7 = canvasBitmap.getPixel((int) x_sticker1, (int) y_sticker1);
            int pixel10 = canvasBitmap.getPixel((int) x_sticker1, (int) y_sticker1);
            Log.e("PIXELS1st", ": pixel: " + pixel2);
            Log.e("PIXELS1st", ": pixel1: " + pixel1);
            Log.e("PIXELS1st", ": pixel2: " + pixel5);
            Log.e("PIXELS1st", ": pixel3: " + pixel7);
            Log.e("PIXELS1st", ": pixel4: " + pixel10);
            if (Color.red(pixel2) == 0 && Color.red(pixel1) == 0 && Color.red(pixel5) == 0 && Color.red(pixel7) == 0 && Color.red(pixel10) == 0) {
                ArrayList<PlacedSticker> arrayList2 = this.stickers;
                // Marks the most recently added sticker. An empty list would throw here.
                arrayList2.get(arrayList2.size() - 1).falling = true;
                // Starts the redraws that carry the falling sticker down.
                animateStickers();
                Log.e("1st", "move true");

                return false;
            }
            Log.e("1st", "move false");
            return true;
        }
        StringBuilder sb22 = new StringBuilder();
        sb22.append(canvasBitmap.getWidth());
        sb22.append(" , ");
        sb22.append(canvasBitmap.getHeight());
        Log.e("WH1st", sb22.toString());
        return false;
    }


    /**
     * Reads the background pixel under the centre of the sticker; a sticker dropped where the red
     * channel is 0, or a sticker that does not match and is not flipped, starts falling.
     * Returns true when the sticker may stay.
     */

    public final boolean checkPlacement(StickerView2 tempSticker2nd, int tempDrawable2, int object, boolean is_flipped) {
        float x2 = tempSticker2nd.getX();
        float x_sticker2 = x2 + (tempSticker2nd.getWidth() / 2.0f);
        float y2nd = tempSticker2nd.getY();
        float y_sticker2 = y2nd + (tempSticker2nd.getHeight() / 2.0f);
        StringBuilder sb3 = new StringBuilder();
        sb3.append("h: ");
        sb3.append(tempSticker2nd.getHeight());
        Log.e("tempSticker2nd", sb3.toString());
        // Same position checks as checkFirstPlacement: a centre outside canvasBitmap returns false
        // without a fall, and canvasBitmap must already exist from a draw.
        if (x_sticker2 >= 0 && y_sticker2 >= 0 && x_sticker2 < canvasBitmap.getWidth() && y_sticker2 < canvasBitmap.getHeight() && x_sticker2 < canvasBitmap.getWidth()) {
            if (y_sticker2 >= canvasBitmap.getHeight() || x_sticker2 >= canvasBitmap.getWidth() || y_sticker2 >= canvasBitmap.getHeight() || x_sticker2 >= canvasBitmap.getWidth()) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(canvasBitmap.getWidth());
                sb4.append(" , ");
                sb4.append(canvasBitmap.getHeight());
                Log.e("WH2nd", sb4.toString());
                return false;
            }
            int pixel3 = canvasBitmap.getPixel((int) x_sticker2, (int) y_sticker2);
            int pixel4 = canvasBitmap.getPixel((int) x_sticker2, (int) y_sticker2);
            int pixel6 = canvasBitmap.getPixel((int) x_sticker2, (int) y_sticker2);
            int pixel8 = canvasBitmap.getPixel((int) x_sticker2, (int) y_sticker2);
            int pixel9 = canvasBitmap.getPixel((int) x_sticker2, (int) y_sticker2);
            Log.e("PIXELS2nd", ": pixel: " + pixel3);
            Log.e("PIXELS2nd", ": pixel1: " + pixel4);
            Log.e("PIXELS2nd", ": pixel2: " + pixel6);
            Log.e("PIXELS2nd", ": pixel3: " + pixel8);
            Log.e("PIXELS2nd", ": pixel4: " + pixel9);
            if (Color.red(pixel3) == 0 && Color.red(pixel4) == 0 && Color.red(pixel6) == 0 && Color.red(pixel8) == 0 && Color.red(pixel9) == 0) {
                ArrayList<PlacedSticker> arrayList3 = this.stickers;
                arrayList3.get(arrayList3.size() - 1).falling = true;
                animateStickers();
                return false;
            }
            // A flipped sticker skips the id match. An unflipped one must have tempDrawable2 equal
            // to object, or it falls and R.raw.mm_mm plays.
            if (tempDrawable2 != object && !is_flipped) {
                ArrayList<PlacedSticker> arrayList4 = this.stickers;
                arrayList4.get(arrayList4.size() - 1).falling = true;
                soundPlayer.play(R.raw.mm_mm);

                animateStickers();
                return false;
            }
            // On success any sound still playing, such as the rejection sound, is stopped.
            soundPlayer.stop();
            return true;
        }
        StringBuilder sb5 = new StringBuilder();
        sb5.append(canvasBitmap.getWidth());
        sb5.append(" , ");
        sb5.append(canvasBitmap.getHeight());
        Log.e("WH2nd", sb5.toString());
        return false;
    }

    /**
     * Stage 1 of the hard game: as checkPlacement, but the sticker may be any of the four items
     * asked (a, b, c, d). Returns true when the sticker may stay.
     */
    public final boolean checkPlacement3rd(StickerView2 sticker, int object, int a, int b, int c, int d, boolean is_flipped) {
        float x = sticker.getX() + (sticker.getWidth() / 2.0f);
        float y = sticker.getY() + (sticker.getHeight() / 2.0f);
        // The bounds are checked once here. A centre outside returns false at the end without
        // starting a fall.
        if (x >= 0 && y >= 0 && x < canvasBitmap.getWidth() && y < canvasBitmap.getHeight()) {
            int pixel = canvasBitmap.getPixel((int) x, (int) y);
            if (Color.red(pixel) == 0) {
                stickers.get(stickers.size() - 1).falling = true;
                animateStickers();
                return false;
            }
            // Accepted when object equals any of a, b, c or d, or when the sticker is flipped.
            if (object != a && object != b && object != c && object != d && !is_flipped) {
                stickers.get(stickers.size() - 1).falling = true;
                soundPlayer.play(R.raw.mm_mm);
                animateStickers();
                return false;
            }
            soundPlayer.stop();
            return true;
        }
        return false;
    }

    public final void animateStickers() {
        // The animator counts from 0 to 10 over ten seconds. Each of its values passes the test
        // below, so every update invalidates, and each redraw moves falling stickers down one
        // step.
        final int endData = 10;
        if (animator == null) {
            ValueAnimator ofInt = ValueAnimator.ofInt(0, endData);
            animator = ofInt;
        }
        // Each call adds one more update listener to the shared animator before restarting it.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                if ((Integer) valueAnimator.getAnimatedValue() <= 10) {
                    invalidate();
                }
            }
        });
        animator.setDuration(10000L);
        animator.start();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        float X = motionEvent.getX();
        float Y = motionEvent.getY();
        // Masking with 255 removes the pointer index. The values 0, 1 and 2 are MotionEvent's
        // DOWN, UP and MOVE. Any other action returns false without a redraw.
        int action = motionEvent.getAction() & 255;
        if (action == 0) {
            ArrayList<PlacedSticker> stickerList = stickers;
            // Stickers are searched from last to first, so the one drawn on top wins. The break
            // below removes at most one sticker per touch.
            for (int i = stickerList.size() - 1; i >= 0; i--) {
                PlacedSticker sticker = stickerList.get(i);
                boolean bl = false;
                // Strict comparisons mean a touch exactly on a bounds edge misses the sticker.
                boolean flag = ((int) X > sticker.bounds.left && (int) X < sticker.bounds.right && (int) Y > sticker.bounds.top && (int) Y < sticker.bounds.bottom);
                if (flag) {
                    bl = true;
                }
                if (bl && !stickers.get(i).falling) {
                    PlacedSticker sticker_ = stickers.get(i);
                    int stickerDrawable = sticker_.drawableId;
                    int stickerSize = sticker_.size;
                    Point point = sticker_.point;
                    float rotation = sticker_.rotation;
                    boolean bl_ = sticker_.flipped;
                    StickerListener listener = stickerListener;
                    if (listener != null) {
                        CakeRemoveListener listener1 = (CakeRemoveListener) listener;
                        int view = listener1.tag;
                        Object object = listener1.target;
                        // Tag 1 sends the sticker to a CakeMakingEasyActivity with a
                        // HardStickerListener. Any other tag sends it to a CakeMakingHardActivity
                        // with an EasyCakeDropListener.
                        switch (view) {
                            default: {
                                CakeMakingHardActivity activity = (CakeMakingHardActivity) object;
                                StickerView2 item = activity.currentItem;
                                // Any earlier dragged copy is removed first, so each activity
                                // holds at most one current item.
                                if (item != null) {
                                    item.remove();
                                    item = null;
                                    activity.currentItem = item;
                                }
                                // The new view takes over the sticker's drawable, size, point,
                                // rotation and flip, so it starts where the sticker was.
                                item = new StickerView2(activity.getApplicationContext(), stickerSize, stickerDrawable, point, rotation, bl_);
                                activity.currentItem = item;
                                item.listener = new EasyCakeDropListener(activity);
                                activity.sceneLayout.addView(activity.currentItem);
                                break;
                            }
                            case 1: {
                                CakeMakingEasyActivity activity = (CakeMakingEasyActivity) object;
                                StickerView2 object2 = activity.currentObject;
                                if (object2 != null) {
                                    object2.remove();
                                    object2 = null;
                                    activity.currentObject = object2;
                                }
                                object2 = new StickerView2(activity.getApplicationContext(), stickerSize, stickerDrawable, point, rotation, bl_);
                                activity.currentObject = object2;
                                object2.listener = new HardStickerListener(activity);
                                activity.sceneLayout.addView(activity.currentObject);
                                break;
                            }
                        }
                    }
                    // The sticker leaves this view whether or not a listener took it.
                    stickers.remove(i);
                    break;
                }
            }
        } else if (action != 1 && action != 2) {
            return false;
        }
        invalidate();
        return true;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = 0;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewWidth = getWidth();
        int height = getHeight();
        this.viewHeight = height;
        // Nothing is drawn while both dimensions are 0.
        if (viewWidth != 0 || height != 0) {
            // bounds and the background's bounds are set on the first draw only. Later size
            // changes keep the first rectangle.
            if (this.bounds == null) {
                this.bounds = new Rect(0, 0, this.viewWidth, this.viewHeight);
                Log.e("Width", "" + canvas.getWidth());
                this.background.setBounds(this.bounds);
            }
            // canvasBitmap is rebuilt from the background at the current view size on every draw.
            // The check methods read its pixels, so they match what is on screen.
            canvasBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) this.background).getBitmap(), this.viewWidth, this.viewHeight, false);
            Paint paint = new Paint();
            paint.setColor(-65536);
            canvas.drawBitmap(this.canvasBitmap, null, this.bounds, paint);
            Log.e("Width2", "" + this.canvasBitmap.getWidth());
            for (int i = 0; i < this.stickers.size(); i++) {
                PlacedSticker stuff = stickers.get(i);
                Matrix matrix = this.matrix;
                Point point = stuff.point;
                // Each sticker is translated to its point and then rotated about its centre, which
                // is point plus half the size. Integer halving makes size 150 give an offset of
                // 75.
                matrix.setTranslate(point.x, point.y);
                if (!stuff.flipped) {
                    float rotation = stuff.rotation;
                    int stickerHW = stuff.size;
                    matrix.postRotate(rotation, (stickerHW / 2) + stuff.point.x, (stickerHW / 2) + stuff.point.y);
                    matrix.postScale(1.0f, 1.0f, (stickerHW / 2) + stuff.point.x, (stickerHW / 2) + stuff.point.y);
                } else {
                    // Flipped stickers rotate the other way and are scaled by -1 on x about the
                    // same centre, which mirrors them left to right.
                    float val_ = -stuff.rotation;
                    int stickerHW = stuff.size; // move to center of image and rotate
                    matrix.postRotate(val_, (stickerHW / 2) + stuff.point.x, (stickerHW / 2) + stuff.point.y);
                    matrix.postScale(-1.0f, 1.0f, (stickerHW / 2) + stuff.point.x, (stickerHW / 2) + stuff.point.y);
                }
                canvas.drawBitmap(stuff.bitmap, matrix, stuff.paint);
            }

            //falling animation
            for (PlacedSticker stickerItem : stickers) {
                if (stickerItem.falling) {
                    // A falling sticker moves down 30 px on each draw, so its speed follows the
                    // redraw rate.
                    stickerItem.point = new Point(stickerItem.point.x, stickerItem.point.y + 30);
                }
            }

            //detect out of at bottom position
            for (Iterator stickerItem = stickers.iterator(); stickerItem.hasNext(); ) {
                PlacedSticker item = (PlacedSticker) stickerItem.next();
                // A sticker is removed once its top edge, point.y, passes the view height.
                // Iterator.remove avoids a ConcurrentModificationException while looping.
                if (item.point.y > this.getHeight()) {
                    stickerItem.remove();
                    //gone
                    item.falling = false;
                }
            }
        }
    }

    public interface StickerListener {
    }
}

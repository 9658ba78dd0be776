/*
 * Provides a draggable sticker inside a RelativeLayout: it inflates a sticker layout with an image
 * and a grey-tinted copy, moves itself by changing its own left and top margins while a finger
 * drags it, and reports to a StickerListener when it is dropped or deleted. The first constructor
 * builds a new sticker at a default spot, and the second rebuilds one at a saved size, position,
 * angle and flip. The listener receives the sticker's index in its parent and is set to null after
 * its first call. The getters let that listener copy the sticker's state before removing the view.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import stickers.Point;

public final class StickerView2 extends RelativeLayout {
    /**
     * Rotation in degrees; the second constructor sets it and applies it with setRotation, while
     * the first leaves it at 0.
     */
    public float currentAngle = 0.0f;
    public final int drawableId;
    /**
     * True when the main image is mirrored with scaleX -1; only the second constructor sets it.
     */
    public boolean flipValue = false;
    /**
     * The single params object this view keeps and edits in place; its margins are the position in
     * the parent and its width is what getSize returns.
     */
    public final RelativeLayout.LayoutParams layoutParams;
    /**
     * Called for one drop or one delete, then set to null, so later events report nothing unless a
     * listener is assigned again.
     */
    public StickerView2.StickerListener listener;
    /**
     * Read again from getParent before each use; the cast requires the parent to be a
     * RelativeLayout.
     */
    public RelativeLayout parentLayout;
    /**
     * This view, used inside the anonymous listeners where this means the listener.
     */
    public final StickerView2 self;
    /**
     * Display width in pixels, used by the first constructor for the default left margin.
     */
    public int screenWidth = 0;
    public final ImageView stickerImage;
    /**
     * Distance from the touch point to the left margin, taken on ACTION_DOWN so the sticker keeps
     * the same spot under the finger while dragging.
     */
    public int touchOffsetX;
    public int touchOffsetY;

    /**
     * Both methods receive the sticker's index in its parent, read just before the call, so the
     * receiver can take the view out with removeViewAt.
     */
    public interface StickerListener {
        void onStickerDeleted(int index);

        void onStickerDropped(int index);
    }

    @SuppressLint("ClickableViewAccessibility")
    public StickerView2(Context context,final int size,final int drawId){

        super(context);
        self = this;
        // the sticker is shown a quarter larger than the given size
        final int size2 = size+(size/4);
        drawableId = drawId;
        touchOffsetX = 0;
        touchOffsetY = 0;


        // inflate the layout file
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate( R.layout.custom_sticker_cp, this, true );
        ImageButton btn_del = (ImageButton)findViewById( R.id.del );
        // In this constructor the rotate, scale and flip buttons lose their images and are hidden,
        // leaving only delete and drop visible.
        ImageButton btn_rotation = (ImageButton)findViewById( R.id.rotate );
        btn_rotation.setImageResource(0);
        btn_rotation.setVisibility(GONE);
        ImageButton btn_scale = (ImageButton)findViewById( R.id.scale );
        btn_scale.setImageResource(0);
        btn_scale.setVisibility(GONE);
        ImageButton btn_drop = (ImageButton)findViewById( R.id.drop );

        final ImageButton btn_flip = findViewById( R.id.flip );
        btn_flip.setImageResource(0);
        btn_flip.setVisibility(GONE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        // Example: size 200 gives size2 200 + 50 = 250, so the view is 250 by 250, its top margin
        // is 100 and its left margin is screenWidth / 6, such as 180 on a display 1080 pixels
        // wide; getSize then returns 250, not 200.
        this.layoutParams = new RelativeLayout.LayoutParams(size2, size2);
        this.layoutParams.topMargin = size/2;
        this.layoutParams.leftMargin = screenWidth/6;
        setLayoutParams(this.layoutParams);
        stickerImage = findViewById(R.id.sticker_image);
        stickerImage.setImageResource(drawId);
        // A second image with the same drawable, tinted grey.
        ImageView imageView = findViewById(R.id.sticker_image_sh);
        imageView.setImageResource(drawId);
        imageView.setColorFilter(getResources().getColor(R.color.grey));
        // Touch on the sticker body: DOWN records the offsets, MOVE shifts the margins and UP
        // reports a drop; returning true keeps the whole gesture here.
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View paramAnonymousView, MotionEvent paramAnonymousMotionEvent) {
                switch (paramAnonymousMotionEvent.getAction()) {
                    default:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int maxTop;
                        int maxLeft;

                        // Raw coordinates are screen-based while margins are relative to the
                        // parent, and the offsets taken on DOWN absorb that gap as long as the
                        // parent stays put during the drag.
                        int actionX = (int)paramAnonymousMotionEvent.getRawX();
                        int actionY = (int)paramAnonymousMotionEvent.getRawY();
                        Log.d("dsds","moving");
                        int currentLeft = actionX - touchOffsetX;
                        int currentTop = actionY - touchOffsetY;

                        parentLayout = (RelativeLayout) getParent();
                        LayoutParams params = layoutParams;
                        // Each axis moves only when its new margin lies strictly between 0 and the
                        // parent size minus the sticker size; otherwise that axis keeps its old
                        // margin. Example: parent 1000 wide, sticker 250 wide gives maxLeft 750,
                        // so a left of 760 is ignored and the sticker stays where it was on that
                        // axis.
                        if (currentLeft > 0) {
                            maxLeft = parentLayout.getWidth() - self.getWidth();
                            if (currentLeft < maxLeft) {
                                params.leftMargin = actionX - touchOffsetX;
                            }
                        }
                        if (currentTop > 0) {
                            maxTop = (parentLayout.getHeight()
                                    - self.getHeight());

                            if (currentTop < maxTop) {
                                params.topMargin = actionY - touchOffsetY;
                            }
                        }
                        // Setting the same params object again requests a layout pass that applies
                        // the changed margins.
                        self.setLayoutParams(params);
                        break;
                    // Lifting the finger anywhere on the sticker counts as a drop.
                    case MotionEvent.ACTION_UP:
                        remove();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        self.invalidate();
                        self.performClick();
                        // Example: a touch at raw x 400 with leftMargin 300 gives touchOffsetX
                        // 100, and a later move to raw x 450 sets leftMargin to 350.
                        touchOffsetX = ((int)((float)paramAnonymousMotionEvent.getRawX() - ((float)StickerView2.this.layoutParams.leftMargin)));
                        touchOffsetY = ((int)((float)paramAnonymousMotionEvent.getRawY() - ((float)StickerView2.this.layoutParams.topMargin)));
                        break;
                }


                return true;
            }
        });

        // The drop button reports a drop on finger down rather than on click, and consuming the
        // touch keeps it from also starting a drag on the sticker body.
        btn_drop.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Log.d("dsds","worked");

                        remove();
                    }
                }
                return true;
            }
        });
        // A delete is reported only while the sticker has a parent; when it is detached nothing is
        // reported and the listener stays set.
        btn_del.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                parentLayout = (RelativeLayout) getParent();
                if (parentLayout != null) {
                    int viewId = parentLayout.indexOfChild(self);
                    if (listener != null) {
                        listener.onStickerDeleted(viewId);
                        listener = null;
                    }
                }
            }
        });
    }

    /**
     * Reports a drop by reading the sticker's current index in its parent, passing it to the
     * listener and then clearing the listener, so a later UP or drop-button touch reports nothing.
     * It does nothing when the sticker is detached or the listener is already null. The view is
     * taken out by the listener, not here.
     */
    public final void remove() {
        self.invalidate();
        // performClick runs any click handling set on this view before the drop is reported.
        self.performClick();
        this.parentLayout = ((RelativeLayout) getParent());
        if (this.parentLayout != null) {
            int indexOfChild = this.parentLayout.indexOfChild(self);
            if (this.listener != null) {
                this.listener.onStickerDropped(indexOfChild);
                this.listener = null;
            }
        }
    }


    /**
     * Rebuilds a sticker from saved state: size becomes both width and height with no enlargement,
     * points gives the margins, angle the rotation and flipV the mirroring.
     */
    @SuppressLint("ClickableViewAccessibility")
    public StickerView2(
            Context context,
           final int size ,
            final int drawId,
           final Point points,
            final float angle,
            boolean flipV) {
        super(context);
        self = this;
        final int size2 = size/4;
        drawableId = drawId;
        flipValue = flipV;
        currentAngle = angle;
        touchOffsetX = 0;
        touchOffsetY = 0;

        // inflate the layout file
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate( R.layout.custom_sticker_cp, this, true );
        ImageButton btn_del = (ImageButton)findViewById( R.id.del );
        // Here the rotate, scale and flip buttons lose their images but keep their default
        // visibility.
        ImageButton btn_rotation = (ImageButton)findViewById( R.id.rotate );
        btn_rotation.setImageResource(0);
        ImageButton btn_scale = (ImageButton)findViewById( R.id.scale );
        btn_scale.setImageResource(0);
        ImageButton btn_drop = (ImageButton)findViewById( R.id.drop );
        final ImageButton btn_flip = findViewById( R.id.flip );
        btn_flip.setImageResource(0);

        // Example: size 250 and points (350, 120) give a 250 by 250 view with leftMargin 350 and
        // topMargin 120, the same values getSize and getPoints then return.
        this.layoutParams = new RelativeLayout.LayoutParams(size, size);
        this.layoutParams.leftMargin = points.x;
        this.layoutParams.topMargin = points.y;

        // Rotates the whole sticker, buttons included, about its centre.
        setRotation(angle);
        setLayoutParams(this.layoutParams);
        stickerImage = findViewById(R.id.sticker_image);
        stickerImage.setImageResource(drawId);

        ImageView imageView = findViewById(R.id.sticker_image_sh);
        imageView.setImageResource(drawId);
        imageView.setColorFilter(getResources().getColor(R.color.grey));

        // Only the main image is mirrored; the grey copy keeps its original direction.
        if (flipV) {
            stickerImage.setScaleX(-1);
            invalidate();
        } else {
            stickerImage.setScaleX(1);
            invalidate();
        }
        // The same drag, drop and offset handling as the first constructor, working on this
        // constructor's params.
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View paramAnonymousView, MotionEvent paramAnonymousMotionEvent) {
                switch (paramAnonymousMotionEvent.getAction()) {
                    default:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int maxTop;
                        int maxLeft;

                        int actionX = (int)paramAnonymousMotionEvent.getRawX();
                        int actionY = (int)paramAnonymousMotionEvent.getRawY();
                        Log.d("dsds","moving");
                        int currentLeft = actionX - touchOffsetX;
                        int currentTop = actionY - touchOffsetY;

                        parentLayout = (RelativeLayout) getParent();
                        LayoutParams params = layoutParams;
                        if (currentLeft > 0) {
                            maxLeft = parentLayout.getWidth() - self.getWidth();
                            if (currentLeft < maxLeft) {
                                params.leftMargin = actionX - touchOffsetX;
                            }
                        }
                        if (currentTop > 0) {
                            maxTop = (parentLayout.getHeight()
                                    - self.getHeight());

                            if (currentTop < maxTop) {
                                params.topMargin = actionY - touchOffsetY;
                            }
                        }
                        self.setLayoutParams(params);
                        break;
                    case MotionEvent.ACTION_UP:
                        remove();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        self.invalidate();
                        self.performClick();
                        touchOffsetX = ((int)((float)paramAnonymousMotionEvent.getRawX() - ((float)layoutParams.leftMargin)));
                        touchOffsetY = ((int)((float)paramAnonymousMotionEvent.getRawY() - ((float)layoutParams.topMargin)));
                        break;
                }


                return true;
            }
        });

        // Like the first constructor, a drop is reported on finger down of the drop button.
        btn_drop.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Log.d("dsds","worked");

                        remove();
                    }
                }
                return true;
            }
        });
        // Expects the sticker to be attached, since getParent must return a RelativeLayout before
        // the index is read.
        btn_del.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                parentLayout = (RelativeLayout) getParent();
                int viewId = parentLayout.indexOfChild(self);
                if (listener != null) {
                    listener.onStickerDeleted(viewId);
                    listener = null;
                }
            }
        });
    }
    /**
     * Returns the bitmap held by the image drawable, without the view's rotation, flip or scale;
     * the drawable set from drawableId must be a BitmapDrawable for the cast to succeed.
     */
    public Bitmap getBitmap() {
        stickerImage.invalidate();

        BitmapDrawable drawable = (BitmapDrawable) (stickerImage.getDrawable());
        Bitmap bitmap = drawable.getBitmap();
        return bitmap;
    }

    public float getCurrentAngle() {
        return this.currentAngle;
    }

    public int getDrawableId() {
        return this.drawableId;
    }

    public boolean getFlipValue() {
        return this.flipValue;
    }

    /**
     * A new Point from the current margins, so it reflects any drag since construction.
     */
    public Point getPoints() {
        return new Point(this.layoutParams.leftMargin, this.layoutParams.topMargin);
    }

    /**
     * The width from the params: 125 percent of the given size, rounded down, for the first
     * constructor, and the given size for the second.
     */
    public int getSize() {
        return this.layoutParams.width;
    }
}

/*
 * Runs a jigsaw puzzle screen that cuts a picture into interlocking pieces and scatters them along
 * the board's left and right edges. onCreate checks that the layout's required views are present,
 * sets up preferences, music, sounds and ads, picks the grid size from AppConfig.levelIndex, and
 * then calls loadPuzzle with the path from the launching intent. loadPuzzle defers its work with
 * post so the image view already has its laid-out size. It then decodes a downsampled bitmap and
 * builds one shaped PuzzlePieceView per cell, all sharing a single PieceTouchListener.
 * getCurrentIndex and getNextImage walk the numbered pictures that loadImageNames finds in the
 * app's private storage.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;

import jalnovex.PieceTouchListener;
import jalnovex.PuzzlePieceView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.binding.FrameLayoutBinding;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ImageStorage;
import app.core.SoundPlayer;
import app.delivery.session.ViewFinder;

public class JigsawPuzzleActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "JigsawPuzzleActivity";
    /**
     * Opacity given to the guide picture in puzzleView, not to the pieces, so the full picture
     * shows only faintly behind them in easy mode.
     */
    private static final float PUZZLE_PIECE_ALPHA               = 0.2f;
    /**
     * Number of the first picture file that loadImageNames checks, so the names it looks for start
     * at "1.png".
     */
    private static final int MIN_RANGE = 1;

    /**
     * Set by loadPuzzle to the path it was given, and matched by getCurrentIndex against the names
     * from loadImageNames.
     */
    public String              currentImage;
    /**
     * True while the screen is active: set in loadPuzzle and onResume, cleared in onPause and by
     * the back button.
     */
    public boolean             running;
    public ArrayList<String> imageNames;
    public GamePrefs           settings;
    public MediaPlayer mediaPlayer;
    public boolean             muted;
    public SoundPlayer         sounds;

    // toggles between easy and hard mode
    public ImageView hardButton;

    // Puzzle order
    public int                 rows;
    public int                 columns;

    public android.widget.RelativeLayout puzzleLayout;
    /**
     * Pieces currently on the board; each loadPuzzle run removes these views and then replaces the
     * list.
     */
    public ArrayList<PuzzlePieceView> pieces;

    public JigImageView puzzleView;
    public ImageView overlayView;

    /**
     * When true, the guide picture is hidden; onCreate starts in this mode and onClick toggles it.
     */
    public boolean hardMode;

    public FrameLayoutBinding mBinding;
    public BannerAds mAdLoader;

    /**
     * Extra "mCurrentPhotoPath" from the launching intent, passed to loadPuzzle as the first
     * picture.
     */
    public String imagePath;


    /**
     * Gets Current index of the current image
     */
    public final int getCurrentIndex()
    {
        // Rebuilds the imageNames field as a side effect on every call.
        ArrayList<String> localResources = loadImageNames();
        int i = 0, index = 0;
        for (String uri : localResources) {
            // The last matching name wins; if nothing matches, or the list is empty, the index
            // stays 0.
            if (localResources.get(i).equals(currentImage)) {
                index = i;
            }
            i++;
        }
        return index;
    }

    /**
     * Gets Next Image based on the current index
     */
    public final String getNextImage()
    {
        final ArrayList<String> localResources = loadImageNames();
        // Example: names ["1.png","2.png","4.png"] and currentImage "2.png" give index 1, so
        // curIndex is 2.
        final int curIndex = getCurrentIndex() + 1;
        // When getBuy() returns 1, every stored picture is reachable and the last one wraps back
        // to index 0.
        if(settings.getBuy() == 1) {
            if(curIndex < localResources.size()) {
                return localResources.get(curIndex);
            } else {
                return localResources.get(0);
            }
        }
        else {
            // Otherwise only the first three positions (0 to 2) are used; from index 2 the next
            // picture wraps to index 0.
            if(curIndex < 3) {
                return localResources.get(curIndex);
            } else {
                return localResources.get(0);
            }
        }
    }


    /**
     * Load puzzle
     * adjust size of the image
     * adjust to activity, using post (needed in order to know the width and height)
     */
    public final void loadPuzzle(final String path)
    {
        // Re-arms the hard button, shows the overlay and dims the guide picture before any piece
        // is built.
        running = true;
        hardButton.setOnClickListener(this);
        overlayView.setVisibility(View.VISIBLE);
        puzzleView.setAlpha(PUZZLE_PIECE_ALPHA);
        if(hardMode){
            puzzleView.setVisibility(View.INVISIBLE);
        }
        else{
            puzzleView.setVisibility(View.VISIBLE);
        }

        // This try covers only the post call itself; the runnable runs later on the UI thread,
        // outside it.
        try {
            // Posting delays the work until the view has been laid out, so getWidth and getHeight
            // return real sizes instead of 0.
            puzzleView.post(new Runnable() {
                public void run() {
                    // With a null path, the bitmap already in the view is reused and currentImage
                    // is left unchanged.
                    if (path != null) {
                        currentImage = path;
                        final String imagePath = imageResolver.getSavedImagePath(path);
                        final JigImageView imageView = puzzleView;

                        int targetW = imageView.getWidth();
                        int targetH = imageView.getHeight();

                        // Get the dimensions of the bitmap
                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                        bmOptions.inJustDecodeBounds = true;
                        // A bounds-only decode fills outWidth and outHeight without allocating
                        // pixels, so the sample factor can be chosen first.
                        BitmapFactory.decodeFile(imagePath, bmOptions);
                        int photoW = bmOptions.outWidth;
                        int photoH = bmOptions.outHeight;

                        // Guards the integer divisions below against a view that still has zero
                        // size.
                        if (targetH == 0)
                            targetH = 1;
                        if (targetW == 0)
                            targetW = 1;

                        // Determine how much to scale down the image
                        int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

                        // Decode the image file into a Bitmap sized to fill the view
                        bmOptions.inJustDecodeBounds = false;
                        // Worked example: a 2000x1500 photo in a 1000x500 view gives
                        // min(2000/1000, 1500/500) = 2, so the file is decoded at 1000x750. A
                        // factor of 0 or 1 decodes at full size.
                        bmOptions.inSampleSize = scaleFactor;
                        bmOptions.inPurgeable = true;

                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, bmOptions);
                        imageView.setImageBitmap(bitmap);
                    }

                    // Local copies of the grid size; within this runnable, rows and columns refer
                    // to these values.
                    int rows = JigsawPuzzleActivity.this.rows;
                    int columns = JigsawPuzzleActivity.this.columns;

                    // This is the same view as puzzleView, so the bitmap read below is the one
                    // just decoded or the one already shown.
                    JigImageView imageView = (JigImageView) findViewById(R.id.imageView);

                    ArrayList<PuzzlePieceView> pieces = new ArrayList<>(rows * columns);

                    try {
                        // A drawable that is not a BitmapDrawable throws here; the empty catch
                        // below then leaves the list with whatever pieces were finished before the
                        // failure.
                        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                        // bounds holds left, top, displayed width and displayed height, as
                        // computed by getImageBounds.
                        int[] bounds = getImageBounds(imageView);
                        int left = bounds[0];
                        int top = bounds[1];
                        int scaledWidth = bounds[2];
                        int scaledHeight = bounds[3];

                        // When the displayed picture overflows the view, left and top are negative
                        // and the crop removes the overflow on both sides. Example: 1200 px wide
                        // in a 1000 px view gives left -100, a cropped width of 1000 and a start
                        // at x 100.
                        int croppedImageWidth = scaledWidth - 2 * StrictMath.abs(left);
                        int croppedImageHeight = scaledHeight - 2 * StrictMath.abs(top);

                        //: resize bitmap
                        Bitmap resized = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);

                        // The bitmap is scaled to its on-screen size before cropping, so piece
                        // pixels match what the guide picture shows.
                        Bitmap cropped = Bitmap.createBitmap(resized, StrictMath.abs(left), StrictMath.abs(top), croppedImageWidth, croppedImageHeight);

                        Log.d(TAG, "Cropped scaledBitmap width : " + resized.getWidth() + " height: " + resized.getHeight());

                        // Integer division drops the remainder, so up to columns-1 pixels on the
                        // right and rows-1 at the bottom belong to no piece.
                        int pieceWidth = croppedImageWidth / columns;
                        int pieceHeight = croppedImageHeight / rows;
                        int yCoord = 0;


                        for (int row = 0; row < rows; row++) {
                            int xCoord = 0;


                            for (int col = 0; col < columns; col++) {
                                //: calculate offset for each piece
                                int offsetX = 0;
                                int offsetY = 0;

                                // Every piece except those in the first column and first row is
                                // widened left and up by a third of a cell, giving room for the
                                // knobs it draws into its neighbours' cells. Example: a 900x600
                                // crop in a 3x3 grid gives 300x200 cells, so the piece at row 1,
                                // col 1 is cut from (200,134) and is 400x266.
                                if (col > 0) {
                                    offsetX = pieceWidth / 3;
                                }
                                if (row > 0) {
                                    offsetY = pieceHeight / 3 ;
                                }

                                // The source rectangle starts inside the previous cell, so this
                                // piece's bitmap overlaps its left and upper neighbours.
                                Bitmap bitmapPiece = Bitmap.createBitmap(cropped, xCoord - offsetX, yCoord - offsetY, pieceWidth + offsetX, pieceHeight + offsetY);
                                PuzzlePieceView piece = new PuzzlePieceView(getApplicationContext());
                                piece.setImageBitmap(bitmapPiece);
                                // rowIndex is given the piece's horizontal pixel position, shifted
                                // by the image view's left edge within its parent.
                                piece.rowIndex = xCoord - offsetX + imageView.getLeft();
                                // columnIndex is given the vertical pixel position, shifted by the
                                // image view's top.
                                piece.columnIndex = yCoord - offsetY + imageView.getTop();
                                piece.pieceWidth = pieceWidth + offsetX;
                                piece.pieceHeight = pieceHeight + offsetY;

                                //this bitmap will hold our final puzzle piece image
                                Bitmap puzzlePiece = Bitmap.createBitmap(pieceWidth + offsetX, pieceHeight + offsetY, Bitmap.Config.ARGB_8888);
                                puzzlePiece.reconfigure(pieceWidth + offsetX, pieceHeight + offsetY,Bitmap.Config.ARGB_8888);
                                // size of the tab bulge drawn by the Bezier curves
                                int tapOffsetY = pieceHeight / rows;

                                //create a canvas to draw using the new bitmap
                                Canvas canvas = new Canvas(puzzlePiece);

                                Path path = new Path();
                                // The outline starts at the corner of the piece's own cell, which
                                // lies past the extra margin inside the enlarged bitmap.
                                path.moveTo(offsetX, offsetY);

                                // Measured in the canvas's density; this is the far right and
                                // bottom extent of the outline.
                                int pieceShapeWidth = bitmapPiece.getScaledWidth(canvas);
                                int pieceShapeHeight = bitmapPiece.getScaledHeight(canvas);

                                //top side piece
                                if(row == 0) {
                                    path.lineTo(pieceShapeWidth , offsetY);
                                } else {
                                    int width = pieceShapeWidth - offsetX;
                                    // Inner rows get a knob on the top edge: control points at
                                    // offsetY - tapOffsetY pull the curve up into the margin
                                    // above. Each knob is about pieceHeight / rows deep.
                                    path.lineTo(offsetX + width / 3, offsetY);
                                    path.cubicTo(offsetX + width / 6, offsetY - tapOffsetY,
                                            offsetX + width / 6 * 5, offsetY - tapOffsetY,
                                            offsetX + width / 3 * 2, offsetY);
                                    path.lineTo(pieceShapeWidth, offsetY);
                                }

                                //right side piece
                                if(col == columns - 1){
                                    path.lineTo(pieceShapeWidth, pieceShapeHeight);
                                } else {
                                    // Inner columns get a notch on the right edge: control points
                                    // at pieceShapeWidth - tapOffsetY bend the curve inward,
                                    // leaving space for the left knob of the next piece.
                                    int height = pieceShapeHeight - offsetY;
                                    path.lineTo(pieceShapeWidth , height / 3 + offsetY);
                                    path.cubicTo(pieceShapeWidth - tapOffsetY ,height / 6 + offsetY,
                                            pieceShapeWidth - tapOffsetY , height / 6 * 5 + offsetY,
                                            pieceShapeWidth , height / 3 * 2 + offsetY );
                                    path.lineTo(pieceShapeWidth, pieceShapeHeight);
                                }


                                //bottom side piece
                                if(row == rows - 1){
                                    path.lineTo(offsetX, pieceShapeHeight);
                                } else {
                                    // Inner rows get a notch on the bottom edge, drawn right to
                                    // left, which takes the top knob of the piece below.
                                    int width = pieceShapeWidth - offsetX;
                                    path.lineTo(offsetX + width / 3 * 2 , pieceShapeHeight);
                                    path.cubicTo(offsetX +  width / 6 * 5,pieceShapeHeight - tapOffsetY ,
                                            offsetX +width / 6,pieceShapeHeight - tapOffsetY ,
                                            offsetX + width / 3 , pieceShapeHeight);
                                    path.lineTo(offsetX, pieceShapeHeight);
                                }

                                // left side piece
                                if(col == 0){
                                    path.close();
                                } else {
                                    // Inner columns get a knob on the left edge, reaching into the
                                    // margin that overlaps the previous column's notch.
                                    int height = pieceShapeHeight - offsetY;
                                    path.lineTo(offsetX, offsetY + height / 3 * 2);
                                    path.cubicTo(offsetX - tapOffsetY, offsetY + height / 6 * 5,
                                            offsetX - tapOffsetY, offsetY + height / 6,
                                            offsetX , offsetY + height / 3 );
                                    path.close();
                                }

                                // set default color of the pieceView
                                Paint paint = new Paint();
                                // The shape is filled opaque first, so the destination alpha marks
                                // exactly the piece outline.
                                paint.setColor(0xff000000);
                                paint.setStyle(Paint.Style.FILL);
                                // this is draw of the form
                                canvas.drawPath(path, paint);
                                // With SRC_IN, the picture is drawn only where the filled shape
                                // already has alpha, which clips it to the knobs and notches.
                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode. SRC_IN ));
                                // this is the draw of the image
                                canvas.drawBitmap(bitmapPiece, 0, 0, paint);

                                // draws a light margin around the puzzle piece, aka stroke
                                paint = new Paint();
                                // A 10 px translucent white band is centred on the outline; half
                                // of it falls outside the shape.
                                paint.setColor(0x80ffffff);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setAntiAlias(true);
                                paint.setStrokeWidth(10);
                                canvas.drawPath(path, paint);

                                // draws a dark outline
                                paint = new Paint();
                                // A 4 px translucent dark line drawn over the white band gives
                                // each piece a visible edge.
                                paint.setColor(0x80000000);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setAntiAlias(true);
                                paint.setStrokeWidth(4);
                                canvas.drawPath(path, paint);

                                piece.setImageBitmap(puzzlePiece);
                                pieces.add(piece);

                                xCoord += pieceWidth;
                            }
                            yCoord += pieceHeight;
                        }

                    } catch (Exception e) {
                    }

                    // The previous picture's pieces leave the board before the new ones come.
                    if (JigsawPuzzleActivity.this.pieces != null) {
                        // The previous picture's piece views are removed before the list reference
                        // is replaced; once replaced, they could no longer be reached.
                        for (PuzzlePieceView old : JigsawPuzzleActivity.this.pieces) puzzleLayout.removeView(old);
                    }
                    JigsawPuzzleActivity.this.pieces = pieces;
                    // One listener instance serves every piece and receives this activity.
                    PieceTouchListener touchListener = new PieceTouchListener(JigsawPuzzleActivity.this);
                    // Shuffling changes which pieces land on which side of the board.
                    Collections.shuffle(JigsawPuzzleActivity.this.pieces);
                    int i = 0;
                    for (PuzzlePieceView piece : JigsawPuzzleActivity.this.pieces) {

                        i++;
                        piece.setOnTouchListener(touchListener);
                        puzzleLayout.addView(piece);
                        // i is counted from 1, so with 9 pieces (9/2 = 4) the first 3 stay on the
                        // left edge and the other 6 go to the right edge.
                        if (i < JigsawPuzzleActivity.this.pieces.size() / 2) {
                            // The cast depends on addView having already given the piece
                            // RelativeLayout parameters.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) piece.getLayoutParams();
                            // The top margin is random within [0, layout height - piece height),
                            // which keeps the whole piece vertically on the board.
                            layoutParams.topMargin = new Random().nextInt(puzzleLayout.getHeight() - piece.pieceHeight);
                            piece.setLayoutParams(layoutParams);
                        } else {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) piece.getLayoutParams();
                            layoutParams.topMargin = new Random().nextInt(puzzleLayout.getHeight() - piece.pieceHeight);
                            // Aligns the piece's right side with the layout's right edge; the
                            // left-side pieces keep the default left margin of 0.
                            layoutParams.leftMargin = puzzleLayout.getWidth() - piece.pieceWidth;
                            piece.setLayoutParams(layoutParams);
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    public final int[] getImageBounds(ImageView imageView) {
        int[] bounds = new int[4];

        // With no drawable, all four bounds stay 0.
        if(imageView.getDrawable() != null){
            float[] f = new float[9];
            // The view's image matrix carries the scale applied to draw the drawable.
            imageView.getImageMatrix().getValues(f);

            // Extract the scale values using the constants (if aspect ratio maintained, scaleX == scaleY)
            final float scaleX = f[Matrix.MSCALE_X];
            final float scaleY = f[Matrix.MSCALE_Y];
            Log.d(TAG, "ImageView getImageMatrix scaleX : " + scaleX + " scaleX: " + scaleY);


            // Get the drawable (could also get the bitmap behind the drawable and getWidth/getHeight)
            final Drawable d = imageView.getDrawable();
            final int origW = d.getIntrinsicWidth();
            final int origH = d.getIntrinsicHeight();
            Log.d(TAG, "Drawable getIntrinsic width : " + origW + " height: " + origH);

            // Calculate the actual dimensions
            final int actW = Math.round(origW * scaleX);
            final int actH = Math.round(origH * scaleY);
            // Example: a 500x400 drawable at scale 2 is shown at 1000x800.
            bounds[2] = actW;
            bounds[3] = actH;

            // Get image position
            // We assume that the image is centered into ImageView
            int imgViewW = imageView.getWidth();
            int imgViewH = imageView.getHeight();

            // Centring is assumed: in a 1000x600 view, that 1000x800 image gives top -100 and left
            // 0.
            int top = (int) (imgViewH - actH)/2;
            int left = (int) (imgViewW - actW)/2;
            Log.d(TAG, "IMAGES left : " + left + " top: " + top);
            bounds[0] = left;
            bounds[1] = top;


        }

        return bounds;
    }

    /**
     * Plays background music
     */
    public final void playBackgroundMusic()
    {
        // muted is the inverse of AppConfig.isPremium, which onCreate fills from
        // settings.isMusicEnabled().
        muted = !AppConfig.isPremium;
        if (mediaPlayer != null) {
            // Starts only a player that is idle and unmuted, so repeated calls from onResume do
            // not restart playing music.
            if (!mediaPlayer.isPlaying() && !muted) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Releases the shared sound player and closes the screen with a slide-out, then asks for
        // an interstitial.
        sounds.release();
        this.finish();
        this.overridePendingTransition(0, R.anim.slide_out_left);
        InterstitialAds.showInterstitial(this);

    }

    @Override
    public void onClick(View v) {
        // Each tap bounces the tapped view for 100 ms and plays a click before the button is
        // handled.
        Animation animScale = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animScale.setDuration(100);
        v.startAnimation(animScale);
        sounds.play(R.raw.click);

        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                running = false;
                sounds.play(R.raw.click);
                break;

            case R.id.btn_hard:
                // Toggling only swaps the icon, shows or hides the guide picture and plays a cue;
                // pieces already on the board stay where they are.
                hardMode = !hardMode;
                if (hardMode) {
                    hardButton.setImageResource(R.drawable.jig_hard);
                    puzzleView.setVisibility(View.INVISIBLE);
                    sounds.play(R.raw.hard);
                } else {
                    hardButton.setImageResource(R.drawable.jig_easy);
                    puzzleView.setVisibility(View.VISIBLE);
                    sounds.play(R.raw.easy);

                }
                break;

            default:
                break;
        }
    }

    public ImageStorage imageResolver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, since window features must be set
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_jigsaw_puzzle, null, false);

        // every view of the layout must be present before it is bound
        FrameLayout adViewTop = null;
        int missingId = 0;
        // Each required view is checked in turn, and the first one missing stops the chain;
        // adViewTop is captured along the way for the binding.
        if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.ad_view_lay) == null) {
            missingId = R.id.ad_view_lay;
        } else if ((adViewTop = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.adViewTop)) == null) {
            missingId = R.id.adViewTop;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.btn_back) == null) {
            missingId = R.id.btn_back;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.btn_hard) == null) {
            missingId = R.id.btn_hard;
        } else if ((JigImageView) ViewFinder.findChildViewById(rootView, R.id.imageView) == null) {
            missingId = R.id.imageView;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.iv_bg_box) == null) {
            missingId = R.id.iv_bg_box;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.iv_overlay) == null) {
            missingId = R.id.iv_overlay;
        } else if ((RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.layout) == null) {
            missingId = R.id.layout;
        }
        // A missing view fails fast with its resource name, instead of failing later on a null
        // lookup.
        if (missingId != 0) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout root = (ConstraintLayout) rootView;
        // The binding wraps the root and the top ad frame; its container later holds the banner.
        mBinding = new FrameLayoutBinding(root, adViewTop);
        setContentView(root);
        AppInitializer.initialize(this);
        // Locks the screen to landscape before the puzzle is laid out.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        if (settings == null) {
            settings = new GamePrefs(this);
        }
        imageResolver = new ImageStorage(this);
        // Get settings
        if (settings == null) {
            settings = new GamePrefs(this);
        }
        //Load all settings
        AppConfig.isFirstLaunch = settings.preferences.getBoolean("key_sound", true);
        AppConfig.isPremium = settings.isMusicEnabled();
        // setup background music player
        try {
            // Any exception while creating or preparing the player is ignored; playBackgroundMusic
            // skips a null player.
            mediaPlayer = MediaPlayer.create(this, R.raw.find_difference);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
        } catch (Exception e) {
        }
        playBackgroundMusic();
        sounds = SoundPlayer.getInstance(this);

        // levelIndex is the piece count: 16 gives 4x4, 9 gives 3x3, 6 gives 3 rows by 2 columns, 4
        // gives 2x2, and any other value falls back to 3x3.
        switch (AppConfig.levelIndex) {
            case 16:
                rows = 4;
                columns = 4;
                break;
            case 9:
                rows = 3;
                columns = 3;
                break;
            case 6:
                rows = 3;
                columns = 2;
                break;
            case 4:
                rows = 2;
                columns = 2;
                break;
            default:
                rows = 3;
                columns = 3;
        }


        Intent intent = getIntent();
        imagePath = intent.getStringExtra("mCurrentPhotoPath");

        puzzleLayout = (RelativeLayout) findViewById(R.id.layout);
        puzzleView = (JigImageView) findViewById(R.id.imageView);
        overlayView = (ImageView) findViewById(R.id.iv_overlay);
        ImageView backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        hardButton = (ImageView) findViewById(R.id.btn_hard);
        hardButton.setOnClickListener(this);
        // The screen opens in hard mode, with the guide picture hidden until the player switches
        // to easy.
        hardButton.setImageResource(R.drawable.jig_hard);
        puzzleView.setVisibility(View.INVISIBLE);
        hardMode = true;

        // build the puzzle pieces from the chosen image
        loadPuzzle(imagePath);

        mAdLoader = new BannerAds(this);
        if (settings == null) {
            settings = new GamePrefs(this);
        }
        // When getBuy() returns 1 the banner container is hidden; otherwise a banner is loaded
        // into it.
        if(settings.getBuy() == 1) {
            mBinding.container.setVisibility(View.GONE);
        }
        else{
            mBinding.container.setVisibility(View.VISIBLE);
            mAdLoader.showBanner(mBinding.container);
        }

        // Preloads an interstitial so that onBackPressed has one ready to show.
        InterstitialAds.loadInterstitial(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the music and clears running when the screen leaves the foreground.
        running = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the music subject to the mute rule, reapplies full screen and reloads an
        // interstitial.
        running = true;
        playBackgroundMusic();
        FullScreenHelper.enterFullScreen(this);
        InterstitialAds.loadInterstitial(this);
    }

    /**
     * Loads image names file to an arraylist
     */
    public final ArrayList<String> loadImageNames() {

        // A fresh list is made on every call, so the field reflects the files as they exist now.
        imageNames = new ArrayList<>();

        // Checks numbers from 1 up to the stored "key_max_picture"; the default of 0 yields an
        // empty list.
        for (int i = MIN_RANGE; i <= settings.preferences.getInt("key_max_picture", 0); i++) {

            String path = i + ".png";
            ContextWrapper cw = new ContextWrapper(this);
            // getDir returns the app-private "BrainGames" directory and creates it if it does not
            // exist.
            File directory = cw.getDir("BrainGames", Context.MODE_PRIVATE);
            File mypath = new File(directory, path);
            Log.d("ImagesActivity", " string " + mypath);
            // Only files that exist are kept. Example: with a maximum of 5 and no 3.png, the
            // result is ["1.png","2.png","4.png","5.png"], and only bare names are returned, not
            // full paths.
            path = (mypath.exists()) ? path : null;
            if (path != null) {
                imageNames.add(path);
            } else {
                Log.d("Download_Testing","path : " + path);
            }
        }

        return imageNames;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Full-screen mode is reapplied on every focus change, whether focus is gained or lost.
        FullScreenHelper.enterFullScreen(this);
    }

}

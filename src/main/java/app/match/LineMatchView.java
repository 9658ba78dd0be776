/*
 * Draws six picture pieces and lets the player drag a line from one piece to its partner, checking
 * the pairs 0–1, 2–3 and 4–5. onTouchEvent starts a line on ACTION_DOWN through hitsPiece and
 * startLine. It extends the shared current path on ACTION_MOVE, and on ACTION_UP hands the
 * released-on piece to checkMatch, which completes, hides or resets a line. Three LinePath entries
 * keyed 0 to 2 hold per-pair stroke state, which onDraw renders and turns into frames around
 * matched pieces. When all three lines are complete and a listener is set, checkMatch schedules
 * two delayed runnables on the activity's handler.
 */
package app.match;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.b_2;
import androidx.appcompat.widget.r1_2;

import app.core.ScreenUtils;
import app.core.SoundPlayer;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.opositematch.AntoMatchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields below carry state from one touch event to the next, so the down, move and up handlers
 * depend on running in that order within one gesture.
 */
final public class LineMatchView extends View {
    public float screenWidth;
    public final Activity activity;
    /**
     * Keys 0, 1 and 2, one per pair; filled once in the constructor, so the completion count in
     * checkMatch runs over these three lines.
     */
    public HashMap<Integer, LinePath> linePaths;
    /**
     * Current stroke being extended; startLine points it at the chosen LinePath's own Path, so
     * points added here show up in that line.
     */
    public Path path;
    /**
     * Set when an event reports more than one pointer and cleared by a delayed reset; while it is
     * set, checkMatch only hides the line instead of judging the match.
     */
    public boolean multiTouch;
    public float lastX, lastY, startX, startY;
    /**
     * Static, so it is shared by every instance of this view; it gates path growth in ACTION_MOVE.
     */
    public  static   boolean dragging =false;
    /**
     * Fixed to false in the constructor, so moves append points and never redraw a straight
     * segment from the start point.
     */
    public final boolean restartOnMove;
    /**
     * Line (0 to 2) of the piece where the current gesture began; used to hide that line after a
     * wrong or missed release.
     */
    public int lineIndex;
    /**
     * Piece (0 to 5) the gesture began on, or 7 when the down hit no piece; checkMatch compares it
     * with the released piece.
     */
    public int touchIndex;
    /**
     * True between down and up; hitsPiece plays a piece's sound only while this is set, so the
     * sound plays on touch-down and not on release.
     */
    public boolean touching;
    public Paint paint ;
    public SoundPlayer soundPlayer;
    public ArrayList<PuzzlePiece>  pieces;

    public MatchListener listener;



    /**
     * Each list element is cast to MatchItem; its image, position and sound become one
     * PuzzlePiece.
     */
    public LineMatchView(AntoMatchActivity activity, ArrayList list) {

        super(activity);

        this.activity = activity;
        this.restartOnMove = false;

        try {
            soundPlayer = SoundPlayer.getInstance(activity);

            // Proportionen
            screenWidth = ScreenUtils.getScreenWidth(activity);
            float screenHeight = ScreenUtils.getScreenHeight(activity);


                // Piece size used for hit testing: height from the screen width, width from the
                // screen height. For example, a 1080 by 1920 screen gives 1080/4.5 = 240 and
                // 1920/8 = 240.
                int screen_bitmap_h = (int) (float) (screenWidth / 4.5);          // Höhe
                int screen_bitmap_w = (int) (screenHeight / 8.0f);                // Breite

        pieces= new ArrayList<PuzzlePiece>();
        // The touch handlers index pieces 0 to 5, so callers must pass at least six items; a list
        // of five or fewer leaves pieces empty.
        if (list.size() > 5) {
            for (int i = 0; i<list.size(); i++) {
                Bitmap bt= ((BitmapDrawable) (getResources().getDrawable(((MatchItem) list.get(i)).imageResId))).getBitmap();
                Bitmap border= ((BitmapDrawable) (getResources().getDrawable(R.drawable.correct_frame))).getBitmap();
                // The MatchItem's soundResId becomes the piece id, which completeLine and
                // hitsPiece hand to the sound player.
                pieces.add(new PuzzlePiece(bt, border,screen_bitmap_h, screen_bitmap_w, ((MatchItem) list.get(i)).x, ((MatchItem) list.get(i)).y, ((MatchItem) list.get(i)).soundResId));
            }
        }


            paint= new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            paint.setColor(Color.RED);

            linePaths= new HashMap<>();

            path= new Path();



            // Stored stroke colors per line: 0 red, 1 blue, 2 the darkgreen resource; onDraw draws
            // each line with these paints.
            int[] colorSelect = {Color.RED, Color.BLUE, getResources().getColor(R.color.darkgreen)};


            for (int i = 0; i < 3; i++) {

                Paint linePaint = new Paint();
                linePaint.setColor(colorSelect[i]);
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeJoin(Paint.Join.ROUND);
                linePaint.setStrokeCap(Paint.Cap.ROUND);
                linePaint.setStrokeWidth(10f);

                Path select = new Path();

                LinePath linePath = new LinePath(select, linePaint);
                // Each LinePath starts active with an empty path, so nothing visible is drawn for
                // it until a stroke adds points.
                linePaths.put(i, linePath);

                Log.d("LineMatchView", " select Paths " + linePaths.size());

            }


        } catch (OutOfMemoryError e) {
            // Running out of memory while decoding the piece bitmaps backs out of the activity
            // instead of finishing the view setup.
            activity.onBackPressed();
        }
    }

    /**
     * Sizes a bitmap from the screen alone, independent of the piece's width and height. Height is
     * screen width / 3 - 5, and width is screen height / 5, minus 5 when the source is wider than
     * that. For example, on 1080 by 1920 the height is 355; a 500-wide source becomes 379 wide and
     * a 300-wide one 384. A new bitmap is created on every call.
     */
    public Bitmap scaleToScreen(Bitmap bitmap) {

        Bitmap scaledBitmap = null;

        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        float heightF = (ScreenUtils.getScreenWidth(activity) / 3.0f);
        float weightF = (ScreenUtils.getScreenHeight(activity) / 5.0f);
        int width = (int) weightF - 5;
        int height = (int) heightF - 5;
        if (bitmapHeight > heightF) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (weightF), height, true);
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (weightF), height, true);
        }
        if (bitmapWidth > weightF) {
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, width, height, true);
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, (int) (weightF), height, true);
        }
        return scaledBitmap;
    }

    /**
     * Marks line i matched and visible and plays the piece's own sound; onDraw then frames the
     * pair, and hitsPiece stops reporting hits on it.
     */
    public void completeLine(int i , PuzzlePiece piece) {
        if (linePaths!= null) {
            linePaths.get(i).complete=true;
            linePaths.get(i).active=true;

            soundPlayer.play(piece.id);
        }    }


    /**
     * Offsets the touch x by a third of the piece height and y by a third of its width, then
     * compares them with [x, x + width) and [y, y + height). For example, a piece at (100, 50), 90
     * wide and 60 high, accepts x in [120, 210) and y in [80, 110). Returns false for any piece
     * whose line i is already complete.
     */
    public boolean hitsPiece(PuzzlePiece piece, MotionEvent ev, int i) {
        // Hinreichendes Kriterium für einen Treffer.

        int radio = 3;


        int bx = piece.x;
        int by = piece.y;
        // Boundingboxen abziehen

        int bh = piece.height / radio;
        int bw = piece.width / radio;



        Log.d("LineMatchView", "bx :" + bx + " by :" + by + " bitmap h :" + piece.height + " w :" + piece.width);


        // Piece innerhalb eines View
        if ((ev.getX() - bh >= bx) &&
                (ev.getX() - bh < bx + piece.width) &&
                (ev.getY() - bw >= by) &&
                (ev.getY() - bw < by + piece.height)

                && !linePaths.get(i).complete) {


                // Only a touch-down plays the sound, because the up handler clears touching before
                // calling this method.
                if (touching) {

                    soundPlayer.stop();
                    soundPlayer.play(piece.id); // Player Sound
                }


            return true;
        } else {
            return false;
        }

    }


    /**
     * Judges a release on piece j of line i against touchIndex, the piece the gesture began on.
     */
    public  void checkMatch( int i, int j, PuzzlePiece piece){

        if (!multiTouch) {


            // Releasing on the start piece, or after a down that hit nothing, hides line i.
            if (touchIndex == j || touchIndex==7) {

            linePaths.get(i).active=false;

        } else {

            if (j == 0 && touchIndex == 1) {
                completeLine(i, piece);
            } else

            if (j==1 && touchIndex==0) {
                completeLine(i, piece);
            } else
            if(j==2 && touchIndex==3) {
                completeLine(i, piece);
            } else

            if(j==3 && touchIndex==2){
                completeLine(i, piece);
            }

            else

            if(j==4 && touchIndex==5){
                completeLine(i, piece);
            } else
            if(j==5 && touchIndex==4){
                completeLine(i, piece);
            } else {

                // When connect false
                soundPlayer.play(R.raw.wrong);
                resetLine(lineIndex);
            }
        }

            if (listener != null) {
                int doneCount=0;

               if(linePaths!= null) {
                   // Counts complete lines over keys 0 to size - 1, the same three keys added in
                   // the constructor.
                   for (int id=0; id< linePaths.size(); id++) {
                       if (linePaths.get(id).complete) {
                        doneCount++;
                       }
                   }
               }

                Log.d("LineMatchView", " Doneee "+ doneCount);

            // All three pairs must be matched; with fewer, the game keeps running.
            boolean  done= doneCount==3 ? true : false;

            // The listener must be an ActivityMatchListener; this cast is how the view reaches the
            // activity's handler.
            AntoMatchActivity activity = ((ActivityMatchListener) listener).activity;
            if (done) {
                Handler handler = activity.handler;
                // On completion an r1_2 runs after 200 ms and a b_2 after 1000 ms, both given the
                // activity.
                handler.postDelayed(new r1_2(12, activity), 200);
                handler.postDelayed(new b_2(10, activity), 1000);
            }
            }
        }  else {

            // During multi-touch the release is not judged; line i is only hidden.
            linePaths.get(i).active=false;

        }
    }

    /**
     * Hides line i unless it is complete; the path keeps its points until startLine rewinds it.
     */
    public void resetLine( int i) {
        if (linePaths.get(i)!= null) {
            if (!linePaths.get(i).complete) {
                linePaths.get(i).active = false;
            }
        }
    }


    /**
     * Rewinds line i's path and makes it the current path. If the line is not complete, it moves
     * to (x, y) and activates the line, so later moves extend it.
     */
    public void startLine(float x, float y, int i, int color) {


        Paint linePaint = new Paint();
        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(10f);


        if (linePaths!= null) {
            path = linePaths.get(i).path;

            path.rewind();

        }

        if(!linePaths.get(i).complete) {

                path.moveTo(x, y);

                linePaths.get(i).active = true;
        }


    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);



        // Draws every active line with its stored paint; a complete line also sets flipped on its
        // two pieces, so their frames appear in the same pass.
        for (Map.Entry<Integer, LinePath> paths : linePaths.entrySet()) {


            if (paths.getValue().active) {

                canvas.drawPath(paths.getValue().path, paths.getValue().paint);
                Log.d("LineMatchView", " path "+ paths.getKey() + " is drawing");
                if (paths.getValue().complete) {

                    int id=paths.getKey();
                    if (id==0) {
                        pieces.get(0).flipped = true;
                        pieces.get(1).flipped = true;
                    }
                    else if (id ==1) {

                        pieces.get(2).flipped = true;
                        pieces.get(3).flipped = true;

                    } else
                    if (id ==2) {

                        pieces.get(4).flipped = true;
                        pieces.get(5).flipped = true;
                    }

                }
            }

        }


        // Pictures are drawn after the lines, so pieces cover line ends; flipped pieces get the
        // correct_frame bitmap on top at the same position.
        for (int i=0; i<pieces.size();i++){

            canvas.drawBitmap(scaleToScreen(pieces.get(i).picture), pieces.get(i).x, pieces.get(i).y, paint);

            if(pieces.get(i).flipped) {
                canvas.drawBitmap(scaleToScreen(pieces.get(i).frame), pieces.get(i).x, pieces.get(i).y, paint);
            }

        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        final int pointerCount = event.getPointerCount();
        // More than one pointer marks the gesture as multi-touch for checkMatch.
        if (pointerCount > 1) {
            // Multi touch is detected

            Log.d("LineMatchView", "Multitouch detected!");
            multiTouch = true;

        }

        // A new Handler on the calling thread's looper clears the flag 300 ms later; one is posted
        // for every event, move events included.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                // Reset multi touch flag
                multiTouch = false;
            }
        }, 300);  // set Delay

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                touching=true;

                // Pieces are tested in index order and the first hit wins; each hit records the
                // start piece, its line and the start point, and begins a stroke.
                if (hitsPiece(pieces.get(0), event,0)) {
                    touchIndex=0;
                    lineIndex=0;
                    startLine(event.getX(), event.getY(), 0, Color.RED);
                    startX=event.getX();
                    startY=event.getY();
                    dragging=true;
                } else if (hitsPiece(pieces.get(1), event,0)) {
                    touchIndex=1;
                    lineIndex=0;
                    startLine(event.getX(), event.getY(), 0, Color.RED);
                    startX=event.getX();
                    startY=event.getY();
                    dragging=true;
                } else if (hitsPiece(pieces.get(2), event,1)) {
                    touchIndex=2;
                    lineIndex=1;
                    startLine(event.getX(), event.getY(), 1, Color.GREEN);
                    startX=event.getX();
                    startY=event.getY();
                    dragging=true;
                } else if (hitsPiece(pieces.get(3), event,1)) {
                    touchIndex=3;
                    lineIndex=1;
                    startLine(event.getX(), event.getY(), 1, Color.GREEN);
                    startX=event.getX();
                    startY=event.getY();
                    dragging=true;
                }

                else if (hitsPiece(pieces.get(4), event,2)) {
                    touchIndex=4;
                    lineIndex=2;
                    startLine(event.getX(), event.getY(), 2, Color.BLUE);
                    startX=event.getX();
                    startY=event.getY();
                    dragging=true;
                } else if (hitsPiece(pieces.get(5), event,2)) {
                    touchIndex=5;
                    lineIndex=2;
                    startLine(event.getX(), event.getY(), 2, Color.BLUE);
                    startX=event.getX();
                    startY=event.getY();
                    dragging=true;
                } else {
                    // A down on no piece disables dragging and stores 7, the no-piece marker that
                    // checkMatch tests for.
                    dragging=false;
                    touchIndex=7;
                }
                break;
            case MotionEvent.ACTION_MOVE:

                // Moves extend the stroke only when the down hit a piece.
                if (path != null && dragging) {
                    float dx = Math.abs(event.getX() - lastX);
                    float dy = Math.abs(event.getY() - lastY);

                    // A point closer than 3 px to the last one on both axes is skipped; for
                    // example, from (100, 100) a move to (102, 101) adds nothing, while one to
                    // (103, 101) adds a segment.
                    if ((dx >= 3) || (dy >= 3)) {
                        lastX = event.getX();
                        lastY = event.getY();
                        if (restartOnMove) {
                            path.rewind();
                            path.moveTo(startX, startY);
                        }
                        path.lineTo(lastX, lastY);
                    }
                    invalidate();
                }

                break;

            case MotionEvent.ACTION_UP:

                touching=false;

                Log.d("LineMatchView", " TOUCH IMAGE INDEX "+touchIndex);

                // The release is hit-tested in the same order as the down; the piece it lands on
                // and that piece's line go to checkMatch.
                if (hitsPiece(pieces.get(0), event,0)) {
                    checkMatch(0, 0, pieces.get(0));
                } else if (hitsPiece(pieces.get(1), event,0)) {
                   checkMatch(0, 1, pieces.get(1));
                } else if (hitsPiece(pieces.get(2), event,1)) {
                    checkMatch(1, 2,pieces.get(2));
                } else if (hitsPiece(pieces.get(3), event,1)) {
                    checkMatch(1, 3,pieces.get(3));
                }
                else if (hitsPiece(pieces.get(4), event,2)) {
                    checkMatch(2, 4,pieces.get(4));

                } else if (hitsPiece(pieces.get(5), event,2)) {
                    checkMatch(2, 5,pieces.get(5));
                } else {
                   // Releasing off every piece hides the line the gesture started.
                   resetLine(lineIndex);
                }


                invalidate();


                break;
        }
        // Returning true for every event keeps this view receiving the move and up events of the
        // gesture.
        return true;
    }

    /**
     * Without a listener, checkMatch never checks for completion.
     */
    public void setOnMatchList(MatchListener l) {
        listener = l;
    }
}

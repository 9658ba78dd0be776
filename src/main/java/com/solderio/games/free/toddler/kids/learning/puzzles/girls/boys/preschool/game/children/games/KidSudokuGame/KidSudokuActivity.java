/*
 * Runs a 4x4 picture sudoku. loadPieces picks one of five image sets at random, and buildRows
 * turns four of its pictures into a Latin square of rows. setupBoard then fills the drag grid with
 * sixteen tagged cells and, 1.5 s later, hides one cell per row and passes those four tiles,
 * shuffled, to a reveal task on the main grid. Each drop reaches onDrop, which compares the tags
 * of the two views and sends correct ones to onPieceMatched, whose counter starts the finishing
 * steps on the fourth match. onClick toggles a faint hint over the hidden cells, and the shared
 * handler carries every delayed step until back clears it.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.KidSudokuGame;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.b_2;
import androidx.appcompat.widget.r1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.binding.KidSudokuBinding;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ScreenUtils;
import app.core.SoundPlayer;
import app.delivery.session.ViewFinder;
import app.dialog.DragListener;
import app.dialog.TouchListener;
import app.match.PuzzleRow;
import app.game.ui2.BoardRevealTask;
import app.game.ui2.SlideEndListener;
import app.game.ui2.Tile;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Screen for the game. It receives clicks, touch callbacks and drag callbacks as their listener,
 * and keeps the board state in its fields between those callbacks.
 */
public class KidSudokuActivity extends BaseActivity implements View.OnClickListener, TouchListener.GameDialogListener, DragListener.DragCallback  {

    /**
     * One handler carries the delayed board setup, the reveal sound and the end-of-game runnables,
     * so onBackPressed can cancel all of them with a single removeCallbacksAndMessages call.
     */
    public final Handler handler = new Handler();
    public SoundPlayer soundPlayer;
    /**
     * Set at the end of loadPieces and read by setupBoard and slideHand, so both depend on
     * loadPieces having run first.
     */
    public int screenHeight, screenWidth;
    /**
     * Whether the hint overlay is on. setupBoard resets it to false, and each hint click flips it.
     */
    public boolean hintVisible;
    public KidSudokuBinding binding;
    /**
     * Four rows built by buildRows. Row i fills cells 4i to 4i+3 of the drag grid.
     */
    public ArrayList<PuzzleRow> puzzleRows;
    /**
     * The four hidden tiles, one taken from each row and then shuffled. It stays null until the
     * delayed step in setupBoard runs, and onClick checks for that before using it.
     */
    public ArrayList<Tile> tiles;
    /**
     * Zero. It is the starting match count and is also the start value passed to BoardRevealTask.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Counts correct drops. onPieceMatched reads it before incrementing, so the fourth match sees
     * 3.
     */
    public int matchedCount = INITIAL_VALUE;
    public GamePrefs prefs;




    /**
     * Scans the list for the first tile whose id equals the given number and makes that tile's
     * view fully transparent, which turns that board cell into an empty slot. If the list is null
     * or nothing matches, it returns a new empty Tile and hides nothing.
     */
    public static Tile findTile(int id, ArrayList<Tile> tileList) {
        Tile tile = new Tile();
        if (tileList != null) {
            int i = 0;
            while (true) {
                if (i >= tileList.size()) {
                    break;
                } else if (tileList.get(i).id == id) {
                    tile = tileList.get(i);
                    // The side effect matters: the caller uses this lookup to choose which cell
                    // becomes the hole.
                    tile.view.setAlpha(0.0f);
                    break;
                } else {
                    i++;
                }
            }
            return tile;
        }
        return tile;
    }

    /**
     * Slides the hint hand in from the left, from minus one eighth of the screen width to its own
     * position. With a width of 1920 it starts 240 px left. SlideEndListener receives the image
     * and the speed for the animation's end.
     */
    public final void slideHand(final ImageView gesture, int speed) {
        Animation hand = new TranslateAnimation(-Math.round(screenWidth / 8), 0, 0, 0);
        hand.setDuration(speed);
        gesture.startAnimation(hand);

        hand.setAnimationListener(new SlideEndListener(this, gesture, speed));
    }

    /**
     * Lays out the 4x4 drag grid from puzzleRows, then after 1.5 s hides one cell per row and
     * starts the reveal. puzzleRows and the screen size must already be set, which onCreate
     * ensures by calling loadPieces first.
     */
    public final void setupBoard() {
        binding.dragGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        binding.dragGrid.setColumnCount(4);
        binding.dragGrid.setRowCount(4);

        // The board is a square whose side is the screen height less one twentieth. At a height of
        // 1080 that gives 1080 - 54 = 1026, so each cell is 256 px and each picture 171 px after
        // integer division.
        int boardSize = screenHeight - (screenHeight / 20);
        int mBoxSize = screenWidth / 5;

        LinearLayout.LayoutParams bgParams = new LinearLayout.LayoutParams(
                Math.round(boardSize),
                Math.round(boardSize));
        bgParams.weight = 1;
        binding.gridBgLay.setLayoutParams(bgParams);
        binding.hint.setImageResource(R.drawable.idea_no);
        hintVisible = false;

        ArrayList<Tile> tile1 = new ArrayList<>();
        ArrayList<Tile> tile2 = new ArrayList<>();
        ArrayList<Tile> tile3 = new ArrayList<>();
        ArrayList<Tile> tile4 = new ArrayList<>();

        tile1.removeAll(tile1);
        tile2.removeAll(tile2);
        tile3.removeAll(tile3);
        tile4.removeAll(tile4);
        binding.hintHand.setVisibility(View.INVISIBLE);
        ArrayList<View> gameBoard = new ArrayList<>();
        // Clears any earlier cells so that a repeated call does not add a second set of sixteen.
        binding.dragGrid.removeAllViews();

        // Cells are built in a posted runnable, which runs after the grid has been attached and
        // laid out. The per-row tile lists are filled only when this runs.
        binding.dragGrid.post(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < 16; i++) {
                    LinearLayout linearLayout = new LinearLayout(KidSudokuActivity.this);
                    linearLayout.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                            Math.round(boardSize / 4),
                            Math.round(boardSize / 4));
                    llParams.weight = 1;
                    linearLayout.setLayoutParams(llParams);

                    ImageView imageView = new ImageView(KidSudokuActivity.this);

                    LinearLayout.LayoutParams imageLP = new LinearLayout.LayoutParams(
                            Math.round(boardSize / 6),
                            Math.round(boardSize / 6));
                    imageLP.weight = 1;
                    imageView.setLayoutParams(imageLP);

                    // Index i maps to row i / 4 and column i % 4. Each picture's tag is its
                    // position number 1 to 4, which onDrop later compares as text.
                    if (i == 0) {
                        imageView.setImageResource(puzzleRows.get(0).imageRes1);
                        imageView.setTag(puzzleRows.get(0).position1);
                        tile1.add(new Tile(puzzleRows.get(0).imageRes1, puzzleRows.get(0).position1, imageView));

                    }
                    if (i == 1) {
                        imageView.setImageResource(puzzleRows.get(0).imageRes2);
                        imageView.setTag(puzzleRows.get(0).position2);
                        tile1.add(new Tile(puzzleRows.get(0).imageRes2, puzzleRows.get(0).position2, imageView));

                    }
                    if (i == 2) {
                        imageView.setImageResource(puzzleRows.get(0).imageRes3);
                        imageView.setTag(puzzleRows.get(0).position3);
                        tile1.add(new Tile(puzzleRows.get(0).imageRes3, puzzleRows.get(0).position3, imageView));
                    }
                    if (i == 3) {
                        imageView.setImageResource(puzzleRows.get(0).imageRes4);
                        imageView.setTag(puzzleRows.get(0).position4);
                        tile1.add(new Tile(puzzleRows.get(0).imageRes4, puzzleRows.get(0).position4, imageView));
                    }

                    if (i == 4) {
                        imageView.setImageResource(puzzleRows.get(1).imageRes1);
                        imageView.setTag(puzzleRows.get(1).position1);

                        tile2.add(new Tile(puzzleRows.get(1).imageRes1, puzzleRows.get(1).position1, imageView));
                    }
                    if (i == 5) {
                        imageView.setImageResource(puzzleRows.get(1).imageRes2);
                        imageView.setTag(puzzleRows.get(1).position2);
                        tile2.add(new Tile(puzzleRows.get(1).imageRes2, puzzleRows.get(1).position2, imageView));
                    }
                    if (i == 6) {
                        imageView.setImageResource(puzzleRows.get(1).imageRes3);
                        imageView.setTag(puzzleRows.get(1).position3);
                        tile2.add(new Tile(puzzleRows.get(1).imageRes3, puzzleRows.get(1).position3, imageView));
                    }
                    if (i == 7) {
                        imageView.setImageResource(puzzleRows.get(1).imageRes4);
                        imageView.setTag(puzzleRows.get(1).position4);
                        tile2.add(new Tile(puzzleRows.get(1).imageRes4, puzzleRows.get(1).position4, imageView));
                    }

                    if (i == 8) {
                        imageView.setImageResource(puzzleRows.get(2).imageRes1);
                        imageView.setTag(puzzleRows.get(2).position1);
                        tile3.add(new Tile(puzzleRows.get(2).imageRes1, puzzleRows.get(2).position1, imageView));
                    }
                    if (i == 9) {
                        imageView.setImageResource(puzzleRows.get(2).imageRes2);
                        imageView.setTag(puzzleRows.get(2).position2);
                        tile3.add(new Tile(puzzleRows.get(2).imageRes2, puzzleRows.get(2).position2, imageView));
                    }
                    if (i == 10) {
                        imageView.setImageResource(puzzleRows.get(2).imageRes3);
                        imageView.setTag(puzzleRows.get(2).position3);
                        tile3.add(new Tile(puzzleRows.get(2).imageRes3, puzzleRows.get(2).position3, imageView));
                    }
                    if (i == 11) {
                        imageView.setImageResource(puzzleRows.get(2).imageRes4);
                        imageView.setTag(puzzleRows.get(2).position4);
                        tile3.add(new Tile(puzzleRows.get(2).imageRes4, puzzleRows.get(2).position4, imageView));
                    }
                    if (i == 12) {
                        imageView.setImageResource(puzzleRows.get(3).imageRes1);
                        imageView.setTag(puzzleRows.get(3).position1);
                        tile4.add(new Tile(puzzleRows.get(3).imageRes1, puzzleRows.get(3).position1, imageView));
                    }
                    if (i == 13) {
                        imageView.setImageResource(puzzleRows.get(3).imageRes2);
                        imageView.setTag(puzzleRows.get(3).position2);
                        tile4.add(new Tile(puzzleRows.get(3).imageRes2, puzzleRows.get(3).position2, imageView));
                    }
                    if (i == 14) {
                        imageView.setImageResource(puzzleRows.get(3).imageRes3);
                        imageView.setTag(puzzleRows.get(3).position3);
                        tile4.add(new Tile(puzzleRows.get(3).imageRes3, puzzleRows.get(3).position3, imageView));
                    }
                    if (i == 15) {
                        imageView.setImageResource(puzzleRows.get(3).imageRes4);
                        imageView.setTag(puzzleRows.get(3).position4);
                        tile4.add(new Tile(puzzleRows.get(3).imageRes4, puzzleRows.get(3).position4, imageView));
                    }
                    gameBoard.add(imageView);
                    linearLayout.addView(imageView);
                    binding.dragGrid.addView(linearLayout);
                }

                binding.gridBgLay.setBackgroundResource(R.drawable.sudoku_board);
            }
        });


        // After 1500 ms, row k gives up the cell whose tile id is k. This step relies on the
        // posted cell-building runnable having already filled the four lists; if it has not,
        // findTile returns empty tiles.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tiles = new ArrayList<>();
                tiles.add(findTile(1, tile1));
                tiles.add(findTile(2, tile2));
                tiles.add(findTile(3, tile3));
                tiles.add(findTile(4, tile4));
                binding.mainGrid.removeAllViews();
                binding.mainGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
                binding.mainGrid.setColumnCount(1);
                binding.mainGrid.setRowCount(4);
                // Height for the reveal task is the screen height less one fifth: 1080 - 216 =
                // 864.
                int spaceVerticalPiece = (screenHeight - (screenHeight / 5));
                int boardSizePiece = Math.round(spaceVerticalPiece);

                // Shuffling changes the order in which the hidden tiles are handed to the reveal
                // task.
                Collections.shuffle(tiles);

                binding.mainGrid.post(new BoardRevealTask(KidSudokuActivity.this, boardSizePiece, INITIAL_VALUE));
                soundPlayer.play(R.raw.lets_solve_this_puzzle);
            }
        }, 1500);
    }


    /**
     * Builds a 4x4 Latin square. The four rows are cyclic shifts of 1-2-3-4, so every row and
     * every column holds each number once. Shuffling whole rows keeps that property.
     */
    public final void buildRows(ArrayList<Integer> images) {
        ArrayList<PuzzleRow> allPuzzleRow = new ArrayList<>();
        allPuzzleRow.add(new PuzzleRow(1, 2, 3, 4));
        allPuzzleRow.add(new PuzzleRow(2, 3, 4, 1));
        allPuzzleRow.add(new PuzzleRow(3, 4, 1, 2));
        allPuzzleRow.add(new PuzzleRow(4, 1, 2, 3));
        Collections.shuffle(allPuzzleRow);

        puzzleRows = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PuzzleRow row = allPuzzleRow.get(i);

            // Position p picks images[p - 1], so only the first four pictures of the shuffled list
            // are used, and the list needs at least four entries. For example, row (3, 4, 1, 2)
            // uses the pictures at indexes 2, 3, 0 and 1.
            int imageRes1 = images.get(row.position1 - 1);
            int imageRes2 = images.get(row.position2 - 1);
            int imageRes3 = images.get(row.position3 - 1);
            int imageRes4 = images.get(row.position4 - 1);

            puzzleRows.add(
                    new PuzzleRow(row.position1, row.position2, row.position3, row.position4,
                            imageRes1, imageRes2, imageRes3, imageRes4));
        }


    }


    /**
     * Any touch stops and hides the hint hand so it does not keep sliding while the child drags.
     */
    @Override
    public void onTouchDown() {
        soundPlayer.play(R.raw.button_click);
        findViewById(R.id.hint_hand).clearAnimation();
        findViewById(R.id.hint_hand).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onTouchMove() {  }

    @Override
    public final void onTouchUp() {}

    @Override
    public void onDragStarted(View dragView, View dragPlaceHolder) {
        // Stop the animation when dragging starts

        dragPlaceHolder.clearAnimation();



    }

    /**
     * A drop counts as correct only when the two views' tags match after toString and trim, so an
     * Integer 2 matches the text "2". A null tag, or a dragged view that is not an ImageView,
     * throws; the catch block only logs it, and the board is left as it was. If there is no
     * placeholder, nothing happens.
     */
    @Override
    public void onDrop(View dragView, View dragPlaceHolder) {
        if (dragPlaceHolder != null) {

            Log.d("DRAG_TEST", dragPlaceHolder.getTag() + " : " + dragView.getTag());
            try {
                if (dragPlaceHolder.getTag().toString().trim().equals(dragView.getTag().toString().trim())) {
                    // ✅ Correct drop
                    dragPlaceHolder.setVisibility(View.INVISIBLE);
                    // On a correct drop the dropped view is made fully opaque, which reveals the
                    // picture that findTile had set to alpha 0.
                    ImageView droppedImage = (ImageView) dragView;
                    droppedImage.setAlpha(1.0f);
                    onPieceMatched(droppedImage);
                } else {
                    // ❌ Wrong drop
                    soundPlayer.play(R.raw.not_this_one);
                    dragPlaceHolder.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Log.d("DRAG_TEST", "error: " + e.toString());
            }
        }
    }

    @Override
    public void onDragEnded(View dragView) {
    }


    /**
     * Marks the matched view "done". That stops it from matching a numeric tag again and makes the
     * hint toggle leave its alpha alone. It then chooses feedback from the count before
     * incrementing it.
     */
    public final void onPieceMatched(ImageView dragView) {
        dragView.setTag("done");

        // With four hidden cells, the fourth correct drop sees a count of 3. It plays a 1000 ms
        // slide and posts two runnables, at 2000 ms and 3800 ms. Drops one to three instead play
        // drag_right and a 500 ms slide.
        if (matchedCount == 3) {
            slideHand(binding.hintHand, 1000);
            handler.postDelayed(new r1_2(2, this), 2000);
            handler.postDelayed(new b_2(2, this), 3800);
        } else {
            soundPlayer.play(R.raw.drag_right);
            slideHand(binding.hintHand, 500);
        }

        matchedCount++;
    }


    /**
     * Chooses one of five picture sets with nextInt(5), which returns 0 to 4, so the default
     * branch is not reached. It shuffles that set so the four pictures used differ each game, then
     * builds the rows. It also stores the screen size needed by setupBoard.
     */
    public final void loadPieces() {
        ArrayList<Integer> fish = new ArrayList<>();
        fish.add(R.drawable.fish);
        fish.add(R.drawable.fish1);
        fish.add(R.drawable.fish2);
        fish.add(R.drawable.fish3);
        fish.add(R.drawable.fish4);
        fish.add(R.drawable.fish5);
        fish.add(R.drawable.fish6);
        fish.add(R.drawable.fish8);


        ArrayList<Integer> vegetables = new ArrayList<>();
        vegetables.add(R.drawable.s_veg1);
        vegetables.add(R.drawable.s_veg2);
        vegetables.add(R.drawable.s_veg3);
        vegetables.add(R.drawable.s_veg4);
        vegetables.add(R.drawable.s_veg5);
        vegetables.add(R.drawable.s_veg6);
        vegetables.add(R.drawable.s_veg9);
        vegetables.add(R.drawable.s_veg10);
        vegetables.add(R.drawable.s_veg11);
        vegetables.add(R.drawable.s_veg12);
        vegetables.add(R.drawable.s_veg13);

        ArrayList<Integer> fruits = new ArrayList<>();
        fruits.add(R.drawable.s_fruit1);
        fruits.add(R.drawable.s_fruit4);
        fruits.add(R.drawable.s_fruit5);
        fruits.add(R.drawable.s_fruit8);
        fruits.add(R.drawable.s_fruit9);

        ArrayList<Integer> objects = new ArrayList<>();

        objects.add(R.drawable.brown_hat);
        objects.add(R.drawable.brown_log);

        objects.add(R.drawable.green_coconut);
        objects.add(R.drawable.green_cash);
        objects.add(R.drawable.green_leaf);
        objects.add(R.drawable.green_ball);
        objects.add(R.drawable.green_socks);

        objects.add(R.drawable.blue_donut);
        objects.add(R.drawable.blue_brush);
        objects.add(R.drawable.blue_gloves);
        objects.add(R.drawable.blue_soap);
        objects.add(R.drawable.blue_dolphin);
        objects.add(R.drawable.blue_icecream);

        ArrayList<Integer> toys = new ArrayList<>();
        toys.add(R.drawable.toy_5);
        toys.add(R.drawable.toy_7);
        toys.add(R.drawable.toy_3);
        toys.add(R.drawable.toy_12);
        toys.add(R.drawable.toy_13);

        Random rand = new Random();
        int value = rand.nextInt(5);

        switch (value) {
            case 0:
                Collections.shuffle(fish);
                buildRows(fish);
                break;
            case 1:
                Collections.shuffle(vegetables);
                buildRows(vegetables);
                break;
            case 2:
                Collections.shuffle(fruits);
                buildRows(fruits);
                break;
            case 3:
                Collections.shuffle(objects);
                buildRows(objects);
                break;
            case 4:
                Collections.shuffle(toys);
                buildRows(toys);
                break;
            default:
                Collections.shuffle(fruits);
                buildRows(fruits);
                break;
        }
        // These must be read before setupBoard, because the board and cell sizes are derived from
        // them.
        screenHeight = ScreenUtils.getScreenHeight(this);
        screenWidth = ScreenUtils.getScreenWidth(this);


    }




    /**
     * Stops sound and drops every pending handler callback, so neither the delayed board setup nor
     * the end-of-game runnables fire after finish. It sets the shared AppConfig flag and leaves
     * with no enter animation and a slide-out-left exit.
     */
    @Override
    public void onBackPressed() {
        soundPlayer.stop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        finish();
        AppConfig.isLoaded = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Every click gets a short bounce and a click sound. Back also plays pop after finishing, hint
     * toggles the overlay, and lock has no branch of its own, so it gets only the bounce and
     * sound.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Animation clicked = AnimationUtils.loadAnimation(KidSudokuActivity.this, R.anim.bounce_low);
        clicked.setDuration(100);
        v.startAnimation(clicked);

        soundPlayer.play(R.raw.click);

        int id = v.getId();

        if (id == R.id.back) {
            onBackPressed();
            soundPlayer.play(R.raw.pop);
        }
        else if (id == R.id.hint) {

            // The flag flips even before tiles exists. The icon and alphas change only once the
            // delayed setup has built tiles.
            hintVisible = !hintVisible;
            if (tiles != null) {

                if (hintVisible) {
                    binding.hint.setImageResource(R.drawable.idea);
                } else {
                    binding.hint.setImageResource(R.drawable.idea_no);
                }
                for (int i = 0; i < tiles.size(); i++) {
                    // Tiles already matched are tagged "done" and keep full opacity. Other hidden
                    // cells show at 0.3 as a faint guide, or go back to 0.
                    if (!tiles.get(i).view.getTag().toString().equals("done")) {

                        if (hintVisible) {
                            tiles.get(i).view.setAlpha(0.3f);
                        } else {
                            tiles.get(i).view.setAlpha(0.0f);
                        }

                    }
                }
            }
        }

    }

    /**
     * Binds the layout, fixes landscape orientation, gets the sound player, wires the three
     * buttons, and then builds the puzzle and the board in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Title removal has to be requested before content is set, which is why it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_kid_sudoku, null, false);
        // Bind the layout's views; a missing view fails with its resource name
        int missingId = R.id.back;
        ImageView back = (ImageView) ViewFinder.findChildViewById(view, R.id.back);
        if (back != null) {
            missingId = R.id.drag_bg_lay;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.drag_bg_lay) != null) {
                missingId = R.id.drag_gl;
                GridLayout dragGl = (GridLayout) ViewFinder.findChildViewById(view, R.id.drag_gl);
                if (dragGl != null) {
                    missingId = R.id.grid_bg;
                    if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.grid_bg) != null) {
                        missingId = R.id.grid_bg_lay;
                        LinearLayout gridBgLay = (LinearLayout) ViewFinder.findChildViewById(view, R.id.grid_bg_lay);
                        if (gridBgLay != null) {
                            missingId = R.id.hint;
                            ImageView hint = (ImageView) ViewFinder.findChildViewById(view, R.id.hint);
                            if (hint != null) {
                                missingId = R.id.hint_hand;
                                ImageView hintHand = (ImageView) ViewFinder.findChildViewById(view, R.id.hint_hand);
                                if (hintHand != null) {
                                    missingId = R.id.lock;
                                    LinearLayout lock = (LinearLayout) ViewFinder.findChildViewById(view, R.id.lock);
                                    if (lock != null) {
                                        missingId = R.id.main_gl;
                                        GridLayout mainGl = (GridLayout) ViewFinder.findChildViewById(view, R.id.main_gl);
                                        if (mainGl != null) {
                                            missingId = R.id.sudoBear;
                                            LottieAnimationView sudoBear = (LottieAnimationView) ViewFinder.findChildViewById(view,
                                                    R.id.sudoBear);
                                            if (sudoBear != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                this.binding = new KidSudokuBinding(root, back, dragGl, gridBgLay, hint,
                                                        hintHand, lock, mainGl, sudoBear);
                                                setContentView(root);
                                                AppInitializer.init(this);
                                                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);



                                                this.soundPlayer = SoundPlayer.getInstance(this);

                                                // GamePrefs is created only when the field is still
                                                // empty.
                                                if (prefs == null) {
                                                    prefs = new GamePrefs(this);
                                                }




                                                binding.backButton.setOnClickListener(this);
                                                binding.hint.setOnClickListener(this);
                                                binding.lock.setOnClickListener(this);

                                                binding.hint.setImageResource(R.drawable.idea_no);
                                                // loadPieces must run before setupBoard, because
                                                // setupBoard reads puzzleRows, screenHeight and
                                                // screenWidth, which loadPieces sets.
                                                loadPieces();
                                                setupBoard();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * Stops any playing sound when the screen is no longer visible. Pending handler callbacks are
     * not removed here.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.soundPlayer.stop();
    }

    /**
     * Full screen is reapplied on every resume and on every focus change, so the game returns to
     * full screen whenever the screen resumes or regains focus.
     */
    @Override
    public void onResume() {
        FullScreenHelper.enterFullScreen(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FullScreenHelper.enterFullScreen(this);
    }
}

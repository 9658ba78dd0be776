package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.binding.CntObjBinding;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ScreenUtils;
import app.core.SoundPlayer;
import app.game.listeners2.ClickHandler;
import app.game.listeners2.LevelFinishListener;
import common.BalloonListener2;
import grid.GridCell;
import grid.Piece;

/**
 * Connect the objects: each object shows twice on the board and the child draws a path joining
 * the two without crossing another path. When all are joined the objects drop, the reached level
 * is saved and the next level starts. The level comes from the "level" extra, else the saved one.
 */
public class CntObjActivity extends BaseActivity {
    /** Levels run from 0 to 29, as Board saves them. */
    public static final int LEVEL_COUNT = 30;

    /**
     * The board layouts; level n plays PUZZLES[n % PUZZLES.length].
     */
    public static final Puzzle[] PUZZLES = {
            new Puzzle(5, new int[]{0, 4, 5, 9, 15, 19, 20, 24}),
            new Puzzle(5, new int[]{0, 20, 1, 21, 3, 23, 4, 24}),
            new Puzzle(6, new int[]{0, 5, 12, 17, 18, 23, 30, 35}),
            new Puzzle(5, new int[]{0, 4, 5, 9, 10, 14, 15, 19, 20, 24}),
            new Puzzle(5, new int[]{0, 4, 5, 20, 9, 24, 11, 13, 21, 23}),
            new Puzzle(6, new int[]{0, 30, 1, 31, 2, 32, 4, 34, 5, 35}),
            new Puzzle(6, new int[]{0, 5, 6, 30, 11, 35, 13, 16, 31, 34}),
    };

    public CntObjBinding binding;
    public SoundPlayer soundPlayer;
    public GamePrefs prefs;
    public Puzzle puzzle;
    public final int[] itemImages = {R.drawable.cnt_carrot, R.drawable.cnt_egg, R.drawable.cnt_mushroom,
            R.drawable.cnt_apple, R.drawable.cnt_star_fruit};
    public boolean isLeaving;
    public int screenHeight;
    public int levelNumber;

    /**
     * One level: the grid size and the two end cells of each object, as row * gridSize + column.
     */
    public static final class Puzzle {
        public final int gridSize;
        public final int[] numbers;

        public Puzzle(int gridSize, int[] numbers) {
            this.gridSize = gridSize;
            this.numbers = numbers;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CntObjBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        soundPlayer = new SoundPlayer(this);
        prefs = new GamePrefs(this);
        screenHeight = ScreenUtils.getScreenHeight(this);
        binding.back.setOnClickListener(new ClickHandler(3, this));
        binding.board.levelListener = new LevelFinishListener(3, this);
        binding.board.host = new BalloonListener2(this);
        // The "level" extra wins; without it the saved level is played.
        loadLevel(getIntent().getIntExtra("level", prefs.getLevel()));
    }

    /**
     * Sets the board up for a level: the objects' end cells, pictures and path colours.
     */
    public final void loadLevel(int level) {
        levelNumber = level;
        // Levels past the last layout wrap round: level 9 plays PUZZLES[2] (9 % 7 = 2), a 6x6
        // grid.
        puzzle = PUZZLES[level % PUZZLES.length];
        Board board = binding.board;
        // Each object takes two entries, so count is even and there are count / 2 objects.
        int count = puzzle.numbers.length;
        board.levelNumber = level;
        board.gridSize = puzzle.gridSize;
        board.columns = new int[count];
        board.rows = new int[count];
        board.pieces = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Cell numbers are split into column and row: in a 5-grid, 21 is column 1, row 4.
            board.columns[i] = puzzle.numbers[i] % puzzle.gridSize;
            board.rows[i] = puzzle.numbers[i] / puzzle.gridSize;
        }
        // Entries 2i and 2i + 1 are the two ends of object i. It takes itemImages[i] and
        // board.colors[i], so a layout may hold at most five objects (ten numbers) with the five
        // pictures here.
        for (int i = 0; i < count / 2; i++) {
            board.pieces.add(new Piece(new GridCell(board.columns[2 * i], board.rows[2 * i]),
                    new GridCell(board.columns[2 * i + 1], board.rows[2 * i + 1]), itemImages[i], board.colors[i]));
        }
        // Any path being drawn and the finished flag of the previous level are cleared before the
        // new level is played.
        board.activePiece = null;
        board.finished = false;
        // The grid size can change while the board keeps its size, so the cells are measured again.
        if (board.getWidth() > 0) {
            board.onSizeChanged(board.getWidth(), board.getHeight(), board.getWidth(), board.getHeight());
        }
        board.invalidate();
        // levelComplete made these visible and the drop animation may still be on them, so both
        // are undone for the new level.
        for (ImageView item : items()) {
            item.clearAnimation();
            item.setVisibility(View.INVISIBLE);
        }
        // The hand is shown again at the start of every level.
        binding.hand.setVisibility(View.VISIBLE);
        binding.hand.f();
    }

    /**
     * All objects are joined: the objects are shown above the board, ready to drop.
     */
    public final void levelComplete() {
        for (ImageView item : items()) {
            item.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new array is built on each call; the order is the order of the five objects.
     */
    private ImageView[] items() {
        return new ImageView[]{binding.itemImage1, binding.itemImage2, binding.itemImage3, binding.itemImage4,
                binding.itemImage5};
    }

    @Override
    public void onBackPressed() {
        // Set before finishing, so a drop animation ending afterwards does not load another level.
        isLeaving = true;
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onResume() {
        super.onResume();
        FullScreenHelper.enterFullScreen(this);
    }
}

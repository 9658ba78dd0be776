/*
 * Shows one level button per child of the levels group, where a child's index in that group is its
 * level number. onCreate sends every child's taps to onClick, and onResume reads the saved level
 * again each time the screen shows, so levels won in CntObjActivity open when the child comes
 * back. A tap on an open level starts CntObjActivity with that index as its "level" extra, while a
 * tap on a dimmed level does nothing.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.SoundPlayer;
import app.game.listeners.MultiClickListener;

/**
 * Level picker of the connect-the-objects game: the levels up to the saved one are open and start
 * CntObjActivity at that level; the others are dimmed.
 */
public class CntObjLevelActivity extends BaseActivity implements View.OnClickListener {
    /** The first level, always open. */
    public static final int DEFAULT_LEVEL = 0;

    public SoundPlayer soundPlayer;
    public GamePrefs prefs;
    public ViewGroup levels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cnt_obj_level);
        soundPlayer = new SoundPlayer(this);
        prefs = new GamePrefs(this);
        findViewById(R.id.back).setOnClickListener(new MultiClickListener(3, this));
        levels = findViewById(R.id.levels);
        for (int i = 0; i < levels.getChildCount(); i++) {
            levels.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FullScreenHelper.enterFullScreen(this);
        // Levels won since the screen was last shown open up.
        for (int i = 0; i < levels.getChildCount(); i++) {
            levels.getChildAt(i).setAlpha(isOpen(i) ? 1f : 0.4f);
        }
    }

    private boolean isOpen(int level) {
        // Math.max keeps level 0 open even if the saved level is below DEFAULT_LEVEL; with a saved
        // level of 4, buttons 0 to 4 are open and 5 onward are dimmed.
        return level <= Math.max(DEFAULT_LEVEL, prefs.getLevel());
    }

    @Override
    public void onClick(View view) {
        // indexOfChild gives the same index onResume used for the alpha, so the buttons' order in
        // the layout fixes which level each one starts.
        int level = levels.indexOfChild(view);
        if (isOpen(level)) {
            soundPlayer.play(R.raw.click);
            startActivity(new Intent(this, CntObjActivity.class).putExtra("level", level));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }
}

/*
 * Persists game settings in shared preferences: an instance wraps a store named by a string
 * resource and keeps one editor for all writes, while the static pass flag lives in a separate
 * private store named PLAY.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class GamePrefs {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public GamePrefs(Context context) {
        // Mode 0 is the same value as Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences(context.getString(R.string.BrainApp), 0);
        editor = preferences.edit();
    }

    public final boolean isMusicEnabled() {
        // Music counts as on until key_music is written false.
        return (preferences.getBoolean("key_music", true));
    }

    public final int getBuy() {
        return preferences.getInt("BUY", 0);
    }

    /**
     * BUY goes from its default 0 to 1, so getBuy returning 1 means a purchase was recorded.
     */
    public final void markBought() {
        editor.putInt("BUY", 1);
        editor.apply();
    }

    public final int getLevel() {
        return preferences.getInt("key_level", 0);
    }

    public static boolean isPassed(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PLAY", Context.MODE_PRIVATE);
        return preferences.getBoolean("PASS", false);
    }

    public static void setPassed(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("PLAY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("PASS", value);
        editor.apply();
    }
}

package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.GamePrefs;

/**
 * The main menu as a player reaches it (first-run dialog already answered), and the screens that
 * its taps start.
 */
final class Menu {
    private Menu() {
    }

    /** From the app's start: the splash (remote config, billing, ads) opens the menu. */
    static ActivityController<MainActivity> open() {
        AppHost.start();
        // Marks the first-run dialog as answered so it does not cover the menu; commit writes
        // before the splash reads it.
        new GamePrefs(RuntimeEnvironment.getApplication()).editor.putBoolean("first_time_key", false).commit();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Five seconds of main-looper time lets the splash finish remote config, billing and ads
        // and then start the menu.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no menu", intent);
        // Built from the splash's intent, so the menu gets the same extras.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Taps the tile at index and returns the screen that the tap started, created and resumed. */
    static Activity tapTile(ActivityController<MainActivity> menu, int index) {
        // The index is a child position in the grid, so only laid-out tiles can be tapped.
        menu.get().binding.gameList.getChildAt(index).findViewById(R.id.icon).performClick();
        // Gives the tap time to start its screen; a shown interstitial comes first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return next(menu.get());
    }

    /** The last screen that next started, to send it away and back. */
    static ActivityController<? extends Activity> screen;

    /** The screen that `from` started last, created and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        try {
            // The class comes from the started intent. Because the cast is unchecked, a wrong T
            // fails only where the result is used.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> started = Robolectric.buildActivity(cls, intent).setup();
            // The controller is kept so a caller can move the screen through its lifecycle later.
            screen = started;
            return started.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}

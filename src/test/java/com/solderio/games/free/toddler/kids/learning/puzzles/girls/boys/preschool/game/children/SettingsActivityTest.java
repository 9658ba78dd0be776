/*
 * Checks the settings screen against the preferences it writes and reads. Each open() builds a
 * fresh SettingsActivity, so a second open shows only what the first one saved. The switches are
 * read through the drawable resource of their ImageView, and the age choice through its check
 * boxes. The last test serves a link file from a local FileServer and points the app at it through
 * a system property before the screen opens.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.AppConfig;
import app.core.GamePrefs;
import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() {
        AppHost.start();
    }

    private SettingsActivity open() {
        // setup() takes the activity through create, start and resume, so whatever the screen
        // loads on start has run by the time this returns.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static int shownImage(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchesAndAgeAreSavedAndShownAfterReopening() {
        SettingsActivity settings = open();
        assertEquals(R.drawable.music_on, shownImage(settings.binding.switchSound));
        settings.findViewById(R.id.switch_sound).performClick();
        settings.findViewById(R.id.switch_music).performClick();
        settings.binding.ch_adult.performClick();
        settings.finish();

        GamePrefs prefs = new GamePrefs(settings);
        // Each default given here differs from the expected value, so a key the screen never wrote
        // fails the assert instead of passing.
        assertFalse(prefs.preferences.getBoolean("key_sound", true));
        assertFalse(prefs.isMusicEnabled());
        assertEquals(3, prefs.preferences.getInt("pref_key_age", 1));
        assertFalse(AppConfig.isFirstLaunch);
        assertFalse(AppConfig.isPremium);

        SettingsActivity reopened = open();
        assertEquals(R.drawable.music_off, shownImage(reopened.binding.switchSound));
        assertEquals(R.drawable.music_off, shownImage(reopened.binding.switchMusic));
        assertTrue(((CheckBox) reopened.findViewById(R.id.ch_adult)).isChecked());
        assertFalse(reopened.binding.ch_toddler.isChecked());
    }

    @Test
    public void moreAppsIsHiddenWithThePlayPass() {
        // The pass is set before open(), so the screen reads it while it is first built.
        GamePrefs.setPassed(org.robolectric.RuntimeEnvironment.getApplication(), true);
        assertEquals(View.GONE, open().binding.moreapp.getVisibility());
    }

    @Test
    public void youtubeOpensTheServedLinkAndCloseFinishes() throws Exception {
        FileServer server = new FileServer(new File("stubs/server/files"));
        System.setProperty("app.youtubeLinkUrl", server.base() + "youtube.txt");
        try {
            SettingsActivity settings = open();
            // The link arrives while the test runs on, so this polls up to 50 × 100 ms, about 5 s,
            // for the served value before asserting.
            for (int i = 0; i < 50 && !AppConfig.youtubeLink.endsWith("served"); i++) {
                Thread.sleep(100);
            }
            assertEquals("https://www.youtube.com/watch?v=served", AppConfig.youtubeLink);
            // The button opens either the fetched link or the channel, at random.
            settings.findViewById(R.id.youtube).performClick();
            Intent video = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, video.getAction());
            assertTrue(video.getDataString(), video.getDataString().equals(AppConfig.youtubeLink)
                    || video.getDataString().startsWith("https://www.youtube.com/c/"));
            settings.findViewById(R.id.close).performClick();
            assertTrue(settings.isFinishing());
        } finally {
            System.clearProperty("app.youtubeLinkUrl");
            server.stop();
        }
    }
}

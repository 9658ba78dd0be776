package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part at process start: installs the manifest's content provider, as Android does
 * before any activity runs (Robolectric does not), and lets every sound
 * play for a second.
 */
public final class AppHost {
    private AppHost() {
    }

    public static void start() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }
}

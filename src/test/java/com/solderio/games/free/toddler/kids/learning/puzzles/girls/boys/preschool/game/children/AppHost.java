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

    /**
     * Call before the first activity is built, as a device runs manifest providers before any
     * activity.
     */
    public static void start() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            // Every sound lasts one second (1000 ms) and prepares with no delay.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, 0);
            // A looping sound wraps at its end and plays on. Robolectric's player schedules its next
            // end twice at each wrap (so the events double every second); after the first wrap it
            // plays on here without more events.
            info.scheduleEventAtOffset(1000, (player, shadow) -> {
                if (player.isLooping()) shadow.doStop();
            });
            return info;
        });
    }
}

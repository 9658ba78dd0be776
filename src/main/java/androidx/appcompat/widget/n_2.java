package androidx.appcompat.widget;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Background music of a game screen: one raw sound played in a loop.
 */
public final class n_2 {
    public MediaPlayer player;

    /**
     * Starts the sound rawId in a loop, replacing any music already playing.
     */
    public final void d(Context context, int rawId) {
        // The old player is stopped and released first, so two loops never overlap.
        b();
        try {
            player = MediaPlayer.create(context, rawId);
            // create returns null when the sound cannot be set up. The screen then has no music
            // and player stays null.
            if (player != null) {
                player.setLooping(true);
                player.start();
            }
        } catch (RuntimeException e) {
            // After a failure player stays null, so b() does nothing.
            player = null;
        }
    }

    /**
     * Stops the music.
     */
    public final void b() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}

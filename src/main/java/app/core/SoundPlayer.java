/*
 * Plays raw sounds through an instance that getInstance creates lazily and then shares. Each play
 * first stops and releases the current MediaPlayer, so this instance sounds at most one clip at a
 * time. A finished player releases itself and clears the field only if it is still the current
 * one.
 */
package app.core;

import android.content.Context;
import android.media.MediaPlayer;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

/**
 * Plays the app's short sounds from res/raw, one at a time per player. Nothing plays while the
 * sound setting (AppConfig.isFirstLaunch, mirrored from "key_sound") is off.
 */
public final class SoundPlayer {
    public static SoundPlayer instance;

    public final Context context;
    public MediaPlayer player;

    public SoundPlayer(Context context) {
        // The application context lets the shared instance outlive any activity without holding
        // it.
        this.context = context.getApplicationContext();
    }

    public static synchronized SoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPlayer(context);
        }
        return instance;
    }

    public static SoundPlayer create(Context context) {
        return getInstance(context);
    }

    public void play(int rawId) {
        // This runs even when sound is off, so switching the setting off silences the next play
        // call.
        stop();
        if (!AppConfig.isFirstLaunch) {
            return;
        }
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, rawId);
            // create returns null when the resource cannot be prepared, and nothing plays then.
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // This check keeps a late completion of an older player from clearing a newer
                    // one.
                    if (player == mp) {
                        player = null;
                    }
                    mp.release();
                }
            });
            player = mediaPlayer;
            mediaPlayer.start();
        } catch (RuntimeException e) {
            player = null;
        }
    }

    public void playSound(int rawId) {
        play(rawId);
    }

    public void playSuccess() {
        play(R.raw.clap);
    }

    public void stop() {
        // The field is cleared before stopping, so the completion listener of this player sees
        // that it is no longer current.
        MediaPlayer mediaPlayer = player;
        player = null;
        if (mediaPlayer != null) {
            try {
                // stop can throw in some player states, and release still runs afterwards.
                mediaPlayer.stop();
            } catch (RuntimeException ignored) {
            }
            mediaPlayer.release();
        }
    }

    public void stopAll() {
        stop();
    }

    public void stopSound() {
        stop();
    }

    public void release() {
        stop();
    }
}

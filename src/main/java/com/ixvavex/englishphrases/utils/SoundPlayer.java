/*
 * One shared instance holds the current MediaPlayer. Each play call releases the previous player
 * and builds a new one from the asset's file descriptor. It then prepares and starts that player
 * synchronously on the calling thread.
 */
package com.ixvavex.englishphrases.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays a phrase's recording, assets/sounds/<soundId>.wav. One player at a time: a new play stops
 * the sound still playing.
 */
public final class SoundPlayer {
    /**
     * Created lazily by getInstance and never cleared here, so the player lives as long as the
     * process.
     */
    private static SoundPlayer instance;
    private MediaPlayer player;

    public static synchronized SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public void play(Context context, String soundId) {
        if (player != null) {
            // The old player is released rather than only stopped, which ends it for good. The
            // tests read this as the END state of every earlier player.
            player.release();
        }
        player = new MediaPlayer();
        try {
            AssetFileDescriptor sound = context.getAssets().openFd("sounds/" + soundId + ".wav");
            player.setDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength());
            // The player has already taken the descriptor, so the asset descriptor is closed
            // before prepare.
            sound.close();
            player.prepare();
            player.start();
        } catch (IOException exception) {
            // A missing or unreadable asset leaves the new, unprepared player in the field, and
            // the next play releases it.
            exception.printStackTrace();
        }
    }
}

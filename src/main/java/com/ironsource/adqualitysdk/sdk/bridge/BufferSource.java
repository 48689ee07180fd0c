package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Installed on a MediaPlayer: tells the SDK's listeners, then the app's own listener, of buffering updates.
 */
public final class BufferSource implements MediaPlayer.OnBufferingUpdateListener {
    /**
     * Copy-on-write, so listeners can be added or removed while an update is being delivered.
     */
    final List<BufferingListener> listeners = new CopyOnWriteArrayList<>();
    private final MediaPlayer.OnBufferingUpdateListener original;

    /** An SDK listener of the player's buffering. */
    public interface BufferingListener {
        void onBufferingUpdate(BufferSource source, MediaPlayer player);
    }

    BufferSource(MediaPlayer.OnBufferingUpdateListener original) {
        this.original = original;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        // SDK listeners get the player but not the percent.
        for (BufferingListener listener : this.listeners) {
            listener.onBufferingUpdate(this, player);
        }
        // A null original means the app had no listener; only the SDK's listeners run.
        if (this.original != null) {
            this.original.onBufferingUpdate(player, percent);
        }
    }
}

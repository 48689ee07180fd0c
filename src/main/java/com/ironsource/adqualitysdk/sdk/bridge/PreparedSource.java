package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Installed on a MediaPlayer: tells the SDK's listeners, then the app's own listener, that it is prepared.
 */
public final class PreparedSource implements MediaPlayer.OnPreparedListener {
    /**
     * Copy-on-write, so listeners can be added or removed while onPrepared is iterating, without a
     * ConcurrentModificationException.
     */
    final List<PreparedListener> listeners = new CopyOnWriteArrayList<>();
    private final MediaPlayer.OnPreparedListener original;

    /** An SDK listener of the player's preparation. */
    public interface PreparedListener {
        void onPrepared(PreparedSource source, MediaPlayer player);
    }

    PreparedSource(MediaPlayer.OnPreparedListener original) {
        this.original = original;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        for (PreparedListener listener : this.listeners) {
            listener.onPrepared(this, player);
        }
        // The app's listener runs after every SDK listener; null means the app had none.
        if (this.original != null) {
            this.original.onPrepared(player);
        }
    }
}

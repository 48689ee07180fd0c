package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Installed on a MediaPlayer: hands its completions to the SDK's listeners, then to the app's own listener.
 */
public final class CompletionSource implements MediaPlayer.OnCompletionListener {
    final List<CompletionListener> listeners = new CopyOnWriteArrayList<>();
    private final MediaPlayer.OnCompletionListener original;

    /** An SDK listener of the player's completions. */
    public interface CompletionListener {
        void onCompletion(CompletionSource source, MediaPlayer player);
    }

    CompletionSource(MediaPlayer.OnCompletionListener original) {
        this.original = original;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Copy-on-write, so listeners can change while a completion is being delivered.
        for (CompletionListener listener : this.listeners) {
            listener.onCompletion(this, player);
        }
        // A null original means the app had no listener; only the SDK's listeners run.
        if (this.original != null) {
            this.original.onCompletion(player);
        }
    }
}

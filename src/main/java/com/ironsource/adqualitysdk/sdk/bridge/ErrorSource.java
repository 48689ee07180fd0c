package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Installed on a MediaPlayer: hands its errors to the SDK's listeners, then to the app's own listener, whose
 * answer stands.
 */
public final class ErrorSource implements MediaPlayer.OnErrorListener {
    final List<ErrorListener> listeners = new CopyOnWriteArrayList<>();
    private final MediaPlayer.OnErrorListener original;

    /** An SDK listener of the player's errors. */
    public interface ErrorListener {
        boolean onError(ErrorSource source, MediaPlayer player, int what, int extra);
    }

    ErrorSource(MediaPlayer.OnErrorListener original) {
        this.original = original;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // The SDK listeners' answers are ignored; they cannot mark the error handled.
        for (ErrorListener listener : this.listeners) {
            listener.onError(this, player, what, extra);
        }
        // Without an app listener this returns false, and MediaPlayer then goes on to call its
        // completion listener.
        return this.original != null && this.original.onError(player, what, extra);
    }
}

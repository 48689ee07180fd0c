package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Installed on a view: hands its touches to the SDK's listeners, then to the app's own touch listener; the
 * touch is consumed when any of them consumes it.
 */
public final class TouchSource implements View.OnTouchListener {
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while a touch is being dispatched.
     */
    final List<TouchListener> listeners = new CopyOnWriteArrayList<>();
    private final View.OnTouchListener original;

    /** An SDK listener of the view's touches. */
    public interface TouchListener {
        boolean onTouch(TouchSource source, View view, MotionEvent event);
    }

    TouchSource(View.OnTouchListener original) {
        this.original = original;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean consumed = false;
        // Every SDK listener sees the event even after one has consumed it, because |= does not
        // short-circuit.
        for (TouchListener listener : this.listeners) {
            consumed |= listener.onTouch(this, view, event);
        }
        // The app's listener runs even when an SDK listener has consumed the touch. If either side
        // consumes it, the touch counts as consumed.
        return (this.original != null && this.original.onTouch(view, event)) || consumed;
    }
}

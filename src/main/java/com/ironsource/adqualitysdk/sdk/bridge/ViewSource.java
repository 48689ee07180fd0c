package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Installed on a view: hands its clicks to the SDK's listeners, then to the app's own click listener.
 */
public final class ViewSource implements View.OnClickListener {
    final List<ViewListener> listeners = new CopyOnWriteArrayList<>();
    private final View.OnClickListener original;

    /** An SDK listener of the view's clicks. */
    public interface ViewListener {
        void onClick(ViewSource source, View view);
    }

    ViewSource(View.OnClickListener original) {
        this.original = original;
    }

    @Override
    public void onClick(View view) {
        // Clicks have no consumed result, so the app's listener always runs after all the SDK
        // listeners.
        for (ViewListener listener : this.listeners) {
            listener.onClick(this, view);
        }
        if (this.original != null) {
            this.original.onClick(view);
        }
    }
}

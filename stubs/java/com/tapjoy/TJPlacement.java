/* Stand-in for the Tapjoy SDK: only what this project calls. */
package com.tapjoy;

/** A Tapjoy placement; it shows no content and keeps the listeners it is given. */
public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;

    public TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return this.name;
    }

    public TJPlacementListener getListener() {
        return this.listener;
    }

    private TJPlacementVideoListener videoListener;

    public TJPlacementVideoListener getVideoListener() {
        return this.videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
        this.videoListener = listener;
    }
}

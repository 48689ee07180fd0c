/*
 * Creates the RequestQueue on the first call and returns the field's queue on later calls;
 * synchronized so that racing first calls build only one.
 */
package core;

import android.content.Context;

import network.RequestQueue;

/**
 * Holds the app's one request queue.
 */
public final class RequestManager {
    public static RequestQueue requestQueue;

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = new RequestQueue();
        }
        return requestQueue;
    }
}

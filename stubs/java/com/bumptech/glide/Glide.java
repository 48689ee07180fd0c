/* Stand-in for Glide (the Glide class): only what this project calls. */
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The image loader: one per process, with the threads that fetch and decode images. */
public class Glide {
    public static Glide instance;

    public final ExecutorService executor = Executors.newFixedThreadPool(4);

    /** The request manager for a context. */
    public static synchronized RequestManager with(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return new RequestManager(instance, context);
    }
}

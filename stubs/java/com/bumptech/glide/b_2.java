/* Stand-in for Glide (the Glide class): only what this project calls. */
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The image loader: one per process, with the threads that fetch and decode images. */
public class b_2 {
    public static b_2 instance;

    public final ExecutorService executor = Executors.newFixedThreadPool(4);

    /** Glide.with(context): the request manager for a context. */
    public static synchronized l_2 d(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return new l_2(instance, context);
    }
}

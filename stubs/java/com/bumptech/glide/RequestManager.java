/* Stand-in for Glide's RequestManager: only what this project calls. */
package com.bumptech.glide;

import android.content.Context;

/** Ties image requests to a context. */
public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}

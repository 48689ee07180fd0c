/* Stand-in for Glide's RequestManager: only what this project calls. */
package com.bumptech.glide;

import android.content.Context;

/** Ties image requests to a context. */
public class l_2 {
    public final b_2 a;
    public final Context b;

    public l_2(b_2 glide, Context context) {
        this.a = glide;
        this.b = context;
    }
}

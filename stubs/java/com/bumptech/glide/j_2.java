/* Stand-in for Glide's RequestBuilder: only what this project calls. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import cache.CacheStrategy;
import imageload.ImageTarget;

/**
 * Loads an image from a URL off the main thread, decodes it and hands it to a view or a target on the
 * main thread.
 * e(), j(), o() and d() are option calls that change nothing here.
 */
public class j_2 {
    public final b_2 glide;
    public final l_2 requestManager;
    public final Class resourceClass;
    public final Context context;
    public Object model;

    public j_2(b_2 glide, l_2 requestManager, Class resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public j_2 y(Object model) {
        this.model = model;
        return this;
    }

    public j_2 e() {
        return this;
    }

    public j_2 j() {
        return this;
    }

    public j_2 o() {
        return this;
    }

    public j_2 d(CacheStrategy strategy) {
        return this;
    }

    public void w(ImageView view) {
        w(new ImageTarget() {
            @Override
            public void onResourceReady(Object resource) {
                view.setImageBitmap((Bitmap) resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /** into(target): the decoded bitmap goes to the target on the main thread. */
    public void w(ImageTarget target) {
        Handler main = new Handler(Looper.getMainLooper());
        String url = String.valueOf(this.model);
        this.glide.executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    main.post(() -> target.onResourceReady(bitmap));
                }
            } catch (Exception e) {
                // A failed load leaves the target as it was.
            }
        });
    }
}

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
 * e(), j(), o() and diskCacheStrategy() are option calls that change nothing here.
 */
public class RequestBuilder {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class resourceClass;
    public final Context context;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder e() {
        return this;
    }

    public RequestBuilder j() {
        return this;
    }

    public RequestBuilder o() {
        return this;
    }

    public RequestBuilder diskCacheStrategy(CacheStrategy strategy) {
        return this;
    }

    public void into(ImageView view) {
        into(new ImageTarget() {
            @Override
            public void onResourceReady(Object resource) {
                view.setImageBitmap((Bitmap) resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /** The decoded bitmap goes to the target on the main thread. */
    public void into(ImageTarget target) {
        Handler main = new Handler(Looper.getMainLooper());
        // Any model is read as URL text, unlike Glide, which also loads files, URIs and resource
        // ids.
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

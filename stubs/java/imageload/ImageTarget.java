/* Stand-in for Glide's CustomTarget<Bitmap>: only what this project calls. */
package imageload;

import android.graphics.drawable.Drawable;

/** Where a load hands its bitmap: onResourceReady gets it on the main thread. */
public abstract class ImageTarget {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);
}

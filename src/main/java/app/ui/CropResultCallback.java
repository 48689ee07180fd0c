/*
 * When the image loader delivers a bitmap, it is written to images/image.jpg in the cache
 * directory, and the uCrop activity is started to crop it into CroppedImage.jpg in the same
 * directory. The crop box takes the screen's aspect ratio and the output is capped at the screen
 * size. The result returns to the activity's onActivityResult with request code 0x45.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.ananta_software.herowallpaper.activity.WallpaperDetails;
import com.yalantis.ucrop.UCropActivity;

import imageload.ImageTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CropResultCallback extends ImageTarget {
    public final WallpaperDetails details;

    public CropResultCallback(WallpaperDetails wallpaperDetails) {
        super();
        this.details = wallpaperDetails;
    }

    @Override
    public final void onResourceReady(Object o) {
        Bitmap resource = (Bitmap)o;
        WallpaperDetails wallpaperDetails = this.details;
        wallpaperDetails.getClass();
        File imagesDir = new File(wallpaperDetails.getCacheDir(), "images");
        // Creates the cache subfolder if it is absent; opening the output stream would fail
        // without it.
        imagesDir.mkdirs();
        File imageFile = new File(imagesDir, "image.jpg");
        try(FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            resource.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        }
        catch(IOException e) {
            // On write failure the crop doesn't start: the wallpaper can't be set.
            e.printStackTrace();
            Toast.makeText(wallpaperDetails, wallpaperDetails.getString(2131820621), Toast.LENGTH_SHORT).show();
            return;
        }
        Uri inputUri = Uri.fromFile(imageFile);
        Uri outputUri = Uri.fromFile(new File(wallpaperDetails.getCacheDir(), "CroppedImage.jpg"));
        Bundle options = new Bundle();
        options.putInt("com.yalantis.ucrop.CompressionQuality", 80);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wallpaperDetails.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
        // The ratio is width over height against 1, e.g. a 1080x2400 screen gives 0.45 : 1.
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", ((float)width) / ((float)height));
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);
        // Both max sizes are at least 10 pixels; the ratio above already used the unclamped
        // height.
        if(height < 10) {
            height = 10;
        }
        bundle.putInt("com.yalantis.ucrop.MaxSizeX", width < 10 ? 10 : width);
        bundle.putInt("com.yalantis.ucrop.MaxSizeY", height);
        // Merges the compression quality of 80 into the same extras bundle.
        bundle.putAll(options);
        intent.setClass(wallpaperDetails, UCropActivity.class);
        intent.putExtras(bundle);
        wallpaperDetails.startActivityForResult(intent, 0x45);
    }

    /**
     * Nothing to release, since the bitmap isn't kept after onResourceReady.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}

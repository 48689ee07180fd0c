/* Stand-in for uCrop (its crop screen): only what this project calls. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The crop screen. It cuts the input image to the asked aspect ratio around its centre, scales it down
 * to the maximum size and shows it; "Crop" writes it as JPEG to the output URI and returns that URI as
 * the result, back cancels.
 */
public class UCropActivity extends Activity {
    public Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        float ratio = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 1f) / intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 1f);
        // Reads the input URI's path as a plain file, unlike uCrop, which also opens content URIs.
        Bitmap source = BitmapFactory.decodeFile(input.getPath());
        int width = Math.min(source.getWidth(), Math.max(1, Math.round(source.getHeight() * ratio)));
        int height = Math.min(source.getHeight(), Math.max(1, Math.round(width / ratio)));
        // The crop window is fixed at the centre of the image. In uCrop, the user can move, zoom
        // and rotate the image under the frame before cropping.
        this.cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        float scale = Math.min(1f, Math.min(intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", width) / (float) width,
                intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", height) / (float) height));
        if (scale < 1f) {
            this.cropped = Bitmap.createScaledBitmap(this.cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(view -> {
            try (FileOutputStream out = new FileOutputStream(output.getPath())) {
                this.cropped.compress(Bitmap.CompressFormat.JPEG, intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90), out);
                setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output)
                        .putExtra("com.yalantis.ucrop.ImageWidth", this.cropped.getWidth())
                        .putExtra("com.yalantis.ucrop.ImageHeight", this.cropped.getHeight()));
            } catch (IOException e) {
                setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
            }
            finish();
        });
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(this.cropped);
        root.addView(crop);
        root.addView(preview, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }
}

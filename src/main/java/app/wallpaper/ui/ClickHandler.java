/*
 * Click listener whose kind decides what to do with an untyped target and argument. Kind 0 opens
 * CategoryDetails for a category tapped in a WallpaperAdapter. The other kinds forward the target,
 * the argument and the clicked view to static methods of other classes.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;

import com.ananta_software.herowallpaper.activity.CategoryDetails;
import com.inmobi.media.j7_2;
import com.inmobi.media.v7_2;
import com.ironsource.zd;

import models.Category;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;
    public final Object argument;

    public ClickHandler(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        // The casts in each branch must match the kind given at construction; a mismatched pair
        // throws ClassCastException on click.
        switch (this.kind) {
            case 0:
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) this.target;
                wallpaperAdapter.getClass();
                Intent intent = new Intent(wallpaperAdapter.context, CategoryDetails.class);
                Category category = (Category) this.argument;
                // The category's id and title are sent as the "id" and "title" intent extras.
                intent.putExtra("id", category.id);
                intent.putExtra("title", category.title);
                wallpaperAdapter.context.startActivity(intent);
                return;
            case 1:
                zd.b((zd) this.target, (zd.b_2) this.argument, v);
                return;
            default:
                v7_2.a((v7_2) this.target, (j7_2) this.argument, v);
                return;
        }
    }
}

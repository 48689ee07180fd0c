/*
 * Positive-button handler for the removal dialog. It deletes the favourite with the given url from
 * a freshly built database, reports the outcome in a toast and resets the row's icon.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.Toast;

import com.ananta_software.herowallpaper.room.FavouriteFire;

import dao.FavouriteDao;
import database.DatabaseBuilder;
import database.Room;
import store.SharedData;

public final class RemoveFavouriteListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String url;
    public final ImageView image;

    public RemoveFavouriteListener(Context context, String url, ImageView imageView) {
        this.context = context;
        this.url = url;
        this.image = imageView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DatabaseBuilder builder = Room.databaseBuilder(this.context, FavouriteFire.class, SharedData.databaseName);
        builder.allowMainThreadQueries = true;
        FavouriteFire database = (FavouriteFire) builder.build();
        FavouriteDao dao = database.favouriteDao();
        try {
            // The icon changes only after deleteByUrl returns, so a failed delete leaves the
            // favourite icon in place. The reset id matches the non-favourite icon used in binds.
            dao.deleteByUrl(this.url);
            Toast.makeText(this.context, "Removed from Favourites", Toast.LENGTH_SHORT).show();
            this.image.setImageResource(2131165354);
        } catch (Exception e) {
            Toast.makeText(this.context, "Failed to remove", Toast.LENGTH_SHORT).show();
        } finally {
            // Closed on success and failure alike.
            database.close();
        }
    }
}

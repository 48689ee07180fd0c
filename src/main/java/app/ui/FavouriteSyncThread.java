/*
 * Saves one image URL as a favourite off the UI thread. The constructor opens the Room database;
 * run inserts a FavouriteEntry in a transaction, posts a success or failure ToastTask to the UI
 * thread and closes the database whatever happens. An instance serves one insert, because its
 * database is closed after run.
 */
package app.ui;

import com.ananta_software.herowallpaper.activity.WallpaperDetails;
import com.ananta_software.herowallpaper.room.FavouriteFire;

import config.Constants;
import database.Database;
import database.DatabaseBuilder;
import database.Room;
import data.FavouriteEntry;
import dao.FavouriteDao;

public final class FavouriteSyncThread extends Thread {
    public final WallpaperDetails details;
    public final FavouriteDao favouriteStore;
    public final String url;

    public FavouriteSyncThread(WallpaperDetails wallpaperDetails, String imageUrl) {
        this.details = wallpaperDetails;
        DatabaseBuilder builder = Room.databaseBuilder(wallpaperDetails, FavouriteFire.class, Constants.databaseName);
        builder.allowMainThreadQueries = true;
        this.favouriteStore = ((FavouriteFire)builder.build()).favouriteDao();
        this.url = imageUrl;
    }

    @Override
    public final void run() {
        WallpaperDetails details = this.details;
        super.run();
        try {
            FavouriteDao dao = this.favouriteStore;
            FavouriteEntry favourite = new FavouriteEntry(this.url);
            Database database = dao.database;
            database.checkThread();
            database.beginTransaction();
            // endTransaction sits in finally, so the transaction ends even when the insert throws;
            // that exception then reaches the failure toast.
            try {
                dao.insertAdapter.insert(favourite);
                database.markTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            details.runOnUiThread(new ToastTask(this, 0));
        }
        catch(Exception e) {
            details.runOnUiThread(new ToastTask(this, 1));
        } finally {
            this.favouriteStore.database.close();
        }
    }
}

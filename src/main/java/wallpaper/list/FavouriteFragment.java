/*
 * Lists wallpapers saved as favourites in a local database opened through Room.databaseBuilder.
 * loadFavourites rebuilds the adapter, empties the shared items list, reads every stored row
 * synchronously on the calling thread, and adds a Wallpaper for each row's url. It runs from
 * onCreateView and again from each onResume, so clearing the list first keeps rows from being
 * listed twice.
 */
package wallpaper.list;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ananta_software.herowallpaper.room.FavouriteFire;

import java.util.ArrayList;

import app.wallpaper.ui.WallpaperAdapter;
import config.Constants;
import dao.FavouriteDao;
import data.FavouriteEntry;
import database.Database;
import database.DatabaseBuilder;
import database.Room;
import database.SqlQuery;
import models.Wallpaper;
import storage.CursorHelper;

public class FavouriteFragment extends Fragment {
    public WallpaperAdapter adapter;
    public final ArrayList items = new ArrayList();
    public View rootView;
    public RecyclerView recyclerView;

    @Override
    public final void onResume() {
        // Any exception from loading is swallowed here, which leaves the list as far as the load
        // got.
        this.mCalled = true;
        try {
            loadFavourites();
        } catch (Exception e) {
        }
    }

    public final void loadFavourites() {
        // rootView must already be set, so this cannot run before onCreateView has inflated the
        // view.
        this.recyclerView = (RecyclerView) this.rootView.findViewById(2131231143);
        ArrayList items = this.items;
        Context context = this.rootView.getContext();
        WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(1);
        wallpaperAdapter.items = items;
        wallpaperAdapter.context = context;
        this.adapter = wallpaperAdapter;
        this.recyclerView.setAdapter(wallpaperAdapter);
        items.clear();
        this.adapter.notifyDataSetChanged();
        DatabaseBuilder builder = Room.databaseBuilder(this.rootView.getContext(), FavouriteFire.class, Constants.databaseName);
        // Queries are allowed on the main thread here, and a new database is built and closed on
        // every load.
        builder.allowMainThreadQueries = true;
        FavouriteDao favouriteDao = ((FavouriteFire) builder.build()).favouriteDao();
        // Reads all stored favourites, newest first.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM FavourtieModel ORDER By id DESC");
        Database database = favouriteDao.database;
        database.checkThread();
        Cursor cursor = database.query(query, null);
        ArrayList<FavouriteEntry> entries;
        try {
            // Throws if the table lacks either column. The finally block still closes the cursor,
            // releases the query and closes the database.
            int idIndex = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            int urlIndex = CursorHelper.getColumnIndexOrThrow(cursor, "url");
            entries = new ArrayList<>(cursor.getCount());
            // A null url column becomes a null url. The id is read into each entry but is not
            // carried into the Wallpaper.
            while (cursor.moveToNext()) {
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                FavouriteEntry entry = new FavouriteEntry(url);
                entry.id = cursor.getInt(idIndex);
                entries.add(entry);
            }
        } finally {
            cursor.close();
            query.release();
            database.close();
        }
        // Rows arrive newest first and keep that order in the list.
        for (FavouriteEntry favouriteEntry : entries) {
            items.add(new Wallpaper(favouriteEntry.url));
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(2131427381, container, false);
        loadFavourites();
        return this.rootView;
    }
}

/*
 * RecyclerView adapter for saved wallpapers, where each row shows a preview and four buttons.
 * Binding loads the image, queries the favourites database to pick the favourite icon, and
 * attaches fresh listeners. Share, save and set taps go to actionHandler; a favourite tap goes to
 * actionHandler or to a removal dialog, depending on the stored state. The public activity, items
 * and actionHandler fields must be set before the RecyclerView counts or binds rows.
 */
package app.wallpaper.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ananta_software.herowallpaper.room.FavouriteFire;

import cache.CacheStrategy;
import dao.FavouriteDao;
import database.Database;
import database.DatabaseBuilder;
import database.Room;
import database.SqlQuery;
import helpers.WallpaperActionHandler;
import models.Wallpaper;
import store.SharedData;

import java.util.List;

public final class FavouritesAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List items;
    public WallpaperActionHandler actionHandler;

    /**
     * Builds the favourites database, runs an EXISTS query for the url and closes everything
     * before returning. It is called on each bind and on each favourite-button click.
     */
    public static boolean isFavourite(Context context, String url) {
        DatabaseBuilder builder = Room.databaseBuilder(context, FavouriteFire.class, SharedData.databaseName);
        // Set before build(), because both callers run on the UI thread.
        builder.allowMainThreadQueries = true;
        FavouriteDao dao = ((FavouriteFire) builder.build()).favouriteDao();
        dao.getClass();
        // One placeholder, bound at index 1 to the url, or to SQL NULL when url is null.
        SqlQuery statement = SqlQuery.acquire(1, "SELECT EXISTS(SELECT * FROM FavourtieModel WHERE url = ?)");
        if (url == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, url);
        }
        Database database = dao.database;
        database.checkThread();
        Boolean result = null;
        Cursor query = database.query(statement, null);
        try {
            if (query.moveToFirst()) {
                // EXISTS yields one integer column. For example, it is 1 when some row has this
                // url, giving true, and 0 otherwise, giving false.
                Integer count = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                if (count != null) {
                    boolean exists = false;
                    if (count.intValue() != 0) {
                        exists = true;
                    }
                    result = Boolean.valueOf(exists);
                }
            }
            return result.booleanValue();
        } finally {
            query.close();
            statement.release();
            database.close();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FavouriteItemViewHolder holder = (FavouriteItemViewHolder) viewHolder;
        Wallpaper wallpaper = (Wallpaper) this.items.get(i);
        Context context = this.activity;
        // Glide is given the application context, so the request is not tied to this activity's
        // lifecycle.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context.getApplicationContext());
        String url = wallpaper.url;
        requestManager.getClass();
        new com.bumptech.glide.RequestBuilder(requestManager.glide,
                requestManager, Drawable.class, requestManager.context).load(url).e().j().diskCacheStrategy(CacheStrategy.PRESET).o().into(holder.preview);
        if (isFavourite(context, wallpaper.url)) {
            holder.favouriteButton.setImageResource(2131165356);
        } else {
            holder.favouriteButton.setImageResource(2131165354);
        }
        // Listeners are replaced on every bind because holders are recycled; each new listener
        // captures this row's wallpaper.
        holder.favouriteButton.setOnClickListener(new FavouriteClickListener(this, wallpaper, holder));
        ActionClickListener shareListener = new ActionClickListener(this, wallpaper, 0);
        holder.shareButton.setOnClickListener(shareListener);
        ActionClickListener saveListener = new ActionClickListener(this, wallpaper, 1);
        holder.saveButton.setOnClickListener(saveListener);
        ActionClickListener setListener = new ActionClickListener(this, wallpaper, 2);
        holder.setButton.setOnClickListener(setListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false leaves attaching to the RecyclerView. The five views are looked up once
        // here and kept in the holder.
        FavouriteItemViewHolder holder = new FavouriteItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131427388, viewGroup, false));
        View view = holder.itemView;
        holder.preview = (ImageView) view.findViewById(2131230889);
        holder.favouriteButton = (ImageView) view.findViewById(2131230890);
        holder.shareButton = (ImageView) view.findViewById(2131230893);
        holder.saveButton = (ImageView) view.findViewById(2131230891);
        holder.setButton = (ImageView) view.findViewById(2131230892);
        return holder;
    }
}

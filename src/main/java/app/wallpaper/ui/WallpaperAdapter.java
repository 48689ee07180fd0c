/*
 * RecyclerView adapter that shows one row kind for the whole list, chosen by the viewType field:
 * category tiles for 0, wallpaper images for 1, or single images for any other value.
 * onCreateViewHolder and onBindViewHolder switch on the same final field, so the holder created is
 * always the type the bind casts to. Taps open CategoryDetails through ClickHandler, or
 * WallpaperDetails through WallpaperClickListener.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cache.CacheStrategy;
import models.Category;
import models.Wallpaper;

import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds Category objects when viewType is 0 and Wallpaper objects otherwise; the bind casts
     * each element to match.
     */
    public List items;

    /**
     * Final and fixed for the adapter's life, so every row uses the same layout.
     */
    public final int viewType;

    /**
     * Leaves context and items null; both public fields must be assigned before the list is
     * counted or bound.
     */
    public WallpaperAdapter(int type) {
        this.viewType = type;
    }

    public WallpaperAdapter(Context context, List items) {
        // The value 2 falls into the default branches, so this constructor always yields
        // single-image rows.
        this.viewType = 2;
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // All three branches return the list size, so the count does not depend on viewType.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                Category category = (Category) this.items.get(position);
                categoryHolder.title.setText("");
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
                String coverUrl = category.image;
                requestManager.getClass();
                new com.bumptech.glide.RequestBuilder(requestManager.glide,
                        requestManager, Drawable.class, requestManager.context).load(coverUrl).e().j().diskCacheStrategy(CacheStrategy.PRESET).o().into(categoryHolder.thumbnail);
                // The tap is handled by ClickHandler kind 0, which sends the category's id and
                // title to CategoryDetails.
                categoryHolder.itemView.setOnClickListener(new ClickHandler(this, 0, category));
                return;
            case 1:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                Wallpaper wallpaper = (Wallpaper) this.items.get(position);
                com.bumptech.glide.RequestManager requestManager2 = com.bumptech.glide.Glide.with(this.context);
                String url = wallpaper.url;
                requestManager2.getClass();
                // Unlike the other two branches, no disk cache strategy is set here, so Glide's
                // default caching applies.
                new com.bumptech.glide.RequestBuilder(requestManager2.glide,
                        requestManager2, Drawable.class, requestManager2.context).load(url).e().j().o().into(imageViewHolder.image);
                // WallpaperClickListener kinds 0 and 1 behave the same: both copy items to the
                // shared list and open WallpaperDetails at this position.
                imageViewHolder.itemView.setOnClickListener(new WallpaperClickListener(this, position, 0));
                return;
            default:
                SingleImageViewHolder singleImageHolder = (SingleImageViewHolder) holder;
                Wallpaper wallpaper2 = (Wallpaper) this.items.get(position);
                com.bumptech.glide.RequestManager requestManager3 = com.bumptech.glide.Glide.with(this.context);
                String url2 = wallpaper2.url;
                requestManager3.getClass();
                new com.bumptech.glide.RequestBuilder(requestManager3.glide,
                        requestManager3, Drawable.class, requestManager3.context).load(url2).e().j().diskCacheStrategy(CacheStrategy.PRESET).o().into(singleImageHolder.image);
                singleImageHolder.itemView.setOnClickListener(new WallpaperClickListener(this, position, 1));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter is ignored and the field decides. For example, an adapter made
        // with (context, items) has viewType 2 and gets a SingleImageViewHolder.
        switch (this.viewType) {
            case 0:
                CategoryViewHolder categoryHolder = new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131427386, parent, false));
                android.view.View view = categoryHolder.itemView;
                categoryHolder.thumbnail = (ImageView) view.findViewById(2131230983);
                categoryHolder.title = (TextView) view.findViewById(2131230984);
                return categoryHolder;
            case 1:
                ImageViewHolder imageViewHolder = new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131427387, parent, false));
                imageViewHolder.image = (ImageView) imageViewHolder.itemView.findViewById(2131230985);
                return imageViewHolder;
            default:
                SingleImageViewHolder singleImageViewHolder = new SingleImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131427389, parent, false));
                singleImageViewHolder.image = (ImageView) singleImageViewHolder.itemView.findViewById(2131230987);
                return singleImageViewHolder;
        }
    }

}

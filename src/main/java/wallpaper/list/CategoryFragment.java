/*
 * Shows categories in a list. onCreateView inflates the view, binds a WallpaperAdapter over the
 * fragment's items list, and queues a network request whose CategoryListCallback fills that list
 * when the response arrives. The adapter holds the same list object, so the callback only adds to
 * the list and notifies.
 */
package wallpaper.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.wallpaper.ui.WallpaperAdapter;
import config.Constants;
import core.RequestManager;
import requests.FormRequest;

public class CategoryFragment extends Fragment {
    public WallpaperAdapter adapter;
    public final ArrayList items;
    public View rootView;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    public CategoryFragment() {
        this.items = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(2131427380, container, false);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(2131231141);
        this.progressBar = (ProgressBar) this.rootView.findViewById(2131231135);
        WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(0);
        // The adapter gets this fragment's own list rather than a copy, so adds made through the
        // fragment appear after a notify.
        wallpaperAdapter.items = this.items;
        wallpaperAdapter.context = this.rootView.getContext();
        this.adapter = wallpaperAdapter;
        this.recyclerView.setAdapter(wallpaperAdapter);
        // The same callback object handles both the response and the error.
        RequestManager.getRequestQueue(this.rootView.getContext()).add(new FormRequest(0, Constants.categoryUrl, new CategoryListCallback(this), new CategoryListCallback(this)));
        return this.rootView;
    }
}

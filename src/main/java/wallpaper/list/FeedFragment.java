/*
 * Shows the wallpaper feed. onCreateView inflates the view, attaches a WallpaperAdapter built over
 * the fragment's items list, empties that list, and queues a PageRequest for the feed URL. Its
 * DataListCallback then adds one Wallpaper per result.
 */
package wallpaper.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.PageRequest;
import app.wallpaper.ui.WallpaperAdapter;
import config.Constants;
import core.RequestManager;

public class FeedFragment extends Fragment {
    public WallpaperAdapter adapter;
    public final ArrayList items = new ArrayList();
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(2131427383, container, false);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(2131231145);
        this.progressBar = (ProgressBar) this.rootView.findViewById(2131231137);
        // The adapter receives this fragment's items list, which is the list the callback appends
        // to before notifying the adapter.
        this.adapter = new WallpaperAdapter(this.rootView.getContext(), this.items);
        this.recyclerView.setAdapter(this.adapter);
        // A view made again starts from an empty list, so the response isn't added to the old one.
        this.items.clear();
        // Separate DataListCallback instances serve as the response listener and the error
        // listener, and both point at this fragment.
        RequestManager.getRequestQueue(this.rootView.getContext()).add(new PageRequest(Constants.feedUrl, new DataListCallback(this), new DataListCallback(this), String.valueOf(0), 2));
        return this.rootView;
    }
}

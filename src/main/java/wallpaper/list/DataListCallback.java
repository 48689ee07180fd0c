/*
 * Fills a FeedFragment's list from the feed response. Each element of the wallpaper array becomes
 * a Wallpaper built from its url, and a parse or request failure shows a short toast.
 */
package wallpaper.list;

import network.ErrorListener;
import network.RequestError;
import network.ResponseListener;

import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import config.Constants;
import models.Wallpaper;

public final class DataListCallback implements ResponseListener, ErrorListener {
    public final FeedFragment fragment;

    public DataListCallback(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public void onResponse(String str) {
        FeedFragment feedFragment = this.fragment;
        // The progress bar is hidden before parsing; onErrorResponse leaves it visible.
        feedFragment.progressBar.setVisibility(View.GONE);
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray(Constants.wallpaperArrayKey);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String url = jSONObject.getString("url");
                // The category value is discarded, but getString still throws when it is missing,
                // which ends the loop at that element.
                jSONObject.getString("category");
                feedFragment.items.add(new Wallpaper(url));
                // Elements added before a failing one stay listed.
                feedFragment.adapter.notifyDataSetChanged();
            }
        } catch (Exception unused) {
            Toast.makeText(feedFragment.rootView.getContext(), 2131820545, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(RequestError requestError) {
        Toast.makeText(this.fragment.rootView.getContext(), 2131820545, Toast.LENGTH_SHORT).show();
    }
}

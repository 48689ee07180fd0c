/*
 * Handles the reply to a category request: it hides the loading view, reads the array under
 * Constants.jsonArrayKey and adds one Wallpaper per entry to the screen's list, refreshing the
 * adapter each time. A transport error, or any exception while parsing, ends in a short toast
 * starting with "Error :".
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.ananta_software.herowallpaper.activity.CategoryDetails;

import config.Constants;
import models.Wallpaper;
import network.ErrorListener;
import network.RequestError;
import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryLoadCallback implements ResponseListener, ErrorListener {
    public final CategoryDetails details;

    public CategoryLoadCallback(CategoryDetails categoryDetails) {
        this.details = categoryDetails;
    }

    @Override
    public void onResponse(String s) {
        CategoryDetails categoryDetails = this.details;
        // The spinner is hidden before parsing, so it also stays hidden on a parse failure.
        categoryDetails.loadingView.setVisibility(View.GONE);
        try {
            JSONArray jsonArray = new JSONObject(s).getJSONArray(Constants.jsonArrayKey);
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String url = jsonObject.getString("url");
                // getString throws when an entry has no "category" key, so that entry ends the
                // loop in the catch below; entries added before it stay in the list.
                jsonObject.getString("category");
                categoryDetails.wallpapers.add(new Wallpaper(url));
                // The adapter is refreshed after each add, so entries added before a failing one
                // stay on screen.
                categoryDetails.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            StringBuilder message = new StringBuilder("Error :");
            message.append(e.toString());
            Toast.makeText(categoryDetails, message.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(RequestError error) {
        CategoryDetails categoryDetails = this.details;
        categoryDetails.getClass();
        StringBuilder message = new StringBuilder("Error :");
        message.append(error.toString());
        Toast.makeText(categoryDetails, message.toString(), Toast.LENGTH_SHORT).show();
    }
}

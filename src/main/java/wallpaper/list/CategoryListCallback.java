/*
 * Handles the outcome of the category request for a CategoryFragment. A successful body is parsed
 * as a JSON object, and each entry of its array becomes a Category appended to the fragment's
 * list. A parse failure or a request error shows a short toast.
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
import models.Category;

public final class CategoryListCallback implements ResponseListener, ErrorListener {
    public final CategoryFragment fragment;

    public CategoryListCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String str) {
        CategoryFragment categoryFragment = this.fragment;
        // The progress bar is hidden before parsing, so it goes away on both success and bad JSON;
        // the error path leaves it showing.
        categoryFragment.progressBar.setVisibility(View.GONE);
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray(Constants.categoryArrayKey);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String id = jSONObject.getString("id");
                String title = jSONObject.getString("title");
                String cover = jSONObject.getString("cover");
                Category category = new Category();
                category.id = id;
                category.title = title;
                category.image = cover;
                categoryFragment.items.add(category);
                // The adapter is notified after each add, so if a later element lacks id, title or
                // cover, the earlier ones stay listed when the toast appears.
                categoryFragment.adapter.notifyDataSetChanged();
            }
        } catch (Exception unused) {
            Toast.makeText(categoryFragment.rootView.getContext(), 2131820545, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(RequestError requestError) {
        Toast.makeText(this.fragment.rootView.getContext(), 2131820545, Toast.LENGTH_SHORT).show();
    }
}

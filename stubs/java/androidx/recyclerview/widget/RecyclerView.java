/* Stand-in for androidx RecyclerView: only what this project calls. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A list that really creates and binds a row for each item of its adapter, inside a scroll view.
 */
public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rows = new LinearLayout(context);
        this.rows.setOrientation(LinearLayout.VERTICAL);
        addView(this.rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        adapter.notifyDataSetChanged();
    }

    /** Drops the rows and makes one for each item again. */
    void bindAll() {
        this.rows.removeAllViews();
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            ViewHolder holder = this.adapter.onCreateViewHolder(this.rows, 0);
            this.adapter.onBindViewHolder(holder, i);
            this.rows.addView(holder.itemView);
        }
    }

    /** Makes the rows of a list. */
    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public final void notifyDataSetChanged() {
            if (this.recyclerView != null) {
                this.recyclerView.bindAll();
            }
        }
    }

    /** Holds one row's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

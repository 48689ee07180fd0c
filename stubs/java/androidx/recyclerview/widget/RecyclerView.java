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
 * A horizontal list gives each row its own width and scrolls sideways.
 */
public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public Adapter adapter;
    public int pendingPosition = -1;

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

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.rows.setOrientation(layoutManager.orientation);
    }

    /** Scrolls sideways to the row at the next layout. */
    public void scrollToPosition(int position) {
        this.pendingPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.rows.getOrientation() == LinearLayout.VERTICAL) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < this.rows.getChildCount(); i++) {
            this.rows.getChildAt(i).getLayoutParams().width = width;
        }
        this.rows.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.pendingPosition >= 0 && this.pendingPosition < this.rows.getChildCount()) {
            scrollTo(this.rows.getChildAt(this.pendingPosition).getLeft(), 0);
            this.pendingPosition = -1;
        }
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

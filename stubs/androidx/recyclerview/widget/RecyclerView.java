// Stand-in for AndroidX RecyclerView: a vertical list that binds one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private c1_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public abstract static class Adapter<VH extends ViewHolder> extends c1_2<VH> {
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Ignored, unlike RecyclerView, which lays out through its layout manager.
     */
    public void setLayoutManager(Object layoutManager) {
    }

    public c1_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(c1_2 adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(this::bind);
        bind();
    }

    @SuppressWarnings("unchecked")
    private void bind() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // New holder per item, view type always 0; RecyclerView recycles holders.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }
}

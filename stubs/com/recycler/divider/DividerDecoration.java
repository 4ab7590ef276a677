// Stand-in for the recycler divider library's DividerDecoration (com.recycler.divider; no registry
// serves it): spaces the items of a list by size pixels, also before the first and after the last
// item when includeEdge is set.
package com.recycler.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public static final class Builder {
        private int size;
        private boolean includeEdge;

        public int getSize() { return size; }
        public void setSize(int size) { this.size = size; }
        public boolean getIncludeEdge() { return includeEdge; }
        public void setIncludeEdge(boolean includeEdge) { this.includeEdge = includeEdge; }
    }

    private final int size;
    private final boolean includeEdge;

    public DividerDecoration(Builder builder) {
        this.size = builder.size;
        this.includeEdge = builder.includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = position == 0 && includeEdge ? size : 0;
        outRect.bottom = size;
    }
}

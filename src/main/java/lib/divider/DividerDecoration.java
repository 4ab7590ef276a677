/*
 * Reserves room below each RecyclerView row and draws a divider drawable into it, skipping rows
 * whose view type is excluded. A Builder collects the drawable, the thickness and the excluded
 * types. getItemOffsets adds size pixels under each divided row, and onDraw paints into exactly
 * that gap, between the parent's left and right padding.
 */
package lib.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * A divider under each row of a vertical list, except rows of the excluded view types (headers,
 * empty views). No file of the tree held it: written from its caller (OpenOrdersFragment), which
 * sets the drawable, its size and the excluded types on a Builder.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable drawable;
    private final int size;
    private final Set<Integer> excludedViewTypes;

    public DividerDecoration(Builder builder) {
        this.drawable = builder.drawable;
        this.size = builder.size;
        // Copied, so types excluded on the Builder afterwards do not affect this decoration.
        this.excludedViewTypes = new HashSet<>(builder.excludedViewTypes);
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A view with no holder gets no divider; otherwise its adapter view type decides.
        return holder != null && !excludedViewTypes.contains(holder.getItemViewType());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom inset is set: with size 2, a divided row gets 2 extra pixels below it
        // and an excluded row gets none.
        outRect.set(0, 0, 0, hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no drawable, the gap from getItemOffsets is still reserved but left blank.
        if (drawable == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            // Starts at the child's bottom edge, inside the reserved gap: a child bottom of 100
            // with size 2 gives a divider from 100 to 102.
            int top = child.getBottom();
            drawable.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            drawable.draw(c);
        }
    }

    public static class Builder {
        private Drawable drawable;
        private int size;
        private final Set<Integer> excludedViewTypes = new HashSet<>();

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public Builder excludeViewType(int viewType) {
            excludedViewTypes.add(viewType);
            return this;
        }
    }
}

// Stand-in for com.github.zyyoona7:recyclerviewdivider 1.0.x (LinearItemDecoration; no registry serves it):
// draws a divider below each row (right of each column when horizontal), with insets, and skips
// the last row and the rows of chosen view types.
package com.zyyoona7.itemdecoration.provider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private final boolean isSpace;
    private final boolean isHideLastDivider;
    private final Drawable divider;
    private final int dividerSize;
    private final int marginStart;
    private final int marginEnd;
    private final Set<Integer> hideTypes;
    private final Set<Integer> hideAroundTypes;

    public LinearItemDecoration(Builder builder) {
        isSpace = builder.isSpace;
        isHideLastDivider = builder.isHideLastDivider;
        divider = builder.divider;
        dividerSize = builder.dividerSize;
        marginStart = builder.marginStart;
        marginEnd = builder.marginEnd;
        hideTypes = new HashSet<>(builder.hideTypes);
        hideAroundTypes = new HashSet<>(builder.hideAroundTypes);
    }

    public void addTo(RecyclerView recyclerView) {
        removeFrom(recyclerView);
        recyclerView.addItemDecoration(this);
    }

    public void removeFrom(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
    }

    private static int itemCount(RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static int itemType(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null ? 0 : adapter.getItemViewType(position);
    }

    private boolean skip(RecyclerView parent, int position, int count) {
        if (isHideLastDivider && count > 0 && position == count - 1) return true;
        if (position + 1 < count && hideAroundTypes.contains(itemType(parent, position + 1))) return true;
        int type = itemType(parent, position);
        return hideAroundTypes.contains(type) || hideTypes.contains(type);
    }

    private int size(boolean vertical) {
        if (divider instanceof ColorDrawable) return dividerSize;
        int intrinsic = vertical ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return intrinsic > 0 ? intrinsic : dividerSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.setEmpty();
        int count = itemCount(parent);
        int position = parent.getChildAdapterPosition(view);
        if (count == 0 || position == RecyclerView.NO_POSITION) return;
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        boolean vertical = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
        if (skip(parent, position, count)) return;
        if (vertical) outRect.set(0, 0, 0, size(true));
        else outRect.set(0, 0, size(false), 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = itemCount(parent);
        if (isSpace || count == 0 || !(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        boolean vertical = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
        int size = size(vertical);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) return;
            if (skip(parent, position, count)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft() + marginStart, top,
                        parent.getWidth() - parent.getPaddingRight() - marginEnd, top + size);
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop() + marginStart,
                        left + size, parent.getHeight() - parent.getPaddingBottom() - marginEnd);
            }
            divider.draw(c);
        }
    }

    public static class Builder {
        boolean isSpace;
        boolean isHideLastDivider;
        Drawable divider = new ColorDrawable(Color.TRANSPARENT);
        int dividerSize;
        int marginStart;
        int marginEnd;
        final Set<Integer> hideTypes = new HashSet<>();
        final Set<Integer> hideAroundTypes = new HashSet<>();

        public Builder asSpace() { isSpace = true; return this; }

        public Builder hideLastDivider() { isHideLastDivider = true; return this; }

        public Builder color(int color) { divider = new ColorDrawable(color); return this; }

        public Builder drawable(Drawable drawable) { divider = drawable; return this; }

        public Builder dividerSize(int size) { dividerSize = size; return this; }

        public Builder marginStart(int marginStart) { this.marginStart = marginStart; return this; }

        public Builder marginEnd(int marginEnd) { this.marginEnd = marginEnd; return this; }

        /** No divider under rows of these view types. */
        public Builder hideDividerForItemType(int... itemTypes) {
            for (int t : itemTypes) hideTypes.add(t);
            return this;
        }

        /** No divider under rows of these view types, nor under the row before them. */
        public Builder hideAroundDividerForItemType(int... itemTypes) {
            for (int t : itemTypes) hideAroundTypes.add(t);
            return this;
        }

        public LinearItemDecoration build() { return new LinearItemDecoration(this); }
    }
}

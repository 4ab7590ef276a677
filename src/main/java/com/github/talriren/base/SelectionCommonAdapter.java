package com.github.talriren.base;

import java.util.List;

/**
 * A single-selection list: rows are drawn with whether they are selected. Until something is
 * selected, a row counts as selected when {@link #isDefaultSelected} says so (e.g. the value the
 * screen was opened with). Selecting another row redraws both rows and tells the listener.
 */
public abstract class SelectionCommonAdapter<T> extends CommonAdapter<T> {
    /** Called after the selection changes, with the former position (null if none) and the new one. */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(SelectionCommonAdapter<?> adapter, Integer previousPosition, int position);
    }

    public OnSelectionChangedListener onSelectionChangedListener;

    /** The listener under the library's short names (a, selectListener), as the address book sets it. */
    public interface a {
        void a(SelectionCommonAdapter<?> adapter, Integer previousPosition, int position);
    }

    public a selectListener;
    public Integer selectedPosition;

    public SelectionCommonAdapter(List<T> data) {
        super(0, data);
    }

    public SelectionCommonAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** Draws a row; subclasses override this or b (its short name). */
    protected void convert(CommonViewHolder holder, T item, boolean isSelected) {
        b(holder, item, isSelected);
    }

    public void b(CommonViewHolder holder, T item, boolean isSelected) {
    }

    /** Whether the row counts as selected while nothing has been selected yet. */
    protected boolean isDefaultSelected(CommonViewHolder holder, T item) {
        return c(holder, item);
    }

    /** isDefaultSelected under its short name. */
    public boolean c(CommonViewHolder holder, T item) {
        return false;
    }

    /** select under its short name. */
    public void g(T item, boolean selected) {
        select(item, selected);
    }

    @Override
    protected void convert(CommonViewHolder holder, T item) {
        int position = getData().indexOf(item);
        boolean selected = selectedPosition != null ? selectedPosition == position : isDefaultSelected(holder, item);
        convert(holder, item, selected);
    }

    /** Marks item selected (or clears the selection when selected is false and it was selected). */
    public void select(T item, boolean selected) {
        int position = getData().indexOf(item);
        Integer previous = selectedPosition;
        if (selected) {
            selectedPosition = position;
        } else if (previous != null && previous == position) {
            selectedPosition = null;
        }
        if (previous != null && previous >= 0) {
            notifyItemChanged(previous + getHeaderLayoutCount());
        }
        if (position >= 0) {
            notifyItemChanged(position + getHeaderLayoutCount());
        }
        if (onSelectionChangedListener != null && selected) {
            onSelectionChangedListener.onSelectionChanged(this, previous, position);
        }
        if (selectListener != null && selected) {
            selectListener.a(this, previous, position);
        }
    }

    public T getSelectedItem() {
        return selectedPosition != null && selectedPosition >= 0 && selectedPosition < getData().size()
                ? getData().get(selectedPosition) : null;
    }

    /** Selects item; the listener is told only when notify is true (false: restoring a saved choice). */
    public void selectItem(T item, boolean notify) {
        selectPosition(getData().indexOf(item), notify);
    }

    /** Selects the row at position; the listener is told only when notify is true. */
    public void selectPosition(int position, boolean notify) {
        Integer previous = selectedPosition;
        selectedPosition = position;
        if (previous != null && previous >= 0) {
            notifyItemChanged(previous + getHeaderLayoutCount());
        }
        if (position >= 0) {
            notifyItemChanged(position + getHeaderLayoutCount());
        }
        if (notify && onSelectionChangedListener != null) {
            onSelectionChangedListener.onSelectionChanged(this, previous, position);
        }
        if (notify && selectListener != null) {
            selectListener.a(this, previous, position);
        }
    }
}

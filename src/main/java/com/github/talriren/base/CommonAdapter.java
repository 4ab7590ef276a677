package com.github.talriren.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * The app's list adapter: a BRVAH adapter of one row layout with {@link CommonViewHolder} rows. It has
 * BRVAH's load-more module, which the list bases (BaseListingView) drive; a screen without load-more
 * leaves it off.
 */
public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, CommonViewHolder> implements LoadMoreModule {
    public CommonAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** For an adapter that builds its item views in onCreateDefViewHolder (no layout). */
    public CommonAdapter() {
        super(0);
    }

    public CommonAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** Kotlin default-argument form: bit 1 of mask means no initial data. */
    public CommonAdapter(int layoutResId, List<T> data, int mask) {
        this(layoutResId, (mask & 2) != 0 ? null : data);
    }
}

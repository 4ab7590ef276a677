package com.github.talriren.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/** The app's list adapter: a BRVAH adapter of one row layout with {@link CommonViewHolder} rows. */
public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, CommonViewHolder> {
    public CommonAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public CommonAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** Kotlin default-argument form: bit 1 of mask means no initial data. */
    public CommonAdapter(int layoutResId, List<T> data, int mask) {
        this(layoutResId, (mask & 2) != 0 ? null : data);
    }
}

package com.github.talriren.base;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The app's list adapter of several row layouts (one per item type, addItemType), with
 * {@link CommonViewHolder} rows: the multi-type sibling of {@link CommonAdapter}. Missing from the
 * tree; written from its caller (the search list, io.*.android.home.views.SearchListAdapter).
 */
public abstract class CommonMultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, CommonViewHolder> {
    public CommonMultiItemAdapter(List<T> data) {
        super(data);
    }
}

package com.github.talriren.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** The app's list row holder (BRVAH's BaseViewHolder plus the selection setters rows use). */
public class CommonViewHolder extends BaseViewHolder {
    public CommonViewHolder(View view) {
        super(view);
    }

    public CommonViewHolder setViewSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public CommonViewHolder setSelected(int viewId, boolean selected) {
        return setViewSelected(viewId, selected);
    }

    /**
     * The app's rows call setGone(id, shown): the view is shown when the flag is true, else gone
     * (the check of the selected row, the default channel's mark, a pair's leverage label).
     */
    @Override
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** R8's name for the visibility setter: the view is shown when visible is true, else INVISIBLE. */
    public CommonViewHolder a(int viewId, boolean visible) {
        setVisible(viewId, visible);
        return this;
    }
}

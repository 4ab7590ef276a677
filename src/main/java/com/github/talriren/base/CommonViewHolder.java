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

    /** R8's name for the visibility setter: the view is shown when visible is true, else INVISIBLE. */
    public CommonViewHolder a(int viewId, boolean visible) {
        setVisible(viewId, visible);
        return this;
    }
}

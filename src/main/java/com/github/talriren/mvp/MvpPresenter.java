package com.github.talriren.mvp;

/**
 * Base of the MVP presenters: holds the attached view between attachView and detachView.
 */
public abstract class MvpPresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    /** The attached view, or null when none is attached. */
    public V getView() {
        return view;
    }

    public void detachView() {
        this.view = null;
    }
}

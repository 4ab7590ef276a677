/*
 * Ties a presenter's view to a lifecycle: once registered as an observer, it calls detachView when
 * the chosen event arrives and then unregisters itself.
 */
package com.github.talriren.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Detaches a presenter's view when its lifecycle reaches the given event, then stops observing.
 */
public final class MvpPresenterKt$detachAt$1 implements LifecycleEventObserver {
    public final MvpPresenter<?> presenter;
    public final Lifecycle.Event untilEvent;

    public MvpPresenterKt$detachAt$1(MvpPresenter<?> presenter, Lifecycle.Event untilEvent) {
        this.presenter = presenter;
        this.untilEvent = untilEvent;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events are ignored, and removing the observer after the match means later events
        // detach nothing.
        if (event == untilEvent) {
            presenter.detachView();
            source.getLifecycle().removeObserver(this);
        }
    }
}

// Stand-in for the lifecycle-binding library's Subscription (com.lifecycle.binding; no registry
// serves it): one observer registered on one LiveData, removed again by dispose().
package com.lifecycle.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class Subscription<T> {
    private final LiveData<T> liveData;
    private final Observer<? super T> observer;

    public Subscription(LiveData<T> liveData, Observer<? super T> observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public void dispose() {
        liveData.removeObserver(observer);
    }
}

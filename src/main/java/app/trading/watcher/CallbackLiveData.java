package app.trading.watcher;

import androidx.lifecycle.MutableLiveData;

import w0.r;

/**
 * A MutableLiveData that runs one callback when it gains its first active observer and another
 * when it loses the last one.
 */
public final class CallbackLiveData<T> extends MutableLiveData<T> {
    public w0.x.b.a<r> onActiveCallback;
    public w0.x.b.a<r> onInactiveCallback;

    @Override
    public void onActive() {
        super.onActive();
        w0.x.b.a<r> c = this.onActiveCallback;
        if (c != null) {
            r _unused = c.invoke();
        }

    }

    @Override
    public void onInactive() {
        super.onInactive();
        w0.x.b.a<r> c = this.onInactiveCallback;
        if (c != null) {
            r _unused = c.invoke();
        }

    }

    public CallbackLiveData(w0.x.b.a<r> onActive, w0.x.b.a<r> onInactive) {
        this.onActiveCallback = onActive;
        this.onInactiveCallback = onInactive;
    }
}

/*
 * Wraps MutableLiveData so optional callbacks run when it gains its first active observer and when
 * it loses its last one; TradingWatcher uses them to subscribe to and unsubscribe from stream
 * topics on demand.
 */
package app.trading.watcher;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

public final class CallbackLiveData<T> extends MutableLiveData<T> {
    public kotlin.jvm.functions.Function0<kotlin.Unit> onActiveCallback;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onInactiveCallback;

    @Override
    public void onActive() {
        super.onActive();
        // The super call runs first; the callback is read at call time, so a null one is skipped.
        kotlin.jvm.functions.Function0<kotlin.Unit> c = this.onActiveCallback;
        if (c != null) {
            kotlin.Unit _unused = c.invoke();
        }

    }

    @Override
    public void onInactive() {
        super.onInactive();
        kotlin.jvm.functions.Function0<kotlin.Unit> c = this.onInactiveCallback;
        if (c != null) {
            kotlin.Unit _unused = c.invoke();
        }

    }

    public CallbackLiveData(kotlin.jvm.functions.Function0<kotlin.Unit> onActive, kotlin.jvm.functions.Function0<kotlin.Unit> onInactive) {
        this.onActiveCallback = onActive;
        this.onInactiveCallback = onInactive;
    }
}

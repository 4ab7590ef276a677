/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each change is cast to
 * CancelOrderEvent, and nulls, such as the bus's starting value, are skipped.
 */
package app.trading.cancel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CancelOrderObserver<T> implements Observer {
    public final Function1 callback;

    @Override
    public void onChanged(Object o) {
        CancelOrderEvent event = (CancelOrderEvent) o;
        if (event != null) {
            callback.invoke(event);
        }
    }

    public CancelOrderObserver(Function1 callback) {
        this.callback = callback;
    }
}

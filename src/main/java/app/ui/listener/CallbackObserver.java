/*
 * Bridges RxJava's Observer to Kotlin function fields: each of the four events goes to its
 * matching field, read when the event arrives, so a field set after subscribing still takes later
 * events.
 */
package app.ui.listener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An Rx observer whose callbacks are function fields set by the caller; a callback left null is
 * skipped.
 */
public class CallbackObserver<T> implements Observer<T> {
    /**
     * Gets the subscription's Disposable, which a caller can keep to cancel the stream.
     */
    public Function1 onSubscribe;
    public Function1 onError;
    public Function1 onNext;
    public Function0 onComplete;

    @Override
    public void onSubscribe(Disposable disposable) {
        if (onSubscribe != null) {
            onSubscribe.invoke(disposable);
        }
    }

    @Override
    public void onNext(T value) {
        if (onNext != null) {
            onNext.invoke(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        // With no onError set, the error ends here and nothing is thrown.
        if (onError != null) {
            onError.invoke(error);
        }
    }

    @Override
    public void onComplete() {
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}

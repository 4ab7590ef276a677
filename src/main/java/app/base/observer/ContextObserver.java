package app.base.observer;

import android.content.Context;

import app.log.Logger;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An Rx observer bound to a screen's context (missing from the tree; written from its users, who
 * override what they need): the subscription is handed to attachDisposable (users tie it to the
 * context's lifecycle), and errors are logged.
 */
public class ContextObserver<T> implements Observer<T> {
    public final Context context;
    public final boolean showLoading;

    public ContextObserver(Context context) {
        this(context, false);
    }

    public ContextObserver(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    /** The Kotlin default-argument form: bit 2 of mask keeps showLoading's default (false). */
    public ContextObserver(Context context, boolean showLoading, int mask) {
        this(context, (mask & 2) == 0 && showLoading);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        attachDisposable(disposable);
    }

    public void attachDisposable(Disposable disposable) {
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e, getClass().getName());
    }

    @Override
    public void onComplete() {
    }
}

package app.base.observer;

import android.content.Context;

import app.log.Logger;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The base observer of one-off requests made from a screen (sign-out, the BK sign-in, a symbol
 * config fetch): it keeps the screen's context and the request's disposable, and logs errors;
 * subclasses show the result and the error themselves (callers: LogoutObserver, BkLoginSubscriber,
 * TradeSymbolPairSelector, LeverSymbolPairStore). R8 had merged it away; it is written from its
 * callers, which call the subscription hook either onSubscribe or attachDisposable.
 */
public class ContextObserver<T> implements Observer<T> {
    public final Context context;
    /** The second constructor argument (every caller passes false). */
    public final boolean showLoading;
    public Disposable disposable;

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
        this.disposable = disposable;
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
        this.disposable = null;
        Logger.error(e, getClass().getName());
    }

    @Override
    public void onComplete() {
        this.disposable = null;
    }
}

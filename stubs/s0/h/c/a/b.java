package s0.h.c.a;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the observer of the private com.github.talriren Rx helper library (known only under
 * this obfuscated name): callbacks for subscription (a), each item (b), the error (c) and the end
 * (e), with the subscription kept in d. Only the members the app sets are here.
 */
public final class b<T> implements Observer<T> {
    public Function1 a;
    public Function1 b;
    public Function1 c;
    public Disposable d;
    public Function0 e;

    @Override
    public void onSubscribe(Disposable disposable) {
        d = disposable;
        if (a != null) a.invoke(disposable);
    }

    @Override
    public void onNext(T t) {
        if (b != null) b.invoke(t);
    }

    @Override
    public void onError(Throwable throwable) {
        if (c != null) c.invoke(throwable);
    }

    @Override
    public void onComplete() {
        if (e != null) e.invoke();
    }
}

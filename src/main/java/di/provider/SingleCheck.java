/*
 * Caches the first value from a wrapped provider without locking, so concurrent first calls may
 * each invoke the delegate, and the last write wins. provider() returns either caching wrapper
 * unchanged.
 */
package di.provider;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SingleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public SingleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        return (delegate instanceof SingleCheck || delegate instanceof DoubleCheck)
                ? delegate
                : new SingleCheck<T>(delegate);
    }

    @Override
    public T get() {
        // unsynchronized: the delegate may be asked more than once under contention
        Object result = instance;
        if (result == UNINITIALIZED) {
            Provider<T> providedDelegate = delegate;
            // A null delegate means another call already stored its value and then cleared the
            // delegate, so the stored instance is read instead.
            if (providedDelegate == null) {
                result = instance;
            } else {
                result = providedDelegate.get();
                instance = result;
                delegate = null;
            }
        }
        return (T) result;
    }
}

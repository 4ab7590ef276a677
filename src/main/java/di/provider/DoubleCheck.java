/*
 * Memoizes a provider: get() asks the wrapped delegate once, stores the result and returns that
 * stored value from then on. It uses a volatile read first and a second read under the object's
 * lock. provider() avoids wrapping an instance twice, and checkRecursiveResult rejects a delegate
 * that re-entered get() and produced a different value.
 */
package di.provider;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DoubleCheck implements Provider {
    /**
     * Sentinel for "nothing stored yet", a unique object so that a null result from the delegate
     * still counts as stored.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        Objects.requireNonNull(delegate);
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck(delegate);
    }

    /**
     * Passes when nothing was stored yet or the same object was stored, and throws when a
     * recursive call already stored a different object.
     */
    public static Object checkRecursiveResult(Object result, final Object newInstance) {
        if (result != UNINITIALIZED && result != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + result
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }

    @Override
    public Object get() {
        // double-checked locking: the delegate is asked at most once
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // If delegate.get() re-entered get() on this thread, the reentrant lock let it
                    // store instance already, and the check throws unless that stored value equals
                    // the new result.
                    instance = checkRecursiveResult(instance, result);
                    // Dropping the delegate once the value is cached lets it be collected.
                    delegate = null;
                }
            }
        }
        return result;
    }
}

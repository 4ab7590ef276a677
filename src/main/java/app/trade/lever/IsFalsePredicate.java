package app.trade.lever;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Passes only false values, so the precheck keeps the failed results.
 */
public final class IsFalsePredicate<T> implements Predicate {
    public static final IsFalsePredicate INSTANCE = new IsFalsePredicate<>();

    @Override
    public boolean test(Object obj) {
        return !(Boolean) obj;
    }
}

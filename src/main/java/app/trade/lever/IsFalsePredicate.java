package app.trade.lever;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * True for a false value: the precheck stops at the first failed result.
 */
public final class IsFalsePredicate<T> implements Predicate {
    public static final IsFalsePredicate INSTANCE = new IsFalsePredicate<>();

    @Override
    public boolean test(Object obj) {
        return !(Boolean) obj;
    }
}

/*
 * Predicate that is true for a false Boolean, so takeUntil in AgreementsCheck stops at the first
 * decline.
 */
package app.torvotro.notice;

import io.reactivex.rxjava3.functions.Predicate;

public final class FalseFilter<T> implements Predicate {

    public static final FalseFilter instance = new FalseFilter<>();

    @Override
    public boolean test(Object obj) {
        return !(Boolean) obj;
    }
}

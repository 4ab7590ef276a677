/*
 * Compares two items by the Comparable key that keyFn returns for each; compareValues orders a
 * null key before any other.
 */
package app.favorite.markets;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;


public final class SortKeyComparator<T> implements Comparator<T> {
    public final Function1 keyFn;

    public SortKeyComparator(Function1 keyFn) {
        this.keyFn = keyFn;
    }

    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) this.keyFn.invoke(t), (Comparable) this.keyFn.invoke(t2));
    }
}

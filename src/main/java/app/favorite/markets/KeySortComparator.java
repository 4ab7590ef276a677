/*
 * Orders two items by the Comparable keys the selector gives them, using Kotlin's compareValues,
 * which ranks a null key before any non-null key.
 */
package app.favorite.markets;

import java.util.Comparator;


import kotlin.jvm.functions.Function1;

public final class KeySortComparator<T> implements Comparator<T> {
    public final Function1 keySelector;

    public KeySortComparator(Function1 keySelector) {

        this.keySelector = keySelector;
    }

    @Override
    public final int compare(T a, T b) {

        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) this.keySelector.invoke(a), (Comparable) this.keySelector.invoke(b));
    }
}

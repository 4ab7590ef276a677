/*
 * Compares kotlin.Pair elements by the BigDecimal in their first slot. Mode 0 negates both amounts
 * before compareTo, which reverses the order so larger amounts sort first; mode 1 compares them
 * directly, smallest first.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Comparator;

public final class DescendingAmountComparator<T> implements Comparator<T> {
    public final int mode;

    public DescendingAmountComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.mode;
        if (i == 0) {
            // Example: amounts 5 and 3 negate to -5 and -3, and -5 compared with -3 is negative,
            // so 5 sorts ahead of 3; compareTo ignores scale, so 1.0 and 1.00 tie.
            BigDecimal negate = ((BigDecimal) ((kotlin.Pair) t).getFirst()).negate();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(negate, "this.negate()");
            BigDecimal negate2 = ((BigDecimal) ((kotlin.Pair) t2).getFirst()).negate();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(negate2, "this.negate()");
            return negate.compareTo(negate2);
        } else if (i == 1) {
            return ((BigDecimal) ((kotlin.Pair) t).getFirst()).compareTo((BigDecimal) ((kotlin.Pair) t2).getFirst());
        } else {
            throw null;
        }
    }
}

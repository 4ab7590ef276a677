package app.chart.util;

import java.util.Collection;

/**
 * The chart's collection check (callers reached it through an R8-merged static host).
 */
public final class ChartCollections {

    private ChartCollections() {
    }

    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

/*
 * Holds int identifiers for four XML resources, each larger than the one before it, as
 * compile-time constants that the compiler copies into the code that reads them.
 */
package io.bithumb.android.common;

public final class R$xml {
    public static final int standalone_badge = 2132082691;
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    public static final int standalone_badge_gravity_top_start = 2132082694;
}

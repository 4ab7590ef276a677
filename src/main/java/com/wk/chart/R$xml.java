/*
 * Holds four xml resource identifiers, 2132082691 to 2132082694, as consecutive compile-time
 * constants.
 */
package com.wk.chart;

public final class R$xml {
    public static final int standalone_badge = 2132082691;
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    public static final int standalone_badge_gravity_top_start = 2132082694;
}

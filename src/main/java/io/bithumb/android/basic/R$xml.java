/*
 * Holds XML resource IDs for Resources.getXml; the five values run consecutively, 2132082691 to
 * 2132082695, in name order.
 */
package io.bithumb.android.basic;

public final class R$xml {
	public static final int standalone_badge = 2132082691;
	public static final int standalone_badge_gravity_bottom_end = 2132082692;
	public static final int standalone_badge_gravity_bottom_start = 2132082693;
	public static final int standalone_badge_gravity_top_start = 2132082694;
	public static final int update_app_path = 2132082695;

}

/*
 * Holds four XML resource identifiers as constant ints; all share the 0x7f15 prefix, with entries
 * 3 through 6 following declaration order.
 */
package io.bithumb.android.remote;

public final class R$xml {
  public static final int standalone_badge = 0x7f150003;
  
  public static final int standalone_badge_gravity_bottom_end = 0x7f150004;
  
  public static final int standalone_badge_gravity_bottom_start = 0x7f150005;
  
  public static final int standalone_badge_gravity_top_start = 0x7f150006;
}

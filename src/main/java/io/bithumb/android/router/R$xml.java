/*
 * Holds four xml resource ids of type 0x15, whose entry indices run 3 to 6 without a gap, in the
 * alphabetical order of their names.
 */
package io.bithumb.android.router;

public final class R$xml {
  public static final int standalone_badge = 0x7f150003;
  public static final int standalone_badge_gravity_bottom_end = 0x7f150004;
  public static final int standalone_badge_gravity_bottom_start = 0x7f150005;
  public static final int standalone_badge_gravity_top_start = 0x7f150006;
}

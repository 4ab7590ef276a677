/*
 * Holds compile-time int identifiers for three fonts, valued 0x7f090000 to 0x7f090002.
 */
package io.bithumb.android.router;

public final class R$font {
  public static final int din_pro = 0x7f090000;

  public static final int dinpro_bold = 0x7f090001;

  public static final int dinpro_regular = 0x7f090002;
}

/*
 * Maps three font names to consecutive int IDs, 2131296256 to 2131296258.
 */
package io.bithumb.android.trade.stream;

public final class R$font {
  public static final int din_pro = 2131296256;
  
  public static final int dinpro_bold = 2131296257;
  
  public static final int dinpro_regular = 2131296258;
}

/*
 * Integer ids for three font resources, all sharing the 0x7f09 prefix.
 */
package io.bithumb.android.remote;

public final class R$font {
  public static final int din_pro=0x7f090000;
  public static final int dinpro_bold=0x7f090001;
  public static final int dinpro_regular=0x7f090002;
}

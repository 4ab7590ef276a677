/*
 * Holds the single menu resource id, type byte 0x0e, read as a compile-time constant.
 */
package io.bithumb.android.router;

public final class R$menu {
  public static final int menu_c2c_ad = 0x7f0e0005;
}

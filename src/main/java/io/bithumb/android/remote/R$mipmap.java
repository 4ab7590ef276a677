/*
 * Holds three mipmap resource identifiers as constant ints, entries 0, 3 and 6.
 */
package io.bithumb.android.remote;

public final class R$mipmap {
  public static final int ic_error = 0x7f0f0000;
  
  public static final int ico_close = 0x7f0f0003;
  
  public static final int rectangle = 0x7f0f0006;
}

/*
 * Holds one plurals resource identifier, a constant int with type byte 0x10.
 */
package io.bithumb.android.remote;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f100000;
}

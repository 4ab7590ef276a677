/*
 * Holds one plurals resource id, 0x7f100000: entry index 0 of type 0x10.
 */
package io.bithumb.android.router;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f100000;
}

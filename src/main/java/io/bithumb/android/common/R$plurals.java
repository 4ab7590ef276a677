/*
 * Holds one plurals resource identifier as a compile-time constant, which is copied into each
 * class that reads it.
 */
package io.bithumb.android.common;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;
}

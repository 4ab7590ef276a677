/*
 * Holds one plurals resource ID, for use with Resources.getQuantityString.
 */
package io.bithumb.android.basic;

public final class R$plurals {
	public static final int mtrl_badge_content_description = 2131755008;

}

/*
 * Holds the single menu resource ID, for passing to MenuInflater.inflate.
 */
package io.bithumb.android.basic;

public final class R$menu {
	public static final int menu_c2c_ad = 2131623941;

}

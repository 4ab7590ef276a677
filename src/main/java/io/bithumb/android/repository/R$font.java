/*
 * Maps three font names to consecutive ids 2131296256 through 2131296258.
 */
package io.bithumb.android.repository;

public final class R$font {
	public final static int din_pro=2131296256;
	public final static int dinpro_bold=2131296257;
	public final static int dinpro_regular=2131296258;
}

/*
 * Holds mipmap image IDs; the values step by 3, so never compute one from another.
 */
package io.bithumb.android.basic;

public final class R$mipmap {
	public static final int ic_error = 2131689472;
	public static final int ico_close = 2131689475;
	public static final int rectangle = 2131689478;

}

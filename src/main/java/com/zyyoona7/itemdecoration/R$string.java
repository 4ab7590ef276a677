package com.zyyoona7.itemdecoration;

public final class R$string {
	/**
	 * Generated resource id for the app name string; the value is fixed at build time.
	 */
	public static final int app_name = 2131886176;
}

/*
 * Declares three fixed int constants that other code references by name.
 */
package io.bithumb.android.common;

public final class R$font {
    public static final int din_pro = 2131296256;
    public static final int dinpro_bold = 2131296257;
    public static final int dinpro_regular = 2131296258;
}

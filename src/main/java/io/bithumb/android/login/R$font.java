/*
 * Integer ids naming three font resources, consecutive from 2131296256.
 */
package io.bithumb.android.login;

public final class R$font {

    public static final int din_pro = 2131296256;

    public static final int dinpro_bold = 2131296257;

    public static final int dinpro_regular = 2131296258;
}

/*
 * Three compile-time font resource ids, consecutive from 0x7f090000, used through their field
 * names.
 */
package io.bithumb.android.usersession;

public final class R$font {
    public static final int din_pro = 0x7f090000;
    public static final int dinpro_bold = 0x7f090001;
    public static final int dinpro_regular = 0x7f090002;
}

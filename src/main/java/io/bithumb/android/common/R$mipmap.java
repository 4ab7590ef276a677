/*
 * Holds int identifiers for three mipmap resources, each a compile-time constant that the compiler
 * copies into the classes that read it.
 */
package io.bithumb.android.common;

public final class R$mipmap {
    public static final int ic_error = 2131689472;
    public static final int ico_close = 2131689475;
    public static final int rectangle = 2131689478;
}

/*
 * Holds one plural resource identifier, 2131755008, which lies between the layout and string
 * ranges.
 */
package com.wk.chart;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;
}

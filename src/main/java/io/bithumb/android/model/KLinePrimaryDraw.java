/*
 * Lists the primary draw choices MA, BOLL and NONE, with no fields; this BOLL is a separate
 * constant from KLineIndicator.BOLL.
 */
package io.bithumb.android.model;

public enum KLinePrimaryDraw {
    MA,
    BOLL,
    NONE
}

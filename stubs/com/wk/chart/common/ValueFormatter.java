package com.wk.chart.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.chart.dataset.DataSet;

/**
 * Stands in for the value formatter of the K-line chart library com.wk.chart (no registry serves
 * the library): a value in a data set's unit, and a volume, cut to a number of decimals. Only the
 * members the chart classes of the tree call are here.
 */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    /** The value divided by the unit's scale, cut to digits decimals. */
    public static String format(String value, int digits, DataSet.Unit unit) {
        return new BigDecimal(value).divide(unit.scale, digits, RoundingMode.DOWN).toPlainString();
    }

    /** A volume cut to digits decimals. */
    public static String formatVolume(float volume, int digits) {
        return new BigDecimal(Float.toString(volume)).setScale(digits, RoundingMode.DOWN).toPlainString();
    }
}

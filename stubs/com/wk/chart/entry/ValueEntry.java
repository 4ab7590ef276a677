package com.wk.chart.entry;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stands in for the value entry of the K-line chart library com.wk.chart (R8 kept it as
 * s0.d0.a.f.g; no registry serves the library): one value as its source gave it (text), the value
 * the chart draws (value) and the value cut to the chart's precision (result). Only the members the
 * app and the chart renderers of the tree read are here.
 */
public final class ValueEntry {
    public final String text;
    public final float value;
    public final String result;

    public ValueEntry(String text, BigDecimal value, int precision) {
        this.text = text;
        this.value = value.floatValue();
        this.result = value.setScale(precision, RoundingMode.DOWN).toPlainString();
    }
}

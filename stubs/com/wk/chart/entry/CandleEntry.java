package com.wk.chart.entry;

import java.util.Date;
import java.util.HashMap;

import app.chart.entry.TimeEntry;
import app.chart.entry.ValuePoint;

/**
 * Stands in for the candle entry of the K-line chart library com.wk.chart (R8 kept it as
 * s0.d0.a.f.c; no registry serves the library): its open time, open, high, low, close and volume,
 * the change amount and proportion when its source gives them, and the values of the chart's lines
 * at this candle by line type (lines). On the chart's time layer it is its close at its time.
 * Only the members the app and the chart renderers of the tree read are here.
 */
public final class CandleEntry extends TimeEntry {
    public final Date time;
    public final ValueEntry open;
    public final ValueEntry high;
    public final ValueEntry low;
    public final ValueEntry close;
    public final ValueEntry volume;
    public ValueEntry changeAmount;
    public ValueEntry changeProportion;
    public final HashMap<Integer, ValueEntry[]> lines = new HashMap<>();

    public CandleEntry(Date time, ValueEntry open, ValueEntry high, ValueEntry low, ValueEntry close, ValueEntry volume) {
        this.time = time;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
        this.point = new ValuePoint(close.value);
        this.point.time = time.getTime();
    }
}

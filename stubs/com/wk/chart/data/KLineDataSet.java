package com.wk.chart.data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.chart.dataset.FloatDataSet;
import com.wk.chart.entry.CandleEntry;

/**
 * Stands in for the candle data set of the K-line chart library com.wk.chart (its adapter, which R8
 * kept as s0.d0.a.b.a; no registry serves the library): the candles, oldest first, their number
 * (entryCount, also the data set's size), the selected candle, the time pattern and the decimals
 * of values and volumes; its observers are told after each new data set. Only the members the app
 * and the chart renderers of the tree use are here.
 */
public class KLineDataSet extends FloatDataSet {
    public final List<CandleEntry> entries = new ArrayList<>();
    public int entryCount;
    public int selectedIndex;
    public String timePattern = "yyyy-MM-dd HH:mm";
    public final Scale scale = new Scale();

    /** The config of the candles' lines (the app's app.chart.core.config.DataConfig). */
    public Supplier<Object> configSource = () -> null;

    /** The candle at a position, or null outside 0..entryCount-1. */
    @Override
    public CandleEntry getEntry(int index) {
        return index >= 0 && index < entryCount ? entries.get(index) : null;
    }

    /** Replaces the candles (oldest first), then tells the observers. */
    public void setEntries(List<CandleEntry> candles) {
        entries.clear();
        entries.addAll(candles);
        size = entryCount = entries.size();
        setChanged();
        notifyObservers();
    }

    /** The decimals values (axis) and volumes are shown with. */
    public static class Scale {
        public int axisDecimal = 2;
        public int volumeDecimal = 2;

        public int getAxisDecimal() {
            return axisDecimal;
        }

        public int getVolumeDecimal() {
            return volumeDecimal;
        }
    }
}

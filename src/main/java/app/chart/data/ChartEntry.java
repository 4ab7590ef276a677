/*
 * Base for chart data points. It holds a time, a decimal precision and a values list, and offers
 * helpers that build IndicatorValues at that precision.
 */
package app.chart.data;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.chart.common.FormatUtils;

/**
 * 图表的数据点
 */
public abstract class ChartEntry {

    // 时间
    public final Date time;
    // 精度
    public final int precision;
    public final List<IndicatorValue> values;

    public ChartEntry(Date time, int precision) {
        this.time = time;
        this.precision = precision;
        this.values = new ArrayList<>();
    }

    public IndicatorValue makeValue(double value) {
        // Going through String.valueOf keeps the double's shortest decimal form, so 0.1 becomes
        // BigDecimal 0.1 rather than its full binary expansion.
        return FormatUtils.createValue(new BigDecimal(String.valueOf(value)), precision);
    }

    public IndicatorValue makeIntValue(BigInteger value) {
        return FormatUtils.createIntValue(value, precision);
    }

}

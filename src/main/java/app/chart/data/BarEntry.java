/*
 * One candlestick bar. The constructor turns the double open, high, low, close and volume into
 * scaled IndicatorValues at the entry's precision. It then derives the change and its ratio from
 * the scaled close and open, and adds close, high, low and volume to the inherited values list.
 * The indicator fields are left null by the constructor.
 */
package app.chart.data;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;

import app.chart.common.FormatUtils;

/**
 * 一个K线点
 */
public class BarEntry extends ChartEntry {

    public final IndicatorValue open, high, low, close, volume;
    public final IndicatorValue change, changeRatio;

    // 各项指标的值
    public IndicatorValue bollLower, ma1, ma2, ma3, macd, volumeMa1, volumeMa2, dif, dea, kdjK, kdjD;
    public IndicatorValue kdjJ, rsi1, rsi2, rsi3, bollUpper, bollMiddle;

    public BarEntry(int precision, double open, double high, double low, double close, double volume, Date time) {
        super(time, precision);
        this.open = makeValue(open);
        this.high = makeValue(high);
        this.low = makeValue(low);
        this.close = makeValue(close);
        this.volume = makeValue(volume);
        // Both operands share one precision, so the scaled difference is exact. Example: open 200
        // and close 210 as scaled integers give a change of 10.
        this.change = makeIntValue(this.close.number.subtract(this.open.number));
        // The ratio is change times 10000 over open, truncated and read at precision 2. Example:
        // 10 * 10000 / 200 = 500, which reads as 5.00. An open of zero or below yields zero
        // instead, which avoids dividing by zero.
        this.changeRatio = (this.open.number.compareTo(BigInteger.ZERO) > 0) ?
                FormatUtils.createIntValue(this.change.number.multiply(BigInteger.valueOf(10000)).divide(this.open.number), 2) :
                FormatUtils.createIntValue(BigInteger.ZERO, 2);
        values.addAll(Arrays.asList(this.close, this.high, this.low, this.volume));
    }

    @Override
    public String toString() {
        return "\nCandleEntry{" +
                "open=" + open.text +
                ", high=" + high.text +
                ", low=" + low.text +
                ", close=" + close.text +
                ", volume=" + volume.text +
                ", time=" + time +
                '}';
    }
}

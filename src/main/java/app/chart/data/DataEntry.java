/*
 * One time-share point. It holds price, average and amount as scaled IndicatorValues plus a
 * derived turnover. Three constructors accept doubles, BigDecimals or already scaled BigIntegers.
 * All of them pass null as the inherited time and use the amount precision as the inherited
 * precision. Each one calls computeTurnover once price and amount are set, then lists price and
 * amount in values.
 */
package app.chart.data;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;

import app.chart.common.FormatUtils;

/**
 * 一个分时点
 */
public class DataEntry extends ChartEntry {

    public final IndicatorValue price, amount, average;
    public IndicatorValue turnover;
    public int index;

    public DataEntry(Date time, int amountPrecision, int priceIndication, double price, double avg, double amount, int index) {
        super(null, amountPrecision);
        this.price = FormatUtils.createValue(new BigDecimal(String.valueOf(price)), priceIndication);
        // The average is scaled at the amount precision, not the price precision.
        this.average = FormatUtils.createValue(new BigDecimal(String.valueOf(avg)), precision);
        this.amount = makeValue(amount);
        this.index = index;
        computeTurnover(priceIndication);
        values.addAll(Arrays.asList(this.price, this.amount));
    }

    /**
     * Needs price and amount to be assigned first. Their scaled product carries both precisions,
     * so dividing by ten to the amount precision leaves a value at the price precision. Example:
     * amount 1.5 at precision 2 is 150 and price 3.25 at precision 2 is 325. 150 * 325 = 48750,
     * and dividing by 100 gives 487, which reads as 4.87 because truncation drops the final 5.
     */
    public final void computeTurnover(int priceIndication) {
        this.turnover = FormatUtils.createIntValue(this.amount.number.multiply(this.price.number)
                        .divide(BigInteger.TEN.pow(precision)),
                priceIndication);
    }

    public DataEntry(Date time, int amountPrecision, int priceIndication,
                     BigDecimal price, BigDecimal avg, BigDecimal amt, int index) {
        super(null, amountPrecision);
        this.price = FormatUtils.createValue(price, priceIndication);
        this.average = FormatUtils.createValue(avg, amountPrecision);
        this.amount = FormatUtils.createValue(amt, precision);
        this.index = index;
        computeTurnover(priceIndication);
        values.addAll(Arrays.asList(this.price, this.amount));
    }

    /**
     * Inputs are taken as already scaled integers, so a price of 325 at precision 2 reads as 3.25.
     */
    public DataEntry(Date date, int amountPrecision, int priceIndication,
                     BigInteger price, BigInteger avg, BigInteger amt, int index) {
        super(null, amountPrecision);
        this.price = FormatUtils.createIntValue(price, priceIndication);
        this.average = FormatUtils.createIntValue(avg, amountPrecision);
        this.amount = FormatUtils.createIntValue(amt, precision);
        this.index = index;
        computeTurnover(priceIndication);
        values.addAll(Arrays.asList(this.price, this.amount));
    }

}

/*
 * Computes indicator values on each BarEntry using BigInteger arithmetic: 5/10/20 close averages,
 * 5/10 volume averages, MACD, Bollinger bands, RSI over 6/12/24, and KDJ. It also folds live bars
 * into the list. calculate runs five passes, each starting at state.startIndex and resuming from
 * running values kept in IndicatorState. Each pass saves those values after the second-to-last
 * bar, so a later pass can restart at the last bar. onNewData moves startIndex to the last index,
 * then appends the bar or replaces the last one, animating the change. updateInterval resets the
 * state before a full reload.
 */
package app.chart;

import android.util.Log;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import app.chart.data.BarEntry;
import app.chart.data.ChartEntry;
import app.chart.type.Interval;
import app.chart.config.Operation;
import app.chart.config.DataChangeType;
import app.chart.common.FormatUtils;
import app.chart.util.ChartCollections;

/**
 * 指标图
 */
public class IndicatorChart extends AbstractChart<BarEntry> {

    /**
     * Supplies the unit length and unit count that onNewData uses to classify incoming bars.
     */
    public Interval interval = Interval.HOUR_1;//周期

    /**
     * Shared across calculate calls: each pass reads its starting values here and writes them
     * back, and onNewData moves startIndex.
     */
    public IndicatorState state = new IndicatorState();

    /**
     * Writes results into each entry from state.startIndex onward in place; earlier entries keep
     * their results but are still read for the windows. The state values must describe the bar
     * just before startIndex. That holds after reset(), where startIndex is 0, and after a pass
     * once onNewData sets startIndex to the old last index.
     */
    @Override
    public void calculate(List<BarEntry> fData) {

        /**
         * 均线系统
         */

        BigInteger sum_5 = state.sum5Close;
        BigInteger sum_10 = state.sum10Close;
        BigInteger sum_20 = state.sum20Close;
        BigInteger sum_5_other = state.sum5Other;
        BigInteger sum_10_other = state.sum10Other;


        // The 5/10/20 sums are sliding windows. Each close is added, and once i reaches the window
        // length the close that fell out is subtracted, so the sum covers exactly the last N bars.
        // Before that the average divides by i+1; for example, closes 10, 20, 30 give ma1 = 60/3 =
        // 20 at i = 2.
        for (int i = state.startIndex; i < fData.size(); i++) {
            BarEntry ine = fData.get(i);
            sum_5 = sum_5.add(ine.close.number);
            sum_10 = sum_10.add(ine.close.number);
            sum_20 = sum_20.add(ine.close.number);

            sum_5_other = sum_5_other.add(ine.volume.number);
            sum_10_other = sum_10_other.add(ine.volume.number);

            // At i = 5 the close at index 0 leaves the window, so sum_5 then covers indices 1..5.
            if (i >= 5) {
                sum_5 = sum_5.subtract(fData.get(i - 5).close.number);
                // BigInteger division truncates, so each average is floored before FormatUtils
                // receives it with the entry's precision.
                ine.ma1 = FormatUtils.createIntValue(
                        sum_5.divide(BigInteger.valueOf(5)), ine.precision);


                //均线#成交量
                sum_5_other = sum_5_other.subtract(fData.get(i - 5).volume.number);
                ine.volumeMa1 = FormatUtils.createIntValue(
                        sum_5_other.divide(BigInteger.valueOf(5)), ine.precision);
            } else {
                ine.ma1 = FormatUtils.createIntValue(
                        sum_5.divide(BigInteger.valueOf(i + 1)), ine.precision);

                //均线#成交量
                ine.volumeMa1 = FormatUtils.createIntValue(
                        sum_5_other.divide(BigInteger.valueOf(i + 1)), ine.precision);
            }

            if (i >= 10) {
                sum_10 = sum_10.subtract(fData.get(i - 10).close.number);
                ine.ma2 = FormatUtils.createIntValue(
                        sum_10.divide(BigInteger.valueOf(10)), ine.precision);

                //均线#成交量
                sum_10_other = sum_10_other.subtract(fData.get(i - 10).volume.number);
                ine.volumeMa2 = FormatUtils.createIntValue(
                        sum_10_other.divide(BigInteger.valueOf(10)), ine.precision);
            } else {
                ine.ma2 = FormatUtils.createIntValue(
                        sum_10.divide(BigInteger.valueOf(i + 1)), ine.precision);

                //均线#成交量
                ine.volumeMa2 = FormatUtils.createIntValue(
                        sum_10_other.divide(BigInteger.valueOf(i + 1)), ine.precision);
            }

            if (i >= 20) {
                sum_20 = sum_20.subtract(fData.get(i - 20).close.number);
                ine.ma3 = FormatUtils.createIntValue(
                        sum_20.divide(BigInteger.valueOf(20)), ine.precision);
            } else {
                ine.ma3 = FormatUtils.createIntValue(
                        sum_20.divide(BigInteger.valueOf(i + 1)), ine.precision);
            }
            // Saving after the second-to-last bar, not the last, lets the next pass start again at
            // the last bar without counting that bar twice, since a push may replace it.
            if (i == fData.size() - 2) {
                //备份状态
                state.sum5Close = sum_5;
                state.sum10Close = sum_10;
                state.sum20Close = sum_20;
                state.sum5Other = sum_5_other;
                state.sum10Other = sum_10_other;
            }
        }

        /**
         * MACD
         * 快线(dif) ：EMA1-EMA2所得快速移动平均线。
         * 慢线(dea) ：在dif基础上求的dif的移动平均线。
         * 柱线(bar) ：在dif基础上减去dea的柱线。
         */
        int FAST = 12;
        int SLOW = 26;
        int SIG = 9;

        //指数加权移动平均值
        BigInteger nowEma_fast = state.emaFast;
        BigInteger nowEma_slow = state.emaSlow;
        BigInteger nowDea = state.emaSignal;


        // Each EMA step divides its two terms separately. For the fast line, a previous 1300 and a
        // close of 1326 give 1300*11/13 = 1100 plus 1326*2/13 = 204, so 1304.
        for (int i = state.startIndex; i < fData.size(); i++) {
            BarEntry ine = fData.get(i);
            // At index 0 both EMAs start from the first close, so diff is zero there, and dea is
            // zero too when the state was reset.
            if (i == 0) {
                nowEma_fast = nowEma_slow = ine.close.number;
            } else {
                nowEma_fast = nowEma_fast.multiply(BigInteger.valueOf(FAST - 1)).divide(BigInteger.valueOf
                        (FAST + 1)).add(ine.close.number.multiply(BigInteger.valueOf(2)).divide(BigInteger.valueOf
                        (FAST + 1)));
                nowEma_slow = nowEma_slow.multiply(BigInteger.valueOf(SLOW - 1)).divide(BigInteger.valueOf
                        (SLOW + 1)).add(ine.close.number.multiply(BigInteger.valueOf(2)).divide(BigInteger.valueOf
                        (SLOW + 1)));
            }
            BigInteger diff = nowEma_fast.subtract(nowEma_slow);
            nowDea = nowDea.multiply(BigInteger.valueOf(SIG - 1)).divide(BigInteger.valueOf(SIG + 1)).add
                    (diff.multiply(BigInteger.valueOf(2)).divide(BigInteger.valueOf(SIG + 1)));

            // The bar value is doubled: diff 30 and dea 20 give macd 20.
            BigInteger macd = diff.subtract(nowDea).multiply(BigInteger.valueOf(2));

            ine.dif = FormatUtils.createIntValue(
                    diff, ine.precision);
            ine.dea = FormatUtils.createIntValue(
                    nowDea, ine.precision);
            ine.macd = FormatUtils.createIntValue(
                    macd, ine.precision);

            // Same second-to-last checkpoint as the averages.
            if (i == fData.size() - 2) {
                state.emaFast = nowEma_fast;
                state.emaSlow = nowEma_slow;
                state.emaSignal = nowDea;
            }
        }

        //布林通道
        for (int i = state.startIndex; i < fData.size(); i++) {
            BarEntry ine = fData.get(i);
            // Index 0 sets all three bands to the close, which also keeps n-1 from being zero
            // below.
            if (i == 0) {
                ine.bollMiddle = FormatUtils.createIntValue(ine.close.number, ine.precision);
                ine.bollUpper = FormatUtils.createIntValue(ine.close.number, ine.precision);
                ine.bollLower = FormatUtils.createIntValue(ine.close.number, ine.precision);

            } else {
                // The window is min(20, i+1) bars ending at i, and the variance divides by n-1; at
                // i = 3, four squared deviations are summed and divided by 3.
                int n = 20;
                if (i < 20) {
                    n = i + 1;
                }
                BigInteger md = BigInteger.ZERO;
                for (int j = i - n + 1; j <= i; j++) {
                    BigInteger c = fData.get(j).close.number;
                    // This bar's ma3 is the floored mean of the same n closes, so each term is a
                    // squared deviation from the window mean.
                    BigInteger m = c.subtract(ine.ma3.number);
                    md = md.add(m.multiply(m));
                }
                // The square root is taken as a double and truncated back to an integer; the bands
                // lie two of these deviations above and below ma3.
                md = BigInteger.valueOf((long) Math.sqrt(md.divide(BigInteger.valueOf(n - 1)).longValue()));
                ine.bollMiddle = FormatUtils.createIntValue(ine.ma3.number, ine.precision);
                ine.bollUpper = FormatUtils.createIntValue(ine.bollMiddle.number.add(md.multiply(BigInteger.valueOf(2))),
                        ine.precision);
                ine.bollLower = FormatUtils.createIntValue(
                        ine.bollMiddle.number.subtract(md.multiply(BigInteger.valueOf(2))), ine.precision);
            }

        }

        /**
         * RSI
         */
        BigInteger dmp_6 = BigInteger.ZERO;
        BigInteger dmp_12 = dmp_6;
        BigInteger dmp_24 = dmp_6;
        BigInteger nowTr_6 = state.absDev5;
        BigInteger nowTr_12 = state.absDev12;
        BigInteger nowTr_24 = state.absDev24;
        BigInteger nowDmp_6 = state.signedAvg6;
        BigInteger nowDmp_12 = state.signedAvg12;
        BigInteger nowDmp_24 = state.signedAvg24;
        for (int i = state.startIndex; i < fData.size(); i++) {
            BarEntry ine = fData.get(i);
            if (i == 0) {
                dmp_6 = dmp_12 = dmp_24 = BigInteger.ZERO;
                nowTr_6 = nowTr_12 = nowTr_24 = BigInteger.ZERO;
                nowDmp_6 = nowDmp_12 = nowDmp_24 = BigInteger.ZERO;
            } else {
                //与前一根收盘价的差值
                BigInteger diff = ine.close.number.subtract(fData.get(i - 1).close.number);
                //上涨部分
                BigInteger dmu = diff.max(BigInteger.ZERO);
                //差值的绝对值
                BigInteger tr = ine.close.number.subtract(fData.get(i - 1).close.number).abs();
                // Each smoothing adds the new move to (N-1)/N of the previous total without
                // dividing the total by N. Up-moves and absolute moves are scaled alike, so the
                // scale cancels in the ratio. With N = 6 and closes 100, 103, 101, the second bar
                // gives 3/3 and RSI 100. The third gives up = 15/6 = 2 and total = 2 + 15/6 = 4,
                // so RSI 50.
                nowDmp_6 = dmu.add(BigInteger.valueOf(5).multiply(nowDmp_6).divide(BigInteger.valueOf(6)));
                nowTr_6 = tr.add(BigInteger.valueOf(5).multiply(nowTr_6).divide(BigInteger.valueOf(6)));
                nowDmp_12 = dmu.add(BigInteger.valueOf(11).multiply(nowDmp_12).divide(BigInteger.valueOf(12)));
                nowTr_12 = tr.add(BigInteger.valueOf(11).multiply(nowTr_12).divide(BigInteger.valueOf(12)));
                nowDmp_24 = dmu.add(BigInteger.valueOf(23).multiply(nowDmp_24).divide(BigInteger.valueOf(24)));
                nowTr_24 = tr.add(BigInteger.valueOf(23).multiply(nowTr_24).divide(BigInteger.valueOf(24)));
                //上涨累计*100/变化累计
                if (nowTr_6.compareTo(BigInteger.ZERO) != 0) {
                    dmp_6 = nowDmp_6.multiply(BigInteger.valueOf(100))
                            .divide(nowTr_6);
                }
                if (nowTr_12.compareTo(BigInteger.ZERO) != 0) {
                    dmp_12 = nowDmp_12.multiply(BigInteger.valueOf(100))
                            .divide(nowTr_12);
                }
                if (nowTr_24.compareTo(BigInteger.ZERO) != 0) {
                    dmp_24 = nowDmp_24.multiply(BigInteger.valueOf(100))
                            .divide(nowTr_24);
                }
            }
            ine.rsi1 = FormatUtils.createIntValue(dmp_6, ine.precision);
            ine.rsi2 = FormatUtils.createIntValue(dmp_12, ine.precision);
            ine.rsi3 = FormatUtils.createIntValue(dmp_24, ine.precision);

            // Checkpoint for the next pass; only the smoothed totals are saved, since the dmp
            // values are derived from them.
            if (i == fData.size() - 2) {
                //记录前一个状态
                state.absDev5 = nowTr_6;
                state.absDev12 = nowTr_12;
                state.absDev24 = nowTr_24;
                state.signedAvg6 = nowDmp_6;
                state.signedAvg12 = nowDmp_12;
                state.signedAvg24 = nowDmp_24;
            }
        }

        /**
         *  KDJ
         */
        BigInteger nowSmooth_k = state.smoothedK;
        BigInteger nowSmooth_d = state.smoothedD;


        for (int i = state.startIndex; i < fData.size(); i++) {
            BigInteger kVlaue;
            BarEntry ine = fData.get(i);

            int n = 9;
            //通过M1和M2参数计算当前K,D
            int M1 = 3;
            int M2 = 3;

            //1.获取最近9根内的最高价 ，最低价 和当前的 收盘价
            BigInteger maxPrice = BigInteger.ZERO;
            BigInteger minPrice = BigInteger.valueOf(Long.MAX_VALUE);
            // For i < 8 the start index is negative and is moved to 0, so the window shrinks to
            // bars 0..i.
            for (int cur = i - n + 1, last = i; cur <= last; cur++) {
                if (cur < 0) {
                    cur = 0;
                }
                //获取最高和最低价
                maxPrice = maxPrice.max(fData.get(cur).high.number);
                minPrice = minPrice.min(fData.get(cur).low.number);
            }
            // A flat window has zero range, so the raw value is 100 times close minus low, with no
            // division. Otherwise it is the close's position in the range as a percentage: low 90,
            // high 110 and close 105 give 75.
            if (!maxPrice.equals(minPrice)) {
                kVlaue = BigInteger.valueOf(100).multiply(ine.close.number.subtract(minPrice))
                        .divide(maxPrice.subtract(minPrice));
            } else {
                kVlaue = BigInteger.valueOf(100).multiply(ine.close.number.subtract(minPrice));
            }
            //生成K,D
            if (i == 0) {
                nowSmooth_k = kVlaue;
                nowSmooth_d = nowSmooth_k;
            } else {
                //获取通过系数得到最终的K,D
                nowSmooth_k = kVlaue.add(nowSmooth_k.multiply(BigInteger.valueOf(M1 - 1))).divide(BigInteger
                        .valueOf(M1));
                nowSmooth_d = nowSmooth_k.add(nowSmooth_d.multiply(BigInteger.valueOf(M2 - 1))).divide(BigInteger
                        .valueOf(M2));
            }

            ine.kdjK = FormatUtils.createIntValue(nowSmooth_k, ine.precision);
            ine.kdjD = FormatUtils.createIntValue(nowSmooth_d, ine.precision);
            // J = 3K - 2D, which can fall below 0 or rise above 100.
            ine.kdjJ = FormatUtils.createIntValue(nowSmooth_k.multiply(BigInteger.valueOf(3)).subtract(BigInteger.valueOf(2)
                    .multiply(nowSmooth_d)), ine.precision);

            // Same second-to-last checkpoint as the other passes.
            if (i == fData.size() - 2) {
                state.smoothedK = nowSmooth_k;
                state.smoothedD = nowSmooth_d;
            }
        }
    }

    /**
     * Returns INVALID without changing anything when the bar or its time is null, the chart is
     * empty, or a load is running. Otherwise count is the whole number of interval units between
     * the last item's time and the bar's time. With unitCount() of 4, a gap of 2 units gives
     * UPDATE, exactly 4 gives ADD, and 6 gives INTERMITTENT; a negative gap stays INVALID. Only
     * ADD and UPDATE change the data.
     */
    public DataChangeType onNewData(BarEntry newData) {
        DataChangeType type = DataChangeType.INVALID;
        if (newData == null || itemCount == 0) {
            return type;
        }
        Date date = newData.time;
        if (loading || date == null) {
            return type;
        }
        int index = itemCount - 1;
        // Set before the type is known, so the next calculate starts at the current last bar,
        // using the state saved after the bar before it.
        state.startIndex = index;//计算上一个的保存值
        Date last = getItem(getLastIndex()).time;
        long unitMillis = interval.unitMillis();
        //通知数据处理
        long count;
        if (last != null && date != null) {
            count = (int) ((date.getTime() - last.getTime()) / unitMillis);
        } else {
            count = 0L;
        }
        if (count < 0) {
            //数据不对，过滤
        } else if (count < interval.unitCount()) {
            //如果 时间戳小于最新items周期的最后时刻，push
            type = DataChangeType.UPDATE;
        } else if (count == interval.unitCount()) {
            //如果 时间戳大于最新items周期的最后时刻，add
            type = DataChangeType.ADD;
        } else {
            //中间有缺失的周期
            type = DataChangeType.INTERMITTENT;
        }

        //按推送类型处理
        switch (type) {
            case ADD:
                // 数据收集
                if (!loading) {
                    //取消动画
                    cancelAnimation();
                    // After the append, calculate reruns from the old last bar through the new
                    // one.
                    items.add(newData);
                    itemCount = items.size();
                    calculate(items);
                    dispatchState(Operation.add);
                }
                break;
            case UPDATE:
                // 数据推送
                if (index >= 0 && index < itemCount && !loading) {
                    //最后一个数据推送
                    ChartEntry from = getItem(index);
                    animator.index = index;
                    // When either entry has no values, the bar is replaced, recalculated and
                    // reported as push at once; the code below still sets up and starts the
                    // animator.
                    if (ChartCollections.isEmpty(from.values) || ChartCollections.isEmpty(newData.values)) {
                        //无法做过渡时直接替换
                        AbstractChart chart = (AbstractChart) animator.target;
                        chart.items.set(index, newData);
                        chart.calculate(chart.items);
                        chart.dispatchState(Operation.push);
                    }
                    // A running transition is cancelled and its target becomes the new start, so
                    // the next transition begins where the last one was heading rather than at the
                    // stored item.
                    if (animator.isRunning()) {
                        animator.cancel();
                        from = animator.to;
                    }
                    animator.from = from;
                    animator.to = newData;
                    // Frames from the earlier transition are cleared before the new one starts.
                    animator.frames.clear();
                    animator.start();
                }
                break;
        }
        // Logged at error level for every call that passes the early checks, including INVALID and
        // INTERMITTENT.
        Log.e("dataPush-->" + type, newData.toString());
        return type;
    }

    /**
     * With a non-empty list, this ends any animation, switches the interval and resets the state
     * to startIndex 0, so calculate recomputes every bar from scratch. An empty list keeps the old
     * interval and state and only reaches setData's empty case.
     */
    public synchronized void updateInterval(Interval interval,
                                            List<BarEntry> entries) {
        if (!ChartCollections.isEmpty(entries)) {
            //取消动画
            cancelAnimation();
            this.interval = interval;
            //重置状态
            state.reset();
        }
        setData(entries);
    }

    /**
     * 指标状态类
     */
    public class IndicatorState {

        //5根收盘价累加和
        public BigInteger sum5Close;
        //10根收盘价累加和
        public BigInteger sum10Close;
        //20根收盘价累加和
        public BigInteger sum20Close;
        //5根累加和 #成交量
        public BigInteger sum5Other;
        //10根累加和 #成交量
        public BigInteger sum10Other;

        /*
         * MACD状态值
         * 快线(dif) ：EMA1-EMA2所得快速移动平均线。
         * 慢线(dea) ：在dif基础上求的dif的移动平均线。
         * 柱线(bar) ：在dif基础上减去dea的柱线。
         */
        //获取指数加权移动平均值
        public BigInteger emaFast;
        public BigInteger emaSlow;
        public BigInteger emaSignal;
        /**
         * RSI状态值
         */
        //收盘价变化绝对值的平滑累计值(6/12/24)
        public BigInteger absDev5;
        public BigInteger absDev12;
        public BigInteger absDev24;
        //收盘价上涨部分的平滑累计值(6/12/24)
        public BigInteger signedAvg6;
        public BigInteger signedAvg12;
        public BigInteger signedAvg24;

        /**
         * KDJ状态值
         */
        public BigInteger smoothedK;
        public BigInteger smoothedD;

        // 增量计算的起始下标
        public int startIndex;

        /**
         * Starts with every running value at zero and startIndex at 0, so the first calculate is a
         * full pass.
         */
        public IndicatorState() {
            this.reset();
        }

        /**
         * 重置状态
         */
        public void reset() {
            //均线系统
            this.sum5Close = BigInteger.ZERO;
            this.sum10Close = BigInteger.ZERO;
            this.sum20Close = BigInteger.ZERO;
            this.sum5Other = BigInteger.ZERO;
            this.sum10Other = BigInteger.ZERO;

            //MACD
            this.emaFast = BigInteger.ZERO;
            this.emaSlow = BigInteger.ZERO;
            this.emaSignal = BigInteger.ZERO;

            //RSI
            this.absDev5 = BigInteger.ZERO;
            this.absDev12 = BigInteger.ZERO;
            this.absDev24 = BigInteger.ZERO;
            this.signedAvg6 = BigInteger.ZERO;
            this.signedAvg12 = BigInteger.ZERO;
            this.signedAvg24 = BigInteger.ZERO;

            //KDJ
            this.smoothedK = BigInteger.ZERO;
            this.smoothedD = BigInteger.ZERO;

            //开始的一个
            this.startIndex = 0;

        }
    }
}

/*
 * Turns a flat list of DataEntry into two price lines that meet at a common midpoint. Entries with
 * index 0 form the up list and entries with index 1 the down list, and entries with a zero amount
 * are dropped. The caller's list is cleared and refilled with the up points followed by the down
 * points. Missing or single-point sides are padded, and both sides gain a leading point at the
 * average of their first prices. The side reaching further from that average is then cut back to
 * the same price distance and ends in a point at the cut price.
 */
package app.chart;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import app.chart.data.DataEntry;
import app.chart.util.ChartCollections;

/**
 * 深度图
 */

public class TrendChart extends AbstractChart<DataEntry> {
    public String symbol;
    public String name;
    //小数点长度
    public int precision;

    public TrendChart(String symbol, String name, int precision) {
        this.symbol = symbol;
        this.name = name;
        this.precision = precision;
    }

    @Override
    public void calculate(List<DataEntry> datas) {
        // Only an empty input leaves the list as it was; any other input is cleared in place, even
        // when nothing is rebuilt.
        if (ChartCollections.isEmpty(datas)) return;

        List<DataEntry> mListUp = new ArrayList<>();
        List<DataEntry> mListDown = new ArrayList<>();
        //分割列表数据
        for (int i = 0, j = datas.size(); i < j; i++) {
            DataEntry data = datas.get(i);
            if (data.amount.number.compareTo(BigInteger.ZERO)
                    != 0) {
                // Entries whose index is neither 0 nor 1 are dropped along with the zero amounts.
                switch (data.index) {
                    case 0:
                        mListUp.add(data);
                        break;
                    case 1:
                        mListDown.add(data);
                        break;
                }
            }
        }

        //清空原数据
        datas.clear();
        if (ChartCollections.isEmpty(mListDown) && ChartCollections.isEmpty(mListUp)) {
            //全是空数据，中断计算
            return;
        }
        //处理数据为空
        if (ChartCollections.isEmpty(mListUp)) {
            mListUp.add(new DataEntry(null, pageSize,
                    precision, mListDown.get(0).price.value, 0.0, 0.0, 0));
        } else if (ChartCollections.isEmpty(mListDown)) {
            // A missing down side gets one point offset from the first up price by the up side's
            // span; up prices running from 100 to 90 give 110.
            mListDown.add(new DataEntry(null, pageSize,
                    precision, mListUp.get(0).price.number.add(mListUp.get(0).price.number
                    .subtract(mListUp.get(mListUp.size() - 1).price.number)), BigInteger.ZERO, BigInteger.ZERO, 1));
        }
        //只有一个点时补点
        if (mListUp.size() == 1) {
            mListUp.add(new DataEntry(null, pageSize,
                    precision, 0.0, 0.0, mListUp.get(0).amount.value, 0));
        }
        if (mListDown.size() == 1) {
            mListDown.add(new DataEntry(null, pageSize,
                    precision, mListDown.get(0).price.number.add(mListUp.get(0).price.number
                    .subtract(mListUp.get(mListUp.size() - 1).price.number)), BigInteger.ZERO,
                    mListDown.get(0).amount.number, 1));
        }
        //中间线
        BigInteger average = mListUp.get(0).price.number
                .add(mListDown.get(0).price.number).divide(BigInteger
                        .valueOf(2));
        mListUp.add(0, new DataEntry(null, pageSize,
                precision, average, BigInteger.ZERO, BigInteger.ZERO, 0));
        mListDown.add(0, new DataEntry(null, pageSize,
                precision, average, BigInteger.ZERO, BigInteger.ZERO, 1));

        //确定拐点
        List<DataEntry> mListFixUp = mListUp;
        List<DataEntry> mListFixDown = mListDown;
        // These measure how far each side's last price lies from the midpoint. With up prices 100,
        // 99, 95, 90 and down prices 100, 101, 103 they are 10 and 3, so the up side is cut at fix
        // = 97.
        BigInteger upDiff = average.subtract(mListUp.get(mListUp.size() - 1).price.number);
        BigInteger downDiff = mListDown.get(mListDown.size() - 1).price.number.subtract(average);
        // Equal distances keep both sides whole and add no cut point.
        if (upDiff.compareTo(downDiff) > 0) {
            //上方偏大，截断上方数据
            BigInteger fix = average.subtract(downDiff);
            /*查找截断位置*/
            int position = binarySearch(fix, 0, mListUp.size() - 1,
                    mListFixUp, 1);
            if (position >= 0 && position < mListUp.size())
                mListFixUp = mListUp.subList(0, position);
            if (mListFixUp.size() > 0) {
                mListFixUp.add(new DataEntry(null, pageSize,
                        precision, fix, BigInteger.ZERO, mListFixUp.get(mListFixUp.size() - 1).amount.number, 0));
            } else {
                mListFixUp.add(new DataEntry(null, pageSize,
                        precision, fix, BigInteger.ZERO, BigInteger.ZERO, 0));
            }
        } else if (upDiff.compareTo(downDiff) < 0) {
            //下方偏大，截断下方数据
            BigInteger fix = average.add(upDiff);
            /*查找截断位置*/
            for (int i = mListDown.size() - 1; i >= 0; i--) {
                if (mListDown.get(i)
                        .price.number
                        .compareTo(fix) > 0) {
                    continue;
                } else {
                    if (i < mListDown.size()) {
                        mListFixDown = mListDown.subList(0, i
                                + 1);
                    }
                    break;
                }
            }
            if (mListFixDown.size() > 0) {
                mListFixDown.add(new DataEntry(null, pageSize,
                        precision, fix, BigInteger.ZERO, mListFixDown.get(mListFixDown.size() - 1).amount.number, 1));
            } else {
                mListFixDown.add(new DataEntry(null, pageSize,
                        precision, fix, BigInteger.ZERO, BigInteger.ZERO, 1));
            }
        }
        datas.addAll(mListFixUp);
        datas.addAll(mListFixDown);
    }


    /**
     * 二分查找截断位置
     *
     * @param highPointNum 目标价格
     * @param low          起始下标
     * @param hight        结束下标
     * @param fOList       数据
     * @param type         查找方式，1 或 2
     * @return 位置
     */
    public final int binarySearch(BigInteger highPointNum, int low,
                                  int hight, List<DataEntry> fOList, int type) {


        // Returns how many leading entries to keep. Type 1 assumes prices fall along the list: a
        // target below the middle price moves the lower bound up, an equal price keeps entries
        // through the middle, and a higher one moves the upper bound down. Type 2 moves the upper
        // bound on a lower target and otherwise keeps through the middle. Any other type returns
        // 0.
        if (fOList.size() == 0) {
            return 0;
        } else if (hight == low) {
            // Bounds that meet at one index, or sit on two adjacent ones, end the recursion,
            // keeping through hight or up to it.
            return hight + 1;
        } else if (hight - low == 1) {
            return hight;
        }
        int num = (hight - low) / 2 + low;
        switch (type) {
            case 1:
                if (highPointNum.compareTo(fOList.get(num).price.number)
                        < 0)
                    low = num;
                else if (highPointNum.compareTo(fOList.get(num).price.number)
                        == 0)
                    return num + 1;
                else
                    hight = num;
                break;
            case 2:
                if (highPointNum.compareTo(fOList.get(num).price.number)
                        < 0)
                    hight = num;
                else if (highPointNum.compareTo(fOList.get(num).price.number)
                        >= 0)
                    return num + 1;
                break;
            default:
                return 0;
        }
        return binarySearch(highPointNum, low, hight, fOList, type);

    }

}

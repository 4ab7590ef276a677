package app.torvotro.notice;

import app.chart.data.DataEntry;

import io.bithumb.android.trade.stream.model.OrderBook;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The order book's text and depth-chart helpers (R8 had merged them into one helper class).
 * A round above 0 groups prices into steps of 10^round; a round of 0 or below keeps |round|
 * decimal places.
 */
public final class OrderBookFormats {
    private OrderBookFormats() {
    }

    /** The price rounded down to a multiple of 10^round, e.g. 1234.5 at round 2 gives "1200". */
    public static String groupDown(BigDecimal price, Integer round) {
        return group(price, round, RoundingMode.DOWN);
    }

    /** The price rounded up to a multiple of 10^round, e.g. 1234.5 at round 2 gives "1300". */
    public static String groupUp(BigDecimal price, Integer round) {
        return group(price, round, RoundingMode.UP);
    }

    private static String group(BigDecimal price, Integer round, RoundingMode mode) {
        if (price == null || round == null) {
            return null;
        }
        BigDecimal step = BigDecimal.TEN.pow(Math.max(round, 0));
        return price.divide(step, 0, mode).multiply(step).toPlainString();
    }

    /** The value with |min(round, 0)| decimal places, e.g. 1.23456 at -4 with FLOOR gives "1.2345". */
    public static String scaled(BigDecimal value, int round, RoundingMode mode) {
        return value.setScale(Math.abs(Math.min(round, 0)), mode).toPlainString();
    }

    /** The same for a price read as a double (the market trades' prices). */
    public static String scaled(Double value, int round, RoundingMode mode) {
        return scaled(new BigDecimal(String.valueOf(value)), round, mode);
    }

    /**
     * The depth chart's points: bids from the best (highest) price down, asks from the best
     * (lowest) price up, each carrying the amount summed from the best price to its own.
     */
    public static List<DataEntry> depthRows(OrderBook orderBook, int amountScale, int priceScale) {
        List<DataEntry> rows = new ArrayList<>();
        addSide(rows, new TreeMap<>(orderBook.getBids()).descendingMap(), amountScale, priceScale, 0);
        addSide(rows, new TreeMap<>(orderBook.getAsks()), amountScale, priceScale, 1);
        return rows;
    }

    private static void addSide(List<DataEntry> rows, Map<BigDecimal, BigDecimal> side, int amountScale,
                                int priceScale, int index) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<BigDecimal, BigDecimal> level : side.entrySet()) {
            total = total.add(level.getValue());
            rows.add(new DataEntry(null, amountScale, priceScale, level.getKey(), BigDecimal.ZERO, total, index));
        }
    }
}

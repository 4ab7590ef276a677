package app.torvotro.notice;

import io.bithumb.android.trade.stream.model.OrderBook;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Pair;

/**
 * The order book's number texts (written for {@link OrderBookTransformation}; R8 had merged them
 * into a shared helper). A round below or at zero is a count of decimals (-2: two decimals); a
 * round above zero groups prices into buckets of ten to that power (2: hundreds).
 */
public final class OrderBookFormats {
    private OrderBookFormats() {
    }

    /** The price rounded down to its bucket (bids), e.g. 1234.5 at round 2 gives "1200". */
    public static String roundDown(BigDecimal price, Integer round) {
        return bucket(price, round, RoundingMode.DOWN);
    }

    /** The price rounded up to its bucket (asks), e.g. 1234.5 at round 2 gives "1300". */
    public static String roundUp(BigDecimal price, Integer round) {
        return bucket(price, round, RoundingMode.UP);
    }

    private static String bucket(BigDecimal price, Integer round, RoundingMode mode) {
        if (price == null || round == null) {
            return null;
        }
        BigDecimal size = BigDecimal.TEN.pow(Math.max(round, 0));
        return price.divide(size, 0, mode).multiply(size).toPlainString();
    }

    /** The price with -round decimals, e.g. 1.2345 at round -2 rounded down gives "1.23". */
    public static String priceText(BigDecimal price, Integer round, RoundingMode mode) {
        return price.setScale(Math.abs(Math.min(round, 0)), mode).toPlainString();
    }

    /** An amount with -round decimals (none for a round above zero). */
    public static String amountText(BigDecimal amount, int round, RoundingMode mode) {
        return amount.setScale(Math.abs(Math.min(round, 0)), mode).toPlainString();
    }

    /** The same for a price read as a double (the market trades' prices). */
    public static String priceText(Double price, Integer round, RoundingMode mode) {
        return priceText(new BigDecimal(String.valueOf(price)), round, mode);
    }

    /**
     * The depth chart's points (app.chart.data.DataEntry, as app.chart.TrendChart reads them): for
     * each price (bids from the best down, index 0; asks from the best up, index 1) the amount
     * summed from the best price to it, with the given scales; bids first, then asks.
     */
    public static List<Object> depthRows(OrderBook book, int totalScale, int priceScale) {
        List<Object> rows = new ArrayList<>();
        rows.addAll(cumulative(new TreeMap<>(book.getBids()).descendingMap(), totalScale, priceScale, 0));
        rows.addAll(cumulative(new TreeMap<>(book.getAsks()), totalScale, priceScale, 1));
        return rows;
    }

    private static List<Object> cumulative(Map<BigDecimal, BigDecimal> levels, int totalScale, int priceScale, int side) {
        List<Object> points = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<BigDecimal, BigDecimal> level : levels.entrySet()) {
            sum = sum.add(level.getValue());
            points.add(new app.chart.data.DataEntry(null, totalScale, priceScale, level.getKey(), BigDecimal.ZERO, sum, side));
        }
        return points;
    }
}

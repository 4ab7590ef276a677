/*
 * Regroups raw order books into price buckets on a dedicated background thread and publishes the
 * results through LiveData. submit and postOrderBook drop any pending job and schedule a new one
 * 150 ms later, so a burst of books leads to work only for the last one. The job calls
 * buildOrderBookList, which rounds each price to the requested step, sums amounts that land on the
 * same price and formats text rows. It posts that result to orderBookLiveData and, only when the
 * depth rows are observed, also posts depth rows built from the merged book.
 */
package app.torvotro.notice;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.trade.stream.model.OrderBook;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DescendingAmountComparator;
import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderBookTransformation {
    /**
     * These two LiveData objects are the ones actually posted to; postValue is used because the
     * job runs off the main thread.
     */
    public final MutableLiveData<OrderBookList> orderBookLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> bookRowsLiveData = new MutableLiveData<>();
    /**
     * orderBookData, orderBookState and getResult all give orderBookLiveData; bookRowsData and
     * depthState are both bookRowsLiveData.
     */
    public final MutableLiveData<OrderBookList> orderBookData = orderBookLiveData;
    public final MutableLiveData<List<Object>> bookRowsData = bookRowsLiveData;
    /**
     * The first getValue creates and starts the thread. handlerLazy depends on it, so the first
     * getHandler call starts the thread too.
     */
    public final Lazy handlerThreadLazy = kotlin.LazyKt.lazy(HandlerThreadFactory.instance);
    public final Lazy handlerLazy = kotlin.LazyKt.lazy(new HandlerInitializer());
    /** The two LiveData under the names the depth tab reads. */
    public final MutableLiveData<OrderBookList> orderBookState = orderBookLiveData;
    public final MutableLiveData<List<Object>> depthState = bookRowsLiveData;
    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    final class HandlerInitializer extends Lambda<Handler> implements Function0<Handler> {

        HandlerInitializer() {
            super(0);
        }

        @Override
        public Handler invoke() {
            return new Handler(((HandlerThread) OrderBookTransformation.this.handlerThreadLazy.getValue()).getLooper());
        }
    }

    public final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    public final void postOrderBook(OrderBook orderBook, Integer priceRound, Integer totalRound) {
        // Drops every pending job on this handler; a job already running is not stopped. Example:
        // books posted at 0 ms and 100 ms leave only the second, which runs at 250 ms.
        getHandler().removeCallbacksAndMessages(null);
        this.getHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    int totalScale;
                    OrderBookList orderBookList = OrderBookTransformation.buildOrderBookList(OrderBookTransformation.this, orderBook, priceRound, totalRound);
                    OrderBookTransformation.this.orderBookLiveData.postValue(orderBookList);
                    List<Object> list = null;
                    // Depth rows are built only while something observes them; otherwise
                    // bookRowsLiveData keeps its previous value.
                    if (OrderBookTransformation.this.bookRowsData.hasObservers()) {
                        OrderBook listOrderBook = orderBookList.orderBook;
                        if (totalRound != null) {
                            totalRound.intValue();
                            // A negative round gives its magnitude as the scale, zero or positive
                            // gives 0, and null gives 2; for example, -4 gives 4.
                            totalScale = Math.abs(Math.min(totalRound.intValue(), 0));
                        } else {
                            totalScale = 2;
                        }
                        int priceScale = 2;
                        if (priceRound != null) {
                            priceRound.intValue();
                            priceScale = Math.abs(Math.min(priceRound.intValue(), 0));
                        }
                        // Depth rows come from the merged book, not from the text rows.
                        list = OrderBookFormats.depthRows(listOrderBook, totalScale, priceScale);
                    }
                    if (list != null) {
                        OrderBookTransformation.this.bookRowsLiveData.postValue(list);
                    }
                } catch (Exception e) {
                    // Any exception is logged and swallowed. If it comes from building the depth
                    // rows, the order book value has already been posted.
                    e.printStackTrace();
                    app.log.Logger.error(e, "OrderBookTransformation");
                }
            }
        }, 150);
    }

    /**
     * priceRound picks the bucketing. A positive value uses OrderBookFormats.roundDown for bids
     * and roundUp for asks. Zero or negative rounds to that many decimals with a DecimalFormat,
     * DOWN for bids and UP for asks, and null leaves prices as they are. Prices that become equal
     * merge by summing their amounts. Example with -2: bids at 101.231 for 1.0 and 101.239 for 0.5
     * merge into 101.23 for 1.5, while an ask at 101.231 moves to 101.24.
     */
    public static final OrderBookList buildOrderBookList(OrderBookTransformation orderBookTransformation, OrderBook orderBook, Integer priceRound, Integer totalRound) {
        DecimalFormat decimalFormat;
        Integer fractionDigits = null;
        // Stays null when priceRound is null, which turns rounding off below.
        Boolean positiveRound = priceRound != null ? Boolean.valueOf(priceRound.intValue() > 0) : null;
        if (!(positiveRound == null || positiveRound.booleanValue())) {
            // For zero or negative priceRound this is -priceRound; for example, -2 gives 2
            // decimals and 0 gives whole numbers.
            fractionDigits = Integer.valueOf(Math.abs(Math.min(priceRound.intValue(), 0)));
        }
        if (fractionDigits != null) {
            int intValue = fractionDigits.intValue();
            DecimalFormat newFormat = new DecimalFormat();
            // US symbols give a '.' separator, and with grouping off the formatted text parses
            // back with toBigDecimalOrNull.
            newFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
            newFormat.setMaximumFractionDigits(intValue);
            // Setting both minimum and maximum fraction digits gives every formatted price the
            // same scale. This matters because BigDecimal keys with different scales, such as 1.5
            // and 1.50, are different map keys.
            newFormat.setMinimumFractionDigits(intValue);
            newFormat.setGroupingUsed(false);
            newFormat.setGroupingSize(0);
            decimalFormat = newFormat;
        } else {
            decimalFormat = null;
        }
        if (decimalFormat != null) {
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
        }
        if (decimalFormat != null) {
            decimalFormat.setGroupingUsed(false);
        }
        ConcurrentHashMap<BigDecimal, BigDecimal> bidMap = new ConcurrentHashMap<>();
        for (Map.Entry<BigDecimal, BigDecimal> entry : orderBook.getBids().entrySet()) {
            BigDecimal price = entry.getKey();
            if (positiveRound != null) {
                BigDecimal roundedPrice = null;
                if (positiveRound.booleanValue()) {
                    String rounded = OrderBookFormats.roundDown(price, priceRound);
                    if (rounded != null) {
                        roundedPrice = kotlin.text.StringsKt.toBigDecimalOrNull(rounded);
                    }
                    price = roundedPrice;
                } else if (decimalFormat == null) {
                    Intrinsics.throwJavaNpe();
                    throw null;
                } else {
                    String formatted = decimalFormat.format(price);
                    if (formatted != null) {
                        roundedPrice = kotlin.text.StringsKt.toBigDecimalOrNull(formatted);
                    }
                    price = roundedPrice;
                }
            }
            // A price whose rounded text fails to parse is null here and its amount is dropped;
            // ConcurrentHashMap rejects null keys.
            if (price != null) {
                BigDecimal oldValue = bidMap.get(price);
                if (oldValue == null) {
                    oldValue = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNullExpressionValue(oldValue, "oldValue");
                // Amounts for prices in the same bucket add up, and the first one starts from
                // zero.
                BigDecimal sum = oldValue.add(entry.getValue());
                Intrinsics.checkNotNullExpressionValue(sum, "this.add(other)");
                bidMap.put(price, sum);
            }
        }
        if (decimalFormat != null) {
            // The same format object is reused for asks, so the switch to UP must come after all
            // bids are done.
            decimalFormat.setRoundingMode(RoundingMode.UP);
        }
        ConcurrentHashMap<BigDecimal, BigDecimal> askMap = new ConcurrentHashMap<>();
        for (Map.Entry<BigDecimal, BigDecimal> askEntry : orderBook.getAsks().entrySet()) {
            BigDecimal askPrice = askEntry.getKey();
            if (positiveRound != null) {
                BigDecimal roundedAskPrice = null;
                if (positiveRound.booleanValue()) {
                    askPrice = kotlin.text.StringsKt.toBigDecimalOrNull(OrderBookFormats.roundUp(askPrice, priceRound));
                } else if (decimalFormat != null) {
                    String formattedAsk = decimalFormat.format(askPrice);
                    if (formattedAsk != null) {
                        roundedAskPrice = kotlin.text.StringsKt.toBigDecimalOrNull(formattedAsk);
                    }
                    askPrice = roundedAskPrice;
                } else {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
            }
            if (askPrice != null) {
                BigDecimal oldAskValue = askMap.get(askPrice);
                if (oldAskValue == null) {
                    oldAskValue = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNullExpressionValue(oldAskValue, "oldValue");
                BigDecimal askSum = oldAskValue.add(askEntry.getValue());
                Intrinsics.checkNotNullExpressionValue(askSum, "this.add(other)");
                askMap.put(askPrice, askSum);
            }
        }
        // The merged book keeps the input's symbol, version and isAll flag but carries the
        // bucketed maps.
        OrderBook mergedBook = new OrderBook(bidMap, askMap, orderBook.getSymbol(), orderBook.getVer(), orderBook.isAll());
        // toList turns the bucket map into (price, amount) pairs, and the comparator sets the row
        // order.
        Iterable sortedBids = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.MapsKt.toList(bidMap), new DescendingAmountComparator<>(0));
        List<Pair<String, String>> bidList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedBids, 10));
        Iterator it = sortedBids.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            if (pair != null) {
                String priceText;
                // Bid price text goes through priceText rounding DOWN for zero or negative
                // priceRound, and through roundDown for positive. When that gives null, or
                // priceRound is null, the price is shown in plain form with trailing zeros
                // removed, so 101.2300 shows as 101.23 and 100 as 100.
                if (priceRound != null) {
                    if (priceRound.intValue() <= 0) {
                        priceText = OrderBookFormats.priceText((BigDecimal) pair.getFirst(), priceRound, RoundingMode.DOWN);
                    } else {
                        priceText = OrderBookFormats.roundDown((BigDecimal) pair.getFirst(), priceRound);
                        priceText = priceText == null ? null : priceText;
                    }
                } else {
                    priceText = null;
                }
                if (priceText == null) {
                    priceText = ((BigDecimal) pair.getFirst()).stripTrailingZeros().toPlainString();
                }
                // Amount text uses totalRound, or -4 when it is null. Bids round with FLOOR here
                // and asks with CEILING below, the same direction as each side's prices.
                String amountText = totalRound != null ? OrderBookFormats.amountText((BigDecimal) pair.getSecond(), totalRound.intValue(), RoundingMode.FLOOR) : OrderBookFormats.amountText((BigDecimal) pair.getSecond(), -4, RoundingMode.FLOOR);
                if (priceText != null) {
                    bidList.add(new Pair<>(priceText, amountText));
                } else {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$this$toBidStringPair");
                throw null;
            }
        }
        Iterable sortedAsks = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.MapsKt.toList(askMap), new DescendingAmountComparator<>(1));
        List<Pair<String, String>> askList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedAsks, 10));
        Iterator askIterator = sortedAsks.iterator();
        while (askIterator.hasNext()) {
            Pair askPair = (Pair) askIterator.next();
            if (askPair != null) {
                String askPriceText;
                if (priceRound != null) {
                    // Asks mirror the bids with upward rounding: roundUp for positive priceRound,
                    // and priceText with UP otherwise.
                    if (priceRound.intValue() > 0) {
                        askPriceText = OrderBookFormats.roundUp((BigDecimal) askPair.getFirst(), priceRound);
                    } else {
                        askPriceText = OrderBookFormats.priceText((BigDecimal) askPair.getFirst(), priceRound, RoundingMode.UP);
                    }
                } else {
                    askPriceText = null;
                }
                if (askPriceText == null) {
                    askPriceText = ((BigDecimal) askPair.getFirst()).stripTrailingZeros().toPlainString();
                }
                String askAmountText = totalRound != null ? OrderBookFormats.amountText((BigDecimal) askPair.getSecond(), totalRound.intValue(), RoundingMode.CEILING) : OrderBookFormats.amountText((BigDecimal) askPair.getSecond(), -4, RoundingMode.CEILING);
                if (askPriceText != null) {
                    askList.add(new Pair<>(askPriceText, askAmountText));
                } else {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$this$toAskStringPair");
                throw null;
            }
        }
        // The rows are built from the same bucket maps that the merged book holds.
        return new OrderBookList(mergedBook, bidList, askList);
    }

    /** The spot form's names: the background thread, a book to regroup, and the regrouped book. */
    public final HandlerThread getHandlerThread() {
        return (HandlerThread) this.handlerThreadLazy.getValue();
    }

    public final void submit(OrderBook orderBook, Integer priceRound, Integer totalRound) {
        postOrderBook(orderBook, priceRound, totalRound);
    }

    public final MutableLiveData<OrderBookList> getResult() {
        return this.orderBookData;
    }
}

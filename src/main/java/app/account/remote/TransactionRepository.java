/*
 * Wraps a TradeApi service and turns app-level queries (tickers, spot and leverage orders, klines,
 * leverage asset changes, option configs and positions, coin sign status) into the arguments the
 * service takes. Each method builds a fixed or optional parameter map, calls one service method
 * and returns its Observable. All but the two sign methods pass the result through
 * ApiResultKt.mapToData; requestCoinSign maps with UnitMapper and isCoinSigned with
 * SignStatusMapper. The injected service is the only state, so the methods are independent and can
 * be called in any order.
 */
package app.account.remote;

import io.reactivex.rxjava3.core.Observable;
import io.bithumb.android.model.KlineType;
import io.bithumb.android.model.option.OptionsOrderBean;
import io.bithumb.android.model.option.body.FetchHistoryOrdersBody;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.KlineEntityBean;
import io.bithumb.android.model.remote.LeverAssetBorrowedChange;
import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.ListDataBean3;
import io.bithumb.android.model.remote.ListDataBean4;
import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.model.remote.TradedOrder;
import io.bithumb.android.model.stream.OptionConfig;
import io.bithumb.android.model.stream.TradeTicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 普遍的订单数据存储
 */
public final class TransactionRepository {
    /**
     * The only collaborator; it is set once in the constructor and shared by every request method.
     */
    public final TradeApi transactionService;

    public TransactionRepository(TradeApi transactionService) {
        // A null service fails at once through Kotlin's checkNotNullParameter, so later calls can
        // use the field without checks.
        if (transactionService == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "transactionService");
            throw null;
        }
        this.transactionService = transactionService;
    }

    public final Observable<List<TradeTicker>> fetchTradeTickers() {
        // Requests every symbol ("ALL") sorted descending; the map is fixed, so callers cannot
        // narrow the list.
        return ApiResultKt.mapToData(transactionService.getTickers(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("symbol", "ALL"), new kotlin.Pair<>("sort", "DESC"))));
    }

    /**
     * Spot orders with status traded for one symbol. The date window is added only when both dates
     * are non-null; if either is missing, the filter is dropped entirely rather than sent as a
     * half-open range.
     */
    public final Observable<ListDataBean<OrderBean>> fetchTradedOrders(int page, int pageSize, String symbol, Date startDate, Date endDate) {
        if (symbol == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "traded");
        if (startDate != null && endDate != null) {
            // A new SimpleDateFormat per call avoids sharing a non-thread-safe formatter. Each
            // Date becomes its local calendar day in the default time zone, and its time of day is
            // lost.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            params.put("startTime", format.format(startDate));
            params.put("endTime", format.format(endDate));
        }
        return ApiResultKt.mapToData(transactionService.getSpotOrders(page, pageSize, symbol, params));
    }

    /**
     * Builds the same traded-status and day-string parameters as fetchTradedOrders but sends them
     * to getSpotOrderDetailData instead of getSpotOrders.
     */
    public final Observable<ListDataBean<OrderBean>> fetchTradedOrderPage(int page, int pageSize, String symbol, Date startDate, Date endDate) {
        if (symbol == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "traded");
        if (startDate != null && endDate != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            params.put("startTime", format.format(startDate));
            params.put("endTime", format.format(endDate));
        }
        return ApiResultKt.mapToData(transactionService.getSpotOrderDetailData(page, pageSize, symbol, params));
    }

    public final Observable<List<KlineEntityBean>> fetchKlines(String currencyPairCode, KlineType klineType, int time) {
        if (currencyPairCode == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        }
        if (klineType == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "klineType");
            throw null;
        }
        // getPeriodSecond derives a pair of longs from time; both are unboxed and sent in order
        // after the type's tag.
        kotlin.Pair<Long, Long> period = klineType.getPeriodSecond(time);
        return ApiResultKt.mapToData(transactionService.getKlines(currencyPairCode, klineType.getTag(), ((Number) period.getFirst()).longValue(),
                ((Number) period.getSecond()).longValue()));
    }

    /**
     * Leverage traded orders for a symbol, optionally narrowed to one orderId. Unlike the spot
     * methods, the window is sent as epoch milliseconds covering whole local days.
     */
    public final Observable<ListDataBean<TradedOrder>> fetchOrderHistory(
            int page,
            int pageSize,
            String symbol,
            String orderId,
            Date startDate,
            Date endDate) {
        if (symbol == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        }
        Map<String, String> params = new HashMap<>();
        params.put("status", "traded");
        if (startDate != null && endDate != null) {
            Calendar calendar = Calendar.getInstance();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "startCalendar");
            calendar.setTime(startDate);
            // Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND,
            // so these four calls truncate the start to local midnight.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            Date start = calendar.getTime();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(start, "startCalendar.time");
            params.put("startTime", String.valueOf(start.getTime()));
            // A fresh Calendar for the end day, also truncated to midnight; the end bound is then
            // stretched to cover that whole day.
            calendar = Calendar.getInstance();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "endCalendar");
            calendar.setTime(endDate);
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            Date end = calendar.getTime();
            // 86399999 is 24 × 3600000 − 1, so equal start and end dates still give a window
            // spanning that full day.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(end, "endCalendar.time");
            // last millisecond of the end day
            params.put("endTime", String.valueOf(end.getTime() + 86399999L));
        }
        // orderId is optional; when it is null, the key is left out rather than sent empty.
        if (orderId != null) {
            params.put("orderId", orderId);
        }
        return ApiResultKt.mapToData(transactionService.getLeverTradedOrders(page, pageSize, symbol, params));
    }

    /**
     * Open leverage orders for a symbol, paged, with no status or date filters.
     */
    public final Observable<ListDataBean<OrderBean>> fetchOrders(int page, int pageSize, String symbol) {
        if (symbol == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        }
        return ApiResultKt.mapToData(transactionService.getOpenLeverOrders(page, pageSize, symbol));
    }

    /**
     * Same paging as fetchOrders but against the spot open-orders call, getOpenOrders.
     */
    public final Observable<ListDataBean<OrderBean>> fetchOrderList(int page, int pageSize, String symbol) {
        if (symbol == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        }
        return ApiResultKt.mapToData(transactionService.getOpenOrders(page, pageSize, symbol));
    }

    /**
     * Spot traded order list for a symbol, paged, with the status fixed to traded.
     */
    public final Observable<ListDataBean<TradedOrder>> fetchTradedOrderHistory(
            int page,
            int pageSize,
            String symbol,
            Date startDate,
            Date endDate) {
        if (symbol == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "traded");
        return ApiResultKt.mapToData(transactionService.getSpotTradedOrderList(page, pageSize, symbol, params));
    }

    public final Observable<kotlin.Unit> requestCoinSign(String coin) {
        // UnitMapper replaces the response with kotlin.Unit, so subscribers learn only of success
        // or error; coin is sent as the coinType field.
        io.reactivex.rxjava3.core.Observable result = transactionService.signSpotTransaction(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("coinType", coin))).map(UnitMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "transactionService.signS\u2026inType\" to coin)).map { }");
        return result;
    }

    /**
     * Every filter is optional: each non-null one is added as a string value, and null ones are
     * omitted. The service takes pageSize before page, the reverse of this method's parameter
     * order.
     */
    public final Observable<ListDataBean4<LeverAssetBorrowedChange>> fetchLeverBorrowedChanges(
            String symbol,
            int page,
            int pageSize,
            Integer type,
            String coin,
            Long timeStart,
            Long timeEnd) {
        HashMap<String, String> params = new HashMap<>();
        if (type != null) {
            params.put("type", String.valueOf(type.intValue()));
        }
        if (coin != null) {
            params.put("coin", coin);
        }
        if (timeStart != null) {
            timeStart.longValue();
            params.put("timeStart", String.valueOf(timeStart.longValue()));
        }
        if (timeEnd != null) {
            timeEnd.longValue();
            params.put("timeEnd", String.valueOf(timeEnd.longValue()));
        }
        return ApiResultKt.mapToData(transactionService.getLeverAssetChangeList(symbol, pageSize, page, params));
    }

    public final Observable<List<OptionConfig>> fetchOptionConfigs() {
        return ApiResultKt.mapToData(transactionService.getOptionConfigs());
    }

    public final Observable<ListDataBean3<OptionsOrderBean>> fetchHistoryOrders(
            int page,
            int pageSize,
            long startPointer,
            long endPointer,
            String symbol,
            int type) {
        // Packs the paging values and a SubData (pointer range, symbol, and type boxed to Integer)
        // into one request body for getOptionsPositions.
        FetchHistoryOrdersBody body = new FetchHistoryOrdersBody(page, pageSize,
                new FetchHistoryOrdersBody.SubData(startPointer, endPointer, symbol, Integer.valueOf(type)));
        return ApiResultKt.mapToData(transactionService.getOptionsPositions(body));
    }

    public final Observable<Boolean> isCoinSigned(String coin) {
        // SignStatusMapper turns the result into a Boolean, false whenever the info or its flag is
        // missing.
        io.reactivex.rxjava3.core.Observable result = transactionService.getCoinIsSign(coin).map(SignStatusMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "transactionService.isSig\u2026isSign ?: false\n        }");
        return result;
    }

    /**
     * Leverage order history of a symbol; the date bounds are sent only when both are given, as
     * local yyyy-MM-dd strings (as for the spot traded orders).
     */
    public final Observable<ListDataBean<OrderBean>> getOrderHistory(int page, int pageSize, String symbol, Date startDate, Date endDate) {
        // Unlike the spot variants, this method sends no status key; only the optional day-string
        // window is added.
        HashMap<String, String> params = new HashMap<>();
        if (startDate != null && endDate != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            params.put("startTime", format.format(startDate));
            params.put("endTime", format.format(endDate));
        }
        return ApiResultKt.mapToData(transactionService.getLeverHistoryOrders(page, pageSize, symbol, params));
    }
}

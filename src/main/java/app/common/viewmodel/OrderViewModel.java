package app.common.viewmodel;

import app.concurrent.dispatch.SchedulerPair;
import app.mobile.core.transaction.CancelOrderUnitMapper;
import app.mobile.core.transaction.PlaceOrderUnitMapper;
import app.account.remote.TransactionRepository;

import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.TradeDelegateType;
import io.bithumb.android.model.remote.body.PlaceOrderBody;

import java.math.BigDecimal;

/**
 * Order commands. Each call tracks its state in its own LiveData and registers its subscription
 * with the base class.
 */
public final class OrderViewModel extends s0.h.c.b.c.f {
    public final s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> cancelOrderLiveData;
    public final s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> orderStatusLiveData;
    public final s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> placeOrderLiveData;
    public final SchedulerPair appSchedulers;
    public final TransactionRepository transactionDataSource;

    public OrderViewModel(TransactionRepository transactionRepository,
                          SchedulerPair schedulerPair) {
        transactionDataSource = transactionRepository;
        appSchedulers = schedulerPair;
        placeOrderLiveData = new s0.h.c.b.b.c<>();
        cancelOrderLiveData = new s0.h.c.b.b.c<>();
        orderStatusLiveData = new s0.h.c.b.b.c<>();
    }

    /**
     * Cancel order
     *
     * @param orderId order id
     * @param symbol  symbol
     */
    public final void cancelOrder(String orderId, String symbol) {
        // The cancel request sends the order id and symbol as a two-entry map under the keys
        // "orderId" and "symbol".
        d.c.a.b.f request = transactionDataSource.transactionService.cancelOrder(
                w0.t.g.J(new w0.j<>("orderId", orderId), new w0.j<>("symbol", symbol)))
                .m(CancelOrderUnitMapper.INSTANCE);
        d.c.a.b.f observable = s0.i.a.c.k.a0.s(request, appSchedulers);
        s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> liveData = cancelOrderLiveData;
        // The pending state is posted before subscribing, so observers see it before any result
        // can arrive.
        s0.h.c.d.b pendingResult = s0.b.a.a.a.w0(null, 1, liveData);
        d.c.a.c.b disposable = observable.t(new OrderCancelSuccessConsumer<>(liveData, orderId, symbol),
                new OrderCancelErrorConsumer<>(liveData), d.c.a.f.b.a.c);
        // The cancel action is attached only after subscribing, because it needs the disposable
        // that subscribing returns.
        pendingResult.b = new OrderCancelAction(disposable, liveData);
        a(disposable);
    }

    /**
     * 下单
     *
     * @param symbol       symbol
     * @param delegateType delegateType
     * @param orderType    orderType
     * @param quantity     数量
     * @param price        单价
     */
    public final void placeOrder(String symbol,
                                 TradeDelegateType delegateType,
                                 OrderType orderType,
                                 BigDecimal quantity,
                                 BigDecimal price) {
        // 限价单必须有大于零的单价
        if (delegateType == TradeDelegateType.LIMIT && (price == null || price.compareTo(BigDecimal.ZERO) <= 0)) {
            // Thrown before any request is built, so a limit order without a positive price never
            // reaches the service.
            throw new IllegalStateException("\u9650\u4ef7\u5355\u4e0d\u80fd\u6ca1\u6709\u5355\u4ef7");
        }
        String delegateValue = delegateType.getValue();
        String orderTypeValue = orderType.getValue();
        // Trailing zeros are stripped and plain notation is used, so 1.500 is sent as "1.5" and
        // 1E+2 as "100".
        String quantityValue = s0.b.a.a.a.F(quantity, "quantity.stripTrailingZeros().toPlainString()");
        // The price may be null, for example on a non-limit order; it is then sent as null.
        String priceValue = price != null ? price.stripTrailingZeros().toPlainString() : null;
        d.c.a.b.f request = transactionDataSource.transactionService.placeOrder(new PlaceOrderBody(symbol,
                delegateValue,
                orderTypeValue,
                quantityValue,
                priceValue)).m(PlaceOrderUnitMapper.INSTANCE);
        d.c.a.b.f observable = s0.i.a.c.k.a0.s(request, appSchedulers);
        s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> liveData = placeOrderLiveData;
        // Unlike addFavorite, placing an order does not check for a pending request, so repeated
        // calls each send a request.
        s0.h.c.d.b pendingResult = s0.b.a.a.a.w0(null, 1, liveData);
        d.c.a.c.b disposable = observable.t(new OrderPlaceSuccessConsumer<>(liveData),
                new OrderPlaceErrorConsumer<>(liveData), d.c.a.f.b.a.c);
        pendingResult.b = new OrderPlaceCancelAction(disposable, liveData);
        a(disposable);
    }
}

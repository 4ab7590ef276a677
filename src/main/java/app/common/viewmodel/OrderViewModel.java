/*
 * Sends spot and leverage order placement and spot order cancellation through
 * TransactionRepository's transaction service, and reports each as a Resource on LiveData. Every
 * request follows one sequence: build the Observable and map its reply, apply the scheduler pair,
 * post a PendingResult, subscribe with the matching success and error consumers, attach a cancel
 * action holding the Disposable to that PendingResult, and hand the Disposable to addDisposable.
 * Spot and leverage placement share placeOrderLiveData; cancellation uses cancelOrderLiveData.
 * Nothing checks for a request already in flight, so each call posts a new PendingResult and sends
 * another request.
 */
package app.common.viewmodel;

import app.concurrent.dispatch.SchedulerPair;
import app.mobile.core.transaction.CancelOrderUnitMapper;
import app.mobile.core.transaction.PlaceOrderUnitMapper;
import app.account.remote.TransactionRepository;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.TradeDelegateType;
import io.bithumb.android.model.remote.body.PlaceOrderBody;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.math.BigDecimal;

public final class OrderViewModel extends app.ui.rx.ViewModelDisposables {
    public final LiveDataResult<Resource<kotlin.Unit>> cancelOrderLiveData;
    public final LiveDataResult<Resource<kotlin.Unit>> orderStatusLiveData;
    public final LiveDataResult<Resource<kotlin.Unit>> placeOrderLiveData;
    public final SchedulerPair appSchedulers;
    public final TransactionRepository transactionDataSource;

    public OrderViewModel(TransactionRepository transactionRepository,
                          SchedulerPair schedulerPair) {
        transactionDataSource = transactionRepository;
        appSchedulers = schedulerPair;
        placeOrderLiveData = new LiveDataResult<>();
        cancelOrderLiveData = new LiveDataResult<>();
        orderStatusLiveData = new LiveDataResult<>();
    }

    /**
     * Cancel order
     *
     * @param orderId order id
     * @param symbol  symbol
     */
    public final void cancelOrder(String orderId, String symbol) {
        // The cancel body is a two-entry map keyed orderId and symbol; the reply is then mapped by
        // CancelOrderUnitMapper.
        Observable request = transactionDataSource.transactionService.cancelSpotOrder(
                kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("orderId", orderId), new kotlin.Pair<>("symbol", symbol)))
                .map(CancelOrderUnitMapper.INSTANCE);
        Observable observable = BigDecimalUtils.applySchedulers(request, appSchedulers);
        LiveDataResult<Resource<kotlin.Unit>> liveData = cancelOrderLiveData;
        PendingResult pendingResult = new PendingResult(null, 1);
        ViewUtils.updateValue((LiveDataResult) liveData, pendingResult);
        // The success consumer also receives orderId and symbol so it can announce the
        // cancellation on CancelOrderBus.
        Disposable disposable = observable.subscribe(new OrderCancelSuccessConsumer<>(liveData, orderId, symbol),
                new OrderCancelErrorConsumer<>(liveData), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new OrderCancelAction(disposable, liveData);
        addDisposable(disposable);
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
            // Thrown synchronously, before any state change or request, so the caller must handle
            // it; delegate types other than LIMIT may pass a null price.
            throw new IllegalStateException("\u9650\u4ef7\u5355\u4e0d\u80fd\u6ca1\u6709\u5355\u4ef7");
        }
        String delegateValue = delegateType.getValue();
        String orderTypeValue = orderType.getValue();
        // stripTrailingZeros followed by toPlainString gives a short decimal without an exponent:
        // 1.2500 becomes 1.25, and 100, which stripping turns into 1E+2, is still sent as 100.
        // quantity must not be null here.
        String quantityValue = quantity.stripTrailingZeros().toPlainString();
        // A null price, allowed for non-LIMIT types, is sent as a null field in PlaceOrderBody.
        String priceValue = price != null ? price.stripTrailingZeros().toPlainString() : null;
        Observable request = transactionDataSource.transactionService.placeSpotOrder(new PlaceOrderBody(symbol,
                delegateValue,
                orderTypeValue,
                quantityValue,
                priceValue)).map(PlaceOrderUnitMapper.INSTANCE);
        Observable observable = BigDecimalUtils.applySchedulers(request, appSchedulers);
        LiveDataResult<Resource<kotlin.Unit>> liveData = placeOrderLiveData;
        PendingResult pendingResult = new PendingResult(null, 1);
        // The pending state is posted before subscribing, so a result delivered synchronously is
        // not overwritten by it.
        ViewUtils.updateValue((LiveDataResult) liveData, pendingResult);
        Disposable disposable = observable.subscribe(new OrderPlaceSuccessConsumer<>(liveData),
                new OrderPlaceErrorConsumer<>(liveData), Functions.EMPTY_ACTION);
        // Attached after subscribe because the Disposable exists only then; invoking it disposes
        // the placement and posts a cancellation error.
        pendingResult.cancelAction = new OrderPlaceCancelAction(disposable, liveData);
        addDisposable(disposable);
    }

    /**
     * A leverage order (the leverage tab's form): the same request and result states as
     * placeOrder, sent to the leverage account's endpoint; a refusal reaches the LiveData as an
     * error.
     */
    public final void placeLeverOrder(String symbol, TradeDelegateType delegateType, OrderType orderType,
                                      BigDecimal quantity, BigDecimal price) {
        // Builds the same PlaceOrderBody fields as placeOrder, with the same number formatting,
        // but sends them through placeLeverOrder on the service.
        Observable request = transactionDataSource.transactionService.placeLeverOrder(new PlaceOrderBody(symbol,
                delegateType.getValue(), orderType.getValue(), quantity.stripTrailingZeros().toPlainString(),
                price != null ? price.stripTrailingZeros().toPlainString() : null)).map(PlaceOrderUnitMapper.INSTANCE);
        PendingResult pendingResult = new PendingResult(null, 1);
        // Shares placeOrderLiveData with placeOrder, so an observer of getPlaceOrderResult sees
        // spot and leverage results alike, and a newer request's state replaces an older one's.
        ViewUtils.updateValue((LiveDataResult) placeOrderLiveData, pendingResult);
        Disposable disposable = BigDecimalUtils.applySchedulers(request, appSchedulers).subscribe(new OrderPlaceSuccessConsumer<>(placeOrderLiveData),
                new OrderPlaceErrorConsumer<>(placeOrderLiveData), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new OrderPlaceCancelAction(disposable, placeOrderLiveData);
        addDisposable(disposable);
    }

    /** Cancelling all open orders of a pair (the spot form runs the request). */
    public final LiveDataResult<Resource<kotlin.Unit>> cancelAllResult = new LiveDataResult<>();

    /** The spot form's names for the results and what it sends requests through. */
    public final LiveDataResult<Resource<kotlin.Unit>> getPlaceOrderResult() {
        return placeOrderLiveData;
    }

    public final LiveDataResult<Resource<kotlin.Unit>> getCancelOrderResult() {
        return cancelOrderLiveData;
    }

    /**
     * Hands out the same repository and scheduler pair this ViewModel uses, so requests built
     * elsewhere run on the same schedulers.
     */
    public final TransactionRepository getOrderRepository() {
        return transactionDataSource;
    }

    public final SchedulerPair getSchedulerProvider() {
        return appSchedulers;
    }
}

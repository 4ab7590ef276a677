package app.leverage.borrow;

import androidx.lifecycle.LiveData;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.OrderBean;
import app.ui.paging.MarketsSnapshot;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;

import kotlin.Unit;

/**
 * The leverage open-orders list of the trade screen (app.trade.lever.OpenOrdersFragment). No file
 * of the tree held it: written from that caller. The list is the open orders of {@link #getSymbol()}
 * (OpenOrderPager: empty when signed out); one order is cancelled, or all of the symbol's at once,
 * and the list loads again after each. Each cancel's state is posted to {@link #cancelResult}
 * through the package's own request helpers (see cancel).
 */
public final class OpenOrdersViewModel extends app.ui.rx.ViewModelDisposables {
    public final OpenOrderPager pager;
    public final TransactionRepository transactionDataSource;
    public final SchedulerPair appSchedulers;
    public final LiveDataResult<Resource<Unit>> cancelResult = new LiveDataResult<>();

    public OpenOrdersViewModel(TransactionRepository transactionDataSource, SessionManager sessionManager, SchedulerPair appSchedulers) {
        this.transactionDataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        this.pager = new OpenOrderPager(transactionDataSource, sessionManager, appSchedulers);
    }

    public String getSymbol() {
        return pager.symbol;
    }

    public void setSymbol(String symbol) {
        pager.symbol = symbol;
    }

    /** The list's states (loading, the orders, an error); the first call loads it. */
    public LiveData<MarketsSnapshot<OrderBean>> liveData() {
        return pager.getState();
    }

    /** Loads the list again: keeping the rows shown while it loads (true) or from nothing. */
    public void refresh(boolean keepRows) {
        pager.loadData(keepRows);
    }

    public void cancelOrder(String orderId) {
        cancel(transactionDataSource.transactionService.cancelLeverOrder(Collections.singletonMap("orderId", orderId)));
    }

    public void closeAllOrders(String symbol) {
        cancel(transactionDataSource.transactionService.cancelAllLeverOrders(Collections.singletonMap("symbol", symbol)));
    }

    /**
     * Sends a cancel: its answer is posted to cancelResult (LiveDataResultObserver, ErrorPoster; a
     * refused cancel is an ApiResultWrapper error), the pending state's cancel action disposes the
     * request (CancelDisposableCall), and the list loads again once the answer is in.
     */
    private void cancel(Observable<ApiResult<Object>> request) {
        PendingResult pending = new PendingResult(null, 1);
        ViewUtils.updateValue((LiveDataResult) cancelResult, pending);
        Disposable disposable = BigDecimalUtils.applySchedulers(request.map(answer -> Unit.INSTANCE), appSchedulers).doAfterTerminate(() -> refresh(true))
                .subscribe(new LiveDataResultObserver<>(cancelResult), new ErrorPoster<>(cancelResult));
        pending.onCancel = new CancelDisposableCall(disposable, cancelResult);
        addDisposable(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        pager.onCleared();
    }
}

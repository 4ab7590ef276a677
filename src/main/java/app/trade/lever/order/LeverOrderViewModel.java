/*
 * Loads the SymbolLeverAvailable balances for one symbol and one order side into resultLiveData,
 * and waits for a login when there is no session. setSymbol and refresh go through bindResult,
 * which either fetches at once or registers fetchObserver to fetch on the next non-null session.
 * Each fetch disposes the previous request, so only one is live at a time, and a logged-out
 * session disposes it too. Both session observers are registered with observeForever, so onCleared
 * has to remove them.
 */
package app.trade.lever.order;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.account.remote.TransactionRepository;
import app.base2.NetworkAwareViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.user.model.UserSession;
import app.session.SessionManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.SymbolLeverAvailable;

import app.util.BigDecimalUtils;

import kotlin.jvm.internal.Intrinsics;

public class LeverOrderViewModel extends NetworkAwareViewModel<SymbolLeverAvailable> {
    public final OrderType orderType;
    public final TransactionRepository transactionDataSource;
    public final SchedulerPair appSchedulers;
    public final SessionManager userSessionManager;

    public String symbol;
    public Disposable disposable;

    /**
     * Registered for the view model's whole life. A null session stops any pending wait, cancels
     * the running request and resets the result.
     */
    public final Observer<UserSession> sessionObserver = new Observer<UserSession>() {
        @Override
        public void onChanged(UserSession userSession) {
            if (userSession == null) {
                userSessionManager.getSessionLiveData().removeObserver(fetchObserver);
                disposeRequest();
                app.util.FormatUtils.resetResult(null, 1, resultLiveData);
            }
        }
    };

    /**
     * One-shot: the first non-null session seen while a symbol is set starts the fetch and
     * unregisters this observer.
     */
    public final Observer<UserSession> fetchObserver = new Observer<UserSession>() {
        @Override
        public void onChanged(UserSession userSession) {
            String symbol2 = symbol;
            if (userSession != null && symbol2 != null) {
                fetchLeverAvailable(symbol2, resultLiveData);
                userSessionManager.getSessionLiveData().removeObserver(this);
            }
        }
    };

    public LeverOrderViewModel(OrderType orderType, TransactionRepository transactionDataSource, SchedulerPair appSchedulers,
                               SessionManager userSessionManager) {
        super();
        if (orderType == null) {
            Intrinsics.checkNotNullParameter(null, "orderType");
            throw null;
        }

        this.orderType = orderType;
        this.transactionDataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        this.userSessionManager = userSessionManager;

        userSessionManager.getSessionLiveData().observeForever(sessionObserver);
    }

    @Override
    public void bindResult(MutableLiveData<app.ui.resource.Resource<SymbolLeverAvailable>> mutableLiveResult) {
        if (mutableLiveResult == null) {
            Intrinsics.checkNotNullParameter(null, "mutableLiveResult");
            throw null;
        }

        String symbol2 = symbol;
        // Without a symbol there is nothing to load; setSymbol calls back here once one is set.
        if (symbol2 == null) {
            return;
        }
         if (userSessionManager.isLoggedIn()) {
             fetchLeverAvailable(symbol2, mutableLiveResult);
         } else {
             userSessionManager.getSessionLiveData().observeForever(fetchObserver);
         }
    }

    public final void fetchLeverAvailable(String symbol, MutableLiveData<app.ui.resource.Resource<SymbolLeverAvailable>> mutableLiveResult) {
        if (mutableLiveResult == null) {
            Intrinsics.checkNotNullParameter(null, "mutableLiveResult");
            throw null;
        }

        // Dropping the earlier request keeps its late result from overwriting this one.
        disposeRequest();

        // Retried through RetryPolicy with the arguments 3 and 5000, but only for errors that
        // SocketTimeoutPredicate accepts.
        Observable observable = ApiResultKt.mapToData(transactionDataSource.transactionService.getSymbolLeverAvailable(symbol, orderType.getValue()))
                .retryWhen(new app.ui.rx.RetryPolicy(3, 5000, SocketTimeoutPredicate.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(observable, "transactionDataSource\n  \u2026SocketTimeoutException })");

        Observable scheduled = BigDecimalUtils.applySchedulers(observable, appSchedulers);
        // attachEmptyHolder hands back the pending result whose onCancel gets CancelAction below,
        // so cancelling it disposes this subscription.
        app.ui.resource.PendingResult pendingResult = app.util.FormatUtils.attachEmptyHolder(null, 1, mutableLiveResult);
        Disposable disposable2 = scheduled
                .subscribe(new SuccessConsumer<>(mutableLiveResult), new ErrorConsumer<>(mutableLiveResult),
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        pendingResult.onCancel = new CancelAction(disposable2, mutableLiveResult);

        Intrinsics.checkNotNullExpressionValue(disposable2, "disposable");

        this.disposable = disposable2;
    }

    /**
     * Acts only on a real change. latestValue is cleared either way; a non-null symbol also resets
     * the result and loads it, while null starts nothing.
     */
    public final void setSymbol(String symbol) {
        if (!Intrinsics.areEqual(symbol, this.symbol)) {
            this.symbol = symbol;
            this.latestValue = null;
            if (symbol != null) {
                app.util.FormatUtils.resetResult(null, 1, resultLiveData);
                bindResult(resultLiveData);
            }
        }
    }

    /**
     * Can be called repeatedly; it always leaves disposable null.
     */
    public final void disposeRequest() {
        Disposable disposable2 = this.disposable;
        if (disposable2 != null && !disposable2.isDisposed()) {
            disposable2.dispose();
        }

        this.disposable = null;
    }

    /**
     * observeForever observers are not tied to a lifecycle, so both are removed here.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposeRequest();

        userSessionManager.getSessionLiveData().removeObserver(sessionObserver);
        userSessionManager.getSessionLiveData().removeObserver(fetchObserver);
    }

    /** Loads what the side may spend again (after an order). */
    public final void refresh() {
        bindResult(resultLiveData);
    }
}

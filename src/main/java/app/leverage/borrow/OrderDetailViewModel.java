/*
 * Loads one order's details into the LiveData handed to bindResult, but only once symbol is set.
 * The request unwraps the API result, retries on socket timeouts, runs on the given schedulers and
 * posts success or error into that LiveData through the two consumer classes. The subscription is
 * kept so that onNetworkUnavailable and onCleared can call a() on it. It is also wrapped in a
 * CancelDisposableAction on the pending result, which posts a cancellation error when invoked.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.TransactionRepository;
import app.base2.NetworkAwareViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.resource.PendingResult;
import app.ui.rx.RetryPolicy;
import app.util.BigDecimalUtils;
import app.util.FormatUtils;

import io.bithumb.android.model.remote.ApiResultKt;

public final class OrderDetailViewModel extends NetworkAwareViewModel {
    public final SchedulerPair appSchedulers;
    public final TransactionRepository dataSource;
    public d.c.a.c.b disposable;
    /**
     * Null by default; until it is set, bindResult does nothing beyond its null check.
     */
    public String symbol;

    public OrderDetailViewModel(TransactionRepository transactionDataSource,
            SchedulerPair appSchedulers) {
        super();
        if (transactionDataSource == null) {
            w0.x.c.i.i("transactionDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            w0.x.c.i.i("appSchedulers");
            throw null;
        }

        this.dataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
    }


    @Override
    public void bindResult(MutableLiveData mutableLiveData) {
        if (mutableLiveData == null) {
            w0.x.c.i.i("mutableLiveResult");
            throw null;
        }
        String currentSymbol = this.symbol;
        if (currentSymbol != null) {
            TransactionRepository transactionRepository = this.dataSource;
            // Retries up to 3 times, 5000 apart, but only on socket timeouts
            d.c.a.b.f q = ApiResultKt.mapToData(transactionRepository.transactionService.getOrderDetail(currentSymbol)).q(new RetryPolicy(3, 5000, SocketTimeoutPredicate.INSTANCE));
            w0.x.c.i.c(q, "transactionDataSource\n  \u2026SocketTimeoutException })");
            d.c.a.b.f s = BigDecimalUtils.applySchedulers(q, this.appSchedulers);
            // The pending holder is created before subscribing so its cancel action can be
            // attached right after the subscription exists.
            PendingResult pendingResult = FormatUtils.attachEmptyHolder(null, 1, mutableLiveData);
            d.c.a.c.b subscribe = s.t(new LiveDataSuccessConsumer<>(mutableLiveData), new LiveDataErrorConsumer<>(mutableLiveData), d.c.a.f.b.a.c);
            // Invoking this runs CancelDisposableAction on the new subscription and posts a
            // cancellation error into the same LiveData.
            pendingResult.cancelAction = new CancelDisposableAction(subscribe, mutableLiveData);
            w0.x.c.i.c(subscribe, "disposable");
            this.disposable = subscribe;
        }
    }

    @Override
    public void onNetworkUnavailable() {
        d.c.a.c.b disposable2 = this.disposable;
        if (disposable2 != null) {
            // The field keeps its handle afterwards, so a later onCleared performs the same m()
            // check on it.
            if (!disposable2.m()) {
                disposable2.a();
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        d.c.a.c.b disposable2 = this.disposable;
        if (disposable2 != null) {
            if (!disposable2.m()) {
                disposable2.a();
            }
        }
    }
}

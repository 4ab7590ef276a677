package app.trade.lever.order;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.account.remote.TransactionRepository;
import app.base2.NetworkAwareViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.user.model.UserSession;
import app.session.SessionManager;

import d.c.a.b.f;
import d.c.a.c.Disposable;

import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.SymbolLeverAvailable;

import s0.i.a.c.k.a0;

import w0.x.c.Intrinsics;

/**
 * Loads lever availability for the current symbol and order type, and waits for a login when no
 * session exists yet.
 */
public class LeverOrderViewModel extends NetworkAwareViewModel<SymbolLeverAvailable> {
    public final OrderType orderType;
    public final TransactionRepository transactionDataSource;
    public final SchedulerPair appSchedulers;
    public final SessionManager userSessionManager;

    public String symbol;
    public Disposable disposable;

    /**
     * Stays registered for the whole life of the model. When the session goes away it drops any
     * pending fetch, cancels the running request and resets the result.
     */
    public final Observer<UserSession> sessionObserver = new Observer<UserSession>() {
        @Override
        public void onChanged(UserSession userSession) {
            if (userSession == null) {
                userSessionManager.getSessionLiveData().removeObserver(fetchObserver);
                disposeRequest();
                s0.b.a.a.a.t0(null, 1, resultLiveData);
            }
        }
    };

    /**
     * A one-shot observer. It fetches once a session and a symbol both exist, then unregisters
     * itself so a later login will not fetch again.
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
            Intrinsics.throwParameterIsNullException("orderType");
            throw null;
        }

        this.orderType = orderType;
        this.transactionDataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        this.userSessionManager = userSessionManager;

        // Registered with observeForever, so it has to be removed in onCleared or the model would
        // leak.
        userSessionManager.getSessionLiveData().observeForever(sessionObserver);
    }

    @Override
    public void bindResult(MutableLiveData<s0.h.c.d.e<SymbolLeverAvailable>> mutableLiveResult) {
        if (mutableLiveResult == null) {
            Intrinsics.throwParameterIsNullException("mutableLiveResult");
            throw null;
        }

        // Nothing happens without a symbol. setSymbol calls this again once a symbol is set.
        String symbol2 = symbol;
        if (symbol2 == null) {
            return;
        }
         if (userSessionManager.isLoggedIn()) {
             fetchLeverAvailable(symbol2, mutableLiveResult);
         } else {
             // Postpones the fetch until a session appears, and fetchObserver removes itself after
             // that.
             userSessionManager.getSessionLiveData().observeForever(fetchObserver);
         }
    }

    public final void fetchLeverAvailable(String symbol, MutableLiveData<s0.h.c.d.e<SymbolLeverAvailable>> mutableLiveResult) {
        if (mutableLiveResult == null) {
            Intrinsics.throwParameterIsNullException("mutableLiveResult");
            throw null;
        }

        // Cancels any earlier request first, so a slow reply for an old symbol cannot overwrite
        // the new result.
        disposeRequest();

        f observable = ApiResultKt.mapToData(transactionDataSource.apiService.getLeverAvailable(symbol, orderType.getValue()))
                .q(new s0.h.c.b.c.e(3, 5000, SocketTimeoutPredicate.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(observable, "transactionDataSource\n  \u2026SocketTimeoutException })");

        f scheduled = a0.s(observable, appSchedulers);
        s0.h.c.d.b pendingResult = s0.b.a.a.a.p0(null, 1, mutableLiveResult);
        Disposable disposable2 = scheduled
                .t(new SuccessConsumer<>(mutableLiveResult), new ErrorConsumer<>(mutableLiveResult),
                        d.c.a.f.b.a.c);
        // Lets the pending result cancel this very subscription, which also posts a cancellation
        // error to the same LiveData.
        pendingResult.b = new CancelAction(disposable2, mutableLiveResult);

        Intrinsics.checkNotNullExpressionValue(disposable2, "disposable");

        this.disposable = disposable2;
    }

    public final void setSymbol(String symbol) {
        // Setting the same symbol again is a no-op, which keeps repeated calls from starting new
        // requests.
        if (!Intrinsics.areEqual(symbol, this.symbol)) {
            this.symbol = symbol;
            // Clears the cached value so the old symbol's data cannot be shown for the new one.
            this.latestValue = null;
            if (symbol != null) {
                s0.b.a.a.a.t0(null, 1, resultLiveData);
                bindResult(resultLiveData);
            }
        }
    }

    public final void disposeRequest() {
        Disposable disposable2 = this.disposable;
        // Safe to call repeatedly. The field is always nulled afterwards.
        if (disposable2 != null && !disposable2.isDisposed()) {
            disposable2.dispose();
        }

        this.disposable = null;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposeRequest();

        userSessionManager.getSessionLiveData().removeObserver(sessionObserver);
    }
}

/*
 * Keeps one LiveData of AssetBalance per (asset type, coin) pair and fills it from the transaction
 * service. While the user is logged in, fetchAssetBalance starts at most one request per key. The
 * response list is spread over the LiveData of every coin it names. When a result or an error
 * arrives, the key's entry in disposableByBalanceKey is dropped, so the next call loads again. The
 * request handlers, the lazy LiveData lookup and disposeAll all share the two maps, and a session
 * observer calls disposeAll when the session becomes null.
 */
package app.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;
import app.session.SessionManager;
import app.user.model.UserSession;

import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetBalance;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class AssetBalanceRepository {
    public final TransactionRepository transactionDataSource;
    public final SessionManager userSessionManager;
    public final SchedulerPair appSchedulers;
    /**
     * A key maps to the same instance every time, so observers attached before a load still see
     * its result; this class never removes entries.
     */
    public final HashMap<Pair<AssetType, String>, MutableLiveData<AssetBalance>> liveDataByBalanceKey;
    /**
     * At most one live request per key; an absent or already disposed entry means a new load may
     * start.
     */
    public final HashMap<Pair<AssetType, String>, Disposable> disposableByBalanceKey;

    public AssetBalanceRepository(TransactionRepository transactionDataSource, SessionManager userSessionManager, SchedulerPair appSchedulers) {
        if (transactionDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (userSessionManager == null) {
            Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.transactionDataSource = transactionDataSource;
        this.userSessionManager = userSessionManager;
        this.appSchedulers = appSchedulers;
        this.liveDataByBalanceKey = new HashMap<>();
        this.disposableByBalanceKey = new HashMap<>();
        // observeForever has no lifecycle owner, so the observer below stays registered as long as
        // this LiveData lives, and it must be called on the main thread.
        LiveData<UserSession> liveData = userSessionManager.getSessionLiveData();
        // Cancel pending requests when the session ends.
        Observer observer = new Observer() {
            @Override
            public final void onChanged(Object session) {
                if (((UserSession) session) == null) {
                    AssetBalanceRepository.this.disposeAll();
                }
            }
        };
        if (liveData != null) {
            liveData.observeForever(observer);
        } else {
            Intrinsics.checkNotNullParameter(null, "liveData");
            throw null;
        }
    }

    public final LiveData<AssetBalance> fetchAssetBalance(AssetType assetType, String str) {
        if (assetType == null) {
            Intrinsics.checkNotNullParameter(null, "assetType");
            throw null;
        }
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        }
        // Logged out: no request is made, and the held LiveData keeps whatever value it last had.
        if (!this.userSessionManager.isLoggedIn()) {
            return getAssetBalanceLive(assetType, str);
        }
        Disposable disposable = this.disposableByBalanceKey.get(new Pair<>(assetType, str));
        // A present but disposed entry counts as free: disposeAll does not clear the map, and a
        // stream that finished before the put below also leaves a disposed entry.
        if (disposable == null || disposable.isDisposed()) {
            HashMap<Pair<AssetType, String>, Disposable> hashMap = this.disposableByBalanceKey;
            Pair pair = new Pair(assetType, str);
            TransactionRepository transactionRepository = this.transactionDataSource;
            String value = assetType.getValue();
            if (value == null) {
                Intrinsics.checkNotNullParameter(null, "assetType");
                throw null;
            }
            Observable<List<AssetBalance>> applySchedulers = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(transactionRepository.transactionService.getAssetBalances(value, str)), this.appSchedulers);
            final class BalanceHandler extends Lambda implements Function1 {
                public final AssetType assetType;
                public final String symbol;

                public BalanceHandler(AssetType assetTypeName, String symbolName) {
                    super(1);
                    this.assetType = assetTypeName;
                    this.symbol = symbolName;
                }

                @Override
                public Object invoke(Object obj) {
                    List it = (List) obj;
                    if (it == null) {
                        Intrinsics.checkNotNullParameter(null, "it");
                        throw null;
                    }
                    Iterator it2 = it.iterator();
                    while (it2.hasNext()) {
                        AssetBalance balance = (AssetBalance) it2.next();
                        // Each balance is stored under its own coin type, not the requested
                        // symbol, so one response can fill several keys; e.g. a request for (type,
                        // A) answered with balances for A and B sets both LiveData. setValue must
                        // run on the main thread.
                        AssetBalanceRepository.this.getAssetBalanceLiveData(assetType, balance.getCoinType()).setValue(balance);
                    }
                    HashMap<Pair<AssetType, String>, Disposable> hashMap2 = AssetBalanceRepository.this.disposableByBalanceKey;
                    AssetType assetType2 = assetType;
                    String str = symbol;
                    // Freeing the key after the first list lets the next fetchAssetBalance call
                    // start a new request.
                    hashMap2.remove(new Pair(assetType2, str));
                    return Unit.INSTANCE;
                }
            }
            BalanceHandler onNext = new BalanceHandler(assetType, str);
            final class BalanceErrorHandler extends Lambda implements Function1 {
                public final AssetType assetType;
                public final String symbol;

                public BalanceErrorHandler(AssetType assetTypeName, String symbolName) {
                    super(1);
                    this.assetType = assetTypeName;
                    this.symbol = symbolName;
                }

                @Override
                public Object invoke(Object obj) {
                    Throwable it = (Throwable) obj;
                    if (it != null) {
                        com.orhanobut.logger.Logger.e(it.getLocalizedMessage());
                        HashMap<Pair<AssetType, String>, Disposable> hashMap = AssetBalanceRepository.this.disposableByBalanceKey;
                        AssetType assetType2 = assetType;
                        String str = symbol;
                        // On error the key is freed the same way, and the LiveData keeps its
                        // previous value.
                        hashMap.remove(new Pair(assetType2, str));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            }
            // subscribeBy takes the error, complete and next handlers in that order; the returned
            // Disposable is stored under the key after the subscription has already begun.
            hashMap.put(pair, SubscribersKt.subscribeBy(applySchedulers, new BalanceErrorHandler(assetType, str), () -> kotlin.Unit.INSTANCE, onNext));
        }
        // Returned on both paths, so callers get the same LiveData whether or not a request
        // started.
        return getAssetBalanceLive(assetType, str);
    }

    public final LiveData<AssetBalance> getAssetBalanceLive(AssetType assetType, String symbol) {
        if (assetType == null) {
            Intrinsics.checkNotNullParameter(null, "assetType");
            throw null;
        }
        if (symbol != null) {
            return getAssetBalanceLiveData(assetType, symbol);
        }
        Intrinsics.checkNotNullParameter(null, "symbol");
        throw null;
    }

    public final MutableLiveData<AssetBalance> getAssetBalanceLiveData(AssetType assetType, String symbol) {
        // Lookup or create: the first call for a key makes an empty MutableLiveData and later
        // calls return that one; Pair compares both parts, so a freshly built Pair finds the
        // existing entry.
        Map map = this.liveDataByBalanceKey;
        Pair pair = new Pair(assetType, symbol);
        Object liveData = map.get(pair);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            map.put(pair, liveData);
        }
        return (MutableLiveData) liveData;
    }

    public final void disposeAll() {
        Collection<Disposable> values = this.disposableByBalanceKey.values();
        Intrinsics.checkNotNullExpressionValue(values, "disposableMap.values");
        // This only cancels: entries stay in the map and count as free through the isDisposed
        // check in fetchAssetBalance, and cancelled requests never reach their handlers, so their
        // LiveData keep their last values.
        for (Disposable value : values) {
            Intrinsics.checkNotNullExpressionValue(value, "value");
            if (!value.isDisposed()) {
                value.dispose();
            }
        }
    }

    /** The spot form's names: reload a balance, and the balance as LiveData. */
    public final void refresh(AssetType assetType, String coin) {
        // The returned LiveData is discarded; only the load it starts is wanted here.
        fetchAssetBalance(assetType, coin);
    }

    public final LiveData<AssetBalance> balance(AssetType assetType, String coin) {
        return getAssetBalanceLive(assetType, coin);
    }
}

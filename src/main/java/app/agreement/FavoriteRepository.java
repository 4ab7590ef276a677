/*
 * Keeps the signed-in user's favorite trading symbols in the favorites LiveData and changes them
 * on the server. loadFavorites fetches the list when a session exists and also registers a
 * FavoriteSessionObserver, once, so that a login reloads the list and a logout clears it.
 * addFavorite and removeFavorite send a collect request with type add or del. Only after the
 * server call emits do they post a copied list with the symbol appended or removed. fetchTask and
 * favoritesSubscription are the shared handles; release disposes both and nulls them so the next
 * loadFavorites starts afresh.
 */
package app.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.remote.ApiResultToUnitMapper;
import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;

import app.concurrent.dispatch.SchedulerPair;

import app.session.SessionManager;

import app.user.model.UserSession;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.FavoriteSymbol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.util.LiveDataObservers;


import app.util.ObserverHandle;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class FavoriteRepository {
    public final SchedulerPair appSchedulers;
    public volatile Disposable fetchTask;
    /**
     * Created once by loadFavorites and kept until release; a non-null value is what stops a
     * second observer from being registered.
     */
    public volatile ObserverHandle<UserSession> favoritesSubscription;
    /**
     * Starts as an empty list rather than null, and every update installs a new list object
     * instead of editing the current one.
     */
    public final MutableLiveData<List<FavoriteSymbol>> favorites;
    public final TransactionRepository transactionDataSource;
    public final SessionManager userSessionManager;

    public FavoriteRepository(TransactionRepository transactionDataSource, SchedulerPair appSchedulers, SessionManager userSessionManager) {
        if (transactionDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        if (userSessionManager == null) {
            Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        }
        this.transactionDataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        this.userSessionManager = userSessionManager;
        MutableLiveData<List<FavoriteSymbol>> data = new MutableLiveData<>();
        data.setValue(Collections.emptyList());
        this.favorites = data;
    }

    public final Observable<Unit> addFavorite(final String symbol) {
        if (symbol != null) {
            final TransactionRepository transactionDataSource = this.transactionDataSource;
            Objects.requireNonNull(transactionDataSource);
            // The symbol has the form "<coin>-<market>".
            final List<String> parts = kotlin.text.StringsKt.split(symbol, new String[]{"-"}, false, 0);
            final TradeApi transactionService = transactionDataSource.transactionService;
            final Pair[] params = new Pair[3];
            params[0] = new Pair<>("type", "add");
            params[1] = new Pair<>("coinType", parts.get(0));
            params[2] = new Pair<>("marketType", parts.get(1));
            // The copy-and-post runs in doOnNext, so the local list changes only when the caller
            // subscribes and the server call succeeds; postValue allows this from whatever thread
            // emits.
            final Observable<Unit> m = app.util.BigDecimalUtils.applySchedulers(transactionService.handleCollect(kotlin.collections.MapsKt.mapOf(params)).map(ApiResultToUnitMapper.INSTANCE), this.appSchedulers).doOnNext(new Consumer<Unit>() {
                @Override
                public final void accept(Unit unit) {
                    final List<FavoriteSymbol> mutableList = FavoriteRepository.this.favorites.getValue();
                    List<FavoriteSymbol> list;
                    if (mutableList != null) {
                        list = kotlin.collections.CollectionsKt.toMutableList(mutableList);
                    }
                    else {
                        list = new ArrayList<FavoriteSymbol>();
                    }
                    // The entry is built from the full symbol string, the same way removeFavorite
                    // builds the entry it removes.
                    list.add(new FavoriteSymbol(symbol));
                    FavoriteRepository.this.favorites.postValue(list);
                }
            });
            Intrinsics.checkNotNullExpressionValue(m, "transactionDataSource\n  …alue(list)\n\n            }");
            return m;
        }
        Intrinsics.checkNotNullParameter(null, "symbol");
        throw null;
    }

    public final void loadFavorites() {
        // Without a session only the observer registration below runs, so a later login still
        // triggers a load.
        if (this.userSessionManager.isLoggedIn()) {
            final Disposable fetchTask = this.fetchTask;
            // A running fetch is left alone; the handlers null fetchTask on both success and error
            // so the next call can fetch again.
            if (fetchTask == null || fetchTask.isDisposed()) {
                final Observable<List<FavoriteSymbol>> favoriteSymbols = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.transactionDataSource.transactionService.getFavoriteSymbols()), this.appSchedulers);
                final FavoritesHandler favoritesHandler = new FavoritesHandler();
                final FavoritesErrorHandler favoritesErrorHandler = new FavoritesErrorHandler();
                this.fetchTask = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(favoriteSymbols, favoritesErrorHandler, () -> kotlin.Unit.INSTANCE, favoritesHandler);
            }
        }
        if (this.favoritesSubscription == null) {
            final LiveData liveData = LiveDataObservers.skip(this.userSessionManager.getSessionLiveData(), 1L);
            final FavoriteSessionObserver favoriteSessionObserver = new FavoriteSessionObserver(this);
            final ObserverHandle<UserSession> favoritesSubscription = new ObserverHandle<UserSession>(liveData, favoriteSessionObserver);
            // observeForever has no lifecycle owner, so the observer stays attached until release
            // disposes the handle that holds it.
            liveData.observeForever(favoriteSessionObserver);
            this.favoritesSubscription = favoritesSubscription;
        }
    }

    public final class FavoritesHandler extends Lambda<Unit> implements Function1<List<? extends FavoriteSymbol>, Unit>{
        FavoritesHandler() {
            super(1);
        }

        @Override
        public Unit invoke(List<? extends FavoriteSymbol> it) {
            if (it != null) {
                // Replaces the whole list with the server's copy.
                FavoriteRepository.this.favorites.setValue((List<FavoriteSymbol>) it);
                FavoriteRepository.this.fetchTask = null;
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public final class FavoritesErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        FavoritesErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            if (th != null) {
                com.orhanobut.logger.Logger.e(th, "FetchFavoritesTask");
                // The list keeps its previous value on failure; only the task is cleared, so
                // another loadFavorites call can try again.
                FavoriteRepository.this.fetchTask = null;
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public final boolean isFavorite(String coin, String market) {
        if (coin == null) {
            Intrinsics.checkNotNullParameter(null, "coin");
            throw null;
        }
        if (market != null) {
            final List<FavoriteSymbol> favorites = this.favorites.getValue();
            // False before any list is set or when the pair is absent; matching goes through
            // contains, so it depends on equality between a FavoriteSymbol made from coin and
            // market and one made from the joined symbol.
            return favorites != null && favorites.contains(new FavoriteSymbol(coin, market));
        }
        Intrinsics.checkNotNullParameter(null, "market");
        throw null;
    }

    public final Observable<Unit> removeFavorite(final String symbol) {
        if (symbol != null) {
            final TransactionRepository transactionDataSource = this.transactionDataSource;
            Objects.requireNonNull(transactionDataSource);
            // The symbol has the form "<coin>-<market>".
            final List<String> parts = kotlin.text.StringsKt.split(symbol, new String[]{"-"}, false, 0);
            final TradeApi transactionService = transactionDataSource.transactionService;
            final Pair[] params = new Pair[3];
            params[0] = new Pair<>("type", "del");
            params[1] = new Pair<>("coinType", parts.get(0));
            params[2] = new Pair<>("marketType", parts.get(1));
            final Observable<Unit> m = app.util.BigDecimalUtils.applySchedulers(transactionService.handleCollect(kotlin.collections.MapsKt.mapOf(params)).map(ApiResultToUnitMapper.INSTANCE), this.appSchedulers).doOnNext(new Consumer<Unit>() {
                @Override
                public final void accept(Unit unit) {
                    final List<FavoriteSymbol> value = FavoriteRepository.this.favorites.getValue();
                    // Nothing to remove from an empty or missing list, so no value is posted and
                    // observers are not notified.
                    final boolean empty = value == null || value.isEmpty();
                    if (!empty) {
                        final List<FavoriteSymbol> list = kotlin.collections.CollectionsKt.toMutableList(value);
                        final FavoriteSymbol favoriteSymbol = new FavoriteSymbol(symbol);
                        ((ArrayList<FavoriteSymbol>) list).remove(favoriteSymbol);
                        FavoriteRepository.this.favorites.postValue(list);
                    }
                }
            });
            Intrinsics.checkNotNullExpressionValue(m, "transactionDataSource\n  …          }\n            }");
            return m;
        }
        Intrinsics.checkNotNullParameter(null, "symbol");
        throw null;
    }

    public final void release() {
        final Disposable fetchTask = this.fetchTask;
        if (fetchTask != null && !fetchTask.isDisposed()) {
            fetchTask.dispose();
        }
        this.fetchTask = null;
        final ObserverHandle<UserSession> favoritesSubscription = this.favoritesSubscription;
        if (favoritesSubscription != null) {
            favoritesSubscription.dispose();
        }
        // Both fields are nulled so the next loadFavorites can register a new observer and start a
        // new fetch.
        this.favoritesSubscription = null;
    }
}

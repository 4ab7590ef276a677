/*
 * Adds and removes favourite trading pairs for a logged-in user through FavoriteRepository, and
 * exposes each outcome as a Resource on LiveData. addFavorite and removeFavorite each post a
 * PendingResult, subscribe with their matching success and error consumers, attach a cancel action
 * to that PendingResult and register the subscription; while that PendingResult is current, repeat
 * calls are ignored. addOrRemoveMarketPair picks the direction from the repository's cached
 * favourites and reports true for added or false for removed on favoriteStatusLiveData. Nothing is
 * sent when SessionManager reports no login.
 */
package app.common.viewmodel;

import app.agreement.FavoriteRepository;
import app.session.SessionManager;

/**
 * 收藏ViewModel
 */
public final class FavoritesViewModel extends app.ui.rx.ViewModelDisposables {

    public final app.ui.livedata.LiveDataResult<app.ui.resource.Resource<kotlin.Unit>> addLiveData;

    public final app.ui.livedata.LiveDataResult<app.ui.resource.Resource<Boolean>> favoriteStatusLiveData;

    public final app.ui.livedata.LiveDataResult<app.ui.resource.Resource<kotlin.Unit>> removeLiveData;

    public final FavoriteRepository fetchFavoritesTask;

    public final SessionManager userSessionManager;

    public FavoritesViewModel(FavoriteRepository fetchFavoritesTask, SessionManager userSessionManager) {
        this.fetchFavoritesTask = fetchFavoritesTask;
        this.userSessionManager = userSessionManager;
        this.addLiveData = new app.ui.livedata.LiveDataResult<>();
        this.removeLiveData = new app.ui.livedata.LiveDataResult<>();
        this.favoriteStatusLiveData = new app.ui.livedata.LiveDataResult<>();
    }

    /** addLiveData and removeLiveData under the names the spot screen observes them by. */
    public final app.ui.livedata.LiveDataResult<app.ui.resource.Resource<kotlin.Unit>> getAddFavoriteResult() {
        return addLiveData;
    }

    public final app.ui.livedata.LiveDataResult<app.ui.resource.Resource<kotlin.Unit>> getRemoveFavoriteResult() {
        return removeLiveData;
    }

    /**
     * 添加收藏
     *
     * @param symbol symbol
     */
    public final void addFavorite(String symbol) {
        // While a previous add is still pending, the call is dropped; a Success or ErrorResource
        // from the consumers or the cancel action reopens it.
        if (addLiveData.getValue() instanceof app.ui.resource.PendingResult) {
            return;
        }
        // A logged-out call returns without touching addLiveData, so observers see no state
        // change.
        if (!userSessionManager.isLoggedIn()) {
            return;
        }
        io.reactivex.rxjava3.core.Observable request = fetchFavoritesTask.addFavorite(symbol);
        app.ui.livedata.LiveDataResult<app.ui.resource.Resource<kotlin.Unit>> liveData = addLiveData;
        app.ui.resource.PendingResult pendingResult = new app.ui.resource.PendingResult(null, 1);
        // Pending is posted before subscribe, so a result emitted during subscribe lands after it
        // and is not overwritten by it.
        app.util.ViewUtils.updateValue(liveData, pendingResult);
        io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(new FavoritesAddSuccessConsumer<>(liveData), new FavoritesAddErrorConsumer<>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // The cancel action needs the Disposable, which exists only once subscribe returns, so it
        // is set on the PendingResult that was already posted.
        pendingResult.cancelAction = new FavoritesAddCancelAction(disposable, liveData);
        addDisposable(disposable);
    }

    /**
     * 移除收藏
     *
     * @param symbol symbol
     */
    public final void removeFavorite(String symbol) {
        // Same in-flight guard as addFavorite, but keyed on removeLiveData, so an add and a remove
        // can be pending at the same time.
        if (removeLiveData.getValue() instanceof app.ui.resource.PendingResult) {
            return;
        }
        if (!userSessionManager.isLoggedIn()) {
            return;
        }
        io.reactivex.rxjava3.core.Observable request = fetchFavoritesTask.removeFavorite(symbol);
        app.ui.livedata.LiveDataResult<app.ui.resource.Resource<kotlin.Unit>> liveData = removeLiveData;
        app.ui.resource.PendingResult pendingResult = new app.ui.resource.PendingResult(null, 1);
        app.util.ViewUtils.updateValue(liveData, pendingResult);
        io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(new FavoritesRemoveSuccessConsumer<>(liveData), new FavoritesRemoveErrorConsumer<>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new FavoritesRemoveCancelAction(disposable, liveData);
        addDisposable(disposable);
    }

    /**
     * The star of a row: removes the pair when it is a favourite, adds it otherwise; the result is
     * true when it was added, false when removed. A logged-out user sends nothing.
     */
    public final void addOrRemoveMarketPair(String symbol) {
        if (!userSessionManager.isLoggedIn()) {
            return;
        }
        // Reads the repository's cached list without sending a request; a null list counts as no
        // favourites, so the pair is then added.
        java.util.List<io.bithumb.android.model.remote.FavoriteSymbol> favorites = fetchFavoritesTask.favorites.getValue();
        boolean favorite = false;
        if (favorites != null) {
            for (io.bithumb.android.model.remote.FavoriteSymbol item : favorites) {
                // A favourite matches when coinType, a hyphen and marketType equal symbol; for
                // example, coinType BTC and marketType USDT give BTC-USDT. The loop checks every
                // item and does not stop early.
                favorite |= symbol.equals(item.getCoinType() + "-" + item.getMarketType());
            }
        }
        // Held in a final local so the success lambda can capture it: true means the request sent
        // was an add.
        final boolean added = !favorite;
        io.reactivex.rxjava3.core.Observable<kotlin.Unit> request = favorite ? fetchFavoritesTask.removeFavorite(symbol) : fetchFavoritesTask.addFavorite(symbol);
        app.util.ViewUtils.updateValue(favoriteStatusLiveData, new app.ui.resource.PendingResult<>(null, 1));
        addDisposable(request.subscribe(unit -> app.util.ViewUtils.updateValue(favoriteStatusLiveData, new app.ui.resource.Success<>(added)),
                error -> app.util.ViewUtils.updateValue(favoriteStatusLiveData, new app.ui.resource.ErrorResource<>(error))));
    }
}

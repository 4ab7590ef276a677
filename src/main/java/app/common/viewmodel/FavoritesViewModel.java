package app.common.viewmodel;

import app.agreement.FavoriteRepository;
import app.session.SessionManager;

/**
 * 收藏ViewModel
 */
public final class FavoritesViewModel extends s0.h.c.b.c.f {

    /**
     * Each of these three LiveData holds its own state, so an add and a remove can be in progress
     * at the same time.
     */
    public final s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> addLiveData;

    public final s0.h.c.b.b.c<s0.h.c.d.e<Boolean>> favoriteStatusLiveData;

    public final s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> removeLiveData;

    public final FavoriteRepository fetchFavoritesTask;

    public final SessionManager userSessionManager;

    public FavoritesViewModel(FavoriteRepository fetchFavoritesTask, SessionManager userSessionManager) {
        this.fetchFavoritesTask = fetchFavoritesTask;
        this.userSessionManager = userSessionManager;
        this.addLiveData = new s0.h.c.b.b.c<>();
        this.removeLiveData = new s0.h.c.b.b.c<>();
        this.favoriteStatusLiveData = new s0.h.c.b.b.c<>();
    }

    /**
     * 添加收藏
     *
     * @param symbol symbol
     */
    public final void addFavorite(String symbol) {
        // While an add is still pending, further calls are ignored, which keeps duplicate requests
        // from being sent.
        if (addLiveData.getValue() instanceof s0.h.c.d.b) {
            return;
        }
        // A logged-out user gets no request and no LiveData update at all.
        if (!userSessionManager.isLoggedIn()) {
            return;
        }
        // No scheduler pair is applied here, unlike the order requests; threading follows whatever
        // the repository returns.
        d.c.a.b.f request = fetchFavoritesTask.addFavorite(symbol);
        s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> liveData = addLiveData;
        s0.h.c.d.b pendingResult = s0.b.a.a.a.w0(null, 1, liveData);
        d.c.a.c.b disposable = request.t(new FavoritesAddSuccessConsumer<>(liveData), new FavoritesAddErrorConsumer<>(liveData), d.c.a.f.b.a.c);
        pendingResult.b = new FavoritesAddCancelAction(disposable, liveData);
        a(disposable);
    }

    /**
     * 移除收藏
     *
     * @param symbol symbol
     */
    public final void removeFavorite(String symbol) {
        // The same guards as addFavorite: a pending remove or a logged-out session returns without
        // doing anything.
        if (removeLiveData.getValue() instanceof s0.h.c.d.b) {
            return;
        }
        if (!userSessionManager.isLoggedIn()) {
            return;
        }
        d.c.a.b.f request = fetchFavoritesTask.removeFavorite(symbol);
        s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> liveData = removeLiveData;
        s0.h.c.d.b pendingResult = s0.b.a.a.a.w0(null, 1, liveData);
        d.c.a.c.b disposable = request.t(new FavoritesRemoveSuccessConsumer<>(liveData), new FavoritesRemoveErrorConsumer<>(liveData), d.c.a.f.b.a.c);
        pendingResult.b = new FavoritesRemoveCancelAction(disposable, liveData);
        a(disposable);
    }
}

/*
 * Base view model for a paged list. Subclasses fetch pages in fetchPage and fetchNextPage and
 * report back through a PagingCallback, while this class keeps the accumulated items, the
 * last-page flag and a lazily created MutableLiveData of MarketsSnapshot values. Each load first
 * posts a LOADING snapshot, then a SUCCESS or ERROR one that carries the items and the retry
 * actions a screen can invoke. getState starts the initial load the first time it is read.
 */
package app.ui.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class PagingViewModel<T> extends ViewModel {
    /**
     * These Function0 objects are handed out inside snapshots so that a screen can retry; each one
     * calls back into this instance.
     */
    public final Function0<Unit> retryRefresh = new RefreshAction();
    public final Function0<Unit> retryInitialize = new InitializeAction();
    public final Function0<Unit> retryLoadMore = new LoadMoreAction();

    public List<T> items = new ArrayList();
    /**
     * StateLiveDataFactory creates the LiveData on the first call to getStateData.
     */
    public final Lazy stateLiveData = LazyKt.lazy(StateLiveDataFactory.instance);

    // True when no further page is available.
    public boolean hasMore = true;

    // Set once getState has started the first initialization.
    private boolean initialLoadRequested;

    public final MutableLiveData<MarketsSnapshot<T>> getStateData() {
        return (MutableLiveData) this.stateLiveData.getValue();
    }

    public abstract void fetchNextPage(PagingCallback<T> pagingCallback);

    public abstract void fetchPage(boolean refresh, PagingCallback<T> pagingCallback);

    public final int getItemCount() {
        return this.items.size();
    }

    public abstract boolean isLastPageAfterLoadMore(List<? extends T> list);

    public abstract boolean isLastPageAfterRefresh(List<? extends T> list);

    /**
     * The flag chooses between a refresh and an initial load. A refresh posts the current items
     * and replaces them on success; an initial load posts no items and appends the result. Nothing
     * happens when canLoadData returns false.
     */
    public void loadData(final boolean switchToRefreshOnInitializeError) {
        if (canLoadData()) {
            MutableLiveData<MarketsSnapshot<T>> stateData = getStateData();
            MarketsSnapshot.State state = MarketsSnapshot.State.LOADING;
            if (switchToRefreshOnInitializeError) {
                // Copying items keeps later changes to the list out of the snapshot an observer
                // already received.
                stateData.postValue(new MarketsSnapshot(state, MarketsSnapshot.Action.REFRESH, new ArrayList(this.items), null, this.hasMore, null, null, null, null, 488));
            } else {
                stateData.postValue(new MarketsSnapshot(state, MarketsSnapshot.Action.INITIALIZE, null, null, false, null, null, null, null, 508));
            }
            // The callback captures the same flag, so the result is posted under the same action
            // as the LOADING snapshot.
            fetchPage(switchToRefreshOnInitializeError, new PagingCallback<T>() {
                @Override
                public void onError(Throwable error) {
                    MarketsSnapshot.State errorState = MarketsSnapshot.State.ERROR;
                    if (switchToRefreshOnInitializeError) {
                        getStateData().postValue(new MarketsSnapshot(errorState, MarketsSnapshot.Action.REFRESH, new ArrayList(items), null, hasMore, retryRefresh, null, retryLoadMore, error, 72));
                    } else {
                        // An initial-load error offers only retryInitialize, since it has no items
                        // to keep.
                        getStateData().postValue(new MarketsSnapshot(errorState, MarketsSnapshot.Action.INITIALIZE, null, null, false, null, retryInitialize, null, error, 188));
                    }
                }

                @Override
                public void onSuccess(List<? extends T> list) {
                    MarketsSnapshot.State successState = MarketsSnapshot.State.SUCCESS;
                    if (switchToRefreshOnInitializeError) {
                        // Clearing before adding makes a refresh replace the list; the snapshot
                        // then carries the fetched page itself rather than a copy of items.
                        items.clear();
                        items.addAll(list);
                        hasMore = isLastPageAfterRefresh(list);
                        getStateData().postValue(new MarketsSnapshot(successState, MarketsSnapshot.Action.REFRESH, list, null, hasMore, retryRefresh, null, hasMore ? null : retryLoadMore, null, 328));
                    } else {
                        // Initial loads append rather than clear, relying on items being empty at
                        // that point.
                        items.addAll(list);
                        hasMore = isLastPageAfterRefresh(list);
                        getStateData().postValue(new MarketsSnapshot(successState, MarketsSnapshot.Action.INITIALIZE, list, null, hasMore, retryRefresh, null, hasMore ? null : retryLoadMore, null, 328));
                    }
                }
            });
        }
    }


    /**
     * canLoadData and canLoadMore are hooks a subclass can override to suppress loads; here both
     * return true.
     */
    public boolean canLoadData() {
        return true;
    }


    public boolean canLoadMore() {
        return true;
    }

    /** The name the assets part's paging sources override: a (re)load, as {@link #loadData}. */
    public void refresh(boolean switchToRefreshOnInitializeError) {
        loadData(switchToRefreshOnInitializeError);
    }

    /** The name those sources' screens read the paged state under: {@link #getState}. */
    public LiveData<MarketsSnapshot<T>> getListing() {
        return getState();
    }

    /** Their load-more switch; a source that turns it off also answers {@link #canLoadMore} with it. */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public final LiveData<MarketsSnapshot<T>> getState() {
        // The value is posted asynchronously, so the flag keeps a second call from starting another
        // initialization.
        if (initialLoadRequested) {
            return getStateData();
        }
        // Only an empty LiveData triggers the first load. The flag takes the value of canLoadData,
        // so a refused load is tried again on the next call.
        if (getStateData().getValue() == null) {
            initialLoadRequested = canLoadData();
            loadData(false);
        }
        return getStateData();
    }

    /**
     * Retry for a failed initial load: it reruns loadData without the refresh flag.
     */
    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    final class InitializeAction extends Lambda<Unit> implements Function0<Unit> {

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            loadData(false);
            return Unit.INSTANCE;
        }

        public InitializeAction() {
            super(0);
        }
    }

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    final class LoadMoreAction extends Lambda<Unit> implements Function0<Unit> {

        public Unit invoke() {
            // LOADING is posted with a copy of the items before fetchNextPage is called, and
            // LoadMoreCallback posts the result.
            if (canLoadMore()) {
                getStateData().postValue(new MarketsSnapshot<>(MarketsSnapshot.State.LOADING, MarketsSnapshot.Action.LOAD_MORE, new ArrayList(items), null, false, null, null, null, null, 488));
                fetchNextPage(new LoadMoreCallback(PagingViewModel.this));
            }
            return Unit.INSTANCE;
        }

        public LoadMoreAction() {
            super(0);
        }
    }

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {

        public Unit invoke() {
            loadData(true);
            return Unit.INSTANCE;
        }

        public RefreshAction() {
            super(0);
        }
    }

    /**
     * The contract a fetch reports through: onSuccess with the page it fetched, or onError with
     * the failure.
     */
    public interface PagingCallback<T> {
        void onError(Throwable th);

        void onSuccess(List<? extends T> list);
    }
}

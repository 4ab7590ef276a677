/*
 * Turns the MarketsSnapshot values posted by a paging view model into calls on a PagingView.
 * onChanged dispatches on the pair of action and state. applyItems records the list it shows in
 * lastItems and replaces the view's content; later refresh and load-more snapshots call it only
 * when nothing has been shown yet. completeIfFinished signals the end of paging when a snapshot's
 * hasMore flag is set.
 */
package app.ui.paging;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class PagingObserver<T> implements Observer {
    /**
     * Null until applyItems first runs, and used as the marker that the view already holds a list.
     */
    public List<? extends T> lastItems;
    public final PagingView<T> view;
    public Function1<? super Throwable, String> errorMapper;

    public PagingObserver(PagingView<T> view, Function1<? super Throwable, String> errorMapper) {
        this.view = view;
        this.errorMapper = errorMapper;
    }

    /**
     * Returns null for a null error; otherwise the mapper's text, falling back to the exception's
     * message when there is no mapper or it returns null.
     */
    public final String mapError(Throwable error) {
        if (error == null) {
            return null;
        }
        Function1<? super Throwable, String> mapper = this.errorMapper;
        String mapped = mapper != null ? (String) mapper.invoke(error) : null;
        return mapped != null ? mapped : error.getMessage();
    }

    public void onChanged(Object event) {
        MarketsSnapshot.State errorState = MarketsSnapshot.State.ERROR;
        MarketsSnapshot.State successState = MarketsSnapshot.State.SUCCESS;
        MarketsSnapshot.State loadingState = MarketsSnapshot.State.LOADING;
         // The cast is unchecked. A null event is ignored, and an action and state pair without a
         // branch below does nothing.
         MarketsSnapshot<T> snapshot= (MarketsSnapshot<T>) event;
        if (snapshot != null) {
            if (snapshot.action == MarketsSnapshot.Action.INITIALIZE && snapshot.state == loadingState) {
                this.view.showLoading();
            } else if (snapshot.action == MarketsSnapshot.Action.INITIALIZE && snapshot.state == successState) {
                // A successful initial load always replaces the content, then reports the full
                // list and possibly the end of paging.
                applyItems(view, snapshot);
                view.onAllData(snapshot.items);
                completeIfFinished(view, snapshot);
            } else if (snapshot.action == MarketsSnapshot.Action.INITIALIZE && snapshot.state == errorState) {
                this.view.showError(mapError(snapshot.error));
            } else if (snapshot.action == MarketsSnapshot.Action.REFRESH && snapshot.state == loadingState) {
                // Refresh and load-more snapshots carry a copy of the current items, so a view
                // that has shown nothing yet is filled from it first.
                if (this.lastItems == null) {
                    applyItems(view, snapshot);
                }
                view.onAllData(snapshot.items);
                this.view.showRefreshing();
                completeIfFinished(view, snapshot);
            } else if (snapshot.action == MarketsSnapshot.Action.REFRESH && snapshot.state == successState) {
                // A successful refresh always replaces the whole list, because the view model
                // clears its items before adding the fresh page.
                applyItems(view, snapshot);
                view.onAllData(snapshot.items);
                this.view.hideRefreshing();
                completeIfFinished(view, snapshot);
            } else if (snapshot.action == MarketsSnapshot.Action.REFRESH && snapshot.state == errorState) {
                if (this.lastItems == null) {
                    applyItems(view, snapshot);
                }
                view.onAllData(snapshot.items);
                this.view.onRefreshError(mapError(snapshot.error));
                completeIfFinished(view, snapshot);
            } else if (snapshot.action == MarketsSnapshot.Action.LOAD_MORE && snapshot.state == loadingState) {
                if (this.lastItems == null) {
                    applyItems(view, snapshot);
                }
                view.onAllData(snapshot.items);
                // Load-more loading and error snapshots do not call completeIfFinished.
                this.view.onLoadingMore();
            } else if (snapshot.action == MarketsSnapshot.Action.LOAD_MORE && snapshot.state == successState) {
                // Only append when earlier items were already shown; a first snapshot is applied whole.
                boolean shouldAppend = this.lastItems != null;
                if (this.lastItems == null) {
                    applyItems(view, snapshot);
                }
                // With shouldAppend false, the new page is already part of the whole list just
                // applied, so reporting it again through onMoreData would duplicate it.
                if (shouldAppend && !snapshot.appendedItems.isEmpty()) {
                view.onMoreData(snapshot.appendedItems);
                }
                view.onAllData(snapshot.items);
                this.view.onLoadMoreComplete();
                completeIfFinished(view, snapshot);
            } else if (snapshot.action == MarketsSnapshot.Action.LOAD_MORE && snapshot.state == errorState) {
                if (this.lastItems == null) {
                    applyItems(view, snapshot);
                }
                view.onAllData(snapshot.items);
                this.view.onLoadMoreError(mapError(snapshot.error));
            }


        }
    }

    public final void applyItems(PagingView<T> view, MarketsSnapshot<T> snapshot) {
        this.lastItems = snapshot.items;
        view.onInitialData(snapshot.items);
        view.showContent();
    }

    /**
     * The returned boolean is ignored by onChanged.
     */
    public final boolean completeIfFinished(PagingView<T> view, MarketsSnapshot<T> snapshot) {
        if (snapshot.hasMore) {
            view.onLoadMoreEnd();
            return true;
        }
        return false;
    }
}

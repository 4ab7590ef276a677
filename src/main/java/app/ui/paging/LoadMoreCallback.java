/*
 * Receives the result of a next-page fetch for a PagingViewModel, adds the page to its items and
 * posts a LOAD_MORE snapshot.
 */
package app.ui.paging;

import java.util.ArrayList;
import java.util.List;

public final class LoadMoreCallback implements PagingViewModel.PagingCallback {
    public final PagingViewModel viewModel;


    public void onError(Throwable error) {
        // On error the items gathered so far are posted as a copy, with the refresh and load-more
        // retry actions attached.
        viewModel.getStateData().postValue(new MarketsSnapshot(MarketsSnapshot.State.ERROR, MarketsSnapshot.Action.LOAD_MORE, new ArrayList(viewModel.items), null, false, viewModel.retryRefresh, null, viewModel.retryLoadMore, error, 72));
    }

    public void onSuccess(List newItems) {
        viewModel.items.addAll(newItems);
        // Per the view model's field comment, true here means no further page, so retryLoadMore is
        // attached only when it is false.
        viewModel.hasMore = viewModel.isLastPageAfterLoadMore(newItems);
        viewModel.getStateData().postValue(new MarketsSnapshot(MarketsSnapshot.State.SUCCESS, MarketsSnapshot.Action.LOAD_MORE, new ArrayList(viewModel.items), newItems, viewModel.hasMore, viewModel.retryRefresh, null, viewModel.hasMore ? null : viewModel.retryLoadMore, null, 320));
    }



    public LoadMoreCallback(PagingViewModel viewModel) {
         this.viewModel = viewModel;
     }
}

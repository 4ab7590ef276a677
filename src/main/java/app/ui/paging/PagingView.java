package app.ui.paging;

import java.util.List;

/** What a paged list screen shows for each state of its {@link MarketsSnapshot} (see PagingObserver). */
public interface PagingView<T> {
    /** The whole list, for the first time or after a refresh. */
    void onInitialData(List<T> initialData);

    /** After new items were set: show the content state. */
    void showContent();

    /** The current whole list, on every snapshot that has items. */
    void onAllData(List<T> allData);

    /** Items a load-more appended. */
    void onMoreData(List<T> moreData);

    void showLoading();

    void showError(String errorMessage);

    void showRefreshing();

    void hideRefreshing();

    void onRefreshError(String errorMessage);

    void onLoadingMore();

    void onLoadMoreComplete();

    void onLoadMoreError(String errorMessage);

    /** No more pages. */
    void onLoadMoreEnd();
}

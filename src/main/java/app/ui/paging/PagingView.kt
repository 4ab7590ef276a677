package app.ui.paging

/** What a paged list screen shows for each state of its [MarketsSnapshot] (see PagingObserver). */
interface PagingView<T> {
    /** The whole list, for the first time or after a refresh. */
    fun onInitialData(initialData: List<T>)

    /** After new items were set: show the content state. */
    fun showContent()

    /** The current whole list, on every snapshot that has items. */
    fun onAllData(allData: List<T>)

    /** Items a load-more appended. */
    fun onMoreData(moreData: List<T>)

    fun showLoading()

    fun showError(errorMessage: String?)

    fun showRefreshing()

    fun hideRefreshing()

    fun onRefreshError(errorMessage: String?)

    fun onLoadingMore()

    fun onLoadMoreComplete()

    fun onLoadMoreError(errorMessage: String?)

    /** No more pages. */
    fun onLoadMoreEnd()
}
